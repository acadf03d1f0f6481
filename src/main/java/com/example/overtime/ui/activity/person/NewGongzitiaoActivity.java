/*
 * Shows one year's pay slips. The screen holds a year, asks OvertimeApi for that year's slips and
 * total income, and lists them through the inner adapter. GetgztCount is the single refresh path:
 * it runs on every onResume, after each year step, and after a delete whose response code is
 * "0000". It reads the year from the year TextView, so that text must be set first. Each row can
 * delete its slip through Delgzt or open XiugaigztActivity with the slip as the "bean" extra, and
 * returning from any other screen refreshes the list through onResume.
 */
package com.example.overtime.ui.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.overtime.R;
import com.example.overtime.bean.GonggBean;
import com.example.overtime.bean.GongzitiaoBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.DateFormatUtil;
import unnamed.DateUtil;
import unnamed.OvertimeApi;
import unnamed.RequestParams;
import unnamed.ShenseHelper;

public class NewGongzitiaoActivity extends AppCompatActivity {
    public ImageView finish, remove, add;
    public RecyclerView recyclerView;
    public TextView year, tianjia, allmoney, nomessage;
    /**
     * The step buttons keep Year and the year TextView in step, but requests read the TextView,
     * not this field.
     */
    public int Year = Integer.parseInt(DateUtil.getday("yyyy"));
    public PaystubAdapter adapter;


    private void init() {
        finish = findViewById(R.id.finish);
        remove = findViewById(R.id.remove);
        add = findViewById(R.id.add);
        year = findViewById(R.id.year);
        tianjia = findViewById(R.id.tianjia);
        allmoney = findViewById(R.id.allmoney);
        nomessage = findViewById(R.id.nomessage);
        recyclerView = findViewById(R.id.gongzitiao);
        // The list starts hidden and the empty message stays visible until a "0000" response lists
        // at least one slip.
        recyclerView.setVisibility(View.GONE);
        nomessage.setVisibility(View.VISIBLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        adapter = new PaystubAdapter();
        recyclerView.setAdapter(adapter);


        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        year.setText(String.valueOf(Year));
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Year--;
                // The label is updated before GetgztCount because the request takes the year from
                // the label rather than from Year.
                year.setText(String.valueOf(Year));
                GetgztCount();
            }
        });

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Year++;
                year.setText(String.valueOf(Year));
                GetgztCount();
            }
        });


        tianjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is awaited here; the new slip appears because onResume reloads the
                // list on return.
                Intent intent = new Intent(NewGongzitiaoActivity.this, AddGongzitiaoActivity.class);//启动另一个Activity
                startActivity(intent);

            }
        });

    }

    /**
     * Deletes a slip by id. A "0000" code triggers a full reload rather than removing the row
     * locally, other codes change nothing, and a transport failure shows the message as a toast.
     */
    public void Delgzt(String id) {

        List<String> params = new ArrayList<>();
        // Parameters are built as "key,value" strings and handed to RequestParams.message.
        params.add("id," + id);

        OvertimeApi getGztDetailApi = new OvertimeApi();

        getGztDetailApi.setDelgzt(RequestParams.message(params));

        getGztDetailApi.setDelgztInterface(new OvertimeApi.DelGztCallback() {
            @Override
            public void success(String tag, GonggBean Delgzt) {
                if (Delgzt.getCode().equals("0000")) {
                    GetgztCount();
                }
            }

            @Override
            public void fail(String tag, String msg) {
                Toast.makeText(NewGongzitiaoActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reloads the slips for the year shown in the label. On a "0000" code it shows the total
     * income, wraps the whole response as the adapter's single item, and chooses between the list
     * and the empty message by slip count. Other codes only hide the list, while a failure also
     * empties the adapter and shows a toast.
     */
    public void GetgztCount() {

        List<String> params = new ArrayList<>();
        params.add("year," + year.getText().toString());

        OvertimeApi getGztDetailApi = new OvertimeApi();

        getGztDetailApi.setGztCount(RequestParams.message(params));

        getGztDetailApi.setGztCountInterface(new OvertimeApi.GztCountCallback() {
            @Override
            public void success(String tag, GongzitiaoBean gongzitiao) {
                if (gongzitiao.getCode().equals("0000")) {
                    allmoney.setText(String.valueOf(gongzitiao.getData().getIncome()));
                    // The adapter reads only element 0, so the response is passed as a one-item
                    // list.
                    List<GongzitiaoBean> items = new ArrayList<>();
                    items.add(gongzitiao);
                    adapter.setData(items);
                    if (gongzitiao.getData().getPaystubs().size()>0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        nomessage.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        nomessage.setVisibility(View.VISIBLE);
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    nomessage.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void fail(String tag, String msg) {
                adapter.setData(null);
                recyclerView.setVisibility(View.GONE);
                nomessage.setVisibility(View.VISIBLE);
                Toast.makeText(NewGongzitiaoActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_gongzitiao_activity);
        ShenseHelper.shense(this);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here also covers returning from the add and edit screens.
        GetgztCount();
        MobclickAgent.onResume(this);

    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Holds at most one response, and its rows are the slips inside items.get(0). For example, a
     * response with three slips gives three rows, and an empty list gives none.
     */
    public class PaystubAdapter extends RecyclerView.Adapter<PaystubViewHolder> {
        public List<GongzitiaoBean> items = new ArrayList<>();

        @Override
        public int getItemCount() {
            return items.isEmpty() ? 0 : items.get(0).getData().getPaystubs().size();
        }

        /**
         * 设置数据 及 刷新
         */
        public void setData(List<GongzitiaoBean> list) {
            // Clearing first keeps the single-item shape, and a null list leaves the adapter
            // empty.
            items.clear();
            if (list != null) {
                items.addAll(list);
            }
            notifyDataSetChanged();
        }


        @Override
        public void onBindViewHolder(@NonNull PaystubViewHolder holder, final int position) {
            // The slip month is parsed with pattern yyyyMM and shown with pattern MM, so a month
            // ending in 03 gives the title "03月工资".
            Date date = DateUtil.getDate(
                    String.valueOf(items.get(0).getData().getPaystubs().get(position).getMonth()),
                    "yyyyMM"
            );

            holder.title.setText(DateFormatUtil.dateToString(date, "MM") + "月工资");
            holder.zhuangtai.setText(items.get(0).getData().getPaystubs().get(position).getWork_status());
            holder.money.setText(items.get(0).getData().getPaystubs().get(position).getIncome()+"元");

            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting goes through the activity, which reloads the whole list on success.
                    Delgzt(String.valueOf(items.get(0).getData().getPaystubs().get(position).getId()));
                }
            });

            holder.dianji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NewGongzitiaoActivity.this, XiugaigztActivity.class);//启动另一个Activity
                    // The slip itself is passed as the "bean" extra, which XiugaigztActivity reads
                    // in xianshichushi.
                    intent.putExtra("bean", items.get(0).getData().getPaystubs().get(position));
                    startActivity(intent);
                }
            });

        }

        @NonNull
        @Override
        public PaystubViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gongzitiao_item, parent, false);
            return new PaystubViewHolder(view);
        }

    }

    /**
     * Caches the row views from gongzitiao_item. dianji is the tappable row area that opens the
     * editor, and delete removes the slip.
     */
    public class PaystubViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView money;
        public TextView zhuangtai;
        public TextView delete;
        public RelativeLayout dianji;

        public PaystubViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            money = itemView.findViewById(R.id.money);
            zhuangtai = itemView.findViewById(R.id.zhuangtai);
            delete = itemView.findViewById(R.id.delete);
            dianji = itemView.findViewById(R.id.dianji);
        }

    }
}
