package unnamed;

/**
 * Queue operations over primitive short values, named as in java.util.Queue.
 */
public interface ShortQueue extends ShortSet {
    short element();

    boolean offer(short value);

    short peek();

    short poll();
}
