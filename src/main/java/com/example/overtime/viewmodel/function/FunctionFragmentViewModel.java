/*
 * Keeps the state for a once-a-day lot draw. The constructor reads the "qiuqian" preferences, and
 * if the stored "data" value equals today's yyyyMMdd string, it restores the saved bean into the
 * name and two content fields; otherwise it sets both visibility flags to "0". refreshCommand
 * calls Getqiuqian, which requests a new lot and on success saves today's date and the bean as
 * JSON before filling the same fields. The string flags feed the two binding adapters, and
 * jieqianCommand opens the detail screen, which reads the same stored bean.
 */
package com.example.overtime.viewmodel.function;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.example.overtime.bean.QiuqianBean;
import com.example.overtime.ui.activity.function.JieqianActivity;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ActionCommand;
import unnamed.DateUtil;
import unnamed.JsonUtil;
import unnamed.OvertimeApi;
import unnamed.VoidCallback;

public class FunctionFragmentViewModel extends BaseViewModel {
    public ObservableField<String> qiuqianName = new ObservableField<>("");
    public ObservableField<String> contentFirst = new ObservableField<>("");
    public ObservableField<String> contentSecond = new ObservableField<>("");
    /**
     * Visibility flags hold "1" or "0" rather than booleans so the string-based binding adapters
     * below can read them.
     */
    public ObservableField<String> resultVisible = new ObservableField<>("0");
    public ObservableField<String> emptyVisible = new ObservableField<>("1");
    /**
     * Computed once when the view model is built, so the same-day check and the saved date both
     * use this value, even if the instance outlives the day.
     */
    public String today = DateUtil.getday("yyyyMMdd");

    public FunctionFragmentViewModel(@NonNull Application application) {
        super(application);
        SharedPreferences sd = getApplication().getSharedPreferences("qiuqian", Context.MODE_PRIVATE);
        String data = sd.getString("data", "");
        // Restore the lot already drawn today, if any
        if (data.equals(today)) {
            QiuqianBean bean = new QiuqianBean();
            String beanStr = sd.getString("qiuqianbean", "");
            // Replaces the empty bean made above; the saved content list must have at least two
            // entries, because indices 0 and 1 are read unguarded.
            bean = JsonUtil.stringToBean(beanStr, QiuqianBean.class);
            qiuqianName.set(bean.getData().getName());
            contentFirst.set(bean.getData().getContent().get(0));
            contentSecond.set(bean.getData().getContent().get(1));
            resultVisible.set("1");
            // Both flags become "1": a layout bound through visible_txt is shown, and one bound
            // through visible is hidden.
            emptyVisible.set("1");
        } else {
            resultVisible.set("0");
            emptyVisible.set("0");
        }
    }

    /**
     * Only the exact string "1" shows the layout; "0" or any other value sets GONE, and a null
     * value throws because equals is called on it.
     */
    @BindingAdapter("visible_txt")
    public static void setNewMessage(RelativeLayout imageView, String isVisible) {
        if (isVisible.equals("1")) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * The inverse of setNewMessage: "1" hides the layout and any other value shows it.
     */
    @BindingAdapter("visible")
    public static void setNoMessage(RelativeLayout imageView, String isVisible) {
        if (isVisible.equals("1")) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends a fixed app_id and app_version. The callback registered afterwards is the only place
     * the result is stored and shown.
     */
    public void Getqiuqian() {
        OvertimeApi api = new OvertimeApi();
        Map<String, Object> map = new HashMap<>();
        map.put("app_id", "10005");
        map.put("app_version", "1.0");
        api.setqiuqian(map);
        api.setQiuqianInterface(new OvertimeApi.QiuqianCallback() {
            @Override
            public void success(String msg, QiuqianBean bean) {
                SharedPreferences sd = getApplication().getSharedPreferences("qiuqian", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sd.edit();
                editor.putString("data", today);
                editor.putString("qiuqianbean", JsonUtil.beanToString(bean));
                // commit writes synchronously, so the date and bean are saved before the fields
                // change; a view model built later the same day then restores this lot instead of
                // showing the empty state.
                editor.commit();
                qiuqianName.set(bean.getData().getName());
                contentFirst.set(bean.getData().getContent().get(0));
                contentSecond.set(bean.getData().getContent().get(1));
                resultVisible.set("1");
                emptyVisible.set("1");
            }

            @Override
            public void fail(String msg, String code) {

            }
        });
    }

    public ActionCommand refreshCommand = new ActionCommand<>(new VoidCallback() {
        @Override
        public void call() {
            Getqiuqian();
        }
    });

    @Override
    public void onResume() {
        // Adds nothing beyond the base class; today's state is loaded only in the constructor.
        super.onResume();
    }

    public ActionCommand jieqianCommand = new ActionCommand<>(new VoidCallback() {
        @Override
        public void call() {
            // The opened screen's view model reads "qiuqianbean" from the same "qiuqian"
            // preferences written above.
            startActivity(JieqianActivity.class);
        }
    });
}
