/*
 * Shows the coin balance, the bound Alipay account, and the withdrawal and reward histories, and
 * submits a withdrawal of one of three fixed amounts. The balance is read from the shared UserCoin
 * in MyApplication and the account from the stored DianDian user. onResume refreshes both, so
 * returning from SetAccountActivity shows a newly bound account. A withdrawal first checks the
 * balance locally, then calls AppRepository.withdraw; on success it lowers the shared balance by
 * the same coins and reloads the histories.
 */
package com.example.overtime.ui.activity.tixian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.overtime.R;
import com.example.overtime.bean.BaseListResponse;
import com.example.overtime.bean.BaseResponse;
import com.example.overtime.bean.DianDianUserBean;
import com.example.overtime.bean.RewardBean;
import com.example.overtime.bean.WithdrawBean;
import com.example.overtime.data.PreferenceRepository;
import com.example.overtime.data.source.AppRepository;
import com.example.overtime.tools.MyApplication;
import com.example.overtime.ui.activity.NewOverTimeBaseActivity;
import com.example.overtime.ui.activity.account.SetAccountActivity;

import java.text.DecimalFormat;

import unnamed.BaseResponseSubscriber;
import unnamed.RxSchedulers;
import unnamed.WithdrawAdapter;

/** 提现: pick an amount, withdraw to the bound Alipay account (else bind it first), see the history. */
public class GetMoneyActivity extends NewOverTimeBaseActivity implements View.OnClickListener {
    public static final int PAY_ALIPAY = 1;
    /**
     * Indexed by the position of the checked radio button in money_group, so the group's child
     * order must match this order.
     */
    private static final String[] AMOUNTS = {"0.3", "1", "5"};
    private TextView coinText, accountText, rewardText;
    private RadioGroup moneyGroup;
    private final WithdrawAdapter withdrawAdapter = new WithdrawAdapter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.get_money_activity);
        coinText = findViewById(R.id.tv_coin);
        accountText = findViewById(R.id.tv_account);
        rewardText = findViewById(R.id.tv_reward);
        moneyGroup = findViewById(R.id.money_group);
        findViewById(R.id.back).setOnClickListener(backClickListener);
        accountText.setOnClickListener(this);
        findViewById(R.id.tv_withdraw).setOnClickListener(this);
        RecyclerView list = findViewById(R.id.withdraw_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(withdrawAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showCoin();
        String alipay = alipay();
        accountText.setText(alipay == null ? "绑定支付宝账号 >" : "支付宝：" + alipay);
        loadHistory();
    }

    private void showCoin() {
        // A negative balance shows as 0. For example, 12345 coins gives 12345/10000f = 1.2345,
        // shown as "12345金币 ≈ 1.23元".
        int coin = Math.max(0, MyApplication.getApplication().getUserCoin().a);
        coinText.setText(coin + "金币 ≈ " + new DecimalFormat("0.00").format(coin / 10000f) + "元");
    }

    private String alipay() {
        DianDianUserBean user = PreferenceRepository.INSTANCE.getDiandianUserInfo();
        // Returns null both when no DianDian user is stored and when its account is empty, so
        // callers need only a null check.
        return user == null || TextUtils.isEmpty(user.getAlipayAccount()) ? null : user.getAlipayAccount();
    }

    @Override
    public void onClick(View v) {
        // The account row always opens the binding screen, and the withdraw button does too while
        // no account is bound.
        if (v.getId() == R.id.tv_account || alipay() == null) {
            startActivity(new Intent(this, SetAccountActivity.class));
            return;
        }
        // With nothing checked the id is -1, findViewById yields null and indexOfChild gives -1.
        // Math.max turns that into index 0, the 0.3 amount.
        int index = moneyGroup.indexOfChild(findViewById(moneyGroup.getCheckedRadioButtonId()));
        String money = AMOUNTS[Math.max(0, index)];
        // 10000 coins make one yuan.
        final int coins = Math.round(Float.parseFloat(money) * 10000);
        // Rounding absorbs float error: "0.3" parses to about 0.30000001, which times 10000 is
        // about 3000.0001 and rounds to 3000 coins; "5" needs 50000. The check uses only the
        // locally held balance.
        if (MyApplication.getApplication().getUserCoin().a < coins) {
            Toast.makeText(this, "金币不足", Toast.LENGTH_LONG).show();
            return;
        }
        // The amount is sent as the yuan string from AMOUNTS, not as coins, with PAY_ALIPAY as the
        // second argument.
        AppRepository.INSTANCE.withdraw(money, PAY_ALIPAY).compose(RxSchedulers.<BaseResponse>io_main())
                .subscribe(new BaseResponseSubscriber<BaseResponse>() {
                    @Override
                    public void onReceive(BaseResponse response) {
                        // The partner server took the coins off the ledger; the balance shown follows.
                        MyApplication.getApplication().getUserCoin().a -= coins;
                        showCoin();
                        Toast.makeText(GetMoneyActivity.this, "提现申请已提交", Toast.LENGTH_LONG).show();
                        // Reloads the lists so that the new request appears in the history.
                        loadHistory();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        Toast.makeText(GetMoneyActivity.this, msg, Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void loadHistory() {
        // Only the first page of 20 entries is fetched. The two requests run independently, and a
        // failure leaves the previous list or text in place.
        AppRepository.INSTANCE.withdrawList(1, 20).compose(RxSchedulers.<BaseListResponse<WithdrawBean>>io_main())
                .subscribe(new BaseResponseSubscriber<BaseListResponse<WithdrawBean>>() {
                    @Override
                    public void onReceive(BaseListResponse<WithdrawBean> response) {
                        // A null data list keeps the adapter's current rows.
                        if (response.getData() != null) {
                            withdrawAdapter.setData(response.getData());
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
        AppRepository.INSTANCE.rewardList(1, 20).compose(RxSchedulers.<BaseListResponse<RewardBean>>io_main())
                .subscribe(new BaseResponseSubscriber<BaseListResponse<RewardBean>>() {
                    @Override
                    public void onReceive(BaseListResponse<RewardBean> response) {
                        // For example, three entries of 10, 20 and 5 gold give "收益记录 3 条，共35金币". A
                        // null list shows 0 entries and 0 coins.
                        int gold = 0;
                        for (int i = 0; response.getData() != null && i < response.getData().size(); i++) {
                            gold += response.getData().get(i).getGold();
                        }
                        rewardText.setText("收益记录 " + (response.getData() == null ? 0 : response.getData().size()) + " 条，共" + gold + "金币");
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
    }
}
