// Stand-in for GDT's NativeUnifiedADData; not the real SDK. The app uses it only as a type.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
