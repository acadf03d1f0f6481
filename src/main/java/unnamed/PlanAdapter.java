/*
 * RecyclerView adapter that shows a list of plan beans as image rows, each inflated from
 * function_ad_item. setData replaces the adapter's own list and redraws everything.
 * onBindViewHolder then sizes the iv_ad image to the plan image's width:height ratio through a
 * ConstraintSet and loads it with Glide, or falls back to an empty 3:1 slot when the plan has no
 * image. onCreateViewHolder makes only AdViewHolder, so every bound holder is one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.overtime.R;
import com.example.overtime.bean.MyggBean;

import java.util.ArrayList;
import java.util.List;

public class PlanAdapter extends RecyclerView.Adapter {
    /**
     * Owned by the adapter; setData copies into it, so later changes to the caller's list don't
     * show until setData is called again.
     */
    public List<MyggBean.DataBean.PlanBean> plans = new ArrayList<>();

    public class AdViewHolder extends RecyclerView.ViewHolder {
        public ImageView adImage;
        public ConstraintLayout container;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            this.adImage = (ImageView) itemView.findViewById(R.id.iv_ad);
            this.container = (ConstraintLayout) itemView.findViewById(R.id.container);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.plans.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AdViewHolder) {
            MyggBean.DataBean.PlanBean planBean = this.plans.get(position);
            if (planBean.getPlan_image() != null) {
                ConstraintSet sets = new ConstraintSet();
                // Cloned from the live layout so that applyTo changes only the ratio and keeps the
                // other constraints. Example: w 750 and h 250 give "750:250", a 3:1 image.
                sets.clone(((AdViewHolder) holder).container);
                sets.setDimensionRatio(R.id.iv_ad, planBean.getPlan_image().getW() + ":" + planBean.getPlan_image().getH());
                sets.applyTo(((AdViewHolder) holder).container);
                Glide.with(((AdViewHolder) holder).adImage).load(planBean.getPlan_image().getImage()).into(((AdViewHolder) holder).adImage);
            } else {
                ConstraintSet sets = new ConstraintSet();
                sets.clone(((AdViewHolder) holder).container);
                sets.setDimensionRatio(R.id.iv_ad, "3:1");
                sets.applyTo(((AdViewHolder) holder).container);
                // Clearing the Glide request and the drawable stops a recycled holder from showing
                // the previous plan's image or receiving its late load.
                Glide.with(((AdViewHolder) holder).adImage).clear(((AdViewHolder) holder).adImage);
                ((AdViewHolder) holder).adImage.setImageDrawable(null);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout parameters but not attached, as RecyclerView
        // attaches it itself.
        return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.function_ad_item, parent, false));
    }

    public void setData(List<MyggBean.DataBean.PlanBean> plans) {
        this.plans.clear();
        this.plans.addAll(plans);
        // A full refresh: every visible row is rebound, since no per-item change is reported.
        notifyDataSetChanged();
    }
}
