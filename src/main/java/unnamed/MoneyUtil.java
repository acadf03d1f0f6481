package unnamed;

import java.math.BigDecimal;

/** Number helper: rounding to n decimals (half up) and two-digit padding. */
public class MoneyUtil {
    /** "2.5", 2 gives "2.50". */
    public static String BaoliuStr(String value, int scale) {
        return new BigDecimal(value.trim()).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** 25.006, 2 gives 25.01. */
    public static double BaoliuInt(double value, int scale) {
        return new BigDecimal(String.valueOf(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** "3" gives "03"; longer strings are unchanged. */
    public static String Add0(String s) {
        return s.length() > 1 ? s : "0" + s;
    }
}
