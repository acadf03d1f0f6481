/*
 * Binds a list of string maps to rows that show each map's "shuzi" value. The row at
 * selectedPosition is drawn in white on a selected background, and the others are drawn in grey.
 * Row clicks go through the adapter's own onClick to itemClickListener, which gets the row index
 * read from the view tag. Clicks on a row's background go to positionClickListener, then move the
 * selection to that row and redraw every row.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.overtime.R;

import java.util.List;
import java.util.Map;

public class NumberListAdapter extends RecyclerView.Adapter<NumberListAdapter.ViewHolder> implements View.OnClickListener{
    public List<Map<String, String>> items;
    public Activity activity;
    /**
     * Index of the highlighted row. RefreshPosition and setSelectPosition change it without a
     * redraw, so callers must notify the adapter themselves.
     */
    public int selectedPosition=0;
    public Button[] buttons;




    public NumberListAdapter(List<Map<String, String>> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }
    public void RefreshPosition(){
        this.selectedPosition=0;
    }
    public static interface PositionClickListener{
        public void onclick(View view,int position);

    }
    public PositionClickListener positionClickListener;
    public void buttonSetOnclick(PositionClickListener listener){
        this.positionClickListener=listener;
    }


    public ItemClickListener itemClickListener;
    public  interface ItemClickListener{
        public void onItemClick(View view,int position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onClick(View v) {
        if (items!=null){
            // The tag is the Integer position stored in onBindViewHolder.
            itemClickListener.onItemClick(v, (Integer) v.getTag());
        }
    }
    public void setSelectPosition(int SelectedPosition) {
        this.selectedPosition=SelectedPosition;
    }

    //set item次的onclick
    public void setonItemClickListener(ItemClickListener listener){
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (position == selectedPosition) {
            holder.numberText.setText(items.get(position).get("shuzi"));
            holder.numberText.setTextColor(Color.parseColor("#ffffff"));
            holder.background.setBackgroundResource(R.drawable.rectangle_jijianban_item_select);
        } else {
            holder.numberText.setText(items.get(position).get("shuzi"));
            holder.numberText.setTextColor(Color.parseColor("#9E9E9E"));
            holder.background.setBackgroundResource(R.drawable.rectangle_jijiaban_item);
        }
        holder.itemView.setTag(position);
        holder.background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 处理背景点击事件
                if (positionClickListener!=null){
                    positionClickListener.onclick(v,position);
                    selectedPosition=position;
                    notifyDataSetChanged();
                }

            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jiaban_item, parent, false);
        ViewHolder holder=new ViewHolder(view);

        //注册监听事件
        if (itemClickListener!=null){
            view.setOnClickListener(this);
        }

        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView numberText;
        public LinearLayout background;

        public ViewHolder(View itemView) {
            // Looks up the text and background views by their IDs in jiaban_item, so both IDs must
            // exist in that layout.
            super(itemView);
            numberText = itemView.findViewById(R.id.shuzi);
            background = itemView.findViewById(R.id.beijin);
        }
    }
}
