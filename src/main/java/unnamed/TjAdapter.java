/*
 * Feeds a RecyclerView with one bar per TjFragment1Bean, labelled by getRiqi, sized by getBili and
 * colored by whether the row is the selected position. Clicks pass the row index to the listener
 * set through buttonSetOnclick. The adapter never changes position itself, so the caller must call
 * setPosition and refresh the list to move the highlight.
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
import com.example.overtime.bean.TjFragment1Bean;

import java.util.List;

/** Bar chart of a year's periods: each bar's height is its bili percent; the selected bar is highlighted. */
public class TjAdapter extends RecyclerView.Adapter<TjAdapter.BarHolder> {
    public List<TjFragment1Bean> bars;
    /**
     * Index of the highlighted bar; a value outside the list highlights no bar.
     */
    public int position;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onclick(View view, int position);
    }

    public class BarHolder extends RecyclerView.ViewHolder {
        public View bar;
        public TextView riqi;

        public BarHolder(View v) {
            super(v);
            bar = v.findViewById(R.id.tj_bar);
            riqi = v.findViewById(R.id.tj_riqi);
        }
    }

    public TjAdapter(List<TjFragment1Bean> bars, int position) {
        this.bars = bars;
        this.position = position;
    }

    /**
     * Only stores the index. Bound rows keep their old colors until the adapter is notified.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void buttonSetOnclick(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BarHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BarHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tj_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BarHolder h, final int pos) {
        h.riqi.setText(bars.get(pos).getRiqi());
        float density = h.itemView.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams lp = h.bar.getLayoutParams();
        // The height is (bili × 1.2 + 2) dp, converted with the density: bili 50 at density 3
        // gives (60 + 2) × 3 = 186 px. bili 0 still leaves a 2 dp stub. getBili must hold an
        // integer string, or parseInt throws.
        lp.height = (int) ((Integer.parseInt(bars.get(pos).getBili()) * 1.2f + 2) * density);
        h.bar.setLayoutParams(lp);
        // The selected row gets the darker blue, every other row the lighter one.
        h.bar.setBackgroundColor(Color.parseColor(pos == position ? "#1C87F9" : "#A9D0FC"));
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pos is captured at bind time, so it is the index the row had when it was last
                // bound.
                if (listener != null) listener.onclick(v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return bars.size();
    }
}
