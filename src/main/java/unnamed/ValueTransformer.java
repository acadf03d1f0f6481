package unnamed;

import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;

/**
 * Converts an upstream source into a value of another type.
 * @param <T> the input value type
 * @param <R> the output value type
 */
public interface ValueTransformer<T, R> {

    /**
     * Applies a function to the upstream source and returns a normal value.
     * @param upstream the upstream source instance
     * @return the transformed value
     */
    @NonNull
    R apply(@NonNull SingleSource<T> upstream);
}
