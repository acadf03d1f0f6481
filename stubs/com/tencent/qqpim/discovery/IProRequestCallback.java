package com.tencent.qqpim.discovery;

import com.qq.taf.jce.JceStruct;

// Stand-in for the discovery SDK's request callback; a plain stand-in.
public interface IProRequestCallback {
    void onCallback(int code, JceStruct response);
}
