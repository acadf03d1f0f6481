/*
 * Random ints from a half-open range, returning 0 when the bounds are invalid.
 */
package unnamed;

import java.util.Random;

/**
 * 随机数工具类
 */
public class RandomUtils {

    /**
     * 生成一个0到next的随机数(包括0，不包括next)
     */
    public static int nextBelow(int next) {
        if (next < 1){
            return 0;
        }
        return nextBetween(0, next);
    }

    /**
     * 生成一个指定范围min到max的随机数
     */
    public static int nextBetween(int min, int max) {
        // A negative min or an empty range gives 0, which cannot be told apart from a real result;
        // nextBetween(3, 7) returns 3 to 6.
        if(min < 0 || min >= max) {
            return 0;
        }
        // A new Random is created on each call.
        int random = new Random().nextInt(max - min);

        return min + random;
    }
}
