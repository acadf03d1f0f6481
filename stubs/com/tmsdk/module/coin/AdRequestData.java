// Stand-in for the TMSDK coin module's ad request data; a plain stand-in. b is the ad position id.
package com.tmsdk.module.coin;

public class AdRequestData {
    public int b;
}
