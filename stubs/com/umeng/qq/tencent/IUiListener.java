// Stand-in for the QQ sign-in SDK's IUiListener (shipped inside Umeng's QQ module, not on Maven Central).
package com.umeng.qq.tencent;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
