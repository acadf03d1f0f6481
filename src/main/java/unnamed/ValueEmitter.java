/*
 * Extends RxJava's Emitter<T> unchanged, adding no methods of its own.
 */
package unnamed;

public interface ValueEmitter<T> extends io.reactivex.Emitter<T> {
}
