/*
 * Tests two parts of the ad discovery code. AdModelConverter turns a protocol item into an ad
 * model for a given position. AdSharkCallback reports success or failure to its result callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.qq.taf.jce.JceStruct;
import com.tencent.qqpim.discovery.internal.model.a;
import com.tencent.qqpim.discovery.internal.protocol.H;
import com.tencent.qqpim.discovery.internal.protocol.d;
import com.tencent.qqpim.discovery.internal.protocol.i;
import com.tencent.qqpim.discovery.internal.protocol.z;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TencentDiscoveryTest {

    @Test
    public void converterBuildsAdModelAndDropsExpiredAds() {
        H item = new H();
        item.Ub = new d();
        // sa is set in seconds, 600 past now; with the value 1 further down, the converter returns
        // null instead of a model.
        item.Ub.sa = (int) (System.currentTimeMillis() / 1000) + 600;
        item.Ub.va = 1234;
        item.Ub.content = new i();
        item.Ub.content.contentType = 10;
        item.Ub.content.jumpUrl = "https://ad.example/x";
        item.Vb = new ArrayList<>();
        z guide = new z();
        guide.Lb = 2;
        guide.text = "install";
        item.Vb.add(guide);

        // The expected model takes the position argument, the item's jump URL and the text of its
        // single Vb entry.
        a model = AdModelConverter.toAdModelAtPosition(item, 3);
        assertEquals(3, model.te.positionId);
        assertEquals("https://ad.example/x", model.te.jumpUrl);
        assertEquals("install", model.te.notifyContent);
        // The unique key is the hex MD5 of position, va and content type joined by '|', here
        // 3|1234|10, which gives 32 hex characters.
        assertEquals(Md5Utils.bytesToHexString(Md5Utils.getMD5("3|1234|10")), model.te.uniqueKey);
        assertEquals(32, model.te.uniqueKey.length());

        item.Ub.sa = 1;
        assertNull(AdModelConverter.toAdModelAtPosition(item, 3));
    }

    @Test
    public void sharkCallbackNeedsCodeZeroAndResponse() {
        final List<Boolean> results = new ArrayList<>();
        AdSharkCallback callback = new AdSharkCallback(Collections.<ActionModel>emptyList(),
                new AdSharkCallback.AdResultCallback() {
                    @Override
                    public void onResult(List<ActionModel> adList, boolean isSuccess) {
                        results.add(isSuccess);
                    }
                });
        // Only a call with code 0 and a response object should report success; a nonzero code or a
        // null response reports failure, and each call reports exactly once.
        callback.onCallback(0, new JceStruct() { });
        callback.onCallback(-1, new JceStruct() { });
        callback.onCallback(0, null);
        assertEquals(java.util.Arrays.asList(true, false, false), results);
    }
}
