/*
 * String checks: isBlank treats null and whitespace-only text as blank, and isDigits builds on it.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * <pre>
 *     desc   : 日期/时间处理工具类
 * </pre>
 */
public final class DateUtils {

    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
    public static TimeZone timeZone = null;


    /**
     * 某一字符串是否空
     */
    public static boolean isBlank(String value) {
        if (null == value) {
            return true;
        }
        if (value.trim().length() < 1) {
            return true;
        }
        return false;
    }

    public static boolean isDigits(String value) {
        if (isBlank(value)) {
            return false;
        }
        String format = "[0-9]*";
        Pattern pattern = Pattern.compile(format);
        // The pattern accepts only ASCII 0-9 across the whole string, so " 12" is false even
        // though isBlank trims before its own check.
        return pattern.matcher(value).matches();
    }


}
