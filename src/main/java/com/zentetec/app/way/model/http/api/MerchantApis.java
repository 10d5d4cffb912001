/*
 * Declares the Retrofit endpoints for merchant card lists, deal and bill statements, order lookup,
 * shop listing, the TaiQian entries, coupons, logo upload and the JMT calls. Each form method
 * posts to index.php with its route in the s query parameter, starts with a token field and ends
 * with sign and timestamp fields. Results come back as RxJava Observables of beans, so nothing is
 * sent until subscription. The single multipart method takes all its values through a part map.
 */
package com.zentetec.app.way.model.http.api;

import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.BaseDataBean;
import com.zentetec.app.way.model.bean.Card2Bean;
import com.zentetec.app.way.model.bean.CardListsBean;
import com.zentetec.app.way.model.bean.CartCodeBean;
import com.zentetec.app.way.model.bean.CashCouponBean;
import com.zentetec.app.way.model.bean.CouponBalanceBean;
import com.zentetec.app.way.model.bean.HomeDataBean;
import com.zentetec.app.way.model.bean.MerchantBillDetailBean;
import com.zentetec.app.way.model.bean.MerchantDealBean;
import com.zentetec.app.way.model.bean.MerchantShopBean;
import com.zentetec.app.way.model.bean.SearchOrderBean;
import com.zentetec.app.way.model.bean.TaiQianBean;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import rx.Observable;

public interface MerchantApis {
    @FormUrlEncoded
    @POST("index.php?s=Api/Shopnews/cart2")
    Observable<Card2Bean> fetchCard2(@Field("token") String token,
                                     @Field("sign") String sign, @Field("timestamp") String timestamp);

    /**
     * page is an int sent as decimal text, so paging follows whatever counter the caller keeps.
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/Shopnews/cart_list")
    Observable<CardListsBean> fetchCardList(@Field("token") String token, @Field("page") int page,
                                            @Field("sign") String sign, @Field("timestamp") String timestamp);

    /**
     * Returns the same statement bean as fetchMerchantDealDatas but is narrowed by cate_id on the
     * cart_coin route; begin_time and end_time are plain strings in whatever format the caller
     * supplies.
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/Shopnews/cart_coin")
    Observable<MerchantDealBean> getCateDealDatas(@Field("token") String token, @Field("type") String type,
                                                  @Field("begin_time") String bTime, @Field("end_time") String eTime,
                                                  @Field("cate_id") String cateId,
                                                  @Field("sign") String sign,
                                                  @Field("timestamp") String timestamp);

    /**
     * Every filter is a String and null ones are dropped from the body, so only the filters
     * actually given reach the server; the value the caller names cashierId is sent as checker_id.
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/shopnews/coin")
    Observable<MerchantDealBean> fetchMerchantDealDatas(@Field("token") String token, @Field("type") String type, @Field("paystyle") String paystyle,
                                                        @Field("status") String status, @Field("mode") String mode,
                                                        @Field("begin_time") String bTime, @Field("end_time") String eTime,
                                                        @Field("checker_id") String cashierId,
                                                        @Field("sign") String sign,
                                                        @Field("timestamp") String timestamp);

    /**
     * Takes the same filters as fetchMerchantDealDatas except checker_id, adds an id field sent
     * right after the token, and returns the same bean type.
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/shopnews/customer_coin")
    Observable<MerchantDealBean> fetchCashierBillDatas(@Field("token") String token, @Field("id") String custmerId, @Field("type") String type,
                                                       @Field("paystyle") String paystyle,
                                                       @Field("status") String status,
                                                       @Field("mode") String mode,
                                                       @Field("begin_time") String bTime,
                                                       @Field("end_time") String eTime,
                                                       @Field("sign") String sign,
                                                       @Field("timestamp") String timestamp);

    @FormUrlEncoded
    @POST("index.php?s=Api/shopnews/coin_detail")
    Observable<MerchantBillDetailBean> fetchMerchantBillDataDetail(@Field("token") String token, @Field("id") String coinId,
                                                                   @Field("sign") String sign,
                                                                   @Field("timestamp") String timestamp);

    /**
     * type is an int, written into the form as decimal text, so 1 becomes type=1.
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/shopnews/service")
    Observable<HomeDataBean> fetchHomeData(@Field("token") String token, @Field("type") int type,
                                           @Field("sign") String sign,
                                           @Field("timestamp") String timestamp);

    /**
     * The lookup text goes to find_order in a field named remark.
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/Shopnews/find_order")
    Observable<SearchOrderBean> findOrder(@Field("token") String token, @Field("remark") String remark,
                                          @Field("sign") String sign,
                                          @Field("timestamp") String timestamp);

    @FormUrlEncoded
    @POST("index.php?s=Api/Public/store_down")
    Observable<MerchantShopBean> fetchShops(@Field("token") String token,
                                            @Field("sign") String sign,
                                            @Field("timestamp") String timestamp);

    @FormUrlEncoded
    @POST("index.php?s=Api/Public/change_phone")
    Observable<BaseDataBean> changeShop(@Field("token") String token, @Field("phone") String phone,
                                        @Field("sign") String sign,
                                        @Field("timestamp") String timestamp);

    /**
     * Reads the cart route, while fetchCard2 reads cart2; both send only token, sign and
     * timestamp.
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/Shopnews/cart")
    Observable<TaiQianBean> fetchTaiQian(@Field("token") String token,
                                         @Field("sign") String sign,
                                         @Field("timestamp") String timestamp);

    /**
     * addTaiQian and editTaiQian send identical fields: cate_name, cate_id and checker_id. They
     * differ only in route, cart_add versus cart_edit, so the choice of method alone selects the
     * server action.
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/Shopnews/cart_add")
    Observable<BaseBean> addTaiQian(@Field("token") String token, @Field("cate_name") String taiqianName,
                                    @Field("cate_id") String cateId,
                                    @Field("checker_id") String cashierId,
                                    @Field("sign") String sign,
                                    @Field("timestamp") String timestamp);

    @FormUrlEncoded
    @POST("index.php?s=Api/Shopnews/cart_edit")
    Observable<BaseBean> editTaiQian(@Field("token") String token, @Field("cate_name") String taiqianName,
                                     @Field("cate_id") String cateId,
                                     @Field("checker_id") String cashierId,
                                     @Field("sign") String sign,
                                     @Field("timestamp") String timestamp);

    @FormUrlEncoded
    @POST("index.php?s=Api/Shopnews/cart_code")
    Observable<CartCodeBean> fetchTqInfo(@Field("token") String token, @Field("cate_id") String cateId,
                                         @Field("sign") String sign,
                                         @Field("timestamp") String timestamp);

    @FormUrlEncoded
    @POST("index.php?s=Api/Shopnews/get_cash_detail")
    Observable<CouponBalanceBean> fetchCouponAndBalance(@Field("token") String token,
                                                        @Field("sign") String sign,
                                                        @Field("timestamp") String timestamp);

    /**
     * Routed under Xcx/Cash rather than Api; couponStatus goes out as the int field status and
     * page as page, both in decimal text.
     */
    @FormUrlEncoded
    @POST("index.php?s=Xcx/Cash/lists")
    Observable<CashCouponBean> fetchCashCoupons(@Field("token") String token, @Field("status") int couponStatus, @Field("page") int page,
                                                @Field("sign") String sign,
                                                @Field("timestamp") String timestamp);

    /**
     * Each map entry becomes a part named by its key and each file element is appended as one more
     * part, so a call with no file sends only the map.
     */
    @Multipart
    @POST("index.php?s=Api/Addagent/changeMerchantsLogo")
    Observable<BaseBean> changeMerchantLogo(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part... file);

    @FormUrlEncoded
    @POST("index.php?s=Api/Shopnews/check_merchant_api")
    Observable<BaseDataBean> checkJMT(@Field("token") String token,
                                      @Field("sign") String sign,
                                      @Field("timestamp") String timestamp);

    /**
     * Sends pay_id and jmt_remark as plain strings, passed through unchanged.
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/Shopnews/edit_jmt_remark")
    Observable<BaseDataBean> editJMTRemark(@Field("token") String token, @Field("pay_id") String payId,
                                           @Field("jmt_remark") String remark,
                                           @Field("sign") String sign,
                                           @Field("timestamp") String timestamp);
}
