/*
 * Retrofit declaration of the partner endpoints: each method is a form-encoded POST whose
 * parameters become form fields, returning an ApiCall around a BaseResponse or a paged
 * BaseListResponse.
 */
package unnamed;

import com.example.overtime.bean.BaseListResponse;
import com.example.overtime.bean.BaseResponse;
import com.example.overtime.bean.DianDianUserBean;
import com.example.overtime.bean.RewardBean;
import com.example.overtime.bean.WithdrawBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** Served at ApiHosts.partner() (AppRepository). */
public interface PartnerApi {
    @POST("/api/v1/partnerLogin")
    @FormUrlEncoded
    ApiCall<BaseResponse<DianDianUserBean>> loginDD(@Field("account") String account, @Field("mobile") String mobile);

    @POST("/api/v1/bindAlipay")
    @FormUrlEncoded
    ApiCall<BaseResponse> bindingAlipay(@Field("truename") String trueName, @Field("alipay_account") String alipay);

    @POST("/api/v1/withdrawList")
    @FormUrlEncoded
    ApiCall<BaseListResponse<WithdrawBean>> withdrawList(@Field("page") int page,
                                                     @Field("page_size") int pageSize);

    /**
     * The amount is sent as a string, so its text reaches the server unchanged; the pay type is an
     * integer code.
     */
    @POST("/api/v1/user/shanhuWithdraw")
    @FormUrlEncoded
    ApiCall<BaseResponse> withdraw(@Field("withdraw_money") String withdraw_money, @Field("withdraw_paytype") int withdraw_paytype);

    @POST("/api/v1/rewardList")
    @FormUrlEncoded
    ApiCall<BaseListResponse<RewardBean>> rewardList(@Field("page") int page,
                                                 @Field("page_size") int pageSize);

}
