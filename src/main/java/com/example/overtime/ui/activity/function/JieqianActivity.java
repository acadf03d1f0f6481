/*
 * Screen built on the data-binding base activity, which takes its layout and the returned variable
 * id from these overrides, then calls ShenseHelper.shense after the base data setup.
 */
package com.example.overtime.ui.activity.function;

import android.os.Bundle;

import com.example.overtime.R;
import com.example.overtime.ui.activity.OverTimeBaseActivity;
import com.example.overtime.viewmodel.function.JieqianViewModel;

import unnamed.JieqianActivityBinding;
import unnamed.ShenseHelper;

public class JieqianActivity extends OverTimeBaseActivity<JieqianActivityBinding, JieqianViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.jieqian_activity;
    }

    @Override
    public int initVariableId() {
        return 14;
    }

    @Override
    public void initData() {
        super.initData();
        ShenseHelper.shense(this);
    }
}
