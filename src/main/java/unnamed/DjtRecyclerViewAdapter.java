/*
 * Shows overtime records, each a map of strings, in jiaban_list_item rows, and reports row taps
 * and delete taps by position to two listeners. The adapter keeps the caller's own list, so the
 * caller changes that list and then notifies the adapter.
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

/** Overtime rows (keys time, danjia, alltime, allmoney, beizhu); a row tap edits, 删除 deletes. */
public class DjtRecyclerViewAdapter extends RecyclerView.Adapter<DjtRecyclerViewAdapter.RowHolder> {
    /**
     * Held by reference and not copied; getItemCount and binding read it live.
     */
    public List<Map<String, String>> rows;
    public ItemClickListener itemListener;
    public DeleteClickListener deleteListener;

    public interface ItemClickListener {
        void onclick(View v, int position);
    }

    public interface DeleteClickListener {
        void onclick(View v, int position);
    }

    public class RowHolder extends RecyclerView.ViewHolder {
        public TextView time, danjia, alltime, allmoney, beizhu, delete;

        public RowHolder(View v) {
            super(v);
            time = v.findViewById(R.id.jb_time);
            danjia = v.findViewById(R.id.jb_danjia);
            alltime = v.findViewById(R.id.jb_alltime);
            allmoney = v.findViewById(R.id.jb_allmoney);
            beizhu = v.findViewById(R.id.jb_beizhu);
            delete = v.findViewById(R.id.jb_delete);
        }
    }

    public DjtRecyclerViewAdapter(List<Map<String, String>> rows) {
        this.rows = rows;
    }

    public void buttonSetOnclick(ItemClickListener listener) {
        this.itemListener = listener;
    }

    public void buttonSetDelOnclick(DeleteClickListener listener) {
        this.deleteListener = listener;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row itself.
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.jiaban_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder h, final int position) {
        // A missing key gives null, which shows as empty text.
        Map<String, String> row = rows.get(position);
        h.time.setText(row.get("time"));
        h.danjia.setText(row.get("danjia"));
        h.alltime.setText(row.get("alltime"));
        h.allmoney.setText(row.get("allmoney"));
        h.beizhu.setText(row.get("beizhu"));
        // position is fixed when the row is bound, so a listener receives the position from that
        // binding.
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners are called without a null check, so they must be set before a row
                // or its delete view can be tapped.
                itemListener.onclick(v, position);
            }
        });
        h.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteListener.onclick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
