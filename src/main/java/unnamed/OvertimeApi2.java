/*
 * A Retrofit service for the app's HTTP calls. Each method is a form-encoded POST whose fields
 * come from the given map. It returns a Call that parses the body into a bean or hands back the
 * raw ResponseBody. Paths that begin with a slash resolve against the host of the base URL and
 * drop any path the base has, while absolute URLs ignore the base URL. Nothing is sent until the
 * caller executes or enqueues the Call.
 */
package unnamed;

import com.example.overtime.bean.AllTypeBean;
import com.example.overtime.bean.DenluBean;
import com.example.overtime.bean.GgMathBean;
import com.example.overtime.bean.GonggBean;
import com.example.overtime.bean.GongzitiaoBean;
import com.example.overtime.bean.IntervalBean;
import com.example.overtime.bean.MonthMinxiBean;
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

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Map values become form fields through toString. Retrofit rejects a null key or value in the map
 * with IllegalArgumentException.
 */
public interface OvertimeApi2 {
    //删除加班记录
    @POST("/api/v1/overtime/del")
    @FormUrlEncoded
    Call<GonggBean> del(@FieldMap Map<String, Object> paramsMap);

    //加班详情修改
    @POST("/api/v1/overtime/edit")
    @FormUrlEncoded
    Call<GonggBean> edit(@FieldMap Map<String, Object> paramsMap);

    //加班详情台历
    @POST("/api/v2/overtime/interval")
    @FormUrlEncoded
    Call<IntervalBean> interval(@FieldMap Map<String, Object> paramsMap);

    /**
     * Version segments such as v1, v2 and v3 are part of each path, so endpoints of different
     * versions share one base URL.
     */
    @POST("/api/v2/draw")
    @FormUrlEncoded
    Call<QiuqianBean> qiuqian(@FieldMap Map<String, Object> paramsMap);

    /**
     * Parsed into YearIncomeBean, so the response JSON has to match that bean's fields.
     */
    @POST("/api/v2/overtime/count/income")
    @FormUrlEncoded
    Call<YearIncomeBean> yearIncome(@FieldMap Map<String, Object> paramsMap);

    @POST("/api/v2/overtime/count/overtime")
    @FormUrlEncoded
    Call<YearOverTimeBean> yearOvertime(@FieldMap Map<String, Object> paramsMap);

    //类型列表
    @POST("/api/v2/app/types")
    @FormUrlEncoded
    Call<AllTypeBean> alltype(@FieldMap Map<String, Object> paramsMap);

    //广告报表
    @POST("/api/v1/adreport")
    @FormUrlEncoded
    Call<GgMathBean> ggMath(@FieldMap Map<String, Object> paramsMap);

    //节假日历
    @POST("/api/v1/app/holiday")
    @FormUrlEncoded
    Call<RiliBean> rili(@FieldMap Map<String, Object> paramsMap);

    //每日加班
    @POST("/api/v2/overtime/day")
    @FormUrlEncoded
    Call<NowDayJiliBean> dayovertime(@FieldMap Map<String, Object> paramsMap);

    //填充加班假期数据
    @POST("/api/v1/overtime/add")
    @FormUrlEncoded
    Call<GonggBean> overtime(@FieldMap Map<String, Object> paramsMap);

    /**
     * denlu, loginByWechat, loginByQQ and wcdenlu all parse into DenluBean despite their different
     * paths.
     */
    @POST("/api/v2/user/login")
    @FormUrlEncoded
    Call<DenluBean> denlu(@FieldMap Map<String, Object> paramsMap);

    /**
     * An absolute URL, so this request goes to that host whatever the base URL is.
     */
    @POST("https://gmall.m.qq.com/ext/mall/consumePoints")
    @FormUrlEncoded
    Call<UserCoinBean> useCoin(@FieldMap Map<String, Object> paramsMap);

    @POST("/api/v3/ad/welcome")
    @FormUrlEncoded
    Call<PeizhiBean> peizhi(@FieldMap Map<String, Object> paramsMap);

    /**
     * Returns the raw body, which the caller must read and close to release the connection.
     */
    @POST("/api/v1/user/verification")
    @FormUrlEncoded
    Call<ResponseBody> getCode(@FieldMap Map<String, Object> paramsMap);


    /**
     * Raw ResponseBody as well, so the caller parses the JSON and closes the body.
     */
    @POST("/api/v1/user/binding/mobile")
    @FormUrlEncoded
    Call<ResponseBody> bindMobile(@FieldMap Map<String, Object> paramsMap);


    @POST("/api/v1/login/weixin")
    @FormUrlEncoded
    Call<DenluBean> loginByWechat(@FieldMap Map<String, Object> paramsMap);


    @POST("/api/v1/login/qq")
    @FormUrlEncoded
    Call<DenluBean> loginByQQ(@FieldMap Map<String, Object> paramsMap);

    @POST("/api/v2/user/info")
    @FormUrlEncoded
    Call<DenluBean> wcdenlu(@FieldMap Map<String, Object> paramsMap);

    @POST("/api/v1/ad/seek")
    @FormUrlEncoded
    Call<MyggBean> myguangao(@FieldMap Map<String, Object> paramsMap);

    /**
     * Like getCode, this returns an unparsed body that must be closed after reading.
     */
    @POST("/api/v1/paystub/edit")
    @FormUrlEncoded
    Call<ResponseBody> addGzt(@FieldMap Map<String, Object> paramsMap);

    @POST("/api/v1/paystub/del")
    @FormUrlEncoded
    Call<GonggBean> delgzt(@FieldMap Map<String, Object> paramsMap);

    @POST("/api/v1/paystub/count")
    @FormUrlEncoded
    Call<GongzitiaoBean> gztCount(@FieldMap Map<String, Object> paramsMap);

    /**
     * Posts to the same path as monthMinxi1, but parses the response into MonthMinxiBean.
     */
    @POST("/api/v2/overtime/month")
    @FormUrlEncoded
    Call<MonthMinxiBean> monthMinxi(@FieldMap Map<String, Object> paramsMap);

    /**
     * Posts to the same path as monthMinxi but returns the raw body, which lets the caller read
     * the JSON itself.
     */
    @POST("/api/v2/overtime/month")
    @FormUrlEncoded
    Call<ResponseBody> monthMinxi1(@FieldMap Map<String, Object> paramsMap);

    @POST("/api/v2/user/set/workday")
    @FormUrlEncoded
    Call<ResponseBody> setUserWorkday(@FieldMap Map<String, Object> paramsMap);

    @POST("/api/v2/user/set/work")
    @FormUrlEncoded
    Call<GonggBean> hyWork(@FieldMap Map<String, Object> paramsMap);

    /**
     * An absolute URL with its own port and scheme, so neither the base URL nor its host applies.
     */
    @POST("http://203.0.113.1:12806/api/v1/partnerLogin")
    @FormUrlEncoded
    Call<ResponseBody> taskLogin(@FieldMap Map<String, Object> paramsMap);

    @POST("/api/v2/weather/life")
    @FormUrlEncoded
    Call<WeizhiBean> weizhi(@FieldMap Map<String, Object> paramsMap);

    @POST("/api/v2/overtime/count/simple")
    @FormUrlEncoded
    Call<SimpleBean> qjSimple(@FieldMap Map<String, Object> paramsMap);

    /**
     * Returns a raw body that the caller has to close.
     */
    @POST("/api/v2/user/set/info")
    @FormUrlEncoded
    Call<ResponseBody> setUserInfo(@FieldMap Map<String, Object> paramsMap);

}
