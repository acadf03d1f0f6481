package unnamed;

public interface EmitterSource<T> {
    /**
     * The throws clause lets implementations pass checked exceptions to the caller.
     */
    void subscribe(@NonNull Emitter2<T> emitter) throws Exception;
}
