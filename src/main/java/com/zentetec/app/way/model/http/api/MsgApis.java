/*
 * Declares three Retrofit form POSTs for messages under Api/Message: a paged list, one detail and
 * a delete. Each ends with sign and timestamp fields and returns an RxJava Observable.
 */
package com.zentetec.app.way.model.http.api;

import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.MsgBean;
import com.zentetec.app.way.model.bean.MsgDetail;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface MsgApis {
    /**
     * page is an int sent as decimal text, while getMsgDetail and delMsg pick one message through
     * the String id field.
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/Message/index")
    Observable<MsgBean> fetchMsgDatas(@Field("token") String token,@Field("page") int page,
                                      @Field("sign") String sign,
                                      @Field("timestamp") String timestamp);

    @FormUrlEncoded
    @POST("index.php?s=Api/Message/detail")
    Observable<MsgDetail> getMsgDetail(@Field("token") String token, @Field("id") String id,
                                       @Field("sign") String sign,
                                       @Field("timestamp") String timestamp);

    @FormUrlEncoded
    @POST("index.php?s=Api/Message/del")
    Observable<BaseBean> delMsg(@Field("token") String token, @Field("id") String id,
                                @Field("sign") String sign,
                                @Field("timestamp") String timestamp);
}
