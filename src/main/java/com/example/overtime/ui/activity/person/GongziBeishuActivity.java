/*
 * Screen that reads four string extras, gzr_bs, sxr_bs, jjr_bs and xiaoshixin, from its starting
 * intent. It packs them into a single map added to list and hands list to
 * GongzibeishuViewModel.setListMessage. initParam fills list and initData passes it on, so the
 * entry is present when setListMessage is called only if initParam ran first.
 */
package com.example.overtime.ui.activity.person;

import android.os.Bundle;

import com.example.overtime.R;
import com.example.overtime.ui.activity.OverTimeBaseActivity;
import com.example.overtime.viewmodel.person.GongzibeishuViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.GongzibeishuActivityBinding;
import unnamed.ShenseHelper;

public class GongziBeishuActivity extends OverTimeBaseActivity<GongzibeishuActivityBinding, GongzibeishuViewModel> {
    public List<Map<String, String>> list = new ArrayList<>();


    @Override
    public void initData() {
        super.initData();
        ShenseHelper.shense(this);
        viewModel.setListMessage(list);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = new Bundle();
        // The new Bundle above is replaced at once; getExtras returns null when the intent carries
        // no extras, and the getString calls below would then fail.
        bundle = this.getIntent().getExtras();
        Map<String, String> m = new HashMap<String, String>();
        // A missing key stores null under that name rather than dropping the entry.
        m.put("gzr_bs", bundle.getString("gzr_bs"));
        m.put("sxr_bs", bundle.getString("sxr_bs"));
        m.put("jjr_bs", bundle.getString("jjr_bs"));
        m.put("xiaoshixin", bundle.getString("xiaoshixin"));
        list.add(m);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.gongzibeishu_activity;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

}
