// Stand-in for the discovery SDK one tracking url list (obfuscated name); a plain stand-in with the fields the project reads and writes.
package com.tencent.qqpim.discovery.internal.protocol;

import java.util.ArrayList;

public class t {
    public ArrayList<String> Db;
}
