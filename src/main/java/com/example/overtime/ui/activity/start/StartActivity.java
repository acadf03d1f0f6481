package com.example.overtime.ui.activity.start;

import android.os.Bundle;

import com.example.overtime.R;
import com.example.overtime.ui.activity.OverTimeBaseActivity;
import com.example.overtime.viewmodel.start.StartViewModel;

import unnamed.ActivityStartBinding;

/** The launcher: its view model loads the config and the user, then opens the next screen. */
public class StartActivity extends OverTimeBaseActivity<ActivityStartBinding, StartViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_start;
    }

    @Override
    public int initVariableId() {
        return 25;
    }
}
