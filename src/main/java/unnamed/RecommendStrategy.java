/*
 * Keeps per-key daily counters in SpHelper to decide whether a recommendation may show on this
 * call.
 */
package unnamed;

/** Limits how often a recommendation shows: at most maxCount times a day, every (interval+1)-th chance. */
public class RecommendStrategy {
    public static boolean shouldRecommend(String key, int maxCount, int interval) {
        // Counts days since the epoch, so the day rolls over at midnight UTC; the first call on a
        // new day resets count and skip.
        String day = String.valueOf(System.currentTimeMillis() / 86400000L);
        if (!day.equals(SpHelper.getString(key + "_day", ""))) {
            SpHelper.putString(key + "_day", day);
            SpHelper.putInt(key + "_count", 0);
            SpHelper.putInt(key + "_skip", 0);
        }
        int count = SpHelper.getInt(key + "_count", 0);
        if (count >= maxCount) {
            return false;
        }
        // Traced with interval 2: calls return false, false, true and then repeat, until count
        // reaches maxCount.
        int skipped = SpHelper.getInt(key + "_skip", interval);
        if (skipped < interval) {
            SpHelper.putInt(key + "_skip", skipped + 1);
            return false;
        }
        SpHelper.putInt(key + "_skip", 0);
        SpHelper.putInt(key + "_count", count + 1);
        return true;
    }
}
