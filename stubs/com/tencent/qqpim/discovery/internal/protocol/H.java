// Stand-in for the discovery SDK ad item (obfuscated name); a plain stand-in with the fields the project reads and writes.
package com.tencent.qqpim.discovery.internal.protocol;

import java.util.ArrayList;

public class H {
    public d Ub;
    public int Wb, Xb;
    public float percentSpent;
    public long Yb;
    public ArrayList<z> Vb;
}
