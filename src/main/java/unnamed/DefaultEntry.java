package unnamed;

/**
 * A final concrete subclass of BaseEntry that adds no members of its own.
 */
public final class DefaultEntry extends BaseEntry{}
