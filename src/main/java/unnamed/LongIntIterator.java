package unnamed;

/**
 * Entries pair a long key with an int value.
 */
public interface LongIntIterator extends Advancer {

    public long key();

    public int value();

    public int setValue( int val );
}
