/*
 * Writes the flag as a boolean under key "ib" in the default PreferenceHelper store.
 */
package unnamed;

public class PreferenceHelper2 {
  public static void setIbEnabled(boolean bol) {
    PreferenceHelper.getDefault().putBoolean("ib",bol);
  }
}
