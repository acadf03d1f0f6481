/*
 * Shows the details of the saved lot. The constructor reads "qiuqianbean" once from the "qiuqian"
 * preferences and fills the type name, name, two content lines and the explanation, prefixed with
 * "解：". There is no date check here, so it shows whichever bean was saved last; closeCommand
 * finishes the screen.
 */
package com.example.overtime.viewmodel.function;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.example.overtime.bean.QiuqianBean;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ActionCommand;
import unnamed.JsonUtil;
import unnamed.VoidCallback;

public class JieqianViewModel extends BaseViewModel {
    public ObservableField<String> typeName = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> contentFirst = new ObservableField<>();
    public ObservableField<String> contentSecond = new ObservableField<>();
    public ObservableField<String> explanation = new ObservableField<>();

    public JieqianViewModel(@NonNull Application application) {
        super(application);
        SharedPreferences sd = getApplication().getSharedPreferences("qiuqian", Context.MODE_PRIVATE);
        QiuqianBean bean = new QiuqianBean();
        String beanStr = sd.getString("qiuqianbean", "");
        // If the conversion yields null, every field stays unset, which is why the null check
        // below guards all reads.
        bean = JsonUtil.stringToBean(beanStr, QiuqianBean.class);
        if (bean!=null){
            typeName.set(bean.getData().getType().getName());
            name.set(bean.getData().getName());
            // Expects at least two content entries, the same as the list screen that saved the
            // bean.
            contentFirst.set(bean.getData().getContent().get(0));
            contentSecond.set(bean.getData().getContent().get(1));
            explanation.set("解：" + bean.getData().getExplain());
        }
    }

    public ActionCommand closeCommand = new ActionCommand<>(new VoidCallback() {
        @Override
        public void call() {
            // Closes this screen and returns to the one that started it.
            finish();
        }
    });
}
