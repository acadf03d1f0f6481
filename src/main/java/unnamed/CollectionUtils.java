package unnamed;

import kotlin.collections.CollectionsKt___CollectionsKt;

/**
 * Empty subclass that exposes the Kotlin collection helpers under this name.
 */
public final class CollectionUtils extends CollectionsKt___CollectionsKt {}
