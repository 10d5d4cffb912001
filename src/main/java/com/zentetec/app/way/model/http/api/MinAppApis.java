/*
 * Declares Retrofit endpoints on index.php that are routed by the g, m and a query parameters.
 * They cover merchant info, orders, QR codes, banners, shipping ranges, pay passwords, system
 * purchase and balance top-ups. Most methods send a bare token field with no sign or timestamp.
 * countryArea sends only pid, and checkPayPwdSms and the four-argument setPayPwd also send sign
 * and timestamp. Paging and type values here are Strings rather than ints, and every result is an
 * RxJava Observable of a bean.
 */
package com.zentetec.app.way.model.http.api;

import com.zentetec.app.way.model.bean.AreaBean;
import com.zentetec.app.way.model.bean.AreaDistributionBean;
import com.zentetec.app.way.model.bean.BannerInfoBean;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.BuySystemBean;
import com.zentetec.app.way.model.bean.ChargeMoneyBean;
import com.zentetec.app.way.model.bean.ChargePayListBean;
import com.zentetec.app.way.model.bean.CommentOrderBean;
import com.zentetec.app.way.model.bean.CountryAreaBean;
import com.zentetec.app.way.model.bean.DistributionAreaBean;
import com.zentetec.app.way.model.bean.ImageUploadModel;
import com.zentetec.app.way.model.bean.MerchantSettingBean;
import com.zentetec.app.way.model.bean.MinAppOrderBean;
import com.zentetec.app.way.model.bean.MinAppPriceBean;
import com.zentetec.app.way.model.bean.MinAppUserInfo;
import com.zentetec.app.way.model.bean.OpenServiceBean;
import com.zentetec.app.way.model.bean.OrderDetailsBean;
import com.zentetec.app.way.model.bean.OrderSendGoodsBean;
import com.zentetec.app.way.model.bean.PromoteCodeBean;
import com.zentetec.app.way.model.bean.PromoteCodeInfoBean;
import com.zentetec.app.way.model.bean.PromoteCodeListBean;
import com.zentetec.app.way.model.bean.StorePostersBean;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * Two method names are overloaded, and Java picks the endpoint from the argument list at compile
 * time. shippingRange(token) reads get_shipping_range, while shippingRange(token, range) posts
 * shipping_range. setPayPwd(token, pwd) goes to m=public without sign or timestamp, and
 * setPayPwd(pwd, timestamp, token, sign) goes to m=Public with both. Argument order differs
 * between the two setPayPwd forms, so swapping strings compiles but sends the wrong fields.
 */
public interface MinAppApis {
    /**
     * 小程序个人信息
     */
    @FormUrlEncoded
    @POST("index.php?g=Xcx&m=merchants&a=info")
    Observable<MinAppUserInfo> minAppMerchantsInfo(@Field("token") String token);

    /**
     * 小程序系统版本信息
     */
    @FormUrlEncoded
    @POST("index.php?g=Xcx&m=public&a=xcx_system")
    Observable<OpenServiceBean> minAppVersion(@Field("token") String token);

    /**
     * 小程序订单列表
     */
    @FormUrlEncoded
    @POST("index.php?g=Xcx&m=order&a=lists")
    Observable<MinAppOrderBean> minAppOrderList(@Field("type") String type, @Field("page") String page, @Field("status") String status, @Field("token") String token);

    /**
     * 小程序订单详情
     */
    @FormUrlEncoded
    @POST("index.php?g=Xcx&m=order&a=info")
    Observable<OrderDetailsBean> minAppOrderInfo(@Field("order_id") String id, @Field("token") String token);

    /**
     * 小程序订单确认发货
     */
    @FormUrlEncoded
    @POST("index.php?g=Xcx&m=order&a=fahuo")
    Observable<OrderSendGoodsBean> minAppSureSendGood(@Field("order_id") String id, @Field("token") String token);

    /**
     * 小程序版本价格
     */
    @FormUrlEncoded
    @POST("index.php?g=Xcx&m=merchants&a=types")
    Observable<MinAppPriceBean> minAppPrice(@Field("token") String token);

    /**
     * 小程序创建二维码
     */
    @FormUrlEncoded
    @POST("index.php?g=Xcx&m=merchants&a=build_qrcodes")
    Observable<PromoteCodeListBean> batchCreateCode(@Field("token") String token, @Field("ids") String friendType);

    /**
     * 小程序查看二维码
     */
    @FormUrlEncoded
    @POST("index.php?g=Xcx&m=merchants&a=show_qrcode")
    Observable<PromoteCodeInfoBean> showQrCode(@Field("token") String token, @Field("id") String id);

    /**
     * Sends the token alone to the staff action and parses the reply as a PromoteCodeBean.
     */
    @FormUrlEncoded
    @POST("index.php?g=Xcx&m=merchants&a=staff")
    Observable<PromoteCodeBean> minAppEmployees(@Field("token") String token);

    /**
     * Sends the token alone to the banner lists action and parses the reply as a BannerInfoBean.
     */
    @FormUrlEncoded
    @POST("index.php?g=Xcx&m=banner&a=lists")
    Observable<BannerInfoBean> minAppBonnerInfo(@Field("token") String token);


    /**
     * Retrofit puts the part name inside the Content-Disposition header, so the escaped quotes
     * close name="file" and add filename="image.jpg". The server therefore sees a file part named
     * image.jpg whatever the body holds. Both arguments are raw RequestBody objects, so the caller
     * builds the token part and chooses the file's media type.
     */
    @Multipart
    @POST("index.php?g=Xcx&m=public&a=upload_picture")
    Observable<ImageUploadModel> minAppUploadImage(@Part("token") RequestBody token, @Part("file\"; filename=\"image.jpg") RequestBody file);

    /**
     * Posts img and sort as plain strings alongside the token; no sign or timestamp is sent.
     */
    @FormUrlEncoded
    @POST("index.php?g=Xcx&m=banner&a=save")
    Observable<BaseBean> minAppSaveBanner(@Field("token") String token, @Field("img") String url, @Field("sort") String sort);

    /**
     * 获取地区筛选信息
     */
    @FormUrlEncoded
    @POST("index.php?g=Xcx&m=public&a=area")
    Observable<CountryAreaBean> countryArea(@Field("pid") String pid);

    /**
     * 配送范围显示地区
     */
    @FormUrlEncoded
    @POST("index.php?g=Xcx&m=shipping&a=get_shipping_range")
    Observable<DistributionAreaBean> shippingRange(@Field("token") String token);

    /**
     * 添加配送范围
     */
    @FormUrlEncoded
    @POST("index.php?g=Xcx&m=shipping&a=shipping_area")
    Observable<AreaBean> shippingArea(@Field("token") String token, @Field("area_id") String areaId);

    /**
     * 删除配送范围
     */
    @FormUrlEncoded
    @POST("index.php?g=Xcx&m=shipping&a=delete_area")
    Observable<BaseBean> deleteShippingArea(@Field("token") String token, @Field("id") String id);

    /**
     * 保存配送范围
     */
    @FormUrlEncoded
    @POST("index.php?g=Xcx&m=shipping&a=shipping_range")
    Observable<BaseBean> shippingRange(@Field("token") String token, @Field("shipping_range") String shipping_range);

    /**
     * 修改支付密码
     */
    @FormUrlEncoded
    @POST("index.php?g=Api&m=public&a=setPayPwd")
    Observable<BaseBean> setPayPwd(@Field("token") String token, @Field("pay_pwd") String pay_pwd);

    /**
     * 设置支付密码时候验证
     */
    @FormUrlEncoded
    @POST("index.php?g=Api&m=Public&a=checkPayPwdSms")
    Observable<BaseBean> checkPayPwdSms(@Field("sms") String code, @Field("timestamp") String timestamp, @Field("token") String token, @Field("sign") String sign);

    /**
     * 设置支付密码
     */
    @FormUrlEncoded
    @POST("index.php?g=Api&m=Public&a=setPayPwd")
    Observable<BaseBean> setPayPwd(@Field("pay_pwd") String payPwd, @Field("timestamp") String timestamp, @Field("token") String token, @Field("sign") String sign);

    /**
     * 更新配送类型
     */
    @FormUrlEncoded
    @POST("index.php?g=Xcx&m=shipping&a=shipping_type")
    Observable<BaseBean> shippingType(@Field("token") String token, @Field("type") String type);

    /**
     * 购买系统
     */
    @FormUrlEncoded
    @POST("index.php?g=Xcx&m=merchants&a=buy_systems")
    Observable<BuySystemBean> buySystem(@Field("token") String token, @Field("id") String id, @Field("type") String type, @Field("cash_id") String cash_id, @Field("pay_pwd") String pay_pwd);

    /**
     * 获取商家配置信息
     */
    @FormUrlEncoded
    @POST("index.php?g=Xcx&m=Shipping&a=is_set")
    Observable<MerchantSettingBean> getMerchantSetting(@Field("token") String token);

    /**
     * 订单评论列表
     */
    @FormUrlEncoded
    @POST("index.php?g=Xcx&m=order&a=pj")
    Observable<CommentOrderBean> getOrderComment(@Field("token") String token, @Field("order_id") String orderId);

    /**
     * 配置配送开关
     */
    @FormUrlEncoded
    @POST("index.php?g=Xcx&m=Shipping&a=is_open")
    Observable<BaseBean> setMerchantOpen(@Field("token") String token, @Field("is_open") String isOpen);

    /**
     * 申请充值获取充值金额
     */
    @FormUrlEncoded
    @POST("index.php?g=Xcx&m=Public&a=balance_prices")
    Observable<ChargeMoneyBean> rechargeMoney(@Field("token") String token);

    /**
     * 申请充值创建
     */
    @FormUrlEncoded
    @POST("index.php?g=Xcx&m=balance&a=create")
    Observable<BuySystemBean> rechargeCreate(@Field("token") String token, @Field("price") String price, @Field("type") String type);

    /**
     * 获取充值记录列表
     */
    @FormUrlEncoded
    @POST("index.php?g=Xcx&m=balance&a=log")
    Observable<ChargePayListBean> balanceLog(@Field("token") String token, @Field("page") String page, @Field("type") String type);

    /**
     * 获取配送信息
     */
    @FormUrlEncoded
    @POST("index.php?g=Xcx&m=shipping&a=get_shipping")
    Observable<AreaDistributionBean> getShippingData(@Field("token") String token);

    /**
     * 商家二维码
     */
    @FormUrlEncoded
    @POST("index.php?g=Xcx&m=merchants&a=show_m_qrcode")
    Observable<StorePostersBean> merchantQrcode(@Field("token") String token);
}
