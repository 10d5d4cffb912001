package com.zentetec.app.way.model.http.api;

import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.PayBean;
import com.zentetec.app.way.model.bean.PayResultBean;
import com.zentetec.app.way.model.bean.ScanPayBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 *
 * Describe: 收款模块
 */

public interface PayApis {
    /**
     * 获取付款二维码
     * @param token 密钥
     * @param price 收款金额
     * @param jmt_remark 订单备注说明
     * @param checker checker
     * @param sign 验证签名
     * @param timestamp 时间戳
     * @return PayBean
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/Pay/get_card")
    Observable<PayBean> fetchPay(@Field("token") String token,
                                 @Field("price") String price,
                                 @Field("jmt_remark") String jmt_remark,
                                 @Field("checker") String checker,
                                 @Field("sign") String sign,
                                 @Field("timestamp") String timestamp);
    /**
     * 根据付款码编号和金额发起收款
     * @param token 密钥
     * @param price 收款金额
     * @param jmt_remark 订单备注说明
     * @param checker checker
     * @param code 付款码编号
     * @param sign 验证签名
     * @param timestamp 时间戳
     * @return ScanPayBean
     */
    @POST("index.php?s=Api/Pay/barcode_pay")
    @FormUrlEncoded
    Observable<ScanPayBean> scanQRPay(@Field("token") String token,
                                      @Field("price") String price,
                                      @Field("jmt_remark") String jmt_remark,
                                      @Field("checker") String checker,
                                      @Field("code") String code,
                                      @Field("sign") String sign,
                                      @Field("timestamp") String timestamp);

    /**
     * 查询付款结果
     * @param token 密钥
     * @param price 收款金额
     * @param checker checker
     * @param time time
     * @param sec sec
     * @param sign 验证签名
     * @param timestamp 时间戳
     * @return PayResultBean
     * */
    @FormUrlEncoded
    @POST("index.php?s=Api/Pay/find_pay")
    Observable<PayResultBean> checkPayResult(@Field("token") String token,
                                             @Field("price") String price,
                                             @Field("checker") String checker,
                                             @Field("time") String time,
                                             @Field("sec") String sec,
                                             @Field("sign") String sign,
                                             @Field("timestamp") String timestamp);

    /**
     * 退款
     * @param token 密钥
     * @param style 退款类型
     * @param remark 备注
     * @param price_back 退款金额
     * @param sign 验证签名
     * @param timestamp 时间戳
     * @return BaseBean
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/Pay/pay_back")
    Observable<BaseBean> doRefund(@Field("token") String token,
                                  @Field("style") String style,
                                  @Field("remark") String remark,
                                  @Field("price_back") String price_back,
                                  @Field("sign") String sign,
                                  @Field("timestamp") String timestamp);
}
