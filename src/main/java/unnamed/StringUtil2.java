package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/** String helper. */
public class StringUtil2 {
    /** Splits s at each sep; trailing empty pieces are dropped ("a," gives [a]). */
    public static List<String> strchaifen(String s, String sep) {
        return new ArrayList<>(Arrays.asList(s.split(Pattern.quote(sep))));
    }
}
