/*
 * Checks under Robolectric that the app's app_name string and the one reached through the other
 * package's R class resolve to the same text, and that the latter keeps a fixed id.
 */
package com.example.overtime;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {

    @Test
    public void pinnedIdOfTheCodeNamesTheAppName() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getString(R.string.app_name),
                context.getString(com.talrario.gdtfit.R.string.app_name));
        assertEquals(0x7f11001c, com.talrario.gdtfit.R.string.app_name);
    }
}
