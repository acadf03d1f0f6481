/*
 * Shows FilterWord names in a RecyclerView, one row per word, and reports row clicks to an
 * optional listener. onCreateViewHolder inflates each row once and installs its click handler.
 * onBindViewHolder then fills the text and stores the position in the row's tag, and the click
 * handler reads that tag back. The listener is registered through buttonSetOnclick and can be set
 * or replaced at any time, because the handler looks it up on each click.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.example.overtime.R;

import java.util.List;

public class FilterWordAdapter extends RecyclerView.Adapter<FilterWordAdapter.FilterViewHolder> {

    /**
     * Backing list; getItemCount and onBindViewHolder read it directly, so changes only show after
     * the adapter is notified.
     */
    public List<FilterWord> words;
    public Activity activity;
    public OnItemClickListener listener;
    public int selected = 0;
    public FilterWordAdapter(List<FilterWord> words, Activity activity) {
        this.words = words;
        this.activity = activity;
    }

    public static FilterWordAdapter.OnItemClickListener getListener(FilterWordAdapter rebottomSheetAdapter) {
        return rebottomSheetAdapter.listener;
    }

    public interface OnItemClickListener {
        void onclick(View v, int position);
    }

    public void buttonSetOnclick(FilterWordAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final FilterViewHolder holder, final int position) {
        holder.contentText.setText(words.get(position).getName());
        holder.itemView.setTag(position);
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.liebiao_item, parent, false);

        final FilterViewHolder viewHolder = new FilterViewHolder(view);
        // Placeholder tag; onBindViewHolder replaces it with the adapter position before the row
        // shows data.
        viewHolder.itemView.setTag(viewType);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListener(FilterWordAdapter.this) != null) {
                    getListener(FilterWordAdapter.this).onclick(v, (Integer) v.getTag());
                }
            }
        });

        return viewHolder;
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {

        public TextView contentText;


        public FilterViewHolder(View view) {
            super(view);
            contentText = view.findViewById(R.id.neirong);
        }
    }

}
