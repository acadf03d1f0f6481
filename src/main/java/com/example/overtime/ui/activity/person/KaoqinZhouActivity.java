/*
 * Screen where a TimePeriodPickerDialog edits the view model's workday and cycle text. Each
 * viewModel.uiEvents.toastEvent emission builds a new dialog seeded from getWorkday(). The
 * dialog's button writes the chosen period text to cycleText and its position to setWorkday, then
 * closes it.
 */
package com.example.overtime.ui.activity.person;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.example.overtime.R;
import com.example.overtime.ui.activity.OverTimeBaseActivity;
import com.example.overtime.viewmodel.person.KaoqinZhouViewModel;

import unnamed.KaoqinZhouActivityBinding;
import unnamed.ShenseHelper;
import unnamed.TimePeriodPickerDialog;

public class KaoqinZhouActivity extends OverTimeBaseActivity<KaoqinZhouActivityBinding, KaoqinZhouViewModel> {

    public TimePeriodPickerDialog kaoqinDialog;

    @Override
    public void initData() {
        super.initData();
        ShenseHelper.shense(this);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.toastEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The dialog gets workday minus one, so a workday of 3 opens on position 2; a new
                // dialog per event means the seed always reflects the current workday.
                kaoqinDialog = new TimePeriodPickerDialog(KaoqinZhouActivity.this, R.style.NoYYBottomDialog, viewModel.getWorkday()-1);
                kaoqinDialog.show();
                kaoqinDialog.buttonSetOnclick(new TimePeriodPickerDialog.ButtonClickListener() {
                    @Override
                    public void onclick(View view) {
                        // cycleText is set before setWorkday, both from the same dialog state, and
                        // the dialog is dismissed only after both are stored.
                        viewModel.cycleText.set(kaoqinDialog.getshiduan());
                        viewModel.setWorkday(kaoqinDialog.getPosition());
                        kaoqinDialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.kaoqinzhou_activity;
    }

    @Override
    public int initVariableId() {
        return 15;
    }

}
