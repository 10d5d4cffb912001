package com.zentetec.app.way.model.http.api;

import com.zentetec.app.way.model.bean.BaseBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 *
 * Describe: 申请模块
 */

public interface SelfApplyApis {
    /**
     * 商户服务申请
     * @param uid 操作员id
     * @param merchant_name 商户名字
     * @param province 商户所在省份
     * @param city 商户所在城市
     * @param county 商户所在区县
     * @param address 商户详细地址
     * @param industry 行业
     * @param operator_name 操作员
     * @param id_number 身份证号码
     * @param account_type 账户类型
     * @param account_name 开户名名称
     * @param bank_account 开户行名称
     * @param branch_account 支行名称
     * @param bank_account_no 卡号
     * @param referrer 介绍人
     * @param token 密钥
     * @param sign 验证签名
     * @param timestamp 时间戳
     * @return BaseBean
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/Addagent/addMerchants")
    Observable<BaseBean> doSelfApply(@Field("uid") String uid,
                                          @Field("merchant_name") String merchant_name,
                                          @Field("province") String province,
                                          @Field("city") String city,
                                          @Field("county") String county,
                                          @Field("address") String address,
                                          @Field("industry") String industry,
                                          @Field("operator_name") String operator_name,
                                          @Field("id_number") String id_number,
                                          @Field("account_type") String account_type,
                                          @Field("account_name") String account_name,
                                          @Field("bank_account") String bank_account,
                                          @Field("branch_account") String branch_account,
                                          @Field("bank_account_no") String bank_account_no,
                                          @Field("referrer") String referrer,
                                          @Field("token") String token,
                                          @Field("sign") String sign,
                                          @Field("timestamp") String timestamp);

}
