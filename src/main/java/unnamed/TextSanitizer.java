/*
 * Removes trailing characters that belong to a given set.
 */
package unnamed;

public class TextSanitizer {

    /**
     * Scans from the end and cuts after the first character outside trimChars, so "ab.." with
     * {'.'} gives "ab"; all-trimmable or empty input gives "".
     */
    public static String trimTrailing(String input, char[] trimChars) {
        for (int i = input.length() - 1; i >= 0; i--) {
            if (!containsChar(input.charAt(i), trimChars)) {
                return input.substring(0, i + 1);
            }
        }
        return "";
    }

    public static boolean containsChar(char c, char[] chars) {
        for (char cchar : chars) {
            if (c == cchar) {
                return true;
            }
        }
        return false;
    }

}
