/*
 * Declares the Retrofit calls for coupon and membership-card management: creating and editing
 * coupons with image parts, placing coupons into different channels, listing, invalidating and
 * reading coupons, and saving delivery, recharge and card settings. Most calls are form-encoded
 * with explicit token, sign and timestamp fields. The multipart and map-based calls declare no
 * such fields, so anything the server needs must travel inside the map. Routes use two URL styles,
 * a path in the s parameter or separate g, m and a parameters, and both resolve against the
 * Retrofit base URL.
 */
package com.zentetec.app.way.model.http.api;

import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.BaseDataBean;
import com.zentetec.app.way.model.bean.CouponDetailBean;
import com.zentetec.app.way.model.bean.CouponLogoBean;
import com.zentetec.app.way.model.bean.CouponsBean;
import com.zentetec.app.way.model.bean.MembershipBean;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

public interface CouponApis {

    /**
     * Each map key becomes a part name and each RequestBody its content. The file varargs may be
     * empty, in which case only the map parts are sent.
     */
    @Multipart
    @POST("index.php?s=Api/Coupon/create_coupon")
    Observable<BaseBean> createCoupon(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part... file);

    /**
     * This call, putIn2Cashier and autoPutInCoupon differ only in route, apart from the extra
     * price on the automatic one; all three identify the coupon by card.
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/Coupon/coupon_barcode_throw")
    Observable<BaseDataBean> putInCouponQrCode(@Field("token") String token,
                                                @Field("card") String card,
                                                @Field("sign") String sign,
                                                @Field("timestamp") String timestamp);

    @FormUrlEncoded
    @POST("index.php?s=Api/Coupon/coupon_cashier_throw")
    Observable<BaseDataBean> putIn2Cashier(@Field("token") String token,
                                            @Field("card") String card,
                                            @Field("sign") String sign,
                                            @Field("timestamp") String timestamp);

    /**
     * price goes as a string, so the caller decides how the amount is formatted.
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/Coupon/coupon_auto_throw")
    Observable<BaseDataBean> autoPutInCoupon(@Field("token") String token,
                                                @Field("card") String card,
                                                @Field("price") String price,
                                                @Field("sign") String sign,
                                                @Field("timestamp") String timestamp);

    /**
     * Sends only the common token, sign and timestamp fields, with no coupon key.
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/Coupon/coupon_detail")
    Observable<CouponsBean> fetchCoupons(@Field("token") String token,
                                           @Field("sign") String sign,
                                           @Field("timestamp") String timestamp);

    @FormUrlEncoded
    @POST("index.php?s=Api/Coupon/trash_coupon")
    Observable<BaseDataBean> setCouponInvalid(@Field("token") String token,
                                                 @Field("card") String card,
                                                 @Field("sign") String sign,
                                                 @Field("timestamp") String timestamp);

    @FormUrlEncoded
    @POST("index.php?s=Api/Coupon/coupon_one_detail")
    Observable<CouponDetailBean> fetchCouponDetail(@Field("token") String token,
                                                    @Field("card") String card,
                                                    @Field("sign") String sign,
                                                    @Field("timestamp") String timestamp);

    /**
     * Same multipart shape as createCoupon, sent to the edit route.
     */
    @Multipart
    @POST("index.php?s=Api/Coupon/edit_coupon")
    Observable<BaseBean> editCoupon(@PartMap Map<String, RequestBody> params,
                                     @Part MultipartBody.Part... file);

    @FormUrlEncoded
    @POST("index.php?s=Api/Coupon/logo_url")
    Observable<CouponLogoBean> fetchCouponLogo(@Field("token") String token,
                                                    @Field("sign") String sign,
                                                    @Field("timestamp") String timestamp);

    /**
     * Uses the g/m/a URL style. timestamp, token and sign come after the payload fields in this
     * signature, unlike most calls above, so call sites must follow this order.
     */
    @FormUrlEncoded
    @POST("index.php?&g=Api&m=Coupon&a=edit_coupon_quantity")
    Observable<BaseBean> updateMencard(@Field("card") String card,
                                            @Field("quantity") String quantity,
                                            @Field("timestamp") String timestamp,
                                            @Field("token") String token,
                                            @Field("sign") String sign);

    @FormUrlEncoded
    @POST("index.php?s=Api/Coupon/coupon_miniapp_throw")
    Observable<BaseBean> setCouponMinApp(@Field("token") String token,
                                       @Field("sign") String sign,
                                       @Field("timestamp") String timestamp,
                                       @Field("card") String card);

    /**
     * type, data and id are passed through as strings; data is a single field, so the caller must
     * serialize any structured content into it.
     */
    @FormUrlEncoded
    @POST("index.php?&g=Api&m=Member&a=deliveryRules")
    Observable<BaseBean> deliveryRules(@Field("type")String type,
                                       @Field("data") String data,
                                       @Field("id")String id,
                                       @Field("timestamp") String timestamp,
                                       @Field("token") String token,
                                       @Field("sign") String sign);

    /**
     * Field names match the RechargeRuleSetting bean one-for-one, so each bean field maps to the
     * same-named argument; id comes last, after the auth fields.
     */
    @FormUrlEncoded
    @POST("index.php?&g=Api&m=Member&a=rechargeSet")
    Observable<BaseBean> rechargeSet(@Field("recharge_1")String recharge_1,
                                     @Field("recharge_2")String recharge_2,
                                     @Field("recharge_3")String recharge_3,
                                     @Field("recharge_send_integral")String recharge_send_integral,
                                     @Field("recharge_send_cash")String recharge_send_cash,
                                     @Field("recharge_min")String recharge_min,
                                     @Field("recharge_sen_percent")String recharge_sen_percent,
                                     @Field("recharge_sen_start")String recharge_sen_start,
                                     @Field("recharge_sen_end")String recharge_sen_end,
                                     @Field("timestamp")String timestamp,
                                     @Field("token")String token,
                                     @Field("sign")String sign,
                                     @Field("id")String id);

    @FormUrlEncoded
    @POST("index.php?&g=Api&m=Member&a=cardList")
    Observable<MembershipBean> cardList(@Field("token")String token,
                                        @Field("sign")String sign,
                                        @Field("timestamp")String timestamp);

    /**
     * Retrofit throws when the request is built if the map, a key or a value is null, so every
     * entry must be filled in, including any token and signature.
     */
    @FormUrlEncoded
    @POST("index.php?&g=Api&m=Member&a=addCommonMemcard")
    Observable<BaseBean> createCommonmemCard(@FieldMap Map<String, String> params);

    /**
     * Deletes by id using the g/m/a style; the argument order is id, timestamp, token, sign.
     */
    @FormUrlEncoded
    @POST("index.php?&g=Api&m=Member&a=deleteMemcard")
    Observable<BaseBean> deleteMemcard(@Field("id")String id,
                                       @Field("timestamp")String timestamp,
                                       @Field("token")String token,
                                       @Field("sign")String sign);

}
