package unnamed;

/**
 * Entry view pairing an object key with a settable float value.
 */
public interface ObjectFloatIterator<K> extends Advancer {

	K key();

	float value();

	float setValue(float value);
}
