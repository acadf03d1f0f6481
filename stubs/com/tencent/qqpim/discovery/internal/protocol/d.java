// Stand-in for the discovery SDK ad body (obfuscated name); a plain stand-in with the fields the project reads and writes.
package com.tencent.qqpim.discovery.internal.protocol;

public class d {
    public int sa;
    public j ta;
    public i content;
    public k wa;
    public byte[] context;
    public long va;
}
