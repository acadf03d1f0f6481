package unnamed;

/**
 * Adds nothing; all behaviour is inherited from CharShortHashBase.
 */
public final class CharShortHashMap extends CharShortHashBase {
}
