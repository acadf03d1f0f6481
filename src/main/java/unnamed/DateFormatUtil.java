package unnamed;

import java.util.Date;

/** Formats dates in a pattern. */
public class DateFormatUtil {
    public static String dateToString(Date date, String pattern) {
        return DateUtil.DatetoString(date, pattern);
    }

    /** Today in the pattern. */
    public static String dateToString(String pattern) {
        return DateUtil.getday(pattern);
    }
}
