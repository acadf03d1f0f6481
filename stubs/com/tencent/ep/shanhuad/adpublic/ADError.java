// Stand-in for the Shanhu (Tencent) ad SDK's ADError; not the real SDK.
package com.tencent.ep.shanhuad.adpublic;

public class ADError {
    public int code;
    public String msg;

    public ADError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
