/*
 * Declares two Retrofit form POSTs to the same Api/Member/index route, one with filter fields and
 * one with keywords, both paged and parsed into MerchantMembersBean.
 */
package com.zentetec.app.way.model.http.api;

import com.zentetec.app.way.model.bean.MerchantMembersBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MemberApis {
    /**
     * Retrofit omits null fields, so a caller can send only the bounds it needs, for example
     * left_expense 100 and right_expense 500 with level_id null.
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/Member/index")
    Observable<MerchantMembersBean> fetchMembers(@Field("token") String token, @Field("page") int page, @Field("level_id") String levelId, @Field("left_expense") String leftExpense,
                                                 @Field("right_expense") String rightExpense, @Field("left_expense_count") String leftExpenseCount,
                                                 @Field("right_expense_count") String rightExpeseCount, @Field("last_expense") String lastExpense,
                                                 @Field("sign") String sign, @Field("timestamp") String timestamp);

    @FormUrlEncoded
    @POST("index.php?s=Api/Member/index")
    Observable<MerchantMembersBean> searchMembers(@Field("token") String token, @Field("keywords") String searchWord, @Field("page") int page,
                                                  @Field("sign") String sign, @Field("timestamp") String timestamp);
}
