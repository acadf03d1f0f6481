/*
 * Wraps OkHttp for the SDK's JSON and binary requests. The blocking calls (postSync, getSync,
 * getSyncWithHeaders, post2) either parse the body with Gson or return it raw, and they rethrow
 * any failure unchanged through sneakyThrow. The async calls enqueue on the shared
 * HttpClientManager client and report through an HttpCallback. buildUrl appends query parameters.
 * buildHeaders derives a header set, including X-Md5-Secret, from a JSON string; postBinaryAsync
 * and getSync pair that header set with their request. postSync and post2 build a fresh
 * OkHttpClient per call rather than using the shared one.
 */
package unnamed;

import android.text.TextUtils;

import com.gm.commonlib.gpvm;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpUtil {
    /**
     * In this class it is used only by postBinaryAsync, which sends its JSON text under this type.
     */
    public static final MediaType OCTET_STREAM_TYPE = MediaType.parse("application/octet-stream");
    public static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    public static String getTimestamp() {
        // Whole seconds since the epoch as decimal text: 1700000000999 ms divides down to
        // "1700000000". buildHeaders sends this as X-Ts.
        return Long.toString(System.currentTimeMillis() / 1000);
    }

    /**
     * 同步post请求
     */
    public static <T> T postSync(String url, Headers headers, Map<String, Object> params, String json,
                                 Class<T> clazz) {
        if (TextUtils.isEmpty(url)) {
            throw new RuntimeException("postSync Url can not be null.");
        }
        // A non-null params map is folded into the URL by buildUrl; an empty map leaves the URL
        // unchanged.
        if (params != null) {
            url = buildUrl(params, url);
        }

        Logger3.logDebug("gamesdk_HttpUtil","post: url=" + url + " json=" + json);

        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();

        if (headers != null) builder.headers(headers);
        // With no JSON, no body is set, so the request goes out with the builder's default GET
        // method.
        if (!TextUtils.isEmpty(json)) builder.post(RequestBody.create(JSON_TYPE, json));

        Response response = null;
        try {
            // execute blocks the calling thread until the response arrives, so this must not run
            // on Android's main thread.
            response = client.newCall(builder.url(url).build()).execute();
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                // A success with no body, or with an empty body, yields null; otherwise Gson maps
                // the text onto clazz.
                if (body == null) {
                    return null;
                }
                String responseBody = body.string();
                Logger3.logDebug("gamesdk_HttpUtil","postSync code:" + response.code() + "  url: " + url + " responseBody: " + responseBody);
                if (TextUtils.isEmpty(responseBody)) {
                    return null;
                }
                return new Gson().fromJson(responseBody, clazz);

            } else {
                // A non-2xx response is closed and turned into a RuntimeException carrying the
                // status code, which the catch below rethrows unchanged.
                response.close();
                throw new RuntimeException("Request post failed. Http code = " + response.code());
            }
        } catch (Exception e) {
            // IOException, Gson errors and the status exception all reach the caller as their
            // original types, with no throws clause needed.
            throw sneakyThrow(e);
        }
    }

    /**
     * 异步post请求
     */
    public static boolean postAsync(String url, RequestBody json, final HttpCallback callback) {
        return postAsyncWithHeaders(url, null, json, callback);
    }

    /**
     * 带请求头的异步post请求
     */
    public static boolean postAsyncWithHeaders(String url, Headers headers, RequestBody json, final HttpCallback callback) {
        // The boolean reports only whether a call was enqueued: false for an empty url, true
        // otherwise, before any response is known.
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        Request.Builder builder = new Request.Builder().url(url).post(json);
        // headers() replaces the builder's whole header set; no header was set before this point,
        // so none is lost.
        if (headers != null) builder.headers(headers);
        Request request = builder.build();

        // Shares HttpClientManager's client, unlike postSync, which builds its own.
        OkHttpClient client = HttpClientManager.getInstance().getClient();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // A non-2xx status reaches onError as an IOException holding the status
                    // message; the finally block closes the response on every path.
                    if (!response.isSuccessful()) {
                        if (callback != null) {
                            callback.onError(new IOException(response.message()));
                        }
                        Logger3.logError("gamesdk_HttpUtil","failure " + response.message());
                        return;
                    }

                    if (callback != null) {
                        ResponseBody body = response.body();
                        if (body != null) {
                            callback.onSuccess(body.string());
                        }
                    }
                } finally {
                    response.close();
                }
            }
        });

        return true;
    }

    public static boolean postBinaryAsync(String url, String json, final HttpCallback callback) {
        // The JSON text is the octet-stream body, and buildHeaders derives X-Md5-Secret from that
        // same text, so the body and the header must come from one string.
        RequestBody requestBody = RequestBody.create(OCTET_STREAM_TYPE, json);

        return postAsyncWithHeaders(url, buildHeaders(json), requestBody, callback);
    }

    /**
     * The sink for the async methods: onSuccess gets the full body text, and onError gets
     * transport failures or non-2xx statuses.
     */
    public interface HttpCallback {
        void onSuccess(String responseBody);

        void onError(Throwable t);
    }

    /**
     * 异步的get请求
     */
    public static void getAsync(String url, Map<String, Object> params, final HttpCallback callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (params != null) {
            url = buildUrl(params, url);
        }

        Logger3.logDebug("gamesdk_HttpUtil","get: " + url);

        OkHttpClient client = HttpClientManager.getInstance().getClient();
        // Every GET here sends an application/json Content-Type, even though it has no body.
        Request.Builder builder = new Request.Builder().url(url).get().header("Content-Type", "application/json");
        Request request = builder.build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (!response.isSuccessful()) {
                        if (callback != null) {
                            callback.onError(new IOException(response.message()));
                        }
                        return;
                    }

                    if (callback != null) {
                        ResponseBody body = response.body();
                        // Unlike postAsyncWithHeaders, a success with a null body is reported to
                        // onError.
                        if (body != null) {
                            String responseBody = body.string();
                            callback.onSuccess(responseBody);
                        } else {
                            callback.onError(new RuntimeException("ResponseBody was null."));
                        }
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * 同步的get请求
     */
    public static <T> T getSync(String url, Map<String, Object> params, Class<T> clazz) {
        // The headers are derived from the common-params JSON rather than from the request, since
        // a GET carries no body.
        Headers headers = buildHeaders(buildCommonParamsJson());

        return getSyncWithHeaders(url, headers, params, clazz);
    }

    public static <T> T getSyncWithHeaders(String url, Headers headers, Map<String, Object> params, Class<T> clazz) {
        if (TextUtils.isEmpty(url)) {
            throw new RuntimeException("Url can not be null.");
        }

        if (params != null) {
            url = buildUrl(params, url);
        }

        Logger3.logDebug("gamesdk_HttpUtil","get: " + url);

        OkHttpClient client = HttpClientManager.getInstance().getClient();
        Request.Builder builder = new Request.Builder().url(url).get();
        // Supplied headers replace the default entirely; buildHeaders already adds its own
        // Content-Type.
        if (headers != null) builder.headers(headers);
        else builder.header("Content-Type", "application/json");

        Request request = builder.build();

        Response response = null;
        try {
            response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                if (body == null) {
                    return null;
                }

                String responseBody = body.string();

                Logger3.logDebug("gamesdk_HttpUtil","code:" + response.code() + "  url:" + url);
                // The status line is always logged, but the body text only when SpHelper's
                // write-log switch is on.
                if (SpHelper.isWriteLogOpen()) {
                    Logger3.logDebug("gamesdk_HttpUtil","responseBody: " + responseBody);
                }

                if (TextUtils.isEmpty(responseBody)) {
                    return null;
                }

                return new Gson().fromJson(responseBody, clazz);

            } else {
                response.close();
                throw new RuntimeException("Request failed. Http code = " + response.code());
            }
        } catch (Exception e) {
            throw sneakyThrow(e);
        }

    }

    public static String buildUrl(Map<String, Object> params, String url) {
        // A null or empty map, or an empty url, returns url untouched.
        if (params == null || params.isEmpty() || TextUtils.isEmpty(url)) {
            return url;
        }

        StringBuilder stringBuilder = new StringBuilder();
        // Example: url "/p" with entries a=1 and b=x gives "/p?a=1&b=x". Keys follow the map's
        // iteration order, and values are written in their string form, so a null value becomes
        // "null".
        stringBuilder.append(url).append("?");

        Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> next = iterator.next();
            Object value = next.getValue();

            stringBuilder.append(next.getKey()).append("=").append(value);
            // The separator goes only between pairs, so no trailing & appears.
            if (iterator.hasNext()) {
                stringBuilder.append("&");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the raw body text for any status code, including error codes, and "" when there is
     * no body.
     */
    public static String post2(String url, Map<String, Object> params, String json) {
        if (params != null) {
            url = buildUrl(params, url);
        }
        Logger3.logDebug("gamesdk_HttpUtil","post: url=" + url + " json=" + json);

        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();

        // As in postSync, a null or empty json leaves the request a GET.
        if (!TextUtils.isEmpty(json)) builder.post(RequestBody.create(JSON_TYPE, json));

        Response response = null;
        try {
            response = client.newCall(builder.url(url).build()).execute();
            if (response.body() != null) {
                return response.body().string();
            } else {
                return "";
            }

        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static String buildCommonParamsJson() {
        CommonParams commonParams = new CommonParams();
        // Produces {"common":X}, where X is the CommonParams JSON.
        return "{\"common\":" + commonParams.toJson() + "}";
    }

    public static Headers buildHeaders(String json) {
        Headers.Builder builder = new Headers.Builder();

        // json must be non-null, since its length is read. X-Md5-Secret comes from
        // gpvm.stringFromJNI applied to the text and that length.
        String md5_check = gpvm.stringFromJNI(json, json.length());
        String ak = GameSdkConfig.getAppId() + ":ACCESS_KEY_PLACEHOLDER";

        builder.add("X-Md5-Secret", md5_check);
        builder.add("X-Access-Key", ak);
        // X-Ts is fixed when the header set is built, so a set reused later carries the earlier
        // timestamp.
        builder.add("X-Ts", HttpUtil.getTimestamp());
        builder.add("X-Cf-Appid", GameSdkConfig.getAppId());
        builder.add("X-Cf-Uid", Long.toString(GameSdkConfig.getServerTime()));
        builder.add("X-Cf-Device-Id", DeviceInfo4.getAndroidId(GameSdkConfig.getContext()));
        builder.add("X-Cf-Platform", "android");
        builder.add("Content-Type", "application/json");
        return builder.build();
    }

    // 原样抛出异常（包括受检异常），无需在方法上声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
