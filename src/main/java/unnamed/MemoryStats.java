/*
 * Reads the private clean, shared clean and swappable PSS totals from a Debug.MemoryInfo in
 * kilobytes. The static methods pass each call to one implementation, picked when the class loads:
 * on API 19 and above it calls the platform getters, and below that it returns -1 for every value.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Debug;

public class MemoryStats {
  /**
   * Chosen once when the class initializes; it is public and not final, so an assigned replacement
   * serves all three static methods.
   */
  public static LegacyMemoryStats impl =
      Build.VERSION.SDK_INT >= 19 ? new ApiLevel19MemoryStats() : new LegacyMemoryStats();

  /** Not supported on all platforms, may return -1. */
  public static int getPrivateCleanKb(Debug.MemoryInfo memInfo) {
    return impl.getPrivateCleanKb(memInfo);
  }

  /** Not supported on all platforms, may return -1. */
  public static int getSharedCleanKb(Debug.MemoryInfo memInfo) {
    return impl.getSharedCleanKb(memInfo);
  }

  /** Not supported on all platforms, may return -1. */
  public static int getSwappablePssKb(Debug.MemoryInfo memInfo) {
    return impl.getSwappablePssKb(memInfo);
  }

  public static class LegacyMemoryStats {
    public int getPrivateCleanKb(Debug.MemoryInfo memInfo) {
      return -1;
    }

    public int getSharedCleanKb(Debug.MemoryInfo memInfo) {
      return -1;
    }

    public int getSwappablePssKb(Debug.MemoryInfo memInfo) {
      return -1;
    }
  }

  /**
   * TargetApi only quiets lint; the SDK check on impl is what keeps these getters from running on
   * older releases.
   */
  @TargetApi(19)
  public static class ApiLevel19MemoryStats extends LegacyMemoryStats {
    @Override
    public int getPrivateCleanKb(Debug.MemoryInfo memInfo) {
      return memInfo.getTotalPrivateClean();
    }

    @Override
    public int getSharedCleanKb(Debug.MemoryInfo memInfo) {
      return memInfo.getTotalSharedClean();
    }

    @Override
    public int getSwappablePssKb(Debug.MemoryInfo memInfo) {
      return memInfo.getTotalSwappablePss();
    }
  }
}
