package unnamed;

public interface ByteShortEntry extends KeyValueEntry {
    byte key();

    short value();

    short setValue(short value);
}
