package unnamed;

/**
 * Has a single abstract method taking a byte and a float, so a lambda can implement it.
 */
public interface ByteFloatProcedure {
    boolean execute(byte key, float value);
}
