package com.zentetec.app.way.model.http.api;

import com.zentetec.app.way.model.bean.PayWayBean;
import com.zentetec.app.way.model.bean.TrendReportBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 *
 * Describe: 收付报表模块
 */

public interface ReportApis {
    /**
     * 获取代理商收款方式分布
     * @param token 密钥
     * @param type 时间范围
     * @param sign 验证签名
     * @param timestamp 时间戳
     * @return PayWayBean
     */
    @POST("index.php?s=Api/Agentnews/excel")
    @FormUrlEncoded
    Observable<PayWayBean> fetchDealDistribution(@Field("token") String token,
                                                 @Field("type") String type,
                                                 @Field("sign") String sign,
                                                 @Field("timestamp") String timestamp);
    /**
     * 获取商户收款方式分布
     * @param token 密钥
     * @param type 时间范围
     * @param sign 验证签名
     * @param timestamp 时间戳
     * @return PayWayBean
     */
    @POST("index.php?s=Api/Shopnews/excel")
    @FormUrlEncoded
    Observable<PayWayBean> fetchMerchantDealDistribution(@Field("token") String token,
                                                         @Field("type") String type,
                                                         @Field("sign") String sign,
                                                         @Field("timestamp") String timestamp);


    /**
     * 代理商报表图形
     *
     * @param token 密钥
     * @param type 时间范围
     * @param sign 验证签名
     * @param timestamp 时间戳
     * @return TrendReportBean
     */
    @POST("index.php?s=Api/Agentnews/excel_detail")
    @FormUrlEncoded
    Observable<TrendReportBean> fetchTrendReport(@Field("token") String token,
                                                     @Field("type") String type,
                                                     @Field("sign") String sign,
                                                     @Field("timestamp") String timestamp);

    /**
     * 商户报表图形
     *
     * @param token 密钥
     * @param type 时间范围
     * @param sign 验证签名
     * @param timestamp 时间戳
     * @return TrendReportBean
     */
    @POST("index.php?s=Api/Shopnews/excel_detail")
    @FormUrlEncoded
    Observable<TrendReportBean> fetchMerchantTrendReport(@Field("token") String token,
                                                         @Field("type") String type,
                                                         @Field("sign") String sign,
                                                         @Field("timestamp") String timestamp);
}
