/*
 * Holds two identifier strings as public constants; nothing in this class reads them.
 */
package unnamed;

public class AppIds {
    public static final String PRIMARY_ID = "PLACEHOLDER_ID_1";
    public static final String SECONDARY_ID = "PLACEHOLDER_ID_2";
}
