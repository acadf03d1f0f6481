/*
 * Trove iterator over object-to-float entries, with key, value and value replacement.
 */
package unnamed;

import gnu.trove.iterator.TObjectFloatIterator;

public interface ObjectFloatIterator<K> extends TObjectFloatIterator<K> {

	K key();

	float value();

	float setValue(float value);
}
