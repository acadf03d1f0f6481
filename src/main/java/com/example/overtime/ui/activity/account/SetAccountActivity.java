/*
 * Lets the user enter a name and an account and sends them to AppRepository.bindingAlipay.
 * Watchers on the two text fields keep the name and account fields current and recompute
 * bindEnabled, which also sets the bind button's background. A tap on the bind button opens a
 * BindTrueDialog when the flag is set, and otherwise shows a toast. The dialog's confirm callback
 * starts the request. On success the account is written into the stored user info and the screen
 * closes.
 */
package com.example.overtime.ui.activity.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.example.overtime.R;
import com.example.overtime.bean.BaseResponse;
import com.example.overtime.data.PreferenceRepository;
import com.example.overtime.data.source.AppRepository;
import com.example.overtime.ui.activity.NewOverTimeBaseActivity;

import unnamed.BaseResponseSubscriber;
import unnamed.BindTrueDialog;
import unnamed.RxSchedulers;
import unnamed.ShenseHelper;

public class SetAccountActivity extends NewOverTimeBaseActivity implements View.OnClickListener, BindTrueDialog.BindTrueListener {
    public EditText nameEdit;
    public EditText accountEdit;
    public TextView bindButton;

    public String name;
    public String account;

    /**
     * Starts false, so a tap before any typing only shows the toast. Each watcher recomputes it on
     * every change to its own field and reads the other field's last stored value.
     */
    public boolean bindEnabled = false;

    public BindTrueDialog bindDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShenseHelper.shense(this);
        setContentView(R.layout.set_account_activity);
        // Must follow setContentView, because initView looks up views in the inflated layout.
        initView();
    }

    private void initView() {
        nameEdit = findViewById(R.id.name_edit);
        accountEdit = findViewById(R.id.account_edit);
        bindButton = findViewById(R.id.tv_bind);
        bindButton.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);


        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The stored value is updated before the check, so the check sees the new text.
                // For example, with account "a", clearing this field gives name "", and the button
                // turns disabled.
                name = s.toString();
                // The same condition and backgrounds appear in the account watcher below, so a
                // change to the enabling rule must be made in both places.
                if(!TextUtils.isEmpty(account) && !TextUtils.isEmpty(name)){
                    bindEnabled = true;
                    bindButton.setBackgroundResource(R.mipmap.btn_tx);
                }else {
                    bindEnabled = false;
                    bindButton.setBackgroundResource(R.drawable.tx_money_no_enough_bg);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        accountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                account = s.toString();
                // An account typed before any name leaves name null, and TextUtils.isEmpty treats
                // null as empty, so the button stays disabled.
                if(!TextUtils.isEmpty(account) && !TextUtils.isEmpty(name)){
                    bindEnabled = true;
                    bindButton.setBackgroundResource(R.mipmap.btn_tx);
                }else {
                    bindEnabled = false;
                    bindButton.setBackgroundResource(R.drawable.tx_money_no_enough_bg);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.tv_bind:
                // The flag is checked again here because a tap on the button always reaches this
                // handler, whatever its background shows.
                if(bindEnabled){
                    startDialog();
                }else {
                    Toast.makeText(this, "请输入帐号和真实姓名！", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    private void startDialog() {
        bindDialog = new BindTrueDialog();
        // The dialog receives the values as they are when the button is tapped. Later edits don't
        // reach the text already handed over.
        bindDialog.setMessage(name,account);
        bindDialog.show(getSupportFragmentManager(),"bind");
        // The listener is set after show. The dialog therefore has no listener until this line
        // runs.
        bindDialog.setOnBindListener(this);
    }

    // On confirm, binding receives the activity's name and account fields as they stand when the
    // button is pressed. A dialog restored after a rotation finds this activity as its listener.
    @Override
    public void trueBtn() {
        binding(name,account);
    }

    private void binding(String name, String account) {
        AppRepository.INSTANCE.bindingAlipay(name,account)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseResponseSubscriber<BaseResponse>(){
                    @Override
                    public void onReceive(BaseResponse bind) {
                        Log.i("SetAccountActivity", "success" );
                        Toast.makeText(SetAccountActivity.this, "绑定成功", Toast.LENGTH_LONG).show();
                        // This account is binding's parameter, the value captured on confirm, not
                        // a later edit of the field.
                        PreferenceRepository.INSTANCE.getDiandianUserInfo().setAlipayAccount(account);
                        finish();
                    }
                    @Override
                    public void onFail(String code, String message){
                        // Failures only show the server message, and only while the activity is
                        // not already closing.
                        if(!isFinishing()) {
                            Toast.makeText(SetAccountActivity.this, message, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }
}
