package com.example.overtime.ui.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the plain (unbound) screens; its back listener closes the screen. */
public class NewOverTimeBaseActivity extends AppCompatActivity {
    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };
}
