/*
 * Declares the Retrofit endpoints for goods, goods groups, categories, specs and barcode lookup.
 * Each is a POST to index.php: the route rides in the s query parameter and the arguments go in
 * the body. Form methods send token, sign and timestamp as their own fields, while the two
 * multipart methods take every value through a part map. Each method returns an RxJava Observable
 * of a bean, so the request runs only once the caller subscribes. Three methods share the
 * goods_list route and differ only in the fields they add.
 */
package com.zentetec.app.way.model.http.api;

import com.zentetec.app.way.model.bean.AddGroupBean;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.GoodCategoryBean;
import com.zentetec.app.way.model.bean.GoodDetailBean;
import com.zentetec.app.way.model.bean.GoodSpecBean;
import com.zentetec.app.way.model.bean.GoodsManageBean;
import com.zentetec.app.way.model.bean.GroupBean;
import com.zentetec.app.way.model.bean.ScanGoodBean;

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

public interface GoodApis {
    /**
     * Retrofit leaves a field out of the body when its value is null, so a null token, sign or
     * timestamp is omitted rather than sent empty.
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/Goods/group_list")
    Observable<GroupBean> fetchGroups(@Field("token") String token, @Field("sign") String sign, @Field("timestamp") String timestamp);

    /**
     * Sends page before group_id; fetchGroupGoodies hits the same route with the same fields in
     * the other order, which changes only their order in the body.
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/Goods/goods_list")
    Observable<GoodsManageBean> fetchGoods(@Field("token") String token, @Field("page") int page,
                                           @Field("group_id") String groupId, @Field("sign") String sign,
                                           @Field("timestamp") String timestamp);

    @FormUrlEncoded
    @POST("index.php?s=Api/Goods/add_group")
    Observable<AddGroupBean> addGroup(@Field("token") String token, @Field("group_name") String groupName, @Field("sign") String sign, @Field("timestamp") String timestamp);

    @FormUrlEncoded
    @POST("index.php?s=Api/Goods/del_group")
    Observable<BaseBean> deleteGroups(@Field("token") String token, @Field("group_id") String groupId, @Field("sign") String sign, @Field("timestamp") String timestamp);

    @FormUrlEncoded
    @POST("index.php?s=Api/Goods/edit_group")
    Observable<BaseBean> refactorGroups(@Field("token") String token, @Field("group_name") String groupName,
                                        @Field("group_id") String groupId, @Field("sign") String sign,
                                        @Field("timestamp") String timestamp);

    /**
     * Posts one goods_id and one group_id string to edit_group_goods; any format for several ids
     * is left to the caller.
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/Goods/edit_group_goods")
    Observable<BaseBean> refactorGroupGoodies(@Field("token") String token, @Field("goods_id") String goodieId,
                                              @Field("group_id") String groupId, @Field("sign") String sign,
                                              @Field("timestamp") String timestamp);

    @FormUrlEncoded
    @POST("index.php?s=Api/Goods/goods_list")
    Observable<GoodsManageBean> fetchGroupGoodies(@Field("token") String token, @Field("group_id") String groupId, @Field("page") int page,
                                                  @Field("sign") String sign,
                                                  @Field("timestamp") String timestamp);

    /**
     * Same goods_list route as fetchGoods, but filters by keywords instead of group_id; page is an
     * int written as decimal text, so 2 becomes page=2.
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/Goods/goods_list")
    Observable<GoodsManageBean> searchGoods(@Field("token") String token, @Field("keywords") String searchWord, @Field("page") int page,
                                            @Field("sign") String sign,
                                            @Field("timestamp") String timestamp);

    @FormUrlEncoded
    @POST("index.php?s=Api/Goods/category")
    Observable<GoodCategoryBean> fetchCategories(@Field("token") String token, @Field("sign") String sign, @Field("timestamp") String timestamp);

    @FormUrlEncoded
    @POST("index.php?s=Api/Goods/attr")
    Observable<GoodSpecBean> fetchGoodSpecs(@Field("token") String token,
                                            @Field("sign") String sign, @Field("timestamp") String timestamp);

    @FormUrlEncoded
    @POST("index.php?s=Api/Goods/barcode")
    Observable<ScanGoodBean> fetchScanGoodBean(@Field("token") String token, @Field("barcode") String barCode, @Field("sign") String sign, @Field("timestamp") String timestamp);

    /**
     * Each map entry becomes a part named by its key, and each file element adds one more part. A
     * call with no file sends the map alone, and there is no separate token, sign or timestamp
     * parameter.
     */
    @Multipart
    @POST("index.php?s=Api/Goods/add_goods")
    Observable<BaseBean> putWareHouse(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part... file);

    @FormUrlEncoded
    @POST("index.php?s=Api/Goods/put_xcx")
    Observable<BaseBean> putInXCX(@Field("token") String token, @Field("goods_id") String goodId,
                                  @Field("is_on_xcx") String isOnXcx, @Field("sign") String sign, @Field("timestamp") String timestamp);

    @FormUrlEncoded
    @POST("index.php?s=Api/Goods/goods_info")
    Observable<GoodDetailBean> fetchGoodDetail(@Field("token") String token,
                                               @Field("goods_id") String goodId, @Field("sign") String sign, @Field("timestamp") String timestamp);

    /**
     * Same shape as putWareHouse but sent to edit_goods; there is no goods_id parameter, so any id
     * has to travel inside params.
     */
    @Multipart
    @POST("index.php?s=Api/Goods/edit_goods")
    Observable<BaseBean> refactorGood(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part... file);

    @FormUrlEncoded
    @POST("index.php?s=Api/Goods/del_goods")
    Observable<BaseBean> doDeleteGood(@Field("token") String token,
                                      @Field("goods_id") String goodId, @Field("sign") String sign, @Field("timestamp") String timestamp);
}
