/*
 * Shows a refreshable list screen. initData applies the ShenseHelper setup, gives the binding an
 * item binder adapter and asks the view model for its data. The view model then signals through
 * its refresh and load-more commands, which the observers set up in initViewObservable turn into
 * finishing the refresh layout's indicators.
 */
package com.example.overtime.ui.activity.main;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.example.overtime.R;
import com.example.overtime.ui.activity.OverTimeBaseActivity;
import com.example.overtime.viewmodel.main.MinxiViewModel;

import unnamed.BindingItemBinder;
import unnamed.MinxiBinding;
import unnamed.ShenseHelper;

public class MinxiActivity extends OverTimeBaseActivity<MinxiBinding, MinxiViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.minxi_activity;
    }


    @Override
    public int initVariableId() {
        return 22;
    }

    @Override
    public void initData() {
        super.initData();
        ShenseHelper.shense(this);
        // The adapter is set before request, so items arriving from the view model already have a
        // binder.
        binding.setAdapter(new BindingItemBinder());
        viewModel.request();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each command only ends the matching refresh or load-more indicator. observe(this, ...) keeps
        // these observers bound to the activity lifecycle.
        viewModel.commands.refreshAction.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishRefreshing();
            }
        });
        viewModel.commands.loadMoreAction.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishLoadmore();
            }
        });

    }


}
