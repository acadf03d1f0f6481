/*
 * Trove object function that also declares an execute method from T to R.
 */
package unnamed;

import gnu.trove.function.TObjectFunction;

public interface Transformer<T, R> extends TObjectFunction<T, R> {
    R execute(T t);
}
