/*
 * Binds each cell map to four text views: the day, jieri, and jiaban and jiaqi hours, the hours
 * shown with a prefix only when positive. Today's cell gets the highlight background and white day
 * text. Other days are coloured by isgongzuo. A click reports the view and the bound position to
 * the listener set through buttonSetOnclick.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.overtime.R;

import java.util.List;
import java.util.Map;

/** One calendar cell per map (keys day, jieri, jiaban, jiaqi, isgongzuo, this_day); blank cells have an empty day. */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.CellHolder> {
    public List<Map<String, String>> cells;
    /**
     * May stay null, and clicks are then ignored.
     */
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onclick(View view, int position);
    }

    public class CellHolder extends RecyclerView.ViewHolder {
        public TextView dayText, jieriText, jiabanText, jiaqiText;

        public CellHolder(View v) {
            super(v);
            dayText = v.findViewById(R.id.rili_day);
            jieriText = v.findViewById(R.id.rili_jieri);
            jiabanText = v.findViewById(R.id.rili_jiaban);
            jiaqiText = v.findViewById(R.id.rili_jiaqi);
        }
    }

    public CalendarAdapter(List<Map<String, String>> list) {
        this.cells = list;
    }

    public void buttonSetOnclick(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CellHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CellHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rili_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CellHolder holder, final int position) {
        Map<String, String> cell = cells.get(position);
        holder.dayText.setText(cell.get("day"));
        // Any value other than "1", including a missing key, counts as not today.
        boolean today = "1".equals(cell.get("this_day"));
        holder.itemView.setBackgroundColor(today ? Color.parseColor("#1C87F9") : Color.WHITE);
        // Outside today, isgongzuo "1" picks the dark text colour and anything else the other
        // colour.
        holder.dayText.setTextColor(today ? Color.WHITE : "1".equals(cell.get("isgongzuo")) ? Color.parseColor("#333333") : Color.parseColor("#FF647F"));
        holder.jieriText.setText(cell.get("jieri"));
        // For example, jiaban "2.5" shows "加2.5h", while "0", empty or missing shows nothing.
        holder.jiabanText.setText(hours(cell.get("jiaban")) ? "加" + cell.get("jiaban") + "h" : "");
        holder.jiaqiText.setText(hours(cell.get("jiaqi")) ? "假" + cell.get("jiaqi") + "h" : "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after binding still applies.
                if (listener != null) listener.onclick(view, position);
            }
        });
    }

    private static boolean hours(String h) {
        // Null and empty give false. A value parseDouble rejects throws NumberFormatException out
        // of onBindViewHolder.
        return h != null && !h.equals("") && Double.parseDouble(h) > 0;
    }

    @Override
    public int getItemCount() {
        // cells must not be null, because its size is read directly.
        return cells.size();
    }
}
