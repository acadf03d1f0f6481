// Stand-in for GDT's ADSize; not the real SDK.
package com.qq.e.ads.banner;

public class ADSize {
    public static final ADSize BANNER = new ADSize();
}
