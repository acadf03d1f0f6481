package unnamed;

/** The app's name for io.reactivex.Observable; its static factories (just, ...) come from there. */
public abstract class Observable<T> extends io.reactivex.Observable<T> {
}
