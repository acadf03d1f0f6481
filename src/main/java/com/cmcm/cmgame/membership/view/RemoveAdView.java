package com.cmcm.cmgame.membership.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cmcm.cmgame.membership.bean.MemberInfoRes;

import unnamed.MemberInfoManager;

/** The "remove ads" label on an ad card: shown to members-to-be, hidden for VIP users. */
public class RemoveAdView extends TextView {
    private int source;

    public RemoveAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void refreshView(int scene) {
        MemberInfoRes info = MemberInfoManager.getMemberInfo();
        setVisibility(info != null && info.isVip() ? GONE : VISIBLE);
        setTag(source + ":" + scene);
    }
}
