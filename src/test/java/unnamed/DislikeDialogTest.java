/*
 * Opens DislikeDialog over two FilterWords and taps the second row. It checks that the listener
 * receives that row's word and that the dialog closes afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.example.overtime.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dislike list hands on the reason in the row that was tapped (the game list reports it). */
@RunWith(RobolectricTestRunner.class)
public class DislikeDialogTest {
    @Test
    public void tappedRowGivesItsReason() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<FilterWord> words = Arrays.asList(new FilterWord("1", "不感兴趣"), new FilterWord("2", "看过了"));
        // A one-element array lets the anonymous listener store the word it receives.
        final FilterWord[] picked = new FilterWord[1];
        DislikeDialog dialog = new DislikeDialog(activity, words);
        dialog.setOnDislikeListener(new DislikeDialog.OnDislikeListener() {
            public void onDislike(FilterWord filterWord) {
                picked[0] = filterWord;
            }
        });
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.dislike_list);
        list.measure(0, 0);
        // Laying out creates the rows, and with no scroll child 1 is the second word.
        list.layout(0, 0, 1080, 1000);
        list.getChildAt(1).performClick();
        assertEquals("看过了", picked[0].getName());
        // Picking a reason also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }
}
