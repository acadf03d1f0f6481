/*
 * Placeholder view model for the main screen; its constructor only passes the application to
 * BaseViewModel.
 */
package com.example.overtime.viewmodel.main;

import android.app.Application;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MainViewModel extends BaseViewModel {

    public MainViewModel(@NonNull Application application) {
        super(application);

    }

}
