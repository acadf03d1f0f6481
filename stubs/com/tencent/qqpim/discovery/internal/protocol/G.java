// Stand-in for the discovery SDK SDK ad slot item (obfuscated name); a plain stand-in with the fields the project reads and writes.
package com.tencent.qqpim.discovery.internal.protocol;

public class G {
    public F xa;
    public int positionId;
}
