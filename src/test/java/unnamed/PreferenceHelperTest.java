/*
 * Checks that AppConfig.init switches PreferenceHelper's default store by product id. A flag
 * written under id 7 lands in the 7tms_base preferences file and is no longer seen after init with
 * 13.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceHelperTest {

    @Test
    public void storesOfOtherProductsStayApart() {
        Context context = RuntimeEnvironment.getApplication();
        AppConfig.init(context, 7);
        PreferenceHelper2.setIbEnabled(true);
        assertTrue(PreferenceHelper.getDefault().getBoolean("ib", false));
        assertTrue(context.getSharedPreferences("7tms_base", Context.MODE_PRIVATE).getBoolean("ib", false));
        AppConfig.init(context, 13);
        assertFalse(PreferenceHelper.getDefault().getBoolean("ib", false));
    }
}
