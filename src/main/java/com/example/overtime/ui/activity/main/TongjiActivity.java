/*
 * Shows yearly statistics in a tabbed pager, one year at a time, starting at the current year.
 * yearList holds that single year and is given to TjPagerAdapter. The previous and next buttons
 * change the year by one, update yearView and rebuild the adapter and tabs while keeping the
 * selected tab.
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
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateUtil;
import unnamed.TjPagerAdapter;
import unnamed.ShenseHelper;

public class TongjiActivity extends AppCompatActivity {

    public ImageView backView;
    public ImageView removeView,addView;
    public TextView yearView;
    public String todayYear = DateUtil.getday("yyyy");
    public String currentYear;
    public ViewPager viewPager;
    public TjPagerAdapter pagerAdapter;
    public XTabLayout tabLayout;
    public XTabLayout.Tab firstTab;
    public XTabLayout.Tab secondTab;
    public int currentTabIndex = 0;
    /**
     * Holds just the shown year. refresh clears and refills this same list before a new adapter is
     * built on it.
     */
    public List<String> yearList = new ArrayList<>();

    private void init(){
        backView = findViewById(R.id.back);
        removeView = findViewById(R.id.remove);
        addView = findViewById(R.id.add);
        viewPager = findViewById(R.id.vp_view);
        tabLayout = findViewById(R.id.xTablayout);
        // Must be set before it is added to yearList and shown in yearView.
        currentYear = todayYear;
        yearList.add(currentYear);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        yearView = findViewById(R.id.year);
        yearView.setText(currentYear);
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
        //神策
        ShenseHelper.shense(TongjiActivity.this);
        pagerAdapter = new TjPagerAdapter(getSupportFragmentManager(),yearList);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Tab 0 is selected at first, since currentTabIndex starts at 0.
        tabLayout.getTabAt(currentTabIndex).select();
        firstTab = tabLayout.getTabAt(0);
        secondTab = tabLayout.getTabAt(1);
    }

    /**以下三个方法是重写监听状态的方法
     *
     * @param savedInstanceState
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tongji_activity);
        init();
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * i 0 steps back a year, and any other value steps forward, so the add button's 1 and any
     * other number behave the same. For example, 2024 becomes 2023 with 0 and 2025 with 1.
     */
    public void refresh(int i){

        yearList.clear();
        if (i == 0){
            currentYear = String.valueOf(Integer.valueOf(currentYear)-1);
            yearView.setText(currentYear);
        }else {
            currentYear = String.valueOf(Integer.valueOf(currentYear)+1);
            yearView.setText(currentYear);
        }
        yearList.add(currentYear);
        // Read before the new adapter is set, so the same tab is selected again after
        // setupWithViewPager.
        currentTabIndex = viewPager.getCurrentItem();
        viewPager.removeAllViews();
        pagerAdapter = new TjPagerAdapter(getSupportFragmentManager(),yearList);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(currentTabIndex).select();
        firstTab = tabLayout.getTabAt(0);
        secondTab = tabLayout.getTabAt(1);

    }
}
