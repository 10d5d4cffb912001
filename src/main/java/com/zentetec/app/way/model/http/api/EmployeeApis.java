/*
 * Declares the Retrofit form-POST calls for managing cashier staff: a paged list, details,
 * deletion, renaming, adding, and setting permissions. Each call sends token, sign and timestamp
 * with its own fields and returns an Observable that sends the request on subscription. Adding and
 * setting permissions share the same five flags, sent as strings.
 */
package com.zentetec.app.way.model.http.api;

import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.CashierBean;
import com.zentetec.app.way.model.bean.CashierDetailBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The same Employee routes are also declared in EmployeesManagerApis, with map-based bodies and
 * different reply beans.
 */
public interface EmployeeApis {

    /**
     * page is encoded as decimal text, and the reply is parsed into CashierBean.
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/Employee/index")
    Observable<CashierBean> fetchEmployees(@Field("token") String token,
                                            @Field("page") int page,
                                            @Field("sign") String sign,
                                            @Field("timestamp") String timestamp);


    @FormUrlEncoded
    @POST("index.php?s=Api/Employee/detail")
    Observable<CashierDetailBean> fetchEmployeeDetail(@Field("token") String token,
                                                      @Field("id") String id,
                                                      @Field("sign") String sign,
                                                      @Field("timestamp") String timestamp);

    /**
     * The reply is parsed into BaseBean, the shared result type for this and the write calls
     * below.
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/Employee/del")
    Observable<BaseBean> delEmployee(@Field("token") String token,
                                     @Field("id") String id,
                                     @Field("sign") String sign,
                                     @Field("timestamp") String timestamp);


    /**
     * This call edits only the user name; permissions go through setCashierPermission.
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/Employee/edit")
    Observable<BaseBean> editEmployee(@Field("token") String token,
                                      @Field("id") String id,
                                      @Field("user_name") String userName,
                                      @Field("sign") String sign,
                                      @Field("timestamp") String timestamp);

    /**
     * The five auth_ flags are passed through unchanged and in the same order as in
     * setCashierPermission, so both calls can be built from one set of values.
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/Employee/add")
    Observable<BaseBean> addEmployee(@Field("token") String token,
                                     @Field("user_phone") String userPhone,
                                     @Field("user_name") String userName,
                                     @Field("auth_bill") String authBill,
                                     @Field("auth_report") String authReport,
                                     @Field("auth_goods") String authGoods,
                                     @Field("auth_member") String authMember,
                                     @Field("auth_coupon") String authCoupon,
                                     @Field("sign") String sign,
                                     @Field("timestamp") String timestamp);


    /**
     * Identifies the cashier by id instead of phone and name, and otherwise sends the same
     * permission fields as addEmployee.
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/Employee/set")
    Observable<BaseBean> setCashierPermission(@Field("token") String token,
                                              @Field("id") String id,
                                              @Field("auth_bill") String authBill,
                                              @Field("auth_report") String authReport,
                                              @Field("auth_goods") String authGoods,
                                              @Field("auth_member") String authMember,
                                              @Field("auth_coupon") String authCoupon,
                                              @Field("sign") String sign,
                                              @Field("timestamp") String timestamp);
}
