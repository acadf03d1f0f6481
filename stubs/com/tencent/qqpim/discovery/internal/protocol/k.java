// Stand-in for the discovery SDK ad extra info (obfuscated name); a plain stand-in with the fields the project reads and writes.
package com.tencent.qqpim.discovery.internal.protocol;

public class k {
    public int bb, cb, scenes, db, rotation, eb;
    public boolean isDeepLink;
}
