/*
 * An OkHttp interceptor that adds every entry of a fixed header map to each outgoing request, then
 * passes the request down the chain.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    public Map<String, String> headers;

    /**
     * 添加固定头
     */
    public HeaderInterceptor(Map<String, String> headerMaps) {
        this.headers = headerMaps;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // A null or empty map leaves the request unchanged. addHeader appends, so existing headers
        // with the same name stay.
        if (headers != null && headers.size() > 0) {
            Set<String> keys = headers.keySet();
            for (String headerKey : keys) {
                builder.addHeader(headerKey, headers.get(headerKey)).build();
            }
        }
        return chain.proceed(builder.build());
    }
}
