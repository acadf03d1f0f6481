/*
 * Maps an MCC+MNC string to one of four carrier constants by prefix match.
 */
package unnamed;

import android.content.Context;

/**
 * 获取网络运营商信息
 */
public class CarrierUtils {

    public static final int CARRIER_CMCC = 0;
    public static final int CARRIER_CUCC = 1;
    public static final int CARRIER_CTCC = 2;
    public static final int CARRIER_UNKONWN = -1;

    /**
     * 中国移动	     46000 46002 46007
     * 中国联通	     46001
     * 中国电信	     46003
     */
    public static int parseCarrier(String mccmnc){
        if(mccmnc == null){
            return CARRIER_UNKONWN;
        }
        // Because these are prefix checks, a longer string such as "4600012" still classifies by
        // its first five digits. Null or any other prefix gives CARRIER_UNKONWN.
        if(mccmnc.startsWith("46000") || mccmnc.startsWith("46002") || mccmnc.startsWith("46007")){
            return CARRIER_CMCC;
        }else if(mccmnc.startsWith("46001")){
            return CARRIER_CUCC;
        }else if(mccmnc.startsWith("46003")){
            return CARRIER_CTCC;
        }else{
            return CARRIER_UNKONWN;
        }
    }

    public static int getCarrier(Context context, String mccmnc) {
        // The result depends only on mccmnc.
        return parseCarrier(mccmnc);
    }
}
