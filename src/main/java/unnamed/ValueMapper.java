package unnamed;

/** The app's name for an Rx map function. */
public interface ValueMapper<T, R> extends io.reactivex.functions.Function<T, R> {
}
