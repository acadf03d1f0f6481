/*
 * Shows WithdrawBean records in a RecyclerView, one recorder_item row each. A row holds the order
 * number, the time, the amount with a minus sign, a status label and an error marker. setData
 * replaces the list and addData appends a page, and both redraw every row. hasMore and the click
 * listener are only held here for callers.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.overtime.R;
import com.example.overtime.bean.WithdrawBean;

import java.util.ArrayList;
import java.util.List;

public class WithdrawAdapter extends RecyclerView.Adapter<WithdrawAdapter.WithdrawViewHolder> {

    /**
     * Backing list read by getItemCount and onBindViewHolder. It is public, so changes made from
     * outside need a notify call before they show.
     */
    public List<WithdrawBean> withdrawList = new ArrayList<>();

    public boolean hasMore = true;


    @Override
    @NonNull
    public WithdrawViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recorder_item, parent, false);
        WithdrawViewHolder holder = new WithdrawViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull WithdrawViewHolder holder, int position) {
        holder.orderNoView.setText(withdrawList.get(position).getWithdrawNo());
        holder.timeView.setText(withdrawList.get(position).getCreateTime());
        // Amount is shown as an outgoing sum: a withdraw money of 50 renders as "-50元".
        holder.moneyView.setText("-" + withdrawList.get(position).getWithdrawMoney()+"元");
        // errorView is shown only for a non-null, non-empty reviewResponse. This method changes
        // only its visibility, not its text.
        if (withdrawList.get(position).getReviewResponse() == null) {
            holder.errorView.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(withdrawList.get(position).getReviewResponse())) {
                holder.errorView.setVisibility(View.GONE);
            } else {
                holder.errorView.setVisibility(View.VISIBLE);
            }
        }
        // Status 1 shows "withdrawal succeeded", 2 shows "withdrawal failed", and any other value,
        // such as 0, shows "under review".
        if (withdrawList.get(position).getReviewStatus() == 1) {
            holder.typeView.setText("提现成功");
        } else if (withdrawList.get(position).getReviewStatus() == 2) {
            holder.typeView.setText("提现失败");
        } else {
            holder.typeView.setText("审核中");
        }
    }

    @Override
    public int getItemCount() {
        return withdrawList.size();
    }

    /**
     * Replaces the contents in place, keeping the same list object. list must be non-null, and
     * passing withdrawList itself leaves it empty because it is cleared first.
     */
    public void setData(List<WithdrawBean> list) {
        withdrawList.clear();
        withdrawList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends a page after the current rows; addList must be non-null. notifyDataSetChanged
     * redraws every row, not just the new range.
     */
    public void addData(List<WithdrawBean> addList) {
        if (withdrawList != null) {
            withdrawList.addAll(addList);
            notifyDataSetChanged();
        }
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * Only stores the flag for callers that page the data; nothing in this adapter reads it.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public class WithdrawViewHolder extends RecyclerView.ViewHolder {

        public TextView orderNoView;
        public TextView timeView;
        public TextView typeView;
        public TextView moneyView;
        public TextView errorView;

        /**
         * Looks up the five row TextViews once per holder, so binding a row does not repeat
         * findViewById.
         */
        public WithdrawViewHolder(View itemView) {
            super(itemView);
            orderNoView = (TextView) itemView.findViewById(R.id.order);
            timeView = (TextView) itemView.findViewById(R.id.time);
            typeView = (TextView) itemView.findViewById(R.id.type);
            moneyView = (TextView) itemView.findViewById(R.id.money);
            errorView = (TextView) itemView.findViewById(R.id.error);
        }

    }


    public OnItemClickListener itemClickListener;

    public void buttonSetOnclick(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Callback that takes the clicked view and a string content; buttonSetOnclick stores it in
     * itemClickListener.
     */
    public interface OnItemClickListener {
        void onclick(View view, String content);
    }


}
