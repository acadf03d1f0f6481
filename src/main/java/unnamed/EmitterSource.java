/*
 * Supplies values through the given Emitter when subscribed, and may throw any exception.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

public interface EmitterSource<T> {
    void subscribe(@NonNull Emitter<T> emitter) throws Exception;
}
