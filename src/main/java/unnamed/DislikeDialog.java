/*
 * Shows an ad's dislike reasons in a bottom sheet. The constructor takes the filter words, the
 * title and the activity. onCreate builds a RecyclerView over the words through FilterWordAdapter,
 * and a tapped reason closes the dialog and then goes to the item-click listener, then to the
 * dislike listener. Both listeners are optional and can be set before or after the dialog is
 * shown, because they are read only when a tap happens.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeDialogAbstract;
import com.example.overtime.R;

import java.util.List;

/** The app's own "why hide this ad" list for an express ad; a picked reason goes to the listeners. */
public class DislikeDialog extends TTDislikeDialogAbstract {
    public List<FilterWord> words;
    public String title;
    public Activity activity;
    public OnItemClickListener itemClick;
    public OnDislikeListener dislikeListener;

    public DislikeDialog(Context context, int style, List<FilterWord> words, String title, Activity activity) {
        super(context, style);
        this.words = words;
        this.title = title;
        this.activity = activity;
    }

    public DislikeDialog(Context context, List<FilterWord> words) {
        // Uses the bottom-dialog style and a fixed title; the activity is null when the context is
        // not an Activity.
        this(context, R.style.BottomDialog, words, "请选择原因", context instanceof Activity ? (Activity) context : null);
    }

    public void setOnDislikeItemClick(OnItemClickListener l) {
        itemClick = l;
    }

    public void setOnDislikeListener(OnDislikeListener l) {
        dislikeListener = l;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dislike_dialog);
        // Full width, content height and pinned to the screen bottom; this needs the window, so it
        // comes after setContentView.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        ((TextView) findViewById(R.id.dislike_title)).setText(title);
        RecyclerView list = findViewById(R.id.dislike_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        FilterWordAdapter adapter = new FilterWordAdapter(words, activity);
        adapter.buttonSetOnclick(new FilterWordAdapter.OnItemClickListener() {
            @Override
            public void onclick(View v, int position) {
                // position indexes words, the same list the adapter shows, so that list must stay
                // unchanged while the dialog is open.
                FilterWord word = words.get(position);
                // The dialog is dismissed before the listeners run, so anything a listener opens
                // appears after this dialog has started closing.
                dismiss();
                if (itemClick != null) {
                    itemClick.onItemClick(word);
                }
                if (dislikeListener != null) {
                    dislikeListener.onDislike(word);
                }
            }
        });
        list.setAdapter(adapter);
    }

    public interface OnItemClickListener {
        void onItemClick(FilterWord filterWord);
    }

    public interface OnDislikeListener {
        void onDislike(FilterWord filterWord);
    }
}
