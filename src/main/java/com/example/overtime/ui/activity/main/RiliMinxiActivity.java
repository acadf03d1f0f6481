/*
 * Shows the attendance cycle for a chosen month, with a two-tab pager of details for that cycle.
 * Getkaoqin uses currentYear, currentMonth, today's day and the user's work_cycle day to build a
 * display range for yearView and two compact date ids in rangDateList. MinxiPagerAdapter is built
 * over that list. refresh moves the month by one in either direction, recomputes the range and
 * rebuilds the adapter and tabs, keeping the selected tab.
 */
package com.example.overtime.ui.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.example.overtime.R;
import com.example.overtime.bean.DenluBean;
import com.example.overtime.tools.MyApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.MinxiPagerAdapter;
import unnamed.DateUtil;
import unnamed.ShenseHelper;
import unnamed.MoneyUtil;

public class RiliMinxiActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public MinxiPagerAdapter pagerAdapter;
    public XTabLayout tabLayout;
    public XTabLayout.Tab firstTab;
    public XTabLayout.Tab secondTab;
    public ImageView backView;
    public ImageView removeView,addView;
    public TextView yearView;
    /**
     * Today's date parts in the given formats, read once when the object is constructed.
     * currentYear and currentMonth start from them and then move with refresh.
     */
    public String todayYear = DateUtil.getday("yyyy");
    public String todayMonth = DateUtil.getday("MM");
    public String todayDay = DateUtil.getday("dd");
    public String currentYear = todayYear;
    public String currentMonth = todayMonth;
    public String yearShow;
    /**
     * Read at construction, so the application's bean and its getData() must be non-null when this
     * activity object is created. work_cycle is used as the first day of each cycle.
     */
    public DenluBean bean = MyApplication.getApplication().getDenluBean();
    public int work_cycle_day = bean.getData().getWork_cycle();
    public String roupIds1,roupIds2;

    /**
     * Holds exactly two ids, the cycle start and end. Getkaoqin refills it in place, and it is
     * handed to each new MinxiPagerAdapter.
     */
    public List<String> rangDateList = new ArrayList<>();

    public int currentTabIndex = 0;


    private void init() {
        backView = findViewById(R.id.back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        removeView = findViewById(R.id.remove);
        addView = findViewById(R.id.add);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh(1);
            }
        });
        removeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh(0);
            }
        });

        yearView = findViewById(R.id.year);
        // Needs yearView already found, and must run before the adapter is built, because the
        // adapter reads rangDateList.
        Getkaoqin();
        //神策
        ShenseHelper.shense(RiliMinxiActivity.this);
        viewPager = findViewById(R.id.vp_view);
        tabLayout = findViewById(R.id.xTablayout);
        pagerAdapter = new MinxiPagerAdapter(getSupportFragmentManager(),rangDateList);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(currentTabIndex).select();
        firstTab = tabLayout.getTabAt(0);
        secondTab = tabLayout.getTabAt(1);
    }

    /**
     * When work_cycle_day is 1, the cycle is the whole month, ending on the month length from
     * getMonthOfDay. Otherwise a cycle runs from day N of one month to day N-1 of the next.
     * yearShow reads year.month.day-month.day, with the year repeated on the end side only when
     * the cycle crosses into January. roupIds1 and roupIds2 join year, month and day with no
     * separator.
     */
    public void Getkaoqin(){

        int days = DateUtil.getMonthOfDay(Integer.parseInt(currentYear),Integer.parseInt(currentMonth));
        String monthDay = String.valueOf(days);
        // For example, cycle day 1 in a month for which getMonthOfDay returns 30 gives day 1 to
        // day 30 of that month.
        if (work_cycle_day == 1){
            yearShow = currentYear+"."+MoneyUtil.Add0(currentMonth)+"."+MoneyUtil.Add0(String.valueOf(work_cycle_day))+"-"+MoneyUtil.Add0(currentMonth)+"."+MoneyUtil.Add0(String.valueOf(monthDay));
            roupIds1 = currentYear+MoneyUtil.Add0(currentMonth)+MoneyUtil.Add0(String.valueOf(work_cycle_day));
            roupIds2 = currentYear+MoneyUtil.Add0(currentMonth)+MoneyUtil.Add0(String.valueOf(monthDay));
        } else {
            // The branch depends on todayDay, not on the shown month. When N is at most today's
            // day, the cycle starts in currentMonth: N 15, today 20 and May 2024 give May 15 to
            // June 14. In December the end rolls into January of the next year.
            if (!(work_cycle_day>Integer.valueOf(todayDay))){
                if (currentMonth.equals("12")){
                    yearShow = currentYear+"."+MoneyUtil.Add0(currentMonth)+"."+MoneyUtil.Add0(String.valueOf(work_cycle_day))+"-"+(Integer.valueOf(currentYear)+1)+".01."+MoneyUtil.Add0(String.valueOf(work_cycle_day-1));
                    roupIds1 = currentYear+MoneyUtil.Add0(currentMonth)+MoneyUtil.Add0(String.valueOf(work_cycle_day));
                    roupIds2 = (Integer.valueOf(currentYear)+1)+"01"+MoneyUtil.Add0(String.valueOf(work_cycle_day-1));
                }else {
                    yearShow = currentYear+"."+MoneyUtil.Add0(currentMonth)+"."+MoneyUtil.Add0(String.valueOf(work_cycle_day))+"-"+MoneyUtil.Add0(String.valueOf(Integer.valueOf(currentMonth)+1))+"."+MoneyUtil.Add0(String.valueOf(work_cycle_day-1));
                    roupIds1 = currentYear+MoneyUtil.Add0(currentMonth)+MoneyUtil.Add0(String.valueOf(work_cycle_day));
                    roupIds2 = currentYear+MoneyUtil.Add0(String.valueOf(Integer.valueOf(currentMonth)+1))+MoneyUtil.Add0(String.valueOf(work_cycle_day-1));
                }
            } else if (currentMonth.equals("01")){
                yearShow = (Integer.valueOf(currentYear)-1)+".12."+MoneyUtil.Add0(String.valueOf(work_cycle_day))+"-"+currentYear+".01."+MoneyUtil.Add0(String.valueOf(work_cycle_day-1));
                roupIds1 = (Integer.valueOf(currentYear)-1)+"12"+MoneyUtil.Add0(String.valueOf(work_cycle_day));
                roupIds2 = currentYear+"01"+MoneyUtil.Add0(String.valueOf(work_cycle_day-1));
            } else {
                // For example, N 25 in May 2024 gives April 25 to May 24.
                yearShow = currentYear+"."+MoneyUtil.Add0(String.valueOf(Integer.valueOf(currentMonth)-1))+"."+MoneyUtil.Add0(String.valueOf(work_cycle_day))+"-"+MoneyUtil.Add0(currentMonth)+"."+MoneyUtil.Add0(String.valueOf(work_cycle_day-1));
                roupIds1 = currentYear+MoneyUtil.Add0(String.valueOf(Integer.valueOf(currentMonth)-1))+MoneyUtil.Add0(String.valueOf(work_cycle_day));
                roupIds2 = currentYear+MoneyUtil.Add0(currentMonth)+MoneyUtil.Add0(String.valueOf(work_cycle_day-1));
            }
        }
        yearView.setText(yearShow);
        // Cleared and refilled rather than replaced, so the list object held by the adapters stays
        // the same.
        rangDateList.clear();
        rangDateList.add(roupIds1);
        rangDateList.add(roupIds2);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.riliminxi_activity);
        init();
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public void onResume() {
        super.onResume();
        //友盟
        MobclickAgent.onResume(this);
    }

    /**
     * i 0 goes back one month and i 1 forward one, wrapping the year at January and December. Any
     * other value keeps the month but still rebuilds the pager.
     */
    public void refresh(int i){

        if (i == 0){
            if (Integer.valueOf(currentMonth) == 1){
                currentYear = String.valueOf(Integer.valueOf(currentYear)-1);
                currentMonth = "12";
            }else {
                currentMonth = MoneyUtil.Add0(String.valueOf(Integer.valueOf(currentMonth)-1));
            }
        }else if (i == 1){
            if (Integer.valueOf(currentMonth) == 12){
                currentYear = String.valueOf(Integer.valueOf(currentYear)+1);
                currentMonth = "01";
            }else {
                currentMonth = MoneyUtil.Add0(String.valueOf(Integer.valueOf(currentMonth)+1));
            }
        }
        Getkaoqin();
        // Read before the pager gets a new adapter, so the same tab can be selected again after
        // setupWithViewPager.
        currentTabIndex = viewPager.getCurrentItem();
        viewPager.removeAllViews();
        // Built on the same rangDateList, which now holds the new cycle's ids.
        pagerAdapter = new MinxiPagerAdapter(getSupportFragmentManager(),rangDateList);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(currentTabIndex).select();
        firstTab = tabLayout.getTabAt(0);
        secondTab = tabLayout.getTabAt(1);

    }




}
