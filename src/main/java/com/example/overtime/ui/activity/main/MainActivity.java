/*
 * Hosts the app's main screen: a bottom tab bar that switches among the fragments held in
 * mFragments, plus a consent dialog shown until the user agrees. initData runs its steps in order.
 * It shows the dialog when no agreement is stored, builds the fragment list, then builds the tabs,
 * so the tab listener indexes a list that already exists. The tabs and the fragment list both
 * depend on the same showMakeMoney flag, giving either four or three entries in matching order. A
 * double back press exits, and pauses and resumes are reported to an analytics agent.
 */
package com.example.overtime.ui.activity.main;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.overtime.R;
import com.example.overtime.tools.MyApplication;
import com.example.overtime.ui.activity.CheckPermissionsActivity;
import com.example.overtime.ui.activity.makemoney.MakeMoneyFragment;
import com.example.overtime.ui.activity.web.LoadingWeb;
import com.example.overtime.ui.fragment.FunctionFragment;
import com.example.overtime.ui.fragment.MainFragment;
import com.example.overtime.ui.fragment.PersonFragment;
import com.example.overtime.viewmodel.main.MainViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityMainBinding;
import unnamed.AdManager;
import unnamed.TabItemSelectedListener;
import unnamed.ToastUtils;

public class MainActivity extends CheckPermissionsActivity<ActivityMainBinding, MainViewModel> {

    /**
     * Fragments in tab order, so index i here is tab i. Filled by initFragment and cleared in
     * onDestroy.
     */
    public List<Fragment> mFragments;
    public SharedPreferences sharedPreferences;

    public View rootView;
    public AlertDialog.Builder builder;
    public MyApplication myApplication;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public void initData() {
        builder = new AlertDialog.Builder(this);
        sharedPreferences = getSharedPreferences("xieyiAndzhence", Context.MODE_PRIVATE);
        // A missing key reads as "0", so the consent dialog appears on first launch and on every
        // later launch until the agree button stores "1".
        if (sharedPreferences.getString("agree", "0").equals("0")) {
            setsrDialog();
        }
        initFragment();
        initBottomTab();
        AdManager.get().requestPermissionIfNecessary(this);
    }

    /**
     * Builds the tab bar from the same showMakeMoney flag as initFragment. The extra earning tab
     * sits second, matching the fragment added second, so tab indices stay aligned with
     * mFragments.
     */
    private void initBottomTab() {
        boolean res = MyApplication.getApplication().showMakeMoney();
        (res
                ? binding.navigationView.material()
                        .addItem(R.mipmap.icon_home_default, R.mipmap.icon_home_selected, "首页", Color.parseColor("#1880F6"))
                        .addItem(R.mipmap.tab_icon_zq_default,R.mipmap.tab_icon_zq_selected, "赚钱",Color.parseColor("#FFFF7D23"))
                        .addItem(R.mipmap.icon_fx_default, R.mipmap.icon_fx_select, "发现", Color.parseColor("#1880F6"))
                        .addItem(R.mipmap.icon_mine_default, R.mipmap.icon_mine_select, "我的", Color.parseColor("#1880F6"))
                        .setDefaultColor(ContextCompat.getColor(this, R.color.select))
                : binding.navigationView.material()
                        .addItem(R.mipmap.icon_home_default, R.mipmap.icon_home_selected, "首页", Color.parseColor("#1880F6"))
                        .addItem(R.mipmap.icon_fx_default, R.mipmap.icon_fx_select, "发现", Color.parseColor("#1880F6"))
                        .addItem(R.mipmap.icon_mine_default, R.mipmap.icon_mine_select, "我的", Color.parseColor("#1880F6"))
                        .setDefaultColor(ContextCompat.getColor(this, R.color.select)))
                .build().addTabItemSelectedListener(new TabItemSelectedListener() {
                               @Override
                               public void onSelected(int index, int old) {
                                   FragmentManager fm = getSupportFragmentManager();
                                   FragmentTransaction fragmentTransition = fm.beginTransaction();
                                   // Fragments after the first are attached on their first
                                   // selection. After that they are only shown or hidden, so each
                                   // keeps its state. The old tab's fragment is hidden in both
                                   // cases.
                                   if (!mFragments.get(index).isAdded()) {
                                       fragmentTransition.hide(mFragments.get(old))
                                               .add(R.id.frameLayout, mFragments.get(index))
                                               .commit();
                                   } else {
                                       fragmentTransition.hide(mFragments.get(old))
                                               .show(mFragments.get(index))
                                               .commit();
                                   }
                               }

                               @Override
                               public void onRepeat(int i) {

                               }
                           }
        );
    }

    /**
     * Creates every tab fragment up front but attaches only the first to the container.
     * commitAllowingStateLoss lets this commit proceed even if the activity state was already
     * saved.
     */
    private void initFragment() {

        mFragments = new ArrayList<>();
        mFragments.add(new MainFragment());
        boolean res = MyApplication.getApplication().showMakeMoney();
        //创建fragment
        if (res)
            mFragments.add(MakeMoneyFragment.getInstance());
        mFragments.add(new FunctionFragment());
        mFragments.add(new PersonFragment());

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.frameLayout, mFragments.get(0));
        transaction.commitAllowingStateLoss();

    }


    /**
     * Builds the non-cancelable consent dialog. Only the agree button closes it and records
     * consent, while the other button just shows a toast.
     */
    private void setsrDialog() {
        View diaView = View.inflate(this, R.layout.alertdialog_layout, null);
        TextView content = diaView.findViewById(R.id.content);
        TextView zbsy = diaView.findViewById(R.id.zbsy);
        TextView ty = diaView.findViewById(R.id.ty);
        builder.setView(diaView);
        final AlertDialog dialog = builder.create();
        dialog.show();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        window.getDecorView().setPadding(0, 0, 0, 0);//去除padding
        window.setGravity(Gravity.CENTER);//设置居中
        dialog.setCancelable(false); //dialog外部不能取消
        window.setAttributes(windowParams);
        dialog.getWindow().setBackgroundDrawableResource(
                R.drawable.dialogbg);
        String string21 = "欢迎使用记加班考勤记录！我们非常重视您的个人信息和隐私保护。在您使用记加班考勤记录服务前，请仔细阅读";
        String string22 = "《用户协议》", string23 = " 《隐私政策》";
        String string24 = "，我们将严格按照您同意的各项条款使用您的个人信息，" +
                "以便为您提供更好的服务。\n" +
                "如您同意，请点击“同意”开始使用我们的产品和服务";
        String string2 = string21 + string22 + string23 + string24;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(string2); //设置颜色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4A90E2")),
                string21.length(), string21.length() + string22.length() + string23.length()
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // With L the length of string21, the colored range is L to L+13, since the two titles are
        // 6 and 7 characters and the second starts with a space. The user-agreement link covers L
        // to L+7 and the privacy link covers L+8 to L+13.
        spannableString.setSpan(new AgreementSpan(1), string21.length(),
                string21.length() + string22.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AgreementSpan(2), string21.length() + string22.length() + 2,
                string21.length() + string22.length() + string23.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        //去掉点击背景色
        content.setHighlightColor(content.getResources().getColor(android.R.color.transparent));
        content.setText(spannableString);
        ty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("agree", "1");
                // commit writes synchronously, so the stored consent is on disk before the dialog
                // closes.
                editor.commit();
                dialog.dismiss();
            }
        });
        zbsy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showLongSafe("需要同意后才能继续使用记加班考勤记录服务");
            }
        });
        // The width is set after show, to 80% of the display width; for a 1080-pixel display that
        // is 864 pixels.
        Display d = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.8);
        dialog.getWindow().setAttributes(p);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the fragment references held by the list.
        if (mFragments != null) {
            mFragments.clear();
            mFragments = null;
        }
    }

    /**
     * Time of the last back press that showed the exit toast; 0 until the first one.
     */
    public long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores auto-repeat from a held key. A second press within 2000 ms
        // of the toast exits. For example, presses at 0 and 1500 ms exit, while a second press
        // 2500 ms later only shows the toast again and restarts the window.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                // finish is followed by System.exit, ending the whole process rather than just
                // this screen.
                this.finish();
                System.exit(0);
            }
            // Returning true consumes the back key, so the default back handling does not also
            // close the activity.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the pause to the analytics agent, paired with the report in onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Clickable span for the consent text. A linkType of 1 opens the user agreement and any other
     * value opens the privacy policy, each in the LoadingWeb activity with a title and url passed
     * in a Bundle.
     */
    public class AgreementSpan extends ClickableSpan {

        public int linkType = 0;

        public AgreementSpan(int res) {
            super();
            linkType = res;
        }

        @Override
        public void onClick(@NonNull View view) {
            Bundle bundle = new Bundle();
            if (linkType == 1) {
                bundle.putString("title", "记加班考勤记录用户使用协议");
                bundle.putString("url", "https://agreement.example/h5/agreement/user/android");
            } else {
                bundle.putString("title", "记加班考勤记录隐私政策");
                bundle.putString("url", "https://agreement.example/h5/agreement/privacy/android?union=xiaomi");
            }
            startActivity(LoadingWeb.class, bundle);
        }

        /**
         * Draws the link in the same blue as the color span, without an underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {    // 点击字体的显示样式
            ds.setColor(Color.parseColor("#4A90E2"));
            ds.setUnderlineText(false);
        }
    }

}
