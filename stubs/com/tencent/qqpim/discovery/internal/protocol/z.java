// Stand-in for the discovery SDK guide entry (obfuscated name); a plain stand-in with the fields the project reads and writes.
package com.tencent.qqpim.discovery.internal.protocol;

public class z {
    public int Lb;
    public String text;
}
