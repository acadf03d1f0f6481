// Stand-in for the discovery SDK ad template (obfuscated name); a plain stand-in with the fields the project reads and writes.
package com.tencent.qqpim.discovery.internal.protocol;

import java.util.ArrayList;

public class j {
    public String text1, text2, text3, text4, Ua, Va, Wa, videoUrl, zipUrl;
    public int Xa;
    public ArrayList<String> imgList;
}
