/*
 * Lists tasks in a RecyclerView, with an optional download task pinned at position 0 ahead of the
 * list given to setData. While a download task is set, every other position is shifted by one, and
 * item does that mapping for binding. Each row's button sends a tap, by task type, to the matching
 * StartClickListener method, and only for tasks still open.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.overtime.R;
import com.example.overtime.bean.RenwuBean;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADDownLoad;

import java.util.ArrayList;
import java.util.List;

/** The earn tab's task list: the download task (when its ad loaded) first, then the video tasks. */
public class RenwuAdapter extends RecyclerView.Adapter<RenwuAdapter.Holder> {
    /**
     * Task type codes compared with getTaskType to pick both the button label and the click route.
     */
    private static final int TYPE_DOWNLOAD = 103, TYPE_VIDEO = 104;
    /**
     * The adapter's own list; setData replaces its contents rather than keeping the caller's list.
     */
    private final List<RenwuBean> data = new ArrayList<>();
    private RenwuBean download;
    private ADDownLoad adDownLoad;
    private StartClickListener listener;

    public interface StartClickListener {
        void start(RenwuBean task);

        void showRewordAd(RenwuBean task, int doneTaskCount);

        void showDownloadAd(RenwuBean task);
    }

    public void setStartClickListener(StartClickListener listener) {
        this.listener = listener;
    }

    public void setADDownLoad(ADDownLoad adDownLoad) {
        this.adDownLoad = adDownLoad;
    }

    /**
     * A null list empties the task list; the download task stays as it was.
     */
    public void setData(List<RenwuBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setDownload(RenwuBean download) {
        this.download = download;
        notifyDataSetChanged();
    }

    public RenwuBean getDownloadRenwu() {
        return download;
    }

    public void removeData(RenwuBean bean) {
        // Removes by equals and refreshes only when an entry was removed; the download task is not
        // in this list, so it cannot be removed here.
        if (data.remove(bean)) {
            notifyDataSetChanged();
        }
    }

    private RenwuBean item(int position) {
        // With a download task and three tasks, position 0 is the download and position 2 is data
        // index 1.
        return download == null ? data.get(position) : position == 0 ? download : data.get(position - 1);
    }

    @Override
    public int getItemCount() {
        return data.size() + (download == null ? 0 : 1);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.renwu_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final RenwuBean task = item(position);
        holder.name.setText(task.getName());
        holder.msg.setText(task.getMessage());
        holder.gold.setText("+" + task.getGoldNum() + "金币");
        // A task with no getUnDownTask counts as finished: its button shows the finished label and
        // taps on it do nothing.
        final boolean open = task.getUnDownTask() != null;
        holder.btn.setText(!open ? "已完成" : task.getTaskType() == TYPE_DOWNLOAD ? "去下载" : task.getTaskType() == TYPE_VIDEO ? "去观看" : "去完成");
        holder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!open || listener == null) {
                    return;
                }
                if (task.getTaskType() == TYPE_VIDEO) {
                    // Counts the coin tasks whose status is not 1 and passes that as
                    // doneTaskCount; statuses 1, 0 and 2 give 2.
                    int done = 0;
                    for (CoinTask t : task.getCoinTaskType().coinTasks) {
                        if (t.status != 1) {
                            done++;
                        }
                    }
                    listener.showRewordAd(task, done);
                } else if (task.getTaskType() == TYPE_DOWNLOAD) {
                    listener.showDownloadAd(task);
                } else {
                    listener.start(task);
                }
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name, msg, gold, btn;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.renwu_name);
            msg = view.findViewById(R.id.renwu_msg);
            gold = view.findViewById(R.id.renwu_gold);
            btn = view.findViewById(R.id.renwu_btn);
        }
    }
}
