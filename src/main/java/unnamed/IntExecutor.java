/*
 * Primitive int-to-int function that declares Trove's execute, so no boxing is involved.
 */
package unnamed;

import gnu.trove.function.TIntFunction;

public interface IntExecutor extends TIntFunction {
    int execute(int value);
}
