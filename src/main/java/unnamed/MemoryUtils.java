/*
 * Reports the device's total memory through a helper chosen once, when the class loads, by SDK
 * level. On JELLY_BEAN and later it returns MemoryInfo.totalMem; on older levels it returns 0.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.os.Build;

public class MemoryUtils {

    public static class DefaultMemoryHelper {

        public long getTotalMemory(ActivityManager.MemoryInfo memoryInfo) {
            // Below API 16 this helper always answers 0, because only the JELLY_BEAN subclass
            // reads totalMem.
            return 0L;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static class JellyBeanMemoryHelper extends DefaultMemoryHelper {

        @Override
        public long getTotalMemory(ActivityManager.MemoryInfo memoryInfo) {
            return memoryInfo.totalMem;
        }
    }

    /**
     * Public and not final, so other code can replace the helper after the static block has set
     * it.
     */
    public static DefaultMemoryHelper impl = null;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            impl = new JellyBeanMemoryHelper();
        } else {
            impl = new DefaultMemoryHelper();
        }
    }

    public static long getTotalMemory(ActivityManager.MemoryInfo memoryInfo) {
        return impl.getTotalMemory(memoryInfo);
    }
}
