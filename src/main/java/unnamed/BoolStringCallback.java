/*
 * Single-method callback delivering a boxed share flag and a mode string.
 */
package unnamed;

public interface BoolStringCallback {

    void onResult(Boolean shareEnable, String mode);
}
