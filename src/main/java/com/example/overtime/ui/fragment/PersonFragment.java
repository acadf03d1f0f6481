/*
 * Sets up the personal page: initData calls ShenseHelper.shense, wires a share button that sends a
 * fixed download link as plain text through the system chooser, and shows the game entry only when
 * both showMakeMoney and canShowGame return true.
 */
package com.example.overtime.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.example.overtime.R;
import com.example.overtime.tools.MyApplication;
import com.example.overtime.viewmodel.person.PersonFragmentViewModel;

import unnamed.BaseFragment;
import unnamed.PersonBaseBinding;
import unnamed.ShenseHelper;

public class PersonFragment extends BaseFragment<PersonBaseBinding, PersonFragmentViewModel> {

    @Override
    public void initData() {
        super.initData();

        ShenseHelper.shense(getActivity());
        // Both views are found through the hosting activity, so its layout must contain fenxiang
        // and v_game.
        getActivity().findViewById(R.id.fenxiang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "https://files.example/download/app.apk");
                intent.setType("text/plain");
                // Wrapping the intent in createChooser shows the app picker with the given title.
                startActivity(Intent.createChooser(intent, "分享到"));
            }
        });

        if (MyApplication.getApplication().showMakeMoney() && MyApplication.getApplication().canShowGame() ) {
            getActivity().findViewById(R.id.v_game).setVisibility(View.VISIBLE);
        } else {
            getActivity().findViewById(R.id.v_game).setVisibility(View.GONE);
        }
    }

    @Override
    public int initVariableId() {
        // Fixed binding variable id handed to BaseFragment.
        return 24;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.person_fragment;
    }
}
