// Stand-in for the discovery SDK SDK ad slot info (obfuscated name); a plain stand-in with the fields the project reads and writes.
package com.tencent.qqpim.discovery.internal.protocol;

public class F {
    public long sa;
    public String Hb, appId;
    public int sdkType, Ib, requestTimeout;
}
