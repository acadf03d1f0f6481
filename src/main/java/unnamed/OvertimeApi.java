/*
 * Wraps the app's HTTP endpoints in asynchronous calls that report back through per-endpoint
 * listener interfaces. Each request method builds its own cookie-persisting OkHttp client and
 * Retrofit instance against one of three host settings, creates the OvertimeApi2 service and
 * enqueues one call carrying the caller's parameter map. The listener is kept in an instance field
 * that is read only when the response or failure arrives, so the matching setter must be called on
 * the same instance before the request is sent. Listeners receive "1000" with a bean, a JSONObject
 * or a JSON string on success, and "1001" with a message on failure. Several handlers forward
 * body() to success without checking the HTTP status, so their listeners can receive "1000" with a
 * null bean.
 */
package unnamed;

import android.util.Log;

import com.example.overtime.bean.AllTypeBean;
import com.example.overtime.bean.DenluBean;
import com.example.overtime.bean.GgMathBean;
import com.example.overtime.bean.GonggBean;
import com.example.overtime.bean.GongzitiaoBean;
import com.example.overtime.bean.IntervalBean;
import com.example.overtime.bean.MyggBean;
import com.example.overtime.bean.NowDayJiliBean;
import com.example.overtime.bean.PeizhiBean;
import com.example.overtime.bean.QiuqianBean;
import com.example.overtime.bean.RiliBean;
import com.example.overtime.bean.SimpleBean;
import com.example.overtime.bean.UserCoinBean;
import com.example.overtime.bean.WeizhiBean;
import com.example.overtime.bean.YearIncomeBean;
import com.example.overtime.bean.YearOverTimeBean;
import com.example.overtime.tools.MyApplication;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.io.IOException;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One instance can serve several screens, but each listener slot holds a single listener, so two
 * outstanding requests that report through the same slot both reach whichever listener is
 * registered when they complete.
 */
public class OvertimeApi {
    /**
     * Read each time a request method builds its Retrofit instance, so reassigning this public
     * field changes the host only for later calls on this instance; Retrofit.Builder rejects a
     * base URL whose path does not end in a slash, so a replacement must keep the trailing slash.
     */
    public String baseUrl = ApiHosts.api();
    /**
     * Host for the coin requests: only setGetCodeInterface and useCoin build their Retrofit
     * instance from this field, so changing baseUrl leaves them untouched.
     */
    public String ringBaseUrl = ApiHosts.coin();
    //个人资料设置
    public void setUserInfoOrWorkdaySet(Map<String, Object> Map) {
        //本地数据持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        // The jar writes cookies from every response through the SharedPreferences-backed
        // persistor, so cookies set by one call are loaded into the jars that later calls build; a
        // fresh jar, client and Retrofit instance are created on every request, with nothing
        // cached in fields.
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        // Retrofit's built-in converter handles a ResponseBody return type before the Gson factory
        // is consulted, so this call receives the raw bytes and parses them itself below.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        // Retrofit generates the OvertimeApi2 implementation as a dynamic proxy; the HTTP verb,
        // path and map encoding all come from that interface's annotations, not from this class.
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        // enqueue returns at once; the request runs on OkHttp's dispatcher threads and exactly one
        // of onFailure or onResponse is invoked afterwards, on Android through the main-thread
        // executor that Retrofit installs by default.
        OvertimeApi2.setUserInfo(Map).enqueue(new Callback<ResponseBody>() {
            // Reached for transport problems such as no connection, a timeout or cancellation, and
            // for errors raised while building the request; the throwable's message can be null
            // and is passed on unchanged.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                // getCodeCallback is read now, not when the request was sent, so getCodeInterface
                // must have been called first; the same slot also serves setGongzitiao, GetCode,
                // bindMobile and setUserWorkdays, so the listener can tell their results apart
                // only by the JSON content.
                getCodeCallback.fail("1001", t.getMessage());

            }

            // Every completed HTTP exchange lands here whatever its status; only 2xx statuses are
            // treated as success.
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // For a non-2xx status Retrofit leaves body() null, so returning here keeps the
                // parsing below from touching it; the listener gets the reason phrase instead, for
                // example "Not Found" for a 404.
                if (!response.isSuccessful()) {
                    getCodeCallback.fail("1001", response.message());
                    return;
                }

//              成功拿到数据

                try {
                    // string() reads the whole body into memory and closes it, so it can be
                    // consumed only once; the text must be a JSON object, since a top-level array
                    // or plain text raises JSONException.
                    JSONObject jsonobject = new JSONObject(response.body().string());
                    // The code "1000" reflects only a 2xx status and a parseable object; any
                    // application-level result field inside the JSON is left for the listener to
                    // inspect.
                    getCodeCallback.success("1000", jsonobject);
                    Log.i("GetJson : ", jsonobject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed JSON and a failed read of the body stream both become "1001" with
                    // the exception text, the same code used for network and HTTP errors, so the
                    // code alone does not tell these cases apart.
                    getCodeCallback.fail("1001", e.getMessage());
                } catch (IOException e) {
                    e.printStackTrace();
                    getCodeCallback.fail("1001", e.getMessage());
                }

            }
        });
    }
    //工资条设置
    public void setGongzitiao(Map<String, Object> gztMap) {
        // Same client setup as setUserInfoOrWorkdaySet; because every request method builds its
        // own client, a change to timeouts or interceptors has to be repeated in each of them.
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        // The map is handed to OvertimeApi2.addGzt unchanged; its keys are whatever that endpoint
        // expects and nothing here checks them.
        OvertimeApi2.addGzt(gztMap).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                // Reports through getCodeCallback as well, so a listener registered for the other
                // raw-JSON requests also receives this result.
                getCodeCallback.fail("1001", t.getMessage());

            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (!response.isSuccessful()) {
                    getCodeCallback.fail("1001", response.message());
                    return;
                }

//              成功拿到数据

                try {
                    // Same parsing path as setUserInfoOrWorkdaySet: a JSON object body goes to
                    // success, and any other text ends in a "1001" failure from the catch blocks.
                    JSONObject jsonobject = new JSONObject(response.body().string());
                    getCodeCallback.success("1000", jsonobject);
                    Log.i("GetJson : ", jsonobject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    getCodeCallback.fail("1001", e.getMessage());
                } catch (IOException e) {
                    e.printStackTrace();
                    getCodeCallback.fail("1001", e.getMessage());
                }

            }
        });
    }

    //获取验证码
    public void GetCode(Map<String, Object> Map) {
        //本地数据持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        // Sends the map to OvertimeApi2.getCode; the reply is not interpreted here, so a refusal
        // expressed inside the JSON still arrives through success with "1000".
        OvertimeApi2.getCode(Map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                getCodeCallback.fail("1001", t.getMessage());

            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (!response.isSuccessful()) {
                    getCodeCallback.fail("1001", response.message());
                    return;
                }

//              成功拿到数据

                try {
                    // A 2xx reply is parsed as a JSONObject before the listener is called, so the
                    // listener never sees the raw text.
                    JSONObject jsonobject = new JSONObject(response.body().string());
                    getCodeCallback.success("1000", jsonobject);
                    Log.i("GetJson : ", jsonobject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    getCodeCallback.fail("1001", e.getMessage());
                } catch (IOException e) {
                    e.printStackTrace();
                    getCodeCallback.fail("1001", e.getMessage());
                }

            }
        });
    }

    //绑定手机号码
    public void bindMobile(Map<String, Object> Map) {
        //本地数据持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        // Also reports through getCodeCallback, so a screen that calls GetCode and then bindMobile
        // on one instance receives both results in the same listener and has to distinguish them
        // itself.
        OvertimeApi2.bindMobile(Map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                getCodeCallback.fail("1001", t.getMessage());

            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (!response.isSuccessful()) {
                    getCodeCallback.fail("1001", response.message());
                    return;
                }

//              成功拿到数据

                try {
                    // Parsing failures here are reported the same way as for GetCode, with "1001"
                    // and the exception message.
                    JSONObject jsonobject = new JSONObject(response.body().string());
                    getCodeCallback.success("1000", jsonobject);
                    Log.i("GetJson : ", jsonobject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    getCodeCallback.fail("1001", e.getMessage());
                } catch (IOException e) {
                    e.printStackTrace();
                    getCodeCallback.fail("1001", e.getMessage());
                }

            }
        });
    }

    /**
     * Single listener slot for the five requests that hand back a raw JSONObject; it is public,
     * can be written directly or through getCodeInterface, and stays null until one of them sets
     * it.
     */
    public GetCodeCallback getCodeCallback;

    /**
     * Replacing the listener while a request is in flight redirects that request's result, because
     * the field is read when the response arrives, not when it was sent.
     */
    public void getCodeInterface(GetCodeCallback getCodeCallback) {
        this.getCodeCallback = getCodeCallback;
    }

    /**
     * Returns the instance's field as is, so the result is null when no listener was registered.
     */
    public static GetCodeCallback getGetCodeCallback(OvertimeApi OvertimeApi) {
        return OvertimeApi.getCodeCallback;
    }

    /**
     * Contract for the raw-JSON requests: success carries "1000" and the parsed object, fail
     * carries "1001" and a message that can be null when the underlying throwable has none.
     */
    public interface GetCodeCallback {
        void success(String stateCode, JSONObject jsonObject);
        void fail(String stateCode, String msg);
    }


    //登录Interface
    public DenluCallback denluCallback;

    //立即登录
    public void Denlu(Map<String, Object> Map) {
        //本地数据持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        // Login uses the same persistent cookie jar, so any cookies set by the login reply are
        // saved and sent back by the clients that later requests build.
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        // Unlike the raw-JSON calls, the body is decoded by Gson straight into DenluBean; a 2xx
        // body that does not fit the bean surfaces in onFailure, not in onResponse.
        OvertimeApi2.denlu(Map).enqueue(new Callback<DenluBean>() {
            @Override
            public void onFailure(Call<DenluBean> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                // The listener is fetched through the static accessor on the enclosing instance;
                // it must have been set with denluInterface, and loginByWechat and loginByQQ
                // report to the same slot.
                getDenluCallback(OvertimeApi.this).fail("1001", t.getMessage());

            }

            @Override
            public void onResponse(Call<DenluBean> call, Response<DenluBean> response) {

                // body() is read before the status check and is null for a non-2xx reply, which is
                // why it is only passed on after the check below.
                DenluBean denluBean = response.body();
                response.headers();
                if (!response.isSuccessful()) {
                    getDenluCallback(OvertimeApi.this).fail("1001", response.message());
                    return;
                }
                // Delivers the decoded bean with "1000"; whatever login result it contains is not
                // examined here.
                getDenluCallback(OvertimeApi.this).success("1000", denluBean);

            }
        });
    }

    //微信登录
    public void loginByWechat(Map<String, Object> Map) {
        //本地数据持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        // Same cookie-persisting client as Denlu, so cookies from this login reply are stored
        // alongside any already saved.
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        // Same service shape as Denlu but sent to OvertimeApi2.loginByWechat, reporting to the
        // shared denluCallback slot.
        OvertimeApi2.loginByWechat(Map).enqueue(new Callback<DenluBean>() {
            @Override
            public void onFailure(Call<DenluBean> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                getDenluCallback(OvertimeApi.this).fail("1001", t.getMessage());

            }

            @Override
            public void onResponse(Call<DenluBean> call, Response<DenluBean> response) {

                // This handler has no status check: every HTTP reply, 2xx or not, goes to success
                // with "1000", and for a non-2xx status body() is null, so the listener must cope
                // with a null DenluBean.
                DenluBean denluBean = response.body();
                response.headers();
                getDenluCallback(OvertimeApi.this).success("1000", denluBean);

            }
        });
    }

    //QQ登录
    public void loginByQQ(Map<String, Object> Map) {
        //本地数据持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        // Same flow as loginByWechat with the QQ endpoint; the listener cannot tell from the
        // callback which of the three login requests produced a result.
        OvertimeApi2.loginByQQ(Map).enqueue(new Callback<DenluBean>() {
            @Override
            public void onFailure(Call<DenluBean> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                getDenluCallback(OvertimeApi.this).fail("1001", t.getMessage());

            }

            @Override
            public void onResponse(Call<DenluBean> call, Response<DenluBean> response) {

                // As in loginByWechat, a non-2xx reply arrives as success with a null bean.
                DenluBean denluBean = response.body();
                response.headers();
                getDenluCallback(OvertimeApi.this).success("1000", denluBean);

            }
        });
    }

    //微信登录绑定手机号
    public WcDenluCallback wcDenluCallback;

    /**
     * Only WcDenlu reads this slot, so its results can go to a different listener than the one
     * registered for Denlu, loginByWechat and loginByQQ.
     */
    public void setWcDenluInterface(WcDenluCallback wcDenluCallback) {
        this.wcDenluCallback = wcDenluCallback;
    }

    public static WcDenluCallback getWcDenluCallback(OvertimeApi OvertimeApi) {
        return OvertimeApi.wcDenluCallback;
    }

    /**
     * Same signature as DenluCallback, but a separate type, so one object can implement both and
     * still be registered in two distinct slots.
     */
    public interface WcDenluCallback {
        void success(String stateCode, DenluBean denluBean);

        void fail(String stateCode, String msg);
    }

    //微信登录绑定手机
    public void WcDenlu(Map<String, Object> Map) {
        //本地数据持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        // Built like the other login clients, so cookies from this reply are persisted in the same
        // shared store.
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        // Posts the map to OvertimeApi2.wcdenlu and decodes the reply into DenluBean.
        OvertimeApi2.wcdenlu(Map).enqueue(new Callback<DenluBean>() {
            @Override
            public void onFailure(Call<DenluBean> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                getWcDenluCallback(OvertimeApi.this).fail("1001", t.getMessage());

            }

            @Override
            public void onResponse(Call<DenluBean> call, Response<DenluBean> response) {

                DenluBean denluBean = response.body();
                response.headers();
                // Unlike loginByWechat and loginByQQ, this handler routes non-2xx statuses to
                // fail, so a success from here always has a 2xx reply behind it.
                if (!response.isSuccessful()) {
                    getWcDenluCallback(OvertimeApi.this).fail("1001", response.message());
                    return;
                }
                getWcDenluCallback(OvertimeApi.this).success("1000", denluBean);

            }
        });
    }

    /**
     * Listener contract for Denlu, loginByWechat and loginByQQ; the bean can be null when it comes
     * from the two handlers without a status check.
     */
    public interface DenluCallback {
        void success(String stateCode, DenluBean denluBean);

        void fail(String stateCode, String msg);
    }

    /**
     * Each instance keeps its own slot, so the listener must be set on the same OvertimeApi object
     * whose login method is called.
     */
    public void denluInterface(DenluCallback denluCallback) {
        this.denluCallback = denluCallback;
    }

    public static DenluCallback getDenluCallback(OvertimeApi OvertimeApi) {
        return OvertimeApi.denluCallback;
    }

    //广告设置
    public GgMsgCallback ggMsgCallback;

    /**
     * Stores the listener that ggMessage reports to; nothing is sent from here.
     */
    public void ggmsgInterface(GgMsgCallback ggmsgCallback) {
        this.ggMsgCallback = ggmsgCallback;
    }

    public static GgMsgCallback getGgMsgCallback(OvertimeApi OvertimeApi) {
        return OvertimeApi.ggMsgCallback;
    }

    /**
     * Carries the PeizhiBean from ggMessage; fail receives either the throwable's text or the HTTP
     * reason phrase.
     */
    public interface GgMsgCallback {
        void success(String stateCode, PeizhiBean peizhiBean);

        void fail(String stateCode, String msg);
    }


    /**
     * Sends the map to OvertimeApi2.peizhi on the main host and reports through ggMsgCallback.
     */
    public void ggMessage(Map<String, Object> Map) {
        //本地数据持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        // A Gson decoding error on a 2xx body goes to onFailure, so fail here also covers replies
        // whose JSON does not fit PeizhiBean.
        OvertimeApi2.peizhi(Map).enqueue(new Callback<PeizhiBean>() {
            @Override
            public void onFailure(Call<PeizhiBean> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                getGgMsgCallback(OvertimeApi.this).fail("1001", t.getMessage());

            }

            @Override
            public void onResponse(Call<PeizhiBean> call, Response<PeizhiBean> response) {

                // Null for a non-2xx status; the check below returns before it is passed on and
                // sends the reason phrase instead.
                PeizhiBean peizhiData = response.body();
                if (!response.isSuccessful()) {
                    getGgMsgCallback(OvertimeApi.this).fail("1001", response.message());
                    return;
                }
                getGgMsgCallback(OvertimeApi.this).success("1000", peizhiData);

            }
        });
    }
    //我的广告
    public MyGuanggaoCallback myGuanggaoCallback;

    /**
     * Despite the set- prefix this only stores the listener; the request itself is sent by
     * myGuanggao.
     */
    public void setMyGuanggao(MyGuanggaoCallback myGuanggaoCallback) {
        this.myGuanggaoCallback = myGuanggaoCallback;
    }

    public static MyGuanggaoCallback getMyGuanggaoCallback(OvertimeApi OvertimeApi) {
        return OvertimeApi.myGuanggaoCallback;
    }

    public interface MyGuanggaoCallback {
        void success(String stateCode, MyggBean myggBean);

        void fail(String stateCode, String msg);
    }


    /**
     * Requests OvertimeApi2.myguangao on the main host and hands the decoded MyggBean to
     * myGuanggaoCallback.
     */
    public void myGuanggao(Map<String, Object> Map) {
        //本地数据持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        OvertimeApi2.myguangao(Map).enqueue(new Callback<MyggBean>() {
            @Override
            public void onFailure(Call<MyggBean> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                getMyGuanggaoCallback(OvertimeApi.this).fail("1001", t.getMessage());

            }

            @Override
            public void onResponse(Call<MyggBean> call, Response<MyggBean> response) {

                // No status check here: a non-2xx reply is delivered as success with a null bean,
                // so the listener has to null-check.
                MyggBean myggdata = response.body();
                getMyGuanggaoCallback(OvertimeApi.this).success("1000", myggdata);

            }
        });
    }
    //日历细节

    public RiliCallback riliCallback;

    /**
     * Only stores the listener; the request is sent by setrili, which reads this slot when its
     * reply arrives.
     */
    public void setRiliinterface(RiliCallback riliCallback) {
        this.riliCallback = riliCallback;
    }

    public static RiliCallback getRiliCallback(OvertimeApi OvertimeApi) {
        return OvertimeApi.riliCallback;
    }

    public interface RiliCallback {
        void success(String stateCode, RiliBean riliBean);

        void fail(String stateCode, String msg);
    }


    /**
     * Despite its name this sends the OvertimeApi2.rili request rather than storing anything;
     * results go to riliCallback.
     */
    public void setrili(Map<String, Object> Map) {
        //本地数据持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        OvertimeApi2.rili(Map).enqueue(new Callback<RiliBean>() {
            @Override
            public void onFailure(Call<RiliBean> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                getRiliCallback(OvertimeApi.this).fail("1001", t.getMessage());

            }

            @Override
            public void onResponse(Call<RiliBean> call, Response<RiliBean> response) {

                // Every onResponse becomes success whatever the status; for a non-2xx status
                // Rilidata is null.
                RiliBean Rilidata = response.body();
                getRiliCallback(OvertimeApi.this).success("1000", Rilidata);

            }
        });
    }

    public AllTypeCallback allTypeCallback;

    /**
     * Registers the listener that setAlltype reports to; until this is called the slot is null.
     */
    public void setAlltypeinterface(AllTypeCallback allTypeCallback) {
        this.allTypeCallback = allTypeCallback;
    }

    public static AllTypeCallback getAllTypeCallback(OvertimeApi OvertimeApi) {
        return OvertimeApi.allTypeCallback;
    }

    public interface AllTypeCallback {
        void success(String stateCode, AllTypeBean alltypeBean);

        void fail(String stateCode, String msg);
    }


    /**
     * Sends OvertimeApi2.alltype with the caller's map on the main host.
     */
    public void setAlltype(Map<String, Object> Map) {
        //本地数据持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        OvertimeApi2.alltype(Map).enqueue(new Callback<AllTypeBean>() {
            @Override
            public void onFailure(Call<AllTypeBean> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                getAllTypeCallback(OvertimeApi.this).fail("1001", t.getMessage());

            }

            @Override
            public void onResponse(Call<AllTypeBean> call, Response<AllTypeBean> response) {

                // Passed through without a status check; a Gson mismatch would already have gone
                // to onFailure, so the value here is either a decoded bean or null for a non-2xx
                // status.
                AllTypeBean allTypedata = response.body();
                getAllTypeCallback(OvertimeApi.this).success("1000", allTypedata);

            }
        });
    }

    public SimpleCallback simpleCallback;

    /**
     * Stores the listener for setSimple; note the service method it pairs with is named qjSimple.
     */
    public void setSimpleInterface(SimpleCallback simpleCallback) {
        this.simpleCallback = simpleCallback;
    }

    public static SimpleCallback getSimpleCallback(OvertimeApi OvertimeApi) {
        return OvertimeApi.simpleCallback;
    }

    public interface SimpleCallback {
        void success(String stateCode, SimpleBean simpleBean);

        void fail(String stateCode, String msg);
    }


    /**
     * Sends OvertimeApi2.qjSimple and reports through simpleCallback, so searching for the
     * endpoint means looking under qjSimple, not setSimple.
     */
    public void setSimple(Map<String, Object> Map) {
        //本地数据持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        OvertimeApi2.qjSimple(Map).enqueue(new Callback<SimpleBean>() {
            @Override
            public void onFailure(Call<SimpleBean> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                getSimpleCallback(OvertimeApi.this).fail("1001", t.getMessage());

            }

            @Override
            public void onResponse(Call<SimpleBean> call, Response<SimpleBean> response) {

                // A non-2xx reply reaches success with a null SimpleBean, as in the other
                // unchecked handlers.
                SimpleBean simpleData = response.body();
                getSimpleCallback(OvertimeApi.this).success("1000", simpleData);

            }
        });
    }

    //个人工作日设置
    public void setUserWorkdays(Map<String, Object> Map) {
        //本地数据持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        // Reports through getCodeCallback, the same listener as setUserInfoOrWorkdaySet, so both
        // requests' replies look alike to it apart from their JSON content.
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        // Sends the map to OvertimeApi2.setUserWorkday; the raw body is parsed below exactly as
        // for the other getCodeCallback requests.
        OvertimeApi2.setUserWorkday(Map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                getCodeCallback.fail("1001", t.getMessage());

            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (!response.isSuccessful()) {
                    getCodeCallback.fail("1001", response.message());
                    return;
                }

//              成功拿到数据

                try {
                    // Only a top-level JSON object is accepted; any other body turns into "1001"
                    // through the JSONException catch.
                    JSONObject jsonobject = new JSONObject(response.body().string());
                    getCodeCallback.success("1000", jsonobject);
                    Log.i("GetJson : ", jsonobject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    getCodeCallback.fail("1001", e.getMessage());
                } catch (IOException e) {
                    e.printStackTrace();
                    getCodeCallback.fail("1001", e.getMessage());
                }

            }
        });
    }

    //加班设置


    public OverTimeCallback overTimeCallback;

    /**
     * The parameter is named synchroCallback but it fills overTimeCallback, which only setOverTime
     * reads.
     */
    public void setOverTimeInterface(OverTimeCallback synchroCallback) {
        this.overTimeCallback = synchroCallback;
    }

    public static OverTimeCallback getOverTimeCallback(OvertimeApi OvertimeApi) {
        return OvertimeApi.overTimeCallback;
    }

    /**
     * GonggBean is also the result type of UserWorkCallback, EditCallback, DelCallback and
     * DelGztCallback; each keeps its own slot, so a separate listener can be registered per
     * operation.
     */
    public interface OverTimeCallback {
        void success(String stateCode, GonggBean GonggBean);

        void fail(String stateCode, String msg);
    }


    /**
     * Sends OvertimeApi2.overtime on the main host and reports through overTimeCallback.
     */
    public void setOverTime(Map<String, Object> Map) {
        //本地数据持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        OvertimeApi2.overtime(Map).enqueue(new Callback<GonggBean>() {
            @Override
            public void onFailure(Call<GonggBean> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                getOverTimeCallback(OvertimeApi.this).fail("1001", t.getMessage());

            }

            @Override
            public void onResponse(Call<GonggBean> call, Response<GonggBean> response) {

                // No status check: a non-2xx reply reaches the listener as success with a null
                // GonggBean.
                GonggBean StatusData = response.body();
                getOverTimeCallback(OvertimeApi.this).success("1000", StatusData);

            }
        });
    }

    public UserWorkCallback userWorkCallback;

    /**
     * Stores the listener for setUserWork; sharing GonggBean with the overtime requests does not
     * share this slot.
     */
    public void setUserWorkInterface(UserWorkCallback userWorkCallback) {
        this.userWorkCallback = userWorkCallback;
    }

    public static UserWorkCallback getUserWorkCallback(OvertimeApi OvertimeApi) {
        return OvertimeApi.userWorkCallback;
    }

    public interface UserWorkCallback {
        void success(String stateCode, GonggBean GonggBean);

        void fail(String stateCode, String msg);
    }


    /**
     * Sends OvertimeApi2.hyWork on the main host and reports through userWorkCallback.
     */
    public void setUserWork(Map<String, Object> Map) {
        //本地数据持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        OvertimeApi2.hyWork(Map).enqueue(new Callback<GonggBean>() {
            @Override
            public void onFailure(Call<GonggBean> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                getUserWorkCallback(OvertimeApi.this).fail("1001", t.getMessage());

            }

            @Override
            public void onResponse(Call<GonggBean> call, Response<GonggBean> response) {

                // For a non-2xx status hyData is null but still goes to success with "1000".
                GonggBean hyData = response.body();
                getUserWorkCallback(OvertimeApi.this).success("1000", hyData);

            }
        });
    }

    //加班补贴
    public OvertimeApi.DayOverTimeCallback dayOverTimeCallback;

    /**
     * The OvertimeApi. qualifier names the same nested DayOverTimeCallback type used elsewhere in
     * the class; it changes nothing.
     */
    public void setDayOverTimeInterface(OvertimeApi.DayOverTimeCallback dayOverTimeCallback) {
        this.dayOverTimeCallback = dayOverTimeCallback;
    }

    public static OvertimeApi.DayOverTimeCallback getDayOverTimeCallback(OvertimeApi OvertimeApi) {
        return OvertimeApi.dayOverTimeCallback;
    }

    public interface DayOverTimeCallback {
        void success(String stateCode, NowDayJiliBean dayallowance);

        void fail(String stateCode, String msg);
    }


    /**
     * Requests OvertimeApi2.dayovertime; the decoded NowDayJiliBean goes to dayOverTimeCallback.
     */
    public void setDayOverTime(Map<String, Object> Map) {
        //本地数据持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        OvertimeApi2.dayovertime(Map).enqueue(new Callback<NowDayJiliBean>() {
            @Override
            public void onFailure(Call<NowDayJiliBean> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                getDayOverTimeCallback(OvertimeApi.this).fail("1001", t.getMessage());

            }

            @Override
            public void onResponse(Call<NowDayJiliBean> call, Response<NowDayJiliBean> response) {

                // Delivered without a status check, so the listener sees null for a non-2xx reply.
                NowDayJiliBean getdayallowance = response.body();
                getDayOverTimeCallback(OvertimeApi.this).success("1000", getdayallowance);

            }
        });
    }

    //加班编辑
    public EditCallback editCallback;

    /**
     * Stores the listener that setEdit reports to.
     */
    public void setEditInterface(EditCallback editCallback) {
        this.editCallback = editCallback;
    }

    public static EditCallback getEditCallback(OvertimeApi OvertimeApi) {
        return OvertimeApi.editCallback;
    }

    public interface EditCallback {
        void success(String stateCode, GonggBean editdata);

        void fail(String stateCode, String msg);
    }


    /**
     * Sends OvertimeApi2.edit with the caller's map and reports through editCallback.
     */
    public void setEdit(Map<String, Object> Map) {
        //本地数据持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        OvertimeApi2.edit(Map).enqueue(new Callback<GonggBean>() {
            @Override
            public void onFailure(Call<GonggBean> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                getEditCallback(OvertimeApi.this).fail("1001", t.getMessage());

            }

            @Override
            public void onResponse(Call<GonggBean> call, Response<GonggBean> response) {

                // Whatever the HTTP status, the result goes to success; editdata is null when the
                // status is not 2xx.
                GonggBean editdata = response.body();
                getEditCallback(OvertimeApi.this).success("1000", editdata);

            }
        });
    }

    //间隔天数设置
    public IntervalCallback intervalCallback;

    /**
     * Stores the listener for setIntervar; the method and its request keep the Intervar spelling
     * while the slot and type use Interval.
     */
    public void setIntervarInterface(IntervalCallback intervalCallback) {
        this.intervalCallback = intervalCallback;
    }

    public static IntervalCallback getIntervalCallback(OvertimeApi OvertimeApi) {
        return OvertimeApi.intervalCallback;
    }

    public interface IntervalCallback {
        void success(String stateCode, IntervalBean IntervalBean);

        void fail(String stateCode, String msg);
    }


    /**
     * Sends OvertimeApi2.interval on the main host and reports through intervalCallback.
     */
    public void setIntervar(Map<String, Object> Map) {
        //本地数据持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        OvertimeApi2.interval(Map).enqueue(new Callback<IntervalBean>() {
            @Override
            public void onFailure(Call<IntervalBean> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                getIntervalCallback(OvertimeApi.this).fail("1001", t.getMessage());

            }

            @Override
            public void onResponse(Call<IntervalBean> call, Response<IntervalBean> response) {

                // A non-2xx status yields a null IntervalBean passed to success.
                IntervalBean intervardata = response.body();
                getIntervalCallback(OvertimeApi.this).success("1000", intervardata);

            }
        });
    }

    //删除
    public DelCallback delCallback;

    /**
     * Stores the listener that setDel reports to, separate from the one setDelgzt uses.
     */
    public void setDelInterface(DelCallback delCallback) {
        this.delCallback = delCallback;
    }

    public static DelCallback getDelCallback(OvertimeApi OvertimeApi) {
        return OvertimeApi.delCallback;
    }

    public interface DelCallback {
        void success(String stateCode, GonggBean GonggBean);

        void fail(String stateCode, String msg);
    }


    /**
     * Sends OvertimeApi2.del with the caller's map; which record is removed depends only on what
     * that map contains.
     */
    public void setDel(Map<String, Object> Map) {
        //本地数据持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        OvertimeApi2.del(Map).enqueue(new Callback<GonggBean>() {
            @Override
            public void onFailure(Call<GonggBean> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                getDelCallback(OvertimeApi.this).fail("1001", t.getMessage());

            }

            @Override
            public void onResponse(Call<GonggBean> call, Response<GonggBean> response) {

                // Delivered without a status check, so a failed HTTP status shows up as success
                // with a null bean.
                GonggBean delData = response.body();
                getDelCallback(OvertimeApi.this).success("1000", delData);

            }
        });
    }

    //删除按钮
    public DelGztCallback delGztCallback;

    /**
     * Stores the listener that setDelgzt reports to; the parameter is spelled delgztCallback but
     * fills delGztCallback.
     */
    public void setDelgztInterface(DelGztCallback delgztCallback) {
        this.delGztCallback = delgztCallback;
    }

    public static DelGztCallback getDelGztCallback(OvertimeApi OvertimeApi) {
        return OvertimeApi.delGztCallback;
    }

    public interface DelGztCallback {
        void success(String stateCode, GonggBean GonggBean);

        void fail(String stateCode, String msg);
    }


    /**
     * Sends OvertimeApi2.delgzt and reports through delGztCallback, so its results never reach a
     * listener registered with setDelInterface.
     */
    public void setDelgzt(Map<String, Object> Map) {
        //本地数据持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        OvertimeApi2.delgzt(Map).enqueue(new Callback<GonggBean>() {
            @Override
            public void onFailure(Call<GonggBean> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                getDelGztCallback(OvertimeApi.this).fail("1001", t.getMessage());

            }

            @Override
            public void onResponse(Call<GonggBean> call, Response<GonggBean> response) {

                // A non-2xx status gives null here, still reported as success with "1000".
                GonggBean delgztData = response.body();
                getDelGztCallback(OvertimeApi.this).success("1000", delgztData);

            }
        });
    }

    //指定工资条数
    public GztCountCallback gztCountCallback;

    /**
     * Stores the listener for setGztCount.
     */
    public void setGztCountInterface(GztCountCallback gztCountCallback) {
        this.gztCountCallback = gztCountCallback;
    }

    public static GztCountCallback getGztCountCallback(OvertimeApi OvertimeApi) {
        return OvertimeApi.gztCountCallback;
    }

    public interface GztCountCallback {
        void success(String stateCode, GongzitiaoBean gongzitiaoBean);

        void fail(String stateCode, String msg);
    }


    /**
     * Requests OvertimeApi2.gztCount; the reply decodes into GongzitiaoBean.
     */
    public void setGztCount(Map<String, Object> Map) {
        //本地数据持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        OvertimeApi2.gztCount(Map).enqueue(new Callback<GongzitiaoBean>() {
            @Override
            public void onFailure(Call<GongzitiaoBean> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                getGztCountCallback(OvertimeApi.this).fail("1001", t.getMessage());

            }

            @Override
            public void onResponse(Call<GongzitiaoBean> call, Response<GongzitiaoBean> response) {

                // Passed through without a status check, so the listener must handle a null bean.
                GongzitiaoBean gztCountData = response.body();
                getGztCountCallback(OvertimeApi.this).success("1000", gztCountData);

            }
        });
    }

    //加班月统计
    public MonthMinxiCallback monthMinxiCallback;

    /**
     * Stores the listener for setMonthMinxi1, which has its own slot rather than sharing
     * getCodeCallback with the other raw-JSON requests.
     */
    public void setMonthMinxiInterface(MonthMinxiCallback monthMinxiCallback) {
        this.monthMinxiCallback = monthMinxiCallback;
    }

    public static MonthMinxiCallback getMonthMinxiCallback(OvertimeApi OvertimeApi) {
        return OvertimeApi.monthMinxiCallback;
    }

    /**
     * The success payload is a JSON string rather than a bean or JSONObject; the listener has to
     * parse it again if it needs fields.
     */
    public interface MonthMinxiCallback {
        void success(String stateCode, String monthMinxiData);

        void fail(String stateCode, String msg);
    }


    /**
     * Sends OvertimeApi2.monthMinxi1 and, unlike the other raw-JSON calls, hands the listener a
     * string instead of the parsed object.
     */
    public void setMonthMinxi1(Map<String, Object> Map) {
        //本地数据持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        OvertimeApi2.monthMinxi1(Map).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                getMonthMinxiCallback(OvertimeApi.this).fail("1001", t.getMessage());

            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // Non-2xx replies are filtered out before parsing, which keeps the null body from
                // being read below.
                if (!response.isSuccessful()) {
                    getMonthMinxiCallback(OvertimeApi.this).fail("1001", response.message());
                    return;
                }
                try {
                    // Parsing and then calling toString checks that the body is a JSON object and
                    // rewrites it in compact form, so a body of {"a": 1} reaches the listener as
                    // {"a":1}.
                    JSONObject jsonobject = new JSONObject(response.body().string());
                    getMonthMinxiCallback(OvertimeApi.this).success("1000", jsonobject.toString());
                    Log.i("GetJson : ", jsonobject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Body text that is not a JSON object ends here as "1001" with the parser's
                    // message.
                    getMonthMinxiCallback(OvertimeApi.this).fail("1001", e.getMessage());
                } catch (IOException e) {
                    e.printStackTrace();
                    getMonthMinxiCallback(OvertimeApi.this).fail("1001", e.getMessage());
                }

            }
        });
    }
    //年统计加班费
    public YearIncomeCallback yearIncomeCallback;

    /**
     * Stores the listener for setYearIncome.
     */
    public void setYearIncomeInterface(YearIncomeCallback yearIncomeCallback) {
        this.yearIncomeCallback = yearIncomeCallback;
    }

    public static YearIncomeCallback getYearIncomeCallback(OvertimeApi OvertimeApi) {
        return OvertimeApi.yearIncomeCallback;
    }

    public interface YearIncomeCallback {
        void success(String stateCode, YearIncomeBean yearIncomeBean);

        void fail(String stateCode, String msg);
    }


    /**
     * Requests OvertimeApi2.yearIncome on the main host and reports through yearIncomeCallback.
     */
    public void setYearIncome(Map<String, Object> Map) {
        //本地数据持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        OvertimeApi2.yearIncome(Map).enqueue(new Callback<YearIncomeBean>() {
            @Override
            public void onFailure(Call<YearIncomeBean> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                getYearIncomeCallback(OvertimeApi.this).fail("1001", t.getMessage());

            }

            @Override
            public void onResponse(Call<YearIncomeBean> call, Response<YearIncomeBean> response) {

                // Delivered without a status check; for a non-2xx reply the listener receives null
                // with "1000".
                YearIncomeBean yearIncomedata = response.body();
                getYearIncomeCallback(OvertimeApi.this).success("1000", yearIncomedata);

            }
        });
    }


    public YearOverTimeCallback yearOverTimeCallback;

    /**
     * Stores the listener for setYearOverTime; its success parameter is named yearIncomeBean but
     * carries a YearOverTimeBean.
     */
    public void setYearOverTimeInterface(YearOverTimeCallback yearOverTimeCallback) {
        this.yearOverTimeCallback = yearOverTimeCallback;
    }

    public static YearOverTimeCallback getYearOverTimeCallback(OvertimeApi OvertimeApi) {
        return OvertimeApi.yearOverTimeCallback;
    }

    public interface YearOverTimeCallback {
        void success(String stateCode, YearOverTimeBean yearIncomeBean);

        void fail(String stateCode, String msg);
    }


    /**
     * Requests OvertimeApi2.yearOvertime on the main host and reports through
     * yearOverTimeCallback.
     */
    public void setYearOverTime(Map<String, Object> Map) {
        //本地数据持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        OvertimeApi2.yearOvertime(Map).enqueue(new Callback<YearOverTimeBean>() {
            @Override
            public void onFailure(Call<YearOverTimeBean> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                getYearOverTimeCallback(OvertimeApi.this).fail("1001", t.getMessage());

            }

            @Override
            public void onResponse(Call<YearOverTimeBean> call, Response<YearOverTimeBean> response) {

                // Passed on unchecked; null when the HTTP status is not 2xx.
                YearOverTimeBean yearOverData = response.body();
                getYearOverTimeCallback(OvertimeApi.this).success("1000", yearOverData);

            }
        });
    }
    //  占卜


    public QiuqianCallback qiuqianCallback;

    /**
     * Stores the listener for setqiuqian.
     */
    public void setQiuqianInterface(QiuqianCallback qiuqianCallback) {
        this.qiuqianCallback = qiuqianCallback;
    }

    public static QiuqianCallback getQiuqianCallback(OvertimeApi OvertimeApi) {
        return OvertimeApi.qiuqianCallback;
    }

    public interface QiuqianCallback {
        void success(String stateCode, QiuqianBean qiuqianBean);

        void fail(String stateCode, String msg);
    }


    public void setqiuqian(Map<String, Object> Map) {
        //本地数据持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        // This request and setweizhi are the only ones built on ApiHosts.tq(), which is read
        // afresh on each call instead of being stored in a field, so changing baseUrl or
        // ringBaseUrl does not affect them.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiHosts.tq())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        // Sends OvertimeApi2.qiuqian on that separate host; the cookie jar is still the shared
        // persistent one, so cookies from this host are stored in the same place as the main
        // host's.
        OvertimeApi2.qiuqian(Map).enqueue(new Callback<QiuqianBean>() {
            @Override
            public void onFailure(Call<QiuqianBean> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                getQiuqianCallback(OvertimeApi.this).fail("1001", t.getMessage());

            }

            @Override
            public void onResponse(Call<QiuqianBean> call, Response<QiuqianBean> response) {

                // No status check: a non-2xx reply reaches success with a null QiuqianBean.
                QiuqianBean qiuqianData = response.body();
                getQiuqianCallback(OvertimeApi.this).success("1000", qiuqianData);

            }
        });
    }


    //地址
    public WeizhiCallback weizhiCallback;

    /**
     * Stores the listener for setweizhi.
     */
    public void setWeizhiInterface(WeizhiCallback weizhiCallback) {
        this.weizhiCallback = weizhiCallback;
    }

    public static WeizhiCallback getWeizhiCallback(OvertimeApi OvertimeApi) {
        return OvertimeApi.weizhiCallback;
    }

    public interface WeizhiCallback {
        void success(String stateCode, WeizhiBean weizhiBean);

        void fail(String stateCode, String msg);
    }


    public void setweizhi(Map<String, Object> Map) {
        //本地数据持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        // Uses the same ApiHosts.tq() host as setqiuqian rather than baseUrl.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiHosts.tq())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        // Sends OvertimeApi2.weizhi with the caller's map and decodes the reply into WeizhiBean.
        OvertimeApi2.weizhi(Map).enqueue(new Callback<WeizhiBean>() {
            @Override
            public void onFailure(Call<WeizhiBean> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                getWeizhiCallback(OvertimeApi.this).fail("1001", t.getMessage());

            }

            @Override
            public void onResponse(Call<WeizhiBean> call, Response<WeizhiBean> response) {

                // Delivered as success regardless of status; null for a non-2xx reply.
                WeizhiBean weizhiData = response.body();
                getWeizhiCallback(OvertimeApi.this).success("1000", weizhiData);

            }
        });
    }


    //广告加载
    public GgLoadingCallback ggLoadingCallback;

    /**
     * Stores the listener that setGetCodeInterface reports to; despite its name, that method sends
     * a request and has nothing to do with getCodeCallback.
     */
    public void setGGLoadingInterface(GgLoadingCallback ggLoadingCallback) {
        this.ggLoadingCallback = ggLoadingCallback;
    }

    public static GgLoadingCallback getGgLoadingCallback(OvertimeApi OvertimeApi) {
        return OvertimeApi.ggLoadingCallback;
    }

    public interface GgLoadingCallback {
        void success(String stateCode, GgMathBean ggMathBean);

        void fail(String stateCode, String msg);
    }


    /**
     * Sends OvertimeApi2.ggMath to the coin host and reports through ggLoadingCallback.
     */
    public void setGetCodeInterface(Map<String, Object> Map) {
        //本地数据持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        // ringBaseUrl is read here, so changing baseUrl does not move this request.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ringBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        OvertimeApi2.ggMath(Map).enqueue(new Callback<GgMathBean>() {
            @Override
            public void onFailure(Call<GgMathBean> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                getGgLoadingCallback(OvertimeApi.this).fail("1001", t.getMessage());

            }

            @Override
            public void onResponse(Call<GgMathBean> call, Response<GgMathBean> response) {

                // Passed on without a status check; the listener receives null for a non-2xx
                // reply.
                GgMathBean ggMathData = response.body();
                getGgLoadingCallback(OvertimeApi.this).success("1000", ggMathData);

            }
        });
    }

    //金币数
    public UserCoinCallback userCoinCallback;

    /**
     * Stores the listener for useCoin.
     */
    public void setUserCoinInterface(UserCoinCallback userCoinCallback) {
        this.userCoinCallback = userCoinCallback;
    }

    public static UserCoinCallback getUserCoinCallback(OvertimeApi OvertimeApi) {
        return OvertimeApi.userCoinCallback;
    }

    public interface UserCoinCallback {
        void success(String stateCode, UserCoinBean userCoinBean);

        void fail(String stateCode, String msg);
    }


    /**
     * Sends OvertimeApi2.useCoin to the coin host; unlike the other bean requests, it judges
     * success from the bean's ret field.
     */
    public void useCoin(Map<String, Object> Map) {
        //本地数据持久化
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getApplication()));
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookieJar).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ringBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        final OvertimeApi2 OvertimeApi2 = retrofit.create(OvertimeApi2.class);
        OvertimeApi2.useCoin(Map).enqueue(new Callback<UserCoinBean>() {
            @Override
            public void onFailure(Call<UserCoinBean> call, Throwable t) {
                //访问错误
                Log.i("GetJson : ", "错误:" + t.getMessage());
                getUserCoinCallback(OvertimeApi.this).fail("1001", t.getMessage());

            }

            @Override
            public void onResponse(Call<UserCoinBean> call, Response<UserCoinBean> response) {

                UserCoinBean ggCoinData = response.body();
                // The only handler that looks inside the bean: ret equal to 0 counts as success,
                // while a null body, as for a non-2xx status, or any other value, for example ret
                // 3, goes to fail.
                if (ggCoinData!=null && ggCoinData.getRet()==0){
                    getUserCoinCallback(OvertimeApi.this).success("1000", ggCoinData);
                }else {
                    // The failure message is a fixed text ("消费失败！"), so any error detail the
                    // server sent in the bean is not passed to the listener.
                    getUserCoinCallback(OvertimeApi.this).fail("1001", "消费失败！");

                }

            }
        });
    }
}
