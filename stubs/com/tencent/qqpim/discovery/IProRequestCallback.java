// Stand-in for the discovery SDK's request callback; a plain stand-in.
package com.tencent.qqpim.discovery;

import com.qq.taf.jce.JceStruct;

public interface IProRequestCallback {
    void onCallback(int code, JceStruct response);
}
