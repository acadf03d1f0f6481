// Stand-in for the discovery SDK tracking url lists (obfuscated name); a plain stand-in with the fields the project reads and writes.
package com.tencent.qqpim.discovery.internal.protocol;

public class u {
    public t qb, rb, tb, ub, vb, wb, xb, yb, zb, Ab, Bb;
}
