package unnamed;

/**
 * Entry view pairing a byte key with a settable long value.
 */
public interface ByteLongEntry extends Advancer {

	byte key();

	long value();

	long setValue(long value);
}
