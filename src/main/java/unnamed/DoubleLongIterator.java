package unnamed;

/**
 * Entries pair a double key with a long value.
 */
public interface DoubleLongIterator extends Advancer {

    public double key();

    public long value();

    public long setValue( long val );
}
