/*
 * Declares the Retrofit form-POST calls for the agent side: home statistics, agent and merchant
 * profiles, transaction and bill listings, client lists, and adding an agent. Each method returns
 * an RxJava Observable that performs the request when subscribed. Each call sends token, sign and
 * timestamp alongside its own fields, so callers must produce a signature for every call. Several
 * methods share one route and differ only in the optional fields they send or in the bean the
 * reply is parsed into.
 */
package com.zentetec.app.way.model.http.api;

import com.zentetec.app.way.model.bean.AddDelegateBean;
import com.zentetec.app.way.model.bean.BillDataBean;
import com.zentetec.app.way.model.bean.ClientBean;
import com.zentetec.app.way.model.bean.DealDetailBean;
import com.zentetec.app.way.model.bean.DelegateProfileBean;
import com.zentetec.app.way.model.bean.HomeDataBean;
import com.zentetec.app.way.model.bean.MerchantProfileBean;
import com.zentetec.app.way.model.bean.PayWayBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime. Each relative URL carries its route in the s
 * query parameter and resolves against the base URL given to the Retrofit builder.
 */
public interface AgentApis{
	/**
	 * Here type is sent as a form integer, while the other calls in this interface pass type as a
	 * string.
	 */
	@FormUrlEncoded
	@POST("index.php?s=Api/Agentnews/service")
	Observable<HomeDataBean> fetchHomeData(@Field("token") String token,
	                                       @Field("type") int type,
	                                       @Field("sign") String sign,
	                                       @Field("timestamp") String timestamp);

	/**
	 * Overload without id: the request leaves out the id field entirely, while the overload below
	 * adds it on the same route.
	 */
	@FormUrlEncoded
	@POST("index.php?s=Api/Addagent/profile")
	Observable<DelegateProfileBean> fetchDelegateProfile(@Field("token") String token, @Field("sign") String sign, @Field("timestamp") String timestamp);

	/**
	 * Retrofit skips a field whose argument is null, so a null id produces the same body as the
	 * shorter overload.
	 */
	@FormUrlEncoded
	@POST("index.php?s=Api/Addagent/profile")
	Observable<DelegateProfileBean> fetchDelegateProfile(@Field("token") String token, @Field("id") String id,
	                                                     @Field("sign") String sign,
	                                                     @Field("timestamp") String timestamp);

	/**
	 * page is an int and is encoded as decimal text; role_id and type are sent as given.
	 */
	@FormUrlEncoded
	@POST("index.php?s=Api/Agentnews/user_detail")
	Observable<DealDetailBean> fetchMonthDealDetail(@Field("token") String token, @Field("id") String id,
	                                                @Field("role_id") String roleId,
	                                                @Field("page") int page,
	                                                @Field("type") String type,
	                                                @Field("sign") String sign,
	                                                @Field("timestamp") String timestamp);


	/**
	 * Parameter order here is roleId then id, the reverse of fetchEmployeeDealDetail. The form
	 * names come from the annotations, so swapped arguments at a call site send the wrong values
	 * without any error.
	 */
	@FormUrlEncoded
	@POST("index.php?s=Api/Agentnews/coin_detail")
	Observable<PayWayBean> fetchDelegateBillDataDetail(@Field("token") String token,
	                                                   @Field("role_id") String roleId,
	                                                   @Field("id") String id,
	                                                   @Field("paytime") String paytime,
	                                                   @Field("sign") String sign,
	                                                   @Field("timestamp") String timestamp);


	/**
	 * Same field set as fetchDelegateBillDataDetail on a different route, with id placed before
	 * roleId.
	 */
	@FormUrlEncoded
	@POST("index.php?s=Api/Agentnews/customer_detail")
	Observable<PayWayBean> fetchEmployeeDealDetail(@Field("token") String token,
	                                               @Field("id") String id,
	                                               @Field("role_id") String roleId,
	                                               @Field("paytime") String paytime,
	                                               @Field("sign") String sign,
	                                               @Field("timestamp") String timestamp);

	/**
	 * Parsed into PayWayBean like the two detail calls above, so all three replies share one
	 * response shape.
	 */
	@FormUrlEncoded
	@POST("index.php?s=Api/Agentnews/my_customer")
	Observable<PayWayBean> fetchClientDataDetail(@Field("token") String token,
	                                               @Field("id") String id,
	                                               @Field("type") String type,
	                                               @Field("sign") String sign,
	                                               @Field("timestamp") String timestamp);


	/**
	 * Range-and-sort query: begin_time and end_time bound the listing, and price_order is passed
	 * through unchanged as a string.
	 */
	@FormUrlEncoded
	@POST("index.php?s=Api/Agentnews/coin")
	Observable<BillDataBean> fetchDelegateBillDatas(@Field("token") String token,
	                                                @Field("role_id") String roleId,
	                                                @Field("price_order") String priceOrder,
	                                                @Field("type") String type,
	                                                @Field("begin_time") String beginTime,
	                                                @Field("end_time") String endTime,
	                                                @Field("sign") String sign,
	                                                @Field("timestamp") String timestamp);


	/**
	 * Like fetchDelegateBillDatas, plus an id and with type moved before roleId; both replies are
	 * parsed into BillDataBean.
	 */
	@FormUrlEncoded
	@POST("index.php?s=Api/Agentnews/customer")
	Observable<BillDataBean> fetchEmployeeBillDatas(@Field("token") String token,
	                                                @Field("id") String id,
	                                                @Field("type") String type,
	                                                @Field("role_id") String roleId,
	                                                @Field("price_order") String priceOrder,
	                                                @Field("begin_time") String beginTime,
	                                                @Field("end_time") String endTime,
	                                                @Field("sign") String sign,
	                                                @Field("timestamp") String timestamp);


	/**
	 * Hits the same profile route as fetchDelegateProfile but parses the reply as
	 * MerchantProfileBean. The method a caller picks decides the response type, not the server
	 * route.
	 */
	@FormUrlEncoded
	@POST("index.php?s=Api/Addagent/profile")
	Observable<MerchantProfileBean> fetchMerchantProfile(@Field("token") String token,
	                                                       @Field("sign") String sign,
	                                                       @Field("timestamp") String timestamp);


	/**
	 * Variant that carries an id; as with the profile overloads above, a null id makes it the same
	 * as the shorter form.
	 */
	@FormUrlEncoded
	@POST("index.php?s=Api/Addagent/profile")
	Observable<MerchantProfileBean> fetchMerchantProfile(@Field("token") String token,
	                                                       @Field("id") String id,
	                                                       @Field("sign") String sign,
	                                                       @Field("timestamp") String timestamp);


	/**
	 * Posts a new agent record under pid. The location goes as separate province, city and county
	 * strings plus a free-text address.
	 */
	@FormUrlEncoded
	@POST("index.php?s=Api/Addagent/add")
	Observable<AddDelegateBean> addDelegate(@Field("token") String token,
	                                           @Field("pid") String pid,
	                                           @Field("agent_mode") String agentMode,
	                                           @Field("agent_name") String agentName,
	                                           @Field("agent_phone") String agentPhone,
	                                           @Field("province") String province,
	                                           @Field("city") String city,
	                                           @Field("county") String county,
	                                           @Field("address") String address,
	                                           @Field("sign") String sign,
	                                           @Field("timestamp") String timestamp);


	/**
	 * Paged list of downstream accounts; juese is sent exactly as given.
	 */
	@FormUrlEncoded
	@POST("index.php?s=Api/Agentnews/my_down")
	Observable<ClientBean> fetchClientData(@Field("token") String token,
	                                           @Field("page") int page,
	                                           @Field("juese") String juese,
	                                           @Field("sign") String sign,
	                                           @Field("timestamp") String timestamp);
}
