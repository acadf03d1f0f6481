package unnamed;

import com.qq.taf.jce.JceStruct;

/** Receives a push from the shark connection; the result goes back through SharkConnection.sendSharkPushResult. */
public interface PushHandler {
    void onPush(int serviceID, long pushID, JceStruct pushBody);
}
