/*
 * Float iterator combining SimpleIterator with Trove's TFloatIterator; next returns a primitive
 * float.
 */
package unnamed;

import gnu.trove.iterator.TFloatIterator;

public interface FloatIterator extends SimpleIterator, TFloatIterator {


	float next();

}
