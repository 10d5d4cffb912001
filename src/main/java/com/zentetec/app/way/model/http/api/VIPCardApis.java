/*
 * Declares the Retrofit calls for membership cards; each method returns a cold rx Observable, so
 * the HTTP request is only made when a caller subscribes. The four form-encoded calls post token,
 * sign and timestamp together with a card id or card_id. The create and edit calls send multipart
 * bodies instead, taking their text fields from a map and their files from a part array.
 */
package com.zentetec.app.way.model.http.api;

import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.BaseDataBean;
import com.zentetec.app.way.model.bean.VIPCardBean;
import com.zentetec.app.way.model.bean.VIPCardDetailBean;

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

/**
 *
 * Describe: 会员模块
 */

public interface VIPCardApis {
    /**
     * Each map entry becomes a part named by its key, and each element of the part array is added
     * as it is, carrying its own name and body.
     */
    @Multipart
    @POST("index.php?s=Api/Member/add_memcard")
    Observable<BaseBean> createVipCard(@PartMap Map<String, RequestBody> paramsMap,
                                       @Part MultipartBody.Part[] housePart);

    /**
     * Unlike the calls below, this one takes no card id; the relative path is resolved against the
     * base URL of the Retrofit instance.
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/Member/get_memcard")
    Observable<VIPCardBean> fetchVipCard(@Field("token") String token,
                                         @Field("sign") String sign,
                                         @Field("timestamp") String timestamp);

    @FormUrlEncoded
    @POST("index.php?s=Api/Member/get_memcard_info")
    Observable<VIPCardDetailBean> fetchVipCardDetail(@Field("token") String token,
                                                     @Field("id") String id,
                                                     @Field("sign") String sign,
                                                     @Field("timestamp") String timestamp);

    @FormUrlEncoded
    @POST("index.php?s=Api/Member/get_memcard_barcode")
    Observable<BaseDataBean> putIn2VipCard(@Field("token") String token,
                                    @Field("id") String id,
                                    @Field("sign") String sign,
                                    @Field("timestamp") String timestamp);

    /**
     * Puts the card into the shop's mini program by its card_id.
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/Member/memcard_miniapp_throw")
    Observable<BaseBean> putInVipCard2MinApp(@Field("token") String token,
                                             @Field("card_id") String card_id,
                                             @Field("sign") String sign,
                                             @Field("timestamp") String timestamp);

    /**
     * Has the same multipart shape as createVipCard, but posts to the edit endpoint.
     */
    @Multipart
    @POST("index.php?s=Api/Member/edit_memcard")
    Observable<BaseBean> editVipCard(@PartMap Map<String, RequestBody> paramsMap,
                                     @Part MultipartBody.Part[] housePart);
}
