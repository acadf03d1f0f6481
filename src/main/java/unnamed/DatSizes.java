/*
 * Holds two public static int size constants and nothing else.
 */
package unnamed;

public class DatSizes {
    public static final int SIZE_LARGE = 30;
    public static final int SIZE_SMALL = 20;
}
