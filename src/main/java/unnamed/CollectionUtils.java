package unnamed;

/**
 * Was an empty subclass of the Kotlin collection helpers, whose class is not public; they are at
 * kotlin.collections.CollectionsKt.
 */
public final class CollectionUtils {}
