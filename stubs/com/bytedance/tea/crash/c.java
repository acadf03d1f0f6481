// Stand-in for ByteDance "tea crash" crash-type enum (obfuscated name c); a plain stand-in.
package com.bytedance.tea.crash;

public enum c {
    JAVA("java"), NATIVE("native"), ANR("anr");

    private final String name;

    c(String name) {
        this.name = name;
    }

    public String a() {
        return name;
    }
}
