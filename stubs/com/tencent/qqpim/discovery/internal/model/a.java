// Stand-in for the discovery SDK ad model (obfuscated name); a plain stand-in with the fields the project reads and writes.
package com.tencent.qqpim.discovery.internal.model;

public class a {
    public f te;
    public int W;
    public int Wb;
    public int Xb;
}
