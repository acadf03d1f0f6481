package unnamed;

public interface LongByteEntry extends Advancer {
    long key();

    byte value();

    byte setValue(byte value);
}
