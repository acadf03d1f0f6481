// Stand-in for the discovery SDK channel info (obfuscated name); a plain stand-in with the fields the project reads and writes.
package com.tencent.qqpim.discovery.internal.protocol;

public class w {
    public int type;
    public String Eb;
}
