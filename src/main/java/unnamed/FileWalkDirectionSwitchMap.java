/*
 * Assigns fixed case numbers, 1 for TOP_DOWN and 2 for BOTTOM_UP, indexed by each constant's
 * ordinal.
 */
package unnamed;

import kotlin.io.FileWalkDirection;

// Ordinal lookup table for switches over FileWalkDirection
public final class FileWalkDirectionSwitchMap {
    /**
     * Sized from values(), so each constant has a slot; any constant not assigned below maps to 0.
     */
    public static final int[] $SwitchMap$kotlin$io$FileWalkDirection = new int[FileWalkDirection.values().length];

    static {
        $SwitchMap$kotlin$io$FileWalkDirection[FileWalkDirection.TOP_DOWN.ordinal()] = 1;
        $SwitchMap$kotlin$io$FileWalkDirection[FileWalkDirection.BOTTOM_UP.ordinal()] = 2;
    }
}
