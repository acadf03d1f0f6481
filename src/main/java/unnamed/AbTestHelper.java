/*
 * Assigns users to A/B buckets from colon-separated integer weights such as "30:20:20:20:10". A
 * weight string is parsed into ints and a random draw in [0, sum) is taken. The bucket whose
 * running total first exceeds the draw is then mapped to an AbType by ordinal. resolveAbType keeps
 * the draw under a key through ServiceLocator's service, so repeat calls with that key reuse it,
 * while randomAbType draws anew each time. Parse errors and draws that fall in no bucket fall back
 * to abTypeByIndex(0).
 */
package unnamed;

import android.util.Log;

import com.cmcm.cmgame.config.abtest.AbType;

import java.util.Random;

public class AbTestHelper {

    /**
     * 获取 ab 测试结果
     *
     * @param cacheKey      缓存key
     * @param probabilities 从 1 开始的概率
     * @return 处于ab的哪一个区间
     */
    public static int getAbTestBucket(String cacheKey, int[] probabilities) {
        // -1 means nothing is stored. When a draw is stored it is returned as is, even if the
        // weights passed now differ from those used when it was drawn.
        int range = -1;

        range = ServiceLocator.getService().getInt(cacheKey, range);
        if (range != -1) {
            return range;
        }

        // With null weights the draw is over 0..99, otherwise over 0..sum-1. For example,
        // 30+20+20+20+10 also gives 0..99.
        int total = 100;
        if (null != probabilities) {
            total = 0;
            for (int probability : probabilities) {
                total += probability;
            }
        }
        Random random = new Random();
        range = random.nextInt(total);
        // The draw is stored, not the bucket, so the draw is mapped to a type again from the
        // current weights on each call.
        ServiceLocator.getService().putInt2(cacheKey, range);
        return range;
    }

    /**
     * 随机获取 0-sum(probabilities)
     *
     * @param probabilities 从 1 开始的概率
     * @return 处于ab的哪一个区间
     */
    public static int randomWeighted(int[] probabilities) {
        int total = 100;
        if (null != probabilities) {
            total = 0;
            for (int probability : probabilities) {
                total += probability;
            }
        }
        Random random = new Random();
        return random.nextInt(total);
    }

    /**
     * Null in gives null out. A non-numeric entry throws NumberFormatException, which both resolve
     * methods catch.
     */
    public static int[] parseIntArray(String[] values) {
        if (null == values) {
            return null;
        }
        int[] result = new int[values.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = Integer.parseInt(values[i]);
        }
        return result;
    }

    /**
     * Matches index against each type's ordinal, and any index that matches none of TYPE_A to
     * TYPE_D yields TYPE_NORMAL.
     */
    public static AbType abTypeByIndex(int index) {
        if (AbType.TYPE_A.ordinal() == index) {
            return AbType.TYPE_A;
        } else if (AbType.TYPE_B.ordinal() == index) {
            return AbType.TYPE_B;
        } else if (AbType.TYPE_C.ordinal() == index) {
            return AbType.TYPE_C;
        } else if (AbType.TYPE_D.ordinal() == index) {
            return AbType.TYPE_D;
        } else {
            return AbType.TYPE_NORMAL;
        }
    }

    /**
     * 按对应的概率 分配 ab 类型，分配结果按key缓存，之后不会变
     *
     * @param cacheKey ab 的key
     * @param value    分配的概率，如 "30:20:20:20:10", 10 的概率，定义在 {@link AbType}
     * @return 随机到的 ab 类型
     */
    public static AbType resolveAbType(String cacheKey, String value) {
        try {
            // A null value throws here and is caught below. split never returns null, so
            // categories is non-null once this line succeeds.
            int[] categories = AbTestHelper.parseIntArray(value.split(":"));
            int range = AbTestHelper.getAbTestBucket(cacheKey, categories);
            if (null != categories) {
                int end = 0, index = 0;
                for (int probability : categories) {
                    end += probability;
                    // index is raised before the test, so the first bucket maps to 1. With
                    // 30:20:20:20:10 and draw 45, the test 45 < 30 fails, then 45 < 50 holds,
                    // returning abTypeByIndex(2).
                    index++;
                    if (range < end) {
                        return AbTestHelper.abTypeByIndex(index);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("AbTestCloudManager", "parser error");
        }
        // Reached on a parse error, or when a stored draw is not below the current weight total.
        return AbTestHelper.abTypeByIndex(0);
    }

    /**
     * 随机分配 ab 类型
     *
     * @param value 分配的概率，如 "30:20:20:20:10", 10 的概率，定义在 {@link AbType}
     * @return 随机到的 ab 类型
     */
    public static AbType randomAbType(String value) {
        try {
            int[] categories = AbTestHelper.parseIntArray(value.split(":"));
            int range = AbTestHelper.randomWeighted(categories);
            if (null != categories) {
                int end = 0, index = 0;
                for (int probability : categories) {
                    end += probability;
                    index++;
                    if (range < end) {
                        return AbTestHelper.abTypeByIndex(index);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("AbTestCloudManager", "parser error");
        }
        return AbTestHelper.abTypeByIndex(0);
    }
}
