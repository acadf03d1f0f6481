/*
 * Shows the suggestion list from a WeizhiBean passed in the intent under "weizhiBean". If the
 * extra is missing, the screen closes at once. The inner adapter keeps its own list copied from
 * the bean. Each row gets a Glide-loaded icon, a detail text and a "name:value" title. Umeng page
 * timing is reported in onPause and onResume.
 */
package com.example.overtime.ui.activity.function;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.overtime.R;
import com.example.overtime.bean.WeizhiBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiHosts;
import unnamed.ShenseHelper;

public class ShenhuozhishuActivity extends AppCompatActivity {
    public RecyclerView suggestList;

    public WeizhiBean weizhiBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shenhuozhishu_activity);
        ShenseHelper.shense(this);

        Intent intent = getIntent();
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        weizhiBean = (WeizhiBean) intent.getSerializableExtra("weizhiBean");
        // Without the bean there is nothing to show. The return is needed because finish does not
        // stop the rest of onCreate from running.
        if(weizhiBean == null){
            finish();
            return;
        }
        suggestList = findViewById(R.id.rvSuggestList);
        suggestList.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off, and setHasFixedSize tells the list that adapter changes
        // won't change its own size.
        suggestList.setNestedScrollingEnabled(false);
        suggestList.setHasFixedSize(true);
        SuggestAdapter suggestAdapter = new SuggestAdapter();
        suggestList.setAdapter(suggestAdapter);
        suggestAdapter.setData(weizhiBean.getData().getSuggest());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume so that Umeng sees each visible period of the page.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public class SuggestViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView contentView;
        public ImageView iconView;

        public SuggestViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tvTitle);
            contentView = (TextView) itemView.findViewById(R.id.tvContent);
            iconView = (ImageView) itemView.findViewById(R.id.sdvIcon);
        }
    }

    public class SuggestAdapter extends RecyclerView.Adapter<SuggestViewHolder> {

        public List<WeizhiBean.DataBean.SuggestBean> suggestions = new ArrayList<>();

        @Override
        public int getItemCount() {
            return suggestions.size();
        }

        /**
         * Clears, then copies the given elements into the adapter's own list. A null argument
         * leaves the list empty, and notifyDataSetChanged redraws every row.
         */
        public void setData(List<WeizhiBean.DataBean.SuggestBean> suggest) {
            suggestions.clear();
            if(suggest != null)
                suggestions.addAll(suggest);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull SuggestViewHolder holder, int position) {
            // The icon URL is plain concatenation. With a prefix "P" and an image "x.png" it
            // becomes "Px.png", so any separator must already be part of one of the two parts.
            Glide.with(holder.itemView)
                    .load(ApiHosts.weatherImages() + suggestions.get(position).getImage())

                    .into(holder.iconView);
            holder.contentView.setText(suggestions.get(position).getDetail());
            // The title is iname and ivalue joined by a colon, for example "Wind" and "3" give
            // "Wind:3".
            holder.titleView.setText(suggestions.get(position).getIname() + ":" + suggestions.get(position).getIvalue());
        }

        @NonNull
        @Override
        public SuggestViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated against the parent for its layout params but not attached,
            // because RecyclerView attaches rows itself.
            return new SuggestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggest_all, parent, false));
        }
    }
}
