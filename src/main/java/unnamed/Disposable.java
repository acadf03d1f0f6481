/*
 * Marker type that is RxJava's Disposable under this package's name.
 */
package unnamed;

public interface Disposable extends io.reactivex.disposables.Disposable {
}
