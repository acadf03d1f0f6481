// Stand-in for the QQ sign-in SDK's UiError (shipped inside Umeng's QQ module, not on Maven Central).
package com.umeng.qq.tencent;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
