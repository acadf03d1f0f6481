package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.example.overtime.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A9: the ad's close mark opens the app's DislikeDialog; a picked reason removes the banner. */
@RunWith(RobolectricTestRunner.class)
public class DislikeDialogTest {
    @Test
    public void pickingAReasonRemovesTheBanner() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final FrameLayout banner = new FrameLayout(activity);
        activity.setContentView(banner);
        final List<TTNativeExpressAd> ads = new ArrayList<>();
        AdManager.get().createAdNative(activity).loadBannerExpressAd(
                new AdSlot.Builder().setCodeId("945000001").setExpressViewAcceptedSize(350, 90).build(),
                new TTAdNative.NativeExpressAdListener() {
                    public void onError(int code, String message) {
                    }

                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                        ads.addAll(list);
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        TTNativeExpressAd ad = ads.get(0);
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            public void onAdClicked(android.view.View view, int type) {
            }

            public void onAdShow(android.view.View view, int type) {
            }

            public void onRenderFail(android.view.View view, String msg, int code) {
            }

            public void onRenderSuccess(android.view.View view, float width, float height) {
                banner.addView(view);
            }
        });
        final FilterWord[] picked = new FilterWord[1];
        DislikeDialog dialog = new DislikeDialog(activity, R.style.BottomDialog, ad.getFilterWords(), "请选择原因", activity);
        dialog.setOnDislikeItemClick(new DislikeDialog.OnItemClickListener() {
            public void onItemClick(FilterWord filterWord) {
                picked[0] = filterWord;
                banner.removeAllViews();
            }
        });
        ad.setDislikeDialog(dialog);
        ad.render();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, banner.getChildCount());

        ((ViewGroup) banner.getChildAt(0)).getChildAt(1).performClick();   // the ad's ×
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.dislike_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1000);
        assertEquals(ad.getFilterWords().size(), list.getChildCount());
        list.getChildAt(1).performClick();

        assertEquals(ad.getFilterWords().get(1).getName(), picked[0].getName());
        assertEquals(0, banner.getChildCount());
        assertFalse(dialog.isShowing());
    }
}
