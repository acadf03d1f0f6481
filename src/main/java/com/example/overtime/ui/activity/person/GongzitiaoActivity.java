/*
 * Screen that inflates R.layout.gongzitiao_activity and, after the base class's initData, only
 * calls ShenseHelper.shense on itself; its data handling lives in GongzitiaoViewModel.
 */
package com.example.overtime.ui.activity.person;

import android.os.Bundle;

import com.example.overtime.R;
import com.example.overtime.ui.activity.OverTimeBaseActivity;
import com.example.overtime.viewmodel.person.GongzitiaoViewModel;

import unnamed.GongzitiaoActivityBinding;
import unnamed.ShenseHelper;

public class GongzitiaoActivity extends OverTimeBaseActivity<GongzitiaoActivityBinding, GongzitiaoViewModel> {


    @Override
    public void initData() {
        super.initData();
        ShenseHelper.shense(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.gongzitiao_activity;
    }

    @Override
    public int initVariableId() {
        return 11;
    }

}
