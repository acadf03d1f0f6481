/*
 * RecyclerView adapter that shows one rililiebiao_item row per string map in records.
 * onBindViewHolder reads the keys time, type, alltime and allmoney. It formats the last two
 * through TjStatsFragment.update, choosing the money colour by whether alltime is empty. Tapping a
 * row calls the listener set by buttonSetOnclick with the bound position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.overtime.R;

import java.util.List;
import java.util.Map;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {

    public OnItemClickListener listener;
    public List<Map<String, String>> records;
    public int selectedPosition = 0;

    public interface OnItemClickListener {
        void onclick(View view, int position);
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public TextView typeView;
        public TextView allTimeView;
        public TextView moneyView;

        /**
         * The time value goes into view id type, the type value into xiaoshixin, alltime into
         * gongshi and allmoney into money.
         */
        public RecordViewHolder(View view) {
            super(view);
            this.timeView = (TextView) view.findViewById(R.id.type);
            this.typeView = (TextView) view.findViewById(R.id.xiaoshixin);
            this.allTimeView = (TextView) view.findViewById(R.id.gongshi);
            this.moneyView = (TextView) view.findViewById(R.id.money);
        }
    }

    public void RefreshPosition() {
        this.selectedPosition = 0;
    }

    public RecordAdapter(List<Map<String, String>> list) {
        // Keeps the caller's list itself, so later changes appear once the adapter is notified.
        this.records = list;
    }

    public void buttonSetOnclick(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    @Override
    @NonNull
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rililiebiao_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, final int position) {
        holder.timeView.setText(this.records.get(position).get("time"));
        holder.typeView.setText(this.records.get(position).get("type"));
        // alltime must be present, because calling equals on a missing key throws. When alltime is
        // empty, allTimeView is cleared for this position.
        if (!this.records.get(position).get("alltime").equals("")) {
            // Each update call gets the range 0 to length minus one, so for alltime "2.5h" the
            // range is 0 to 3. allmoney must also be non-null, since its length is read. Money
            // uses #333333 here and #FF545A in the else branch.
            holder.allTimeView.setText(TjStatsFragment.update(this.records.get(position).get("alltime"), 1.0f, "#3A95FF", 0, this.records.get(position).get("alltime").length() - 1));
            holder.moneyView.setText(TjStatsFragment.update(this.records.get(position).get("allmoney"), 1.2f, "#333333", 0, this.records.get(position).get("allmoney").length() - 1));
        } else {
            holder.allTimeView.setText("");
            holder.moneyView.setText(TjStatsFragment.update(this.records.get(position).get("allmoney"), 1.2f, "#FF545A", 0, this.records.get(position).get("allmoney").length() - 1));
        }
        // The tag records the position as an Integer, while the click handler uses the position
        // captured when the row was bound.
        holder.itemView.setTag(Integer.valueOf(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // buttonSetOnclick must have run before any tap, because listener is called
                // without a null check.
                listener.onclick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count always equals the list size.
        return this.records.size();
    }
}
