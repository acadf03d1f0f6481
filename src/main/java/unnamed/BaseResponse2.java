/*
 * Base class for Gson-parsed responses: the resp_common JSON object maps to CommonResponse, whose
 * ret and msg fields hold the return code and message. A response counts as successful only when
 * that common block is present and its code is zero.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 返回内容的基类
 */
public class BaseResponse2 {

    @SerializedName("resp_common")
    public CommonResponse respCommon;

    public CommonResponse getRespCommon() {
        return respCommon;
    }

    public void setRespCommon(CommonResponse respCommon) {
        this.respCommon = respCommon;
    }

    /**
     * Zero is the only success code; a response whose JSON had no resp_common counts as failed
     * instead of throwing.
     */
    public boolean isSuccessful(){
        return respCommon != null && CommonResponse.codeOf(respCommon)==0;
    }

    /**
     * 公共结构体
     */
    public static class CommonResponse {

        /*协议数据结构*/
        @SerializedName("ret")
        public int returnCode;
        @SerializedName("msg")
        public String message;

        /**
         * A null respCommon throws NullPointerException, so isSuccessful checks for null before
         * calling this.
         */
        public static int codeOf(CommonResponse respCommon){
            return respCommon.returnCode;
        }
        public int getReturnCode() {
            return returnCode;
        }

        public String getMessage() {
            return message;
        }
    }

}
