/*
 * Client for the partner server with a singleton instance. Each public call first runs api(),
 * which copies the stored user's token into a shared header map and builds a new OkHttp client and
 * Retrofit service around that map. The call then returns the service's Observable. The token a
 * request carries depends on PreferenceRepository at that moment, so a login's reply must be saved
 * there before later calls can send its token.
 */
package com.example.overtime.data.source;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.example.overtime.bean.BaseListResponse;
import com.example.overtime.bean.BaseResponse;
import com.example.overtime.bean.DianDianUserBean;
import com.example.overtime.bean.RewardBean;
import com.example.overtime.bean.WithdrawBean;
import com.example.overtime.data.PreferenceRepository;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import unnamed.ApiCall;
import unnamed.ApiHosts;
import unnamed.HeaderInterceptor;
import unnamed.PartnerApi;

/** The partner (coin cash-out) server; calls after loginDD carry its token in a "token" header. */
public class AppRepository {
    public static final AppRepository INSTANCE = new AppRepository();
    /**
     * One map reused by every client this instance builds. api() updates it before each build.
     */
    private final Map<String, String> headers = new HashMap<>();

    private PartnerApi api() {
        DianDianUserBean user = PreferenceRepository.INSTANCE.getDiandianUserInfo();
        // With no stored user or token, the header is removed, so calls after a logout go out
        // without it.
        if (user != null && user.getToken() != null) {
            headers.put("token", user.getToken());
        } else {
            headers.remove("token");
        }
        // Builds a new client for every call, so a token change takes effect on the next request.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor(headers)).build();
        // The base URL comes from ApiHosts.partner(), and bodies pass through fastjson's Retrofit
        // converter.
        return new Retrofit.Builder().baseUrl(ApiHosts.partner()).client(client)
                .addConverterFactory(new Retrofit2ConverterFactory())
                .addCallAdapterFactory(ApiCall.FACTORY).build().create(PartnerApi.class);
    }

    /**
     * The returned user is not stored here; a caller must pass it to
     * PreferenceRepository.setDianDianUserInfo for later calls to carry its token.
     */
    public Observable<BaseResponse<DianDianUserBean>> loginDD(String account, String mobile) {
        return api().loginDD(account, mobile);
    }

    public Observable<BaseResponse> bindingAlipay(String trueName, String alipay) {
        return api().bindingAlipay(trueName, alipay);
    }

    public Observable<BaseResponse> withdraw(String money, int payType) {
        return api().withdraw(money, payType);
    }

    /**
     * page and pageSize are passed as given, with no range check here.
     */
    public Observable<BaseListResponse<WithdrawBean>> withdrawList(int page, int pageSize) {
        return api().withdrawList(page, pageSize);
    }

    public Observable<BaseListResponse<RewardBean>> rewardList(int page, int pageSize) {
        return api().rewardList(page, pageSize);
    }
}
