/*
 * Checks the consent dialog that MainActivity shows on its first start. Declining keeps the dialog
 * open and shows a toast. Agreeing closes it and stores "agree" = "1" in the "xieyiAndzhence"
 * preferences. A later start then shows no dialog.
 */
package com.example.overtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import com.example.overtime.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConsentDialogTest {

    @Test
    public void declineKeepsDialogAgreeStoresConsent() {
        StartToMainTest.afterLauncher();
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.zbsy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The decline button leaves the dialog showing and only raises the explanatory toast.
        assertTrue(dialog.isShowing());
        assertEquals("需要同意后才能继续使用记加班考勤记录服务", ShadowToast.getTextOfLatestToast());

        dialog.findViewById(R.id.ty).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("1", RuntimeEnvironment.getApplication()
                .getSharedPreferences("xieyiAndzhence", Context.MODE_PRIVATE).getString("agree", "0"));

        // reset clears the remembered dialog, so a null latest dialog proves that the second start
        // showed none.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
