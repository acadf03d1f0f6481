/*
 * Shows overtime statistics for a list of months: a horizontal chart list plus text totals for
 * income, shift-day counts, hours per day type and leave-type hours. onCreateView restores the
 * month list, inflates the layout and calls init. init binds the text views, fills them with zero
 * defaults through moren, then hands this fragment to a TjPresenter as its callback and requests
 * data for the first month. Results arrive in updateUrl, which builds the chart adapter and fills
 * the totals from the first map. Tapping a chart item marks it in the adapter and refills the
 * totals from the map at that position.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.overtime.R;
import com.example.overtime.bean.TjFragment1Bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TjStatsFragment extends Fragment implements TjListContract.UrlUpdateCallback {

    /**
     * Replaced with a new adapter each time updateUrl receives results.
     */
    public TjAdapter adapter;
    public RecyclerView chart_recycler;
    public TjPresenter presenter;
    public List<String> month_list;
    public LinearLayoutManager layoutManager;

    /**
     * These views stay null until init runs inside onCreateView, so moren and updateOtherUrl must
     * not be called before the view exists.
     */
    public TextView income,zb,bb,zhongb,wb,sy,all,dxxj,sj,bj,tx,qt,
            gzr_time,gzr_money,xxr_time,xxr_money,jjr_time,
            jjr_money,dxxj_time,sj_time,bj_time,tx_time,qt_time;
    /**
     * Default texts; moren resets both, and the span offsets it uses depend on this exact wording.
     */
    public String income_text="总加班收入0.00元", all_text="总加班 0 天   共计 0.0 小时";
    public List<Map<String,String>> morenlist=new ArrayList<>();


    /**
     * The list is also copied into the arguments so that onCreateView can restore it when the
     * fragment is recreated through the no-argument constructor.
     */
    public TjStatsFragment(List<String> month_list) {
        this.month_list = month_list;
        Bundle args = new Bundle();
        args.putStringArrayList("month_list", new ArrayList<>(month_list));
        setArguments(args);
    }

    /** The system recreates the fragment through this one; the list comes back from its arguments. */
    public TjStatsFragment() {
    }

    /**
     * The click listener reads the adapter through this accessor, so it sees the field's value at
     * click time.
     */
    public static TjAdapter getAdapter(TjStatsFragment tjStatsFragment) {
        return tjStatsFragment.adapter;
    }
    /**
     * 初始化
     */
    private void init(View v) {
        income=(TextView)v.findViewById(R.id.shouru);
        chart_recycler = (RecyclerView) v.findViewById(R.id.tongjitu);
        zb=(TextView)v.findViewById(R.id.zb);
        bb=(TextView)v.findViewById(R.id.bb);
        zhongb=(TextView)v.findViewById(R.id.zhongb);
        wb=(TextView)v.findViewById(R.id.wb);
        sy=(TextView)v.findViewById(R.id.sy);
        all=(TextView)v.findViewById(R.id.all);
        gzr_time=(TextView)v.findViewById(R.id.gzr_time);
        gzr_money=(TextView)v.findViewById(R.id.gzr_money);
        xxr_time=(TextView)v.findViewById(R.id.xxr_time);
        xxr_money=(TextView)v.findViewById(R.id.xxr_money);
        jjr_time=(TextView)v.findViewById(R.id.jjr_time);
        jjr_money=(TextView)v.findViewById(R.id.jjr_money);
        dxxj=(TextView)v.findViewById(R.id.dxxj);
        dxxj_time=(TextView)v.findViewById(R.id.dxxj_time);
        sj=(TextView)v.findViewById(R.id.sj);
        sj_time=(TextView)v.findViewById(R.id.sj_time);
        bj=(TextView)v.findViewById(R.id.bj);
        bj_time=(TextView)v.findViewById(R.id.bj_time);
        tx=(TextView)v.findViewById(R.id.tx);
        tx_time=(TextView)v.findViewById(R.id.tx_time);
        qt=(TextView)v.findViewById(R.id.qt);
        qt_time=(TextView)v.findViewById(R.id.qt_time);
        moren();
        presenter = new TjPresenter(this);
        presenter.getList(month_list.get(0));
    }

    /**
     * Colors the characters from strart1 up to end1 (end excluded) and scales their size by s. For
     * "总加班收入0.00元" (length 10), the range 5 to 9 covers "0.00" and leaves out "元".
     * Color.parseColor rejects strings it cannot parse.
     */
    public static  SpannableString update(String text,float s,String color1,int strart1,int end1){
        SpannableString spanStr = new SpannableString(text);
        RelativeSizeSpan sizeSpan_1 = new RelativeSizeSpan(s);
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor(color1)),strart1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(sizeSpan_1, strart1,end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    /**
     * Like update, but colors a second range too; only the first range is resized.
     */
    public static  SpannableString Twoupdate(String text,float s,String color1,int strart1,int end1,String color2,int strart2,int end2){
        SpannableString spanStr = new SpannableString(text);
        RelativeSizeSpan sizeSpan_1 = new RelativeSizeSpan(s);
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor(color1)),strart1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor(color2)),strart2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(sizeSpan_1, strart1,end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    public void moren(){
        all_text="总加班 0 天   共计 0.0 小时";
        income_text="总加班收入0.00元";
        income.setText(update(income_text,1.33f,"#1C87F9",5,income_text.length()-1));
        // In "0天" the range 1 to 2 is the "天" character, so only the unit is greyed and shrunk.
        zb.setText(update("0"+"天",0.75f,"#757575",1,1+1));
        bb.setText(update("0"+"天",0.75f,"#757575",1,1+1));
        zhongb.setText(update("0"+"天",0.75f,"#757575",1,1+1));
        wb.setText(update("0"+"天",0.75f,"#757575",1,1+1));
        sy.setText(update("0"+"天",0.75f,"#757575",1,1+1));
        // In the default text, the range 4 to 5 is the "0" day count and 13 to 16 is the "0.0"
        // hour count.
        all.setText(Twoupdate(all_text,1.0f,"#333333",4,5,"#1C87F9",13,16));
        gzr_time.setText("0.0"+"小时");
        gzr_money.setText("￥"+"0.00");
        xxr_time.setText("0.0"+"小时");
        xxr_money.setText("￥"+"0.00");
        jjr_time.setText("0.0"+"小时");
        jjr_money.setText("￥"+"0.00");
        dxxj_time.setText("0.0"+"小时");
        sj_time.setText("0.0"+"小时");
        bj_time.setText("0.0"+"小时");
        tx_time.setText("0.0"+"小时");
        qt_time.setText("0.0"+"小时");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The list restored from the arguments replaces whatever the field held.
            month_list = getArguments().getStringArrayList("month_list");
        }
        View view=inflater.inflate(R.layout.tj_fragment1,container,false);
        init(view);
        return view;
    }

    @Override
    public void updateUrl(List<TjFragment1Bean> lists, List<Map<String,String>> maps) {
        // The first map's figures are shown right away, so maps must not be empty.
        adapter = new TjAdapter(lists, 0);
        layoutManager=new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        chart_recycler.setLayoutManager(layoutManager);
        chart_recycler.setAdapter(adapter);
        updateOtherUrl(maps, 0);
        adapter.buttonSetOnclick(new TjAdapter.OnItemClickListener() {
            @Override
            public void onclick(View view, int position) {
                // The selected position is stored in the adapter before the full refresh, so the
                // redraw can reflect it; the summary is then refilled from the map captured in
                // this call.
                getAdapter(TjStatsFragment.this).setPosition(position);
                getAdapter(TjStatsFragment.this).notifyDataSetChanged();
                updateOtherUrl(maps,position);
            }
        });
    }

    public void updateOtherUrl(List<Map<String,String>> maps,int position){
        // Position -1 keeps the leave-type labels from the first map and resets every number to
        // zero through moren, so maps still needs one entry.
        if(position==-1){
            dxxj.setText(maps.get(0).get("xj_1_name"));
            sj.setText(maps.get(0).get("xj_2_name"));
            bj.setText(maps.get(0).get("xj_3_name"));
            tx.setText(maps.get(0).get("xj_4_name"));
            qt.setText(maps.get(0).get("xj_5_name"));
            moren();
        }else {
            // The money string is inserted unparsed; the span runs from index 5 up to, but not
            // including, the final "元".
            income_text="总加班收入"+maps.get(position).get("all_money")+"元";
            income.setText(update(income_text,1.33f,"#1C87F9",5,income_text.length()-1));
            // The span starts at the length of the day count, so only "天" is styled; for "3" the
            // text is "3天" and the range is 1 to 2. Each key must be present, or the length call
            // fails.
            zb.setText(update(maps.get(position).get("morning_days")+ "天",0.75f,"#757575",
                    maps.get(position).get("morning_days").length(),maps.get(position).get("morning_days").length()+1));
            bb.setText(update(maps.get(position).get("day_days")+ "天",0.75f,"#757575",
                    maps.get(position).get("day_days").length(),maps.get(position).get("day_days").length()+1));
            zhongb.setText(update(maps.get(position).get("mid_days")+ "天",0.75f,"#757575",
                    maps.get(position).get("mid_days").length(),maps.get(position).get("mid_days").length()+1));
            wb.setText(update(maps.get(position).get("night_days")+ "天",0.75f,"#757575",
                    maps.get(position).get("night_days").length(),maps.get(position).get("night_days").length()+1));
            sy.setText(update(maps.get(position).get("late_night_days")+ "天",0.75f,"#757575",
                    maps.get(position).get("late_night_days").length(),maps.get(position).get("late_night_days").length()+1));

            // Every shift-day key must hold an integer string, or Integer.valueOf throws.
            int all_day= Integer.valueOf(maps.get(position).get("morning_days")) +
                    Integer.valueOf(maps.get(position).get("day_days")) +
                    Integer.valueOf(maps.get(position).get("mid_days")) +
                    Integer.valueOf(maps.get(position).get("night_days")) +
                    Integer.valueOf(maps.get(position).get("late_night_days"));
            // The three minute totals are added as ints, then widened to double so that the
            // division keeps fractions: 450 minutes gives 7.5.
            double all_count=Integer.valueOf(maps.get(position).get("gzr_time")) +
                    Integer.valueOf(maps.get(position).get("xxr_time")) +
                    Integer.valueOf(maps.get(position).get("jjr_time"));
            all_count=all_count/60;

            all_text="总加班 "+all_day+" 天   共计 "+ all_count + " 小时";
            // The offsets follow the text's fixed layout. With 12 days and 7.5 hours, "总加班 12 天
            // 共计 7.5 小时" gets the range 4 to 6 ("12") and, since 12 plus 2 is 14, the range 14 to
            // 17 ("7.5").
            all.setText(Twoupdate(all_text,1.0f,"#333333",4,4+String.valueOf(all_day).length(),
                    "#1C87F9",12+String.valueOf(all_day).length(),12+String.valueOf(all_day).length()+String.valueOf(all_count).length()));

            // Minutes become hours through floating division, so 90 shows as "1.5小时". Money is
            // parsed as a double, so "12" shows as "￥12.0".
            gzr_time.setText(Integer.valueOf(maps.get(position).get("gzr_time"))/60.0+"小时");
            gzr_money.setText("￥"+Double.valueOf(maps.get(position).get("gzr_money")));
            xxr_time.setText(Integer.valueOf(maps.get(position).get("xxr_time"))/60.0+"小时");
            xxr_money.setText("￥"+Double.valueOf(maps.get(position).get("xxr_money")));
            jjr_time.setText(Integer.valueOf(maps.get(position).get("jjr_time"))/60.0+"小时");
            jjr_money.setText("￥"+Double.valueOf(maps.get(position).get("jjr_money")));
            dxxj.setText(maps.get(position).get("xj_1_name"));
            // Each leave type pairs a name key with a count key that holds minutes, converted to
            // hours the same way.
            dxxj_time.setText(Integer.valueOf(maps.get(position).get("xj_1_count"))/60.0+"小时");
            sj.setText(maps.get(position).get("xj_2_name"));
            sj_time.setText(Integer.valueOf(maps.get(position).get("xj_2_count"))/60.0+"小时");
            bj.setText(maps.get(position).get("xj_3_name"));
            bj_time.setText(Integer.valueOf(maps.get(position).get("xj_3_count"))/60.0+"小时");
            tx.setText(maps.get(position).get("xj_4_name"));
            tx_time.setText(Integer.valueOf(maps.get(position).get("xj_4_count"))/60.0+"小时");
            qt.setText(maps.get(position).get("xj_5_name"));
            qt_time.setText(Integer.valueOf(maps.get(position).get("xj_5_count"))/60.0+"小时");

        }

    }
}
