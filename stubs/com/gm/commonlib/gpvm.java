// Stand-in for the game SDK's native request signer (com.gm.commonlib.gpvm, JNI); not the real library.
package com.gm.commonlib;

import java.security.MessageDigest;

public class gpvm {
    /** The X-Md5-Secret header value: here the MD5 hex of the first len chars of the body. */
    public static String stringFromJNI(String json, int len) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(json.substring(0, len).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
