package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Date helper: today, parsing, day of week and month length. */
public class DateUtil {
    /** Today in the pattern, e.g. getday("yyyyMMdd"). */
    public static String getday(String pattern) {
        return DatetoString(new Date(), pattern);
    }

    public static String DatetoString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Parses s in the pattern; null when it doesn't parse. */
    public static Date getDate(String s, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Day of week of "yyyy-M-d": 1 Monday ... 7 Sunday. */
    public static int getDayofWeek(String ymd) {
        Calendar c = Calendar.getInstance();
        c.setTime(getDate(ymd, "yyyy-MM-dd"));
        int d = c.get(Calendar.DAY_OF_WEEK) - 1;
        return d == 0 ? 7 : d;
    }

    /** Chinese day of week of "yyyy-M-d", e.g. "周一". */
    public static String getDayofChWeek(String ymd) {
        return "周" + "一二三四五六日".charAt(getDayofWeek(ymd) - 1);
    }

    /** Days in the month (1-12) of the year. */
    public static int getMonthOfDay(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
