package unnamed;

import com.qq.taf.jce.JceStruct;

/** 接收Jce数据的回调接口 */
public interface JceResponseHandler {

  /**
   * 接收数据
   */
  void onResponse(int uSeqNo, int uCmd, int uReqId, int uResult, JceStruct jceRspStruct);

}
