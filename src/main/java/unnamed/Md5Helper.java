/*
 * Turns a string into its MD5 digest as 32 lowercase hex characters. It returns an empty string
 * for null or empty input, or when no MD5 provider exists.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Helper {

  /**
   * MD5摘要方法，返回32位的十六进制字符串
   */
  @NonNull
  public static String md5(String str) {
    if (TextUtils.isEmpty(str)) {
      return "";
    }
    try {
      //拿到一个MD5转换器
      MessageDigest messageDigest = MessageDigest.getInstance("MD5");
      // getBytes() uses the platform default charset, so the digest of non-ASCII text depends on
      // that charset.
      byte[] byteArray = messageDigest.digest(str.getBytes());
      StringBuilder md5StrBuff = new StringBuilder();
      for (byte item : byteArray) {
        //one byte using hex to show, it represent two chars.
        String str2 = Integer.toHexString(item & 0xFF);
        if (1 == str2.length()) {
          md5StrBuff.append("0").append(str2);
        } else {
          md5StrBuff.append(str2);
        }
      }
      return md5StrBuff.toString();
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
    return "";
  }
}
