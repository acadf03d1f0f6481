/*
 * Declares a connection that sends JCE requests by service ID, reports push results, exposes a
 * GUID and accepts a push handler. Requests return weak references to their tasks.
 */
package unnamed;

import com.qq.taf.jce.JceStruct;

import java.lang.ref.WeakReference;

public interface SharkConnection {
    void sendSharkPushResult(int serviceID, long pushID, int resultCode, JceStruct resultBody);

    String getGuid();

    void setPushHandler(PushHandler pushHandler);

    WeakReference<RequestTask> sendRequest(int serviceID, JceStruct requestBody, JceStruct responseBody, int timeOut, JceResponseHandler responseHandler);

    WeakReference<RequestTask> sendRequestWithTimeout(int serviceID, JceStruct requestBody, JceStruct responseBody, int timeOut, JceResponseHandler responseHandler, long timeoutMillis);
}
