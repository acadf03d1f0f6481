package unnamed;

public interface FloatIterator extends SimpleIterator {


	/**
	 * Returns a primitive float, so no per-element boxing occurs.
	 */
	float next();

}
