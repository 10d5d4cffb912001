/*
 * Turns each screen-level server call into one call on a Retrofit proxy and hands back the
 * resulting Observable. Token, uid, user type and timestamp are read when the public method is
 * called, not when the Observable is subscribed, so a held Observable resubscribes with the values
 * it was built with. Each request then passes through SignInterceptor inside OkHttp before it
 * leaves, and Gson parses each reply into the bean type. The helper keeps no mutable state of its
 * own. Login state comes from PreferenceUtil on every call, so a changed token or user type
 * applies to the next call without rebuilding the client.
 */
package com.zentetec.app.way.model.http;

import com.zentetec.app.way.CApp;
import com.zentetec.app.way.model.bean.AddDelegateBean;
import com.zentetec.app.way.model.bean.AddEmployeesManagerBean;
import com.zentetec.app.way.model.bean.AddGroupBean;
import com.zentetec.app.way.model.bean.AreaBean;
import com.zentetec.app.way.model.bean.AreaDistributionBean;
import com.zentetec.app.way.model.bean.BannerInfoBean;
import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.BaseDataBean;
import com.zentetec.app.way.model.bean.BillDataBean;
import com.zentetec.app.way.model.bean.BuySystemBean;
import com.zentetec.app.way.model.bean.Card2Bean;
import com.zentetec.app.way.model.bean.CardListsBean;
import com.zentetec.app.way.model.bean.CartCodeBean;
import com.zentetec.app.way.model.bean.CashCouponBean;
import com.zentetec.app.way.model.bean.CashierBean;
import com.zentetec.app.way.model.bean.CashierDetailBean;
import com.zentetec.app.way.model.bean.ChargeMoneyBean;
import com.zentetec.app.way.model.bean.ChargePayListBean;
import com.zentetec.app.way.model.bean.CheckTokenBean;
import com.zentetec.app.way.model.bean.ClientBean;
import com.zentetec.app.way.model.bean.CommentOrderBean;
import com.zentetec.app.way.model.bean.CountryAreaBean;
import com.zentetec.app.way.model.bean.CouponBalanceBean;
import com.zentetec.app.way.model.bean.CouponDetailBean;
import com.zentetec.app.way.model.bean.CouponLogoBean;
import com.zentetec.app.way.model.bean.CouponsBean;
import com.zentetec.app.way.model.bean.DealDetailBean;
import com.zentetec.app.way.model.bean.DelegateProfileBean;
import com.zentetec.app.way.model.bean.DistributionAreaBean;
import com.zentetec.app.way.model.bean.EmployeeDetailsBean;
import com.zentetec.app.way.model.bean.GoodCategoryBean;
import com.zentetec.app.way.model.bean.GoodDetailBean;
import com.zentetec.app.way.model.bean.GoodSpecBean;
import com.zentetec.app.way.model.bean.GoodsManageBean;
import com.zentetec.app.way.model.bean.GroupBean;
import com.zentetec.app.way.model.bean.HomeDataBean;
import com.zentetec.app.way.model.bean.ImageUploadModel;
import com.zentetec.app.way.model.bean.LoginBean;
import com.zentetec.app.way.model.bean.ManageEmployeeBean;
import com.zentetec.app.way.model.bean.ManageRoleBean;
import com.zentetec.app.way.model.bean.MembershipBean;
import com.zentetec.app.way.model.bean.MerchantBillDetailBean;
import com.zentetec.app.way.model.bean.MerchantDealBean;
import com.zentetec.app.way.model.bean.MerchantMembersBean;
import com.zentetec.app.way.model.bean.MerchantProfileBean;
import com.zentetec.app.way.model.bean.MerchantSettingBean;
import com.zentetec.app.way.model.bean.MerchantShopBean;
import com.zentetec.app.way.model.bean.MinAppOrderBean;
import com.zentetec.app.way.model.bean.MinAppPriceBean;
import com.zentetec.app.way.model.bean.MinAppUserInfo;
import com.zentetec.app.way.model.bean.MsgBean;
import com.zentetec.app.way.model.bean.MsgDetail;
import com.zentetec.app.way.model.bean.NewMsgBean;
import com.zentetec.app.way.model.bean.OpenServiceBean;
import com.zentetec.app.way.model.bean.OrderDetailsBean;
import com.zentetec.app.way.model.bean.OrderSendGoodsBean;
import com.zentetec.app.way.model.bean.PayBean;
import com.zentetec.app.way.model.bean.PayResultBean;
import com.zentetec.app.way.model.bean.PayWayBean;
import com.zentetec.app.way.model.bean.PromoteCodeBean;
import com.zentetec.app.way.model.bean.PromoteCodeInfoBean;
import com.zentetec.app.way.model.bean.PromoteCodeListBean;
import com.zentetec.app.way.model.bean.RegisterBean;
import com.zentetec.app.way.model.bean.ScanGoodBean;
import com.zentetec.app.way.model.bean.ScanPayBean;
import com.zentetec.app.way.model.bean.SearchOrderBean;
import com.zentetec.app.way.model.bean.StorePostersBean;
import com.zentetec.app.way.model.bean.TrendReportBean;
import com.zentetec.app.way.model.bean.VIPCardBean;
import com.zentetec.app.way.model.bean.VIPCardDetailBean;
import com.zentetec.app.way.model.bean.VersionBean;
import com.zentetec.app.way.model.http.api.AgentApis;
import com.zentetec.app.way.model.http.api.CouponApis;
import com.zentetec.app.way.model.http.api.EmployeeApis;
import com.zentetec.app.way.model.http.api.EmployeesManagerApis;
import com.zentetec.app.way.model.http.api.FileUploadApis;
import com.zentetec.app.way.model.http.api.GoodApis;
import com.zentetec.app.way.model.http.api.MemberApis;
import com.zentetec.app.way.model.http.api.MerchantApis;
import com.zentetec.app.way.model.http.api.MinAppApis;
import com.zentetec.app.way.model.http.api.MsgApis;
import com.zentetec.app.way.model.http.api.MyApis;
import com.zentetec.app.way.model.http.api.PayApis;
import com.zentetec.app.way.model.http.api.ReportApis;
import com.zentetec.app.way.model.http.api.SelfApplyApis;
import com.zentetec.app.way.model.http.api.VIPCardApis;
import com.zentetec.app.way.utils.Constants;
import com.zentetec.app.way.utils.PreferenceUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

/**
 * The one door to the server. It builds one OkHttp client and one Retrofit on CApp.HOST_NAME
 * (AppModule provides the helper as a singleton, so there is one of each per app) and creates the
 * api interfaces once. Each public method takes only the business values of a call and adds the
 * common fields itself: token (PreferenceUtil), timestamp (current epoch seconds) and sign.
 *
 * sign is an MD5 hex digest of the other fields of the request, sorted by name and joined as
 * "k1=v1&k2=v2". For form posts the api method is handed an empty sign and SignInterceptor fills
 * it from the form that is actually sent, so null fields left out by Retrofit are left out of the
 * digest too. For multipart and field-map posts the map is signed here before it is sent.
 *
 * Every method returns the api method's cold Observable; the request runs on subscribe, on the
 * subscriber's scheduler.
 */
public class RetrofitHelper {

    /**
     * Handed to the api methods as sign; SignInterceptor replaces it in the sent form.
     */
    private static final String SIGN = "";

    /**
     * Value of the client field of the version check.
     */
    private static final String CLIENT = "android";

    /**
     * Content type of every text part built by parts() and of the token part in uploadImage. The
     * utf-8 charset makes RequestBody encode non-ASCII values, such as names, as UTF-8 bytes.
     */
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    /**
     * One Retrofit proxy per api interface, built once in the constructor and shared by every
     * call. All are final, so each is set before any public method can run.
     */
    private final MyApis mMyApis;
    private final AgentApis mAgentApis;
    private final CouponApis mCouponApis;
    private final EmployeeApis mEmployeeApis;
    private final EmployeesManagerApis mEmployeesManagerApis;
    private final FileUploadApis mFileUploadApis;
    private final GoodApis mGoodApis;
    private final MemberApis mMemberApis;
    private final MerchantApis mMerchantApis;
    private final MinAppApis mMinAppApis;
    private final MsgApis mMsgApis;
    private final PayApis mPayApis;
    private final ReportApis mReportApis;
    private final SelfApplyApis mSelfApplyApis;
    private final VIPCardApis mVIPCardApis;

    public RetrofitHelper() {
        // One client serves every api. SignInterceptor is added as an application interceptor, so
        // it sees each request once, before OkHttp's own retries and redirects. The three timeouts
        // separately bound connecting, each read and each write.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new SignInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        // Relative api paths resolve under HOST_NAME; the one path starting with "/"
        // (app_update) resolves against its host.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(CApp.HOST_NAME)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // Retrofit.Builder has already accepted HOST_NAME, which it only does for a URL whose path
        // ends in "/". create only builds a proxy, and nothing touches the network until a
        // returned Observable is subscribed.
        mMyApis = retrofit.create(MyApis.class);
        mAgentApis = retrofit.create(AgentApis.class);
        mCouponApis = retrofit.create(CouponApis.class);
        mEmployeeApis = retrofit.create(EmployeeApis.class);
        mEmployeesManagerApis = retrofit.create(EmployeesManagerApis.class);
        mFileUploadApis = retrofit.create(FileUploadApis.class);
        mGoodApis = retrofit.create(GoodApis.class);
        mMemberApis = retrofit.create(MemberApis.class);
        mMerchantApis = retrofit.create(MerchantApis.class);
        mMinAppApis = retrofit.create(MinAppApis.class);
        mMsgApis = retrofit.create(MsgApis.class);
        mPayApis = retrofit.create(PayApis.class);
        mReportApis = retrofit.create(ReportApis.class);
        mSelfApplyApis = retrofit.create(SelfApplyApis.class);
        mVIPCardApis = retrofit.create(VIPCardApis.class);
    }

    // ---------------------------------------------------------------- common fields

    private static String token() {
        // Read from PreferenceUtil on every call, so a login or logout elsewhere is seen by the
        // next request; the value is fixed once the public method has run.
        return PreferenceUtil.getInstance().getToken();
    }

    /**
     * The stored uid is used as the applicant id in doSelfApply and the three image uploads.
     */
    private static String uid() {
        return PreferenceUtil.getInstance().getUID();
    }

    /**
     * Current time in epoch seconds, as text.
     */
    private static String timestamp() {
        // Integer division drops the milliseconds, so 1234567 ms gives "1234". Each call reads the
        // clock again, so two calls in the same helper method could differ by a second.
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * MD5 hex of the fields sorted by name, "k1=v1&k2=v2", leaving out sign itself and null values.
     */
    static String sign(Map<String, String> fields) {
        // The input map is copied into a TreeMap, which orders the keys. For example, {token=t,
        // b=2, a=1, sign="", c=null} sorts to a, b, c, sign, token; c and sign are skipped, so the
        // digest input is "a=1&b=2&token=t". Keys sort by String.compareTo, so upper case comes
        // before lower case and "auth_bill" before "auth_bill_single". A null key would make the
        // TreeMap throw.
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) {
            // Empty values are not skipped and still go in as "k=", so only null distinguishes an
            // absent field from an empty one.
            if ("sign".equals(e.getKey()) || e.getValue() == null) {
                continue;
            }
            // The '&' goes only between pairs, so the joined text never starts or ends with one.
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        try {
            // Values are hashed as UTF-8 text, not URL-encoded. SignInterceptor matches this by
            // collecting value(i), the decoded form, so both sides hash the same bytes.
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0..255, and %02x pads it to two lowercase
                // hex digits. A byte of -1 becomes "ff" and a byte of 10 becomes "0a", so the
                // 16-byte MD5 digest always yields 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected. If it is taken,
            // the failure surfaces as an unchecked exception thrown by the public method, before
            // any Observable exists.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Adds token, timestamp and sign to the business fields (null values are dropped, as Retrofit
     * drops null form fields).
     */
    private static Map<String, String> signed(Map<String, String> fields) {
        // A fresh map, so the caller's map is never changed. Null values are left out here because
        // sign() and the multipart parts must see the same fields.
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (e.getValue() != null) {
                params.put(e.getKey(), e.getValue());
            }
        }
        // token and timestamp go in after the business fields, so they replace any business field
        // of the same name before the digest is taken.
        params.put("token", token());
        params.put("timestamp", timestamp());
        // sign() skips the sign key itself. With a=1, token t and timestamp 100, the digest input
        // is "a=1&timestamp=100&token=t", because "timestamp" sorts before "token". A sign already
        // in the caller's map is replaced by this put.
        params.put("sign", sign(params));
        return params;
    }

    /**
     * Builds a field map from alternating keys and values.
     */
    private static Map<String, String> fields(String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        // Pairs are read two at a time. With an odd count the last key has no value and is
        // dropped: fields("a","1","b") gives {a=1}. A repeated key keeps its later value, and null
        // values stay in the map for signed() to drop.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /**
     * The signed fields as text parts of a multipart post.
     */
    private static Map<String, RequestBody> parts(Map<String, String> fields) {
        Map<String, RequestBody> parts = new HashMap<>();
        // Each signed value becomes its own text/plain part keyed by field name, so the multipart
        // body carries token, timestamp and sign beside the business fields. SignInterceptor does
        // not rewrite multipart bodies, so this map must be complete and signed before it is sent.
        for (Map.Entry<String, String> e : signed(fields).entrySet()) {
            parts.put(e.getKey(), RequestBody.create(TEXT, e.getValue()));
        }
        return parts;
    }

    /**
     * Fills the sign field of every form post that carries one with the digest of the other fields
     * of that form. Other requests pass unchanged.
     */
    static class SignInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Only url-encoded form bodies are examined. GET requests, multipart uploads and other
            // bodies go through as built, so a sign they carry must already be filled, as parts()
            // and signed() do.
            if (request.body() instanceof FormBody) {
                FormBody body = (FormBody) request.body();
                Map<String, String> fields = new HashMap<>();
                boolean hasSign = false;
                for (int i = 0; i < body.size(); i++) {
                    // Names are compared in decoded form, and every field except sign enters the
                    // digest. A name repeated in the form keeps only its last value in the map,
                    // although every copy is still sent.
                    if ("sign".equals(body.name(i))) {
                        hasSign = true;
                    } else {
                        fields.put(body.name(i), body.value(i));
                    }
                }
                // A form with no sign field is sent unchanged, so calls that pass no SIGN go out
                // unsigned.
                if (hasSign) {
                    String sign = sign(fields);
                    FormBody.Builder builder = new FormBody.Builder();
                    for (int i = 0; i < body.size(); i++) {
                        // The form is rebuilt in its original order with names and values still
                        // encoded, so only the sign value changes. The hex digest needs no
                        // encoding, so addEncoded takes it as it is.
                        builder.addEncoded(body.encodedName(i),
                                "sign".equals(body.name(i)) ? sign : body.encodedValue(i));
                    }
                    // Keeps the method, URL and headers, and swaps in the body that carries the
                    // filled sign.
                    request = request.newBuilder().method(request.method(), builder.build()).build();
                }
            }
            return chain.proceed(request);
        }
    }

    private static boolean isDelegate() {
        // Read inside each branching method, so the route follows the user type stored at call
        // time. A missing user type compares unequal and takes the shop route.
        return Constants.USER_DELEGATE.equals(PreferenceUtil.getInstance().getUserType());
    }

    // ---------------------------------------------------------------- MyApis

    public Observable<CheckTokenBean> fetchTokenState() {
        // There are no business fields: when sent as a form, the digest covers just token and
        // timestamp.
        return mMyApis.fetchTokenState(token(), SIGN, timestamp());
    }

    public Observable<LoginBean> doLogin(String phone, String pwd, String version, String client, String device) {
        // Neither token nor SIGN is passed: the call carries the credentials, the client details
        // and a timestamp only.
        return mMyApis.doLogin(phone, pwd, version, client, device, timestamp());
    }

    /**
     * type: "1" register, "2" password reset, "3" change phone, "4" pay password.
     */
    public Observable<BaseBean> fetchSMSCode(String phone, String type) {
        // Also sent without token or SIGN; type is passed through as text, unchecked.
        return mMyApis.getSMSCode(phone, type, timestamp());
    }

    public Observable<RegisterBean> doRegister(String phone, String pwd, String sms) {
        // Like doLogin, passes only its own fields and a timestamp.
        return mMyApis.doRegister(phone, pwd, sms, timestamp());
    }

    public Observable<BaseBean> doRefactorPwd(String phone, String pwd, String sms) {
        // The same shape as doRegister: phone, new password, SMS code and timestamp, with no
        // token.
        return mMyApis.doRefactorPwd(phone, pwd, sms, timestamp());
    }

    public Observable<BaseBean> logout() {
        // Asks the server to log out. Nothing in this class clears the stored token afterwards;
        // PreferenceUtil is only read here.
        return mMyApis.logout(token(), SIGN, timestamp());
    }

    public Observable<VersionBean> fetchVersionInfo() {
        // CLIENT is the only fixed business value in this class and is sent in the client field.
        return mMyApis.getVersionInfo(token(), CLIENT, SIGN, timestamp());
    }

    public Observable<BaseBean> setVoice(String voiceOpen) {
        return mMyApis.setVoice(token(), voiceOpen, SIGN, timestamp());
    }

    public Observable<BaseBean> scan2Login(String random) {
        return mMyApis.doScan2Login(token(), random, SIGN, timestamp());
    }

    public Observable<NewMsgBean> fetchUnreadMsg() {
        return mMyApis.fetchUnreadMsg(token(), SIGN, timestamp());
    }

    public Observable<BaseDataBean> boundDeviceTag(String deviceTag) {
        return mMyApis.boundDeviceTag(token(), deviceTag, SIGN, timestamp());
    }

    public Observable<BaseBean> checkOriginPhone(String sms, String phone) {
        return mMyApis.checkOriginPhone(token(), sms, phone, SIGN, timestamp());
    }

    public Observable<BaseBean> confirmRefactorPhone(String phone, String sms, String pwd) {
        return mMyApis.confirmRefactorPhone(token(), phone, sms, pwd, SIGN, timestamp());
    }

    // ---------------------------------------------------------------- SelfApplyApis, FileUploadApis

    /**
     * The applicant is the stored uid (saved at registration).
     */
    public Observable<BaseBean> doSelfApply(String merchant_name, String province, String city, String county,
                                            String address, String industry, String operator_name, String id_number,
                                            String account_type, String account_name, String bank_account,
                                            String branch_account, String bank_account_no, String referrer) {
        // uid goes first and token, SIGN and timestamp go last, in the api method's order. Every
        // argument is a String, so two swapped values would still compile and be sent under each
        // other's field names.
        return mSelfApplyApis.doSelfApply(uid(), merchant_name, province, city, county, address, industry,
                operator_name, id_number, account_type, account_name, bank_account, branch_account,
                bank_account_no, referrer, token(), SIGN, timestamp());
    }

    /**
     * Shop-front photo and business licence.
     */
    public Observable<BaseBean> uploadHeaderCertImgs(MultipartBody.Part header, MultipartBody.Part license) {
        // fields("uid", uid()) becomes a signed multipart map holding uid, token, timestamp and
        // sign, sent beside the two image parts.
        return mFileUploadApis.uploadImgs(parts(fields("uid", uid())), header, license);
    }

    /**
     * Three interior photos and business licence.
     */
    public Observable<BaseBean> uploadNoHeaderImgs(MultipartBody.Part inner1, MultipartBody.Part inner2,
                                                   MultipartBody.Part inner3, MultipartBody.Part license) {
        // The same signed uid map, here with four image parts.
        return mFileUploadApis.uploadImgs(parts(fields("uid", uid())), inner1, inner2, inner3, license);
    }

    /**
     * Both sides of the ID card.
     */
    public Observable<BaseBean> uploadIdCardImgs(MultipartBody.Part front, MultipartBody.Part back) {
        // The same signed uid map, with the two card sides as parts.
        return mFileUploadApis.uploadImgs(parts(fields("uid", uid())), front, back);
    }

    // ---------------------------------------------------------------- AgentApis

    /**
     * Delegates read the Agentnews figures, everyone else the shop figures.
     */
    public Observable<HomeDataBean> fetchHomeData(int type) {
        // Both branches send token, type, SIGN and timestamp. Only the api interface differs, and
        // isDelegate chooses it when this method is called, not on subscribe.
        return isDelegate()
                ? mAgentApis.fetchHomeData(token(), type, SIGN, timestamp())
                : mMerchantApis.fetchHomeData(token(), type, SIGN, timestamp());
    }

    public Observable<DelegateProfileBean> fetchDelegateProfile() {
        // The profile is asked for with token alone; the overload below adds an id field.
        return mAgentApis.fetchDelegateProfile(token(), SIGN, timestamp());
    }

    public Observable<DelegateProfileBean> fetchDelegateProfile(String id) {
        return mAgentApis.fetchDelegateProfile(token(), id, SIGN, timestamp());
    }

    public Observable<MerchantProfileBean> fetchMerchantProfile() {
        // As with fetchDelegateProfile, the overload below adds an id field to the same call.
        return mAgentApis.fetchMerchantProfile(token(), SIGN, timestamp());
    }

    public Observable<MerchantProfileBean> fetchMerchantProfile(String id) {
        return mAgentApis.fetchMerchantProfile(token(), id, SIGN, timestamp());
    }

    public Observable<DealDetailBean> fetchMonthDealDetail(String roleId, int page, String id, String type) {
        // The api method takes id before roleId, the reverse of this method's parameter order.
        return mAgentApis.fetchMonthDealDetail(token(), id, roleId, page, type, SIGN, timestamp());
    }

    public Observable<PayWayBean> fetchDelegateBillDataDetail(String roleId, String id, String paytime) {
        // Passed on in the same order as the parameters: roleId, id, paytime.
        return mAgentApis.fetchDelegateBillDataDetail(token(), roleId, id, paytime, SIGN, timestamp());
    }

    public Observable<PayWayBean> fetchEmployeeDealDetail(String id, String roleId, String paytime) {
        return mAgentApis.fetchEmployeeDealDetail(token(), id, roleId, paytime, SIGN, timestamp());
    }

    public Observable<PayWayBean> fetchClientDataDetail(String id, String type) {
        // type is passed through as text, and the reply is the same PayWayBean as the other detail
        // calls.
        return mAgentApis.fetchClientDataDetail(token(), id, type, SIGN, timestamp());
    }

    /**
     * timeType is the bill time menu code (type), sourceType the source menu code (role_id), sort
     * the price order (price_order).
     */
    public Observable<BillDataBean> fetchDelegateBillDatas(String timeType, String sourceType, String sort,
                                                           String beginTime, String endTime) {
        // Passed on as sourceType, sort, timeType and then the time range, which is not this
        // method's parameter order.
        return mAgentApis.fetchDelegateBillDatas(token(), sourceType, sort, timeType, beginTime, endTime, SIGN, timestamp());
    }

    /**
     * Same menu codes as fetchDelegateBillDatas, for one employee.
     */
    public Observable<BillDataBean> fetchEmployeeBillDatas(String id, String timeType, String sourceType, String sort,
                                                           String beginTime, String endTime) {
        // Here the order is id, timeType, sourceType, sort, unlike fetchDelegateBillDatas, because
        // each call follows its own api method's signature.
        return mAgentApis.fetchEmployeeBillDatas(token(), id, timeType, sourceType, sort, beginTime, endTime, SIGN, timestamp());
    }

    public Observable<AddDelegateBean> addDelegate(String pid, String agentMode, String agentName, String agentPhone,
                                                   String province, String city, String county, String address) {
        return mAgentApis.addDelegate(token(), pid, agentMode, agentName, agentPhone, province, city, county, address,
                SIGN, timestamp());
    }

    public Observable<ClientBean> fetchClientData(int page, String juese) {
        // page is passed as an int, and Retrofit turns it into text when it builds the request;
        // juese is passed through as given.
        return mAgentApis.fetchClientData(token(), page, juese, SIGN, timestamp());
    }

    // ---------------------------------------------------------------- ReportApis

    public Observable<PayWayBean> fetchDealDistribution(String type) {
        // Not switched by isDelegate: the caller chooses between this and
        // fetchMerchantDealDistribution.
        return mReportApis.fetchDealDistribution(token(), type, SIGN, timestamp());
    }

    public Observable<PayWayBean> fetchMerchantDealDistribution(String type) {
        return mReportApis.fetchMerchantDealDistribution(token(), type, SIGN, timestamp());
    }

    /**
     * Delegates read the Agentnews charts, everyone else the shop charts.
     */
    public Observable<TrendReportBean> fetchTrendReport(String type) {
        // Unlike fetchHomeData, both branches use ReportApis; only the method differs.
        return isDelegate()
                ? mReportApis.fetchTrendReport(token(), type, SIGN, timestamp())
                : mReportApis.fetchMerchantTrendReport(token(), type, SIGN, timestamp());
    }

    // ---------------------------------------------------------------- PayApis

    public Observable<PayBean> fetchPay(String price, String jmtRemark, String checker) {
        return mPayApis.fetchPay(token(), price, jmtRemark, checker, SIGN, timestamp());
    }

    public Observable<ScanPayBean> scanQRPay(String price, String jmtRemark, String checker, String code) {
        // The same fields as fetchPay, plus code.
        return mPayApis.scanQRPay(token(), price, jmtRemark, checker, code, SIGN, timestamp());
    }

    /**
     * time is the epoch second the search starts from; sec is how far the server looks back from
     * it: the two-second poll interval of QRPayPresenter.
     */
    public Observable<PayResultBean> checkPayResult(String price, String checker, String time) {
        // The look-back window is the constant "2", so a change to the poll interval in
        // QRPayPresenter needs a matching change here.
        return mPayApis.checkPayResult(token(), price, checker, time, "2", SIGN, timestamp());
    }

    public Observable<BaseBean> doRefund(String style, String remark, String priceBack) {
        return mPayApis.doRefund(token(), style, remark, priceBack, SIGN, timestamp());
    }

    // ---------------------------------------------------------------- MerchantApis

    public Observable<Card2Bean> fetchCard2() {
        return mMerchantApis.fetchCard2(token(), SIGN, timestamp());
    }

    public Observable<CardListsBean> fetchCardList(int page) {
        // page is an int turned into text by Retrofit.
        return mMerchantApis.fetchCardList(token(), page, SIGN, timestamp());
    }

    /**
     * A table card's deals in the week window begin..end, paged like the default merchant list
     * (type "7").
     */
    public Observable<MerchantDealBean> getCateDealDatas(String beginTime, String endTime, String cateId) {
        return mMerchantApis.getCateDealDatas(token(), "7", beginTime, endTime, cateId, SIGN, timestamp());
    }

    public Observable<MerchantDealBean> fetchMerchantDealDatas(String type, String paystyle, String status, String mode,
                                                               String beginTime, String endTime, String checkerId) {
        // Empty filter strings are sent as they are and enter the digest. Null ones are left out
        // of the form by Retrofit, and so out of the digest as well.
        return mMerchantApis.fetchMerchantDealDatas(token(), type, paystyle, status, mode, beginTime, endTime, checkerId,
                SIGN, timestamp());
    }

    public Observable<MerchantDealBean> fetchCashierBillDatas(String id, String type, String paystyle, String status,
                                                              String mode, String beginTime, String endTime) {
        // id goes right after token, then the same filters as fetchMerchantDealDatas in the same
        // order.
        return mMerchantApis.fetchCashierBillDatas(token(), id, type, paystyle, status, mode, beginTime, endTime,
                SIGN, timestamp());
    }

    public Observable<MerchantBillDetailBean> fetchMerchantBillDataDetail(String id) {
        return mMerchantApis.fetchMerchantBillDataDetail(token(), id, SIGN, timestamp());
    }

    public Observable<SearchOrderBean> findOrder(String remark) {
        // remark is the trade number the order is searched by.
        return mMerchantApis.findOrder(token(), remark, SIGN, timestamp());
    }

    public Observable<MerchantShopBean> fetchShops() {
        return mMerchantApis.fetchShops(token(), SIGN, timestamp());
    }

    public Observable<BaseDataBean> changeShop(String phone) {
        return mMerchantApis.changeShop(token(), phone, SIGN, timestamp());
    }

    public Observable<BaseBean> addTaiQian(String cateName, String cateId, String checkerId) {
        return mMerchantApis.addTaiQian(token(), cateName, cateId, checkerId, SIGN, timestamp());
    }

    public Observable<BaseBean> editTaiQian(String cateName, String cateId, String checkerId) {
        return mMerchantApis.editTaiQian(token(), cateName, cateId, checkerId, SIGN, timestamp());
    }

    public Observable<CartCodeBean> fetchTqInfo(String cateId) {
        return mMerchantApis.fetchTqInfo(token(), cateId, SIGN, timestamp());
    }

    public Observable<CouponBalanceBean> fetchCouponAndBalance() {
        return mMerchantApis.fetchCouponAndBalance(token(), SIGN, timestamp());
    }

    public Observable<CashCouponBean> fetchCashCoupons(int status, int page) {
        // status and page are ints turned into text by Retrofit, in that order.
        return mMerchantApis.fetchCashCoupons(token(), status, page, SIGN, timestamp());
    }

    /**
     * logo is the "uploadfile" part.
     */
    public Observable<BaseBean> changeMerchantLogo(MultipartBody.Part logo) {
        // fields() with no arguments gives an empty map, so the text parts are only token,
        // timestamp and sign.
        return mMerchantApis.changeMerchantLogo(parts(fields()), logo);
    }

    public Observable<BaseDataBean> checkJMT() {
        return mMerchantApis.checkJMT(token(), SIGN, timestamp());
    }

    public Observable<BaseDataBean> editJMTRemark(String payId, String remark) {
        return mMerchantApis.editJMTRemark(token(), payId, remark, SIGN, timestamp());
    }

    // ---------------------------------------------------------------- GoodApis

    public Observable<GroupBean> fetchGroups() {
        return mGoodApis.fetchGroups(token(), SIGN, timestamp());
    }

    public Observable<GoodsManageBean> fetchGoods(int page, String groupId) {
        return mGoodApis.fetchGoods(token(), page, groupId, SIGN, timestamp());
    }

    public Observable<AddGroupBean> addGroup(String groupName) {
        return mGoodApis.addGroup(token(), groupName, SIGN, timestamp());
    }

    public Observable<BaseBean> deleteGroups(String groupId) {
        return mGoodApis.deleteGroups(token(), groupId, SIGN, timestamp());
    }

    public Observable<BaseBean> refactorGroups(String groupName, String groupId) {
        return mGoodApis.refactorGroups(token(), groupName, groupId, SIGN, timestamp());
    }

    public Observable<BaseBean> refactorGroupGoodies(String goodsId, String groupId) {
        return mGoodApis.refactorGroupGoodies(token(), goodsId, groupId, SIGN, timestamp());
    }

    public Observable<GoodsManageBean> fetchGroupGoodies(String groupId, int page) {
        return mGoodApis.fetchGroupGoodies(token(), groupId, page, SIGN, timestamp());
    }

    public Observable<GoodsManageBean> searchGoods(String keywords, int page) {
        return mGoodApis.searchGoods(token(), keywords, page, SIGN, timestamp());
    }

    public Observable<GoodCategoryBean> fetchCategories() {
        return mGoodApis.fetchCategories(token(), SIGN, timestamp());
    }

    public Observable<GoodSpecBean> fetchGoodSpec() {
        return mGoodApis.fetchGoodSpecs(token(), SIGN, timestamp());
    }

    public Observable<ScanGoodBean> fetchScanGoodBean(String barcode) {
        return mGoodApis.fetchScanGoodBean(token(), barcode, SIGN, timestamp());
    }

    /**
     * files are the goods_img1..5 and pic_desc1..3 parts built by the presenter.
     */
    public Observable<BaseBean> putWareHouse(String goods_name, String cat_id, String brand_name, String buy_price,
                                             String shop_price, String goods_number, String bar_code, String spc,
                                             String properties, String quantity, String price, String cost,
                                             String group_id, String freight, MultipartBody.Part[] files) {
        // The fourteen good fields, minus any that are null, become signed text parts; files is
        // passed through unchanged as the image parts.
        return mGoodApis.putWareHouse(parts(goodFields(goods_name, cat_id, brand_name, buy_price, shop_price,
                goods_number, bar_code, spc, properties, quantity, price, cost, group_id, freight)), files);
    }

    public Observable<BaseBean> refactorGood(String goods_id, String goods_name, String cat_id, String brand_name,
                                             String buy_price, String shop_price, String goods_number, String bar_code,
                                             String spc, String properties, String quantity, String price, String cost,
                                             String group_id, String freight, MultipartBody.Part[] files) {
        Map<String, String> fields = goodFields(goods_name, cat_id, brand_name, buy_price, shop_price,
                goods_number, bar_code, spc, properties, quantity, price, cost, group_id, freight);
        // goods_id goes into the map before parts() signs it, so it is both sent and covered by
        // the digest.
        fields.put("goods_id", goods_id);
        return mGoodApis.refactorGood(parts(fields), files);
    }

    /**
     * Returns the mutable HashMap from fields(), which refactorGood extends with goods_id; each
     * key is spelled the same as its parameter.
     */
    private static Map<String, String> goodFields(String goods_name, String cat_id, String brand_name, String buy_price,
                                                  String shop_price, String goods_number, String bar_code, String spc,
                                                  String properties, String quantity, String price, String cost,
                                                  String group_id, String freight) {
        return fields("goods_name", goods_name, "cat_id", cat_id, "brand_name", brand_name,
                "buy_price", buy_price, "shop_price", shop_price, "goods_number", goods_number,
                "bar_code", bar_code, "spc", spc, "properties", properties, "quantity", quantity,
                "price", price, "cost", cost, "group_id", group_id, "freight", freight);
    }

    public Observable<BaseBean> putInXCX(String goodsId, String isOnXcx) {
        return mGoodApis.putInXCX(token(), goodsId, isOnXcx, SIGN, timestamp());
    }

    public Observable<GoodDetailBean> fetchGoodDetail(String goodsId) {
        return mGoodApis.fetchGoodDetail(token(), goodsId, SIGN, timestamp());
    }

    public Observable<BaseBean> doDeleteGood(String goodsId) {
        return mGoodApis.doDeleteGood(token(), goodsId, SIGN, timestamp());
    }

    // ---------------------------------------------------------------- MemberApis, MsgApis

    public Observable<MerchantMembersBean> fetchMembers(int page, String levelId, String leftExpense, String rightExpense,
                                                        String leftExpenseCount, String rightExpenseCount,
                                                        String lastExpense) {
        // The range bounds are sent as given. A null bound leaves its field out of the form and
        // out of the digest.
        return mMemberApis.fetchMembers(token(), page, levelId, leftExpense, rightExpense, leftExpenseCount,
                rightExpenseCount, lastExpense, SIGN, timestamp());
    }

    public Observable<MerchantMembersBean> searchMembers(String keywords, int page) {
        // The same page-after-keywords order as searchGoods.
        return mMemberApis.searchMembers(token(), keywords, page, SIGN, timestamp());
    }

    public Observable<MsgBean> fetchMsgDatas(int page) {
        return mMsgApis.fetchMsgDatas(token(), page, SIGN, timestamp());
    }

    public Observable<MsgDetail> getMsgDetail(String id) {
        return mMsgApis.getMsgDetail(token(), id, SIGN, timestamp());
    }

    public Observable<BaseBean> delMsg(String id) {
        return mMsgApis.delMsg(token(), id, SIGN, timestamp());
    }

    // ---------------------------------------------------------------- EmployeeApis, EmployeesManagerApis

    public Observable<CashierBean> fetchEmployees(int page) {
        // page is an int turned into text by Retrofit.
        return mEmployeeApis.fetchEmployees(token(), page, SIGN, timestamp());
    }

    public Observable<CashierDetailBean> fetchEmployeeDetail(String id) {
        return mEmployeeApis.fetchEmployeeDetail(token(), id, SIGN, timestamp());
    }

    public Observable<BaseBean> deleteEmployee(String id) {
        return mEmployeeApis.delEmployee(token(), id, SIGN, timestamp());
    }

    public Observable<BaseBean> editEmployee(String id, String userName) {
        return mEmployeeApis.editEmployee(token(), id, userName, SIGN, timestamp());
    }

    public Observable<BaseBean> addEmployee(String userPhone, String userName, String authBill, String authReport,
                                            String authGoods, String authMember, String authCoupon) {
        return mEmployeeApis.addEmployee(token(), userPhone, userName, authBill, authReport, authGoods, authMember,
                authCoupon, SIGN, timestamp());
    }

    public Observable<BaseBean> setCashierPermission(String id, String authBill, String authReport, String authGoods,
                                                     String authMember, String authCoupon) {
        return mEmployeeApis.setCashierPermission(token(), id, authBill, authReport, authGoods, authMember, authCoupon,
                SIGN, timestamp());
    }

    public Observable<ManageEmployeeBean> getManageEmployee(int page) {
        return mEmployeesManagerApis.fetchEmployeesManager(token(), page, SIGN, timestamp());
    }

    public Observable<ManageEmployeeBean> getManageEmployeeType(int page, String roleId) {
        // roleId goes after timestamp, in the api method's order, not next to page.
        return mEmployeesManagerApis.fetchEmployeesManagerType(token(), page, SIGN, timestamp(), roleId);
    }

    /**
     * A merchant adds staff with a role and every permission flag.
     */
    public Observable<BaseBean> addEmployeeData(String userPhone, String userName, String roleId, String authReport,
                                                String authGoods, String authBill, String authMember, String authCoupon,
                                                String authConfirmDelivery, String authBillSingle, String authTaiqian,
                                                String authShoukuan, String authPayBack, String authAddCashier) {
        // The fourteen values become a field map, then signed() adds token and timestamp and signs
        // it. Null flags are dropped before signing, so an unset permission is absent rather than
        // empty.
        return mEmployeesManagerApis.addEmployeeData(signed(fields("user_phone", userPhone, "user_name", userName,
                "role_id", roleId, "auth_report", authReport, "auth_goods", authGoods, "auth_bill", authBill,
                "auth_member", authMember, "auth_coupon", authCoupon, "auth_confirm_delivery", authConfirmDelivery,
                "auth_bill_single", authBillSingle, "auth_taiqian", authTaiqian, "auth_shoukuan", authShoukuan,
                "auth_pay_back", authPayBack, "auth_add_cashier", authAddCashier)));
    }

    /**
     * Other users add staff by phone and name only.
     */
    public Observable<BaseBean> addEmployeeData(String userPhone, String userName) {
        // Overload for phone and name only; the signed map then holds user_phone, user_name,
        // token, timestamp and sign.
        return mEmployeesManagerApis.addEmployeeData(signed(fields("user_phone", userPhone, "user_name", userName)));
    }

    /**
     * params holds id and the auth_* flags as the presenter set them; the map itself is not changed.
     */
    public Observable<BaseBean> changeEmployeeDetaild(Map<String, String> params) {
        // A token, timestamp or sign already in params is replaced in the copy that signed()
        // returns.
        return mEmployeesManagerApis.employeePremission(signed(params));
    }

    public Observable<EmployeeDetailsBean> employeeDetail(String id) {
        // The arguments go in the order token, timestamp, SIGN, id, as the api method takes them;
        // the three calls below follow the same order.
        return mEmployeesManagerApis.employeeDetail(token(), timestamp(), SIGN, id);
    }

    public Observable<BaseBean> employeeDetailDetele(String id) {
        return mEmployeesManagerApis.employeeDetailDetele(token(), timestamp(), SIGN, id);
    }

    public Observable<AddEmployeesManagerBean> addRoleData(String roleName, String roleDesc) {
        return mEmployeesManagerApis.addRoleData(token(), timestamp(), SIGN, roleName, roleDesc);
    }

    public Observable<ManageRoleBean> rolesList() {
        // No business fields: only token, timestamp and SIGN.
        return mEmployeesManagerApis.rolesList(token(), timestamp(), SIGN);
    }

    // ---------------------------------------------------------------- CouponApis

    /**
     * number is the minimum spend (total_price) and cost the coupon value (de_price), as the coupon
     * editor passes them; the dates are begin/end timestamps. logo is the "logo" part.
     */
    public Observable<BaseBean> createCoupon(String title, String color, String number, String cost, String startTime,
                                             String endTime, String tel, String quantity, String description,
                                             MultipartBody.Part logo) {
        // couponFields sends number and cost as total_price and de_price, so swapping the two
        // arguments swaps the two amounts.
        return mCouponApis.createCoupon(parts(couponFields(title, color, number, cost, startTime, endTime, tel,
                quantity, description)), logo);
    }

    public Observable<BaseBean> editCoupon(String card, String title, String color, String number, String cost,
                                           String startTime, String endTime, String tel, String quantity,
                                           String description, MultipartBody.Part logo) {
        Map<String, String> fields = couponFields(title, color, number, cost, startTime, endTime, tel, quantity,
                description);
        // card goes into the map before parts() signs it, so it is both sent and covered by the
        // digest.
        fields.put("card", card);
        return mCouponApis.editCoupon(parts(fields), logo);
    }

    private static Map<String, String> couponFields(String title, String color, String number, String cost,
                                                    String startTime, String endTime, String tel, String quantity,
                                                    String description) {
        // Returns a mutable map so that editCoupon can add card.
        return fields("title", title, "color", color, "total_price", number, "de_price", cost,
                "begin_timestamp", startTime, "end_timestamp", endTime, "service_phone", tel,
                "quantity", quantity, "description", description);
    }

    public Observable<BaseDataBean> putInCouponQrCode(String card) {
        return mCouponApis.putInCouponQrCode(token(), card, SIGN, timestamp());
    }

    public Observable<BaseDataBean> putIn2Cashier(String card) {
        return mCouponApis.putIn2Cashier(token(), card, SIGN, timestamp());
    }

    public Observable<BaseDataBean> autoPutInCoupon(String card, String price) {
        // card, then price, between token and SIGN.
        return mCouponApis.autoPutInCoupon(token(), card, price, SIGN, timestamp());
    }

    public Observable<CouponsBean> fetchCoupons() {
        return mCouponApis.fetchCoupons(token(), SIGN, timestamp());
    }

    public Observable<BaseDataBean> setCouponInvalid(String card) {
        return mCouponApis.setCouponInvalid(token(), card, SIGN, timestamp());
    }

    public Observable<CouponDetailBean> fetchCouponDetail(String card) {
        return mCouponApis.fetchCouponDetail(token(), card, SIGN, timestamp());
    }

    public Observable<CouponLogoBean> fetchCoupnoLogo() {
        return mCouponApis.fetchCouponLogo(token(), SIGN, timestamp());
    }

    public Observable<BaseBean> setCouponMinApp(String card) {
        // card goes last, after timestamp.
        return mCouponApis.setCouponMinApp(token(), SIGN, timestamp(), card);
    }

    /**
     * type names the rule (delivery_rules, delivery_cash, ...), data its value, id the card.
     */
    public Observable<BaseBean> deliveryRules(String type, String data, String id) {
        // The business fields come first and timestamp, token and SIGN come last. deleteMemcard
        // and rechargeSet follow the same pattern, with rechargeSet's id placed after SIGN.
        return mCouponApis.deliveryRules(type, data, id, timestamp(), token(), SIGN);
    }

    public Observable<BaseBean> rechargeSet(String recharge_1, String recharge_2, String recharge_3,
                                            String recharge_send_integral, String recharge_send_cash,
                                            String recharge_min, String recharge_sen_percent,
                                            String recharge_sen_start, String recharge_sen_end, String id) {
        return mCouponApis.rechargeSet(recharge_1, recharge_2, recharge_3, recharge_send_integral, recharge_send_cash,
                recharge_min, recharge_sen_percent, recharge_sen_start, recharge_sen_end, timestamp(), token(), SIGN, id);
    }

    public Observable<MembershipBean> cardList() {
        return mCouponApis.cardList(token(), SIGN, timestamp());
    }

    /**
     * id is empty for a new card.
     */
    public Observable<BaseBean> createCommonmemCard(String cardname, String color, String credits_set, String expense,
                                                    String expense_credits, String expense_credits_max,
                                                    String integral_dikou, String max_reduce_bonus,
                                                    String cost_bonus_unit, String reduce_money, String discount_set,
                                                    String discount, String balance_set, String service_phone,
                                                    String description, String level_set, String level_params,
                                                    String discount_params, String id) {
        // A new card is sent with an empty id. Because the empty value is not null, id stays in
        // the map and in the digest.
        return mCouponApis.createCommonmemCard(signed(fields("cardname", cardname, "color", color,
                "credits_set", credits_set, "expense", expense, "expense_credits", expense_credits,
                "expense_credits_max", expense_credits_max, "integral_dikou", integral_dikou,
                "max_reduce_bonus", max_reduce_bonus, "cost_bonus_unit", cost_bonus_unit,
                "reduce_money", reduce_money, "discount_set", discount_set, "discount", discount,
                "balance_set", balance_set, "service_phone", service_phone, "description", description,
                "level_set", level_set, "level_params", level_params, "discount_params", discount_params,
                "id", id)));
    }

    public Observable<BaseBean> deleteMemcard(String id) {
        // id first, then timestamp, token and SIGN.
        return mCouponApis.deleteMemcard(id, timestamp(), token(), SIGN);
    }

    // ---------------------------------------------------------------- VIPCardApis

    /**
     * logo is the "logoimg" part.
     */
    public Observable<BaseBean> createVipCard(String merchant_name, String cardname, String color,
                                              String activate_credits, String expense, String expense_credits,
                                              String credits_use, String credits_discount, String level1,
                                              String level2, String level3, String level4, String level5,
                                              String level6, String prerogative, String cardnum,
                                              String service_phone, String description, String name_activate,
                                              String bir_activate, MultipartBody.Part logo) {
        // The one logo part is wrapped in a one-element array, the form in which the api method
        // takes its file parts.
        return mVIPCardApis.createVipCard(parts(vipFields(merchant_name, cardname, color, activate_credits, expense,
                expense_credits, credits_use, credits_discount, level1, level2, level3, level4, level5, level6,
                prerogative, cardnum, service_phone, description, name_activate, bir_activate)),
                new MultipartBody.Part[]{logo});
    }

    public Observable<BaseBean> editVipCard(String id, String merchant_name, String cardname, String color,
                                            String activate_credits, String expense, String expense_credits,
                                            String credits_use, String credits_discount, String level1,
                                            String level2, String level3, String level4, String level5,
                                            String level6, String prerogative, String cardnum,
                                            String service_phone, String description, String name_activate,
                                            String bir_activate, MultipartBody.Part logo) {
        Map<String, String> fields = vipFields(merchant_name, cardname, color, activate_credits, expense,
                expense_credits, credits_use, credits_discount, level1, level2, level3, level4, level5, level6,
                prerogative, cardnum, service_phone, description, name_activate, bir_activate);
        // id joins the twenty card fields before signing, as goods_id does in refactorGood.
        fields.put("id", id);
        return mVIPCardApis.editVipCard(parts(fields), new MultipartBody.Part[]{logo});
    }

    private static Map<String, String> vipFields(String merchant_name, String cardname, String color,
                                                 String activate_credits, String expense, String expense_credits,
                                                 String credits_use, String credits_discount, String level1,
                                                 String level2, String level3, String level4, String level5,
                                                 String level6, String prerogative, String cardnum,
                                                 String service_phone, String description, String name_activate,
                                                 String bir_activate) {
        // Twenty keys, each spelled the same as its parameter; the map is mutable so that
        // editVipCard can add id.
        return fields("merchant_name", merchant_name, "cardname", cardname, "color", color,
                "activate_credits", activate_credits, "expense", expense, "expense_credits", expense_credits,
                "credits_use", credits_use, "credits_discount", credits_discount, "level1", level1,
                "level2", level2, "level3", level3, "level4", level4, "level5", level5, "level6", level6,
                "prerogative", prerogative, "cardnum", cardnum, "service_phone", service_phone,
                "description", description, "name_activate", name_activate, "bir_activate", bir_activate);
    }

    public Observable<VIPCardBean> fetchVipCard() {
        return mVIPCardApis.fetchVipCard(token(), SIGN, timestamp());
    }

    public Observable<VIPCardDetailBean> fetchVipCardDetail(String id) {
        return mVIPCardApis.fetchVipCardDetail(token(), id, SIGN, timestamp());
    }

    public Observable<BaseDataBean> putIn2VipCard(String id) {
        return mVIPCardApis.putIn2VipCard(token(), id, SIGN, timestamp());
    }

    public Observable<BaseBean> putInVipCard2MinApp(String card_id) {
        return mVIPCardApis.putInVipCard2MinApp(token(), card_id, SIGN, timestamp());
    }

    // ---------------------------------------------------------------- MinAppApis (token only)

    public Observable<MinAppUserInfo> minAppMerchantsInfo() {
        // MinAppApis calls pass token and their own values only, with no timestamp and no SIGN.
        // SignInterceptor therefore finds no sign field in the forms they send and leaves them as
        // built. setPayPwd and checkPayPwdSms are the exceptions.
        return mMinAppApis.minAppMerchantsInfo(token());
    }

    public Observable<OpenServiceBean> minAppVerson() {
        return mMinAppApis.minAppVersion(token());
    }

    public Observable<MinAppOrderBean> minAppOrderList(String type, String page, String status) {
        // type, page and status come before token, following the api method.
        return mMinAppApis.minAppOrderList(type, page, status, token());
    }

    public Observable<OrderDetailsBean> minAppOrderDetails(String orderId) {
        return mMinAppApis.minAppOrderInfo(orderId, token());
    }

    public Observable<OrderSendGoodsBean> minAppSureSendGoods(String orderId) {
        return mMinAppApis.minAppSureSendGood(orderId, token());
    }

    public Observable<MinAppPriceBean> minAppPrice() {
        return mMinAppApis.minAppPrice(token());
    }

    public Observable<PromoteCodeListBean> batchCreateCode(String ids) {
        return mMinAppApis.batchCreateCode(token(), ids);
    }

    public Observable<PromoteCodeInfoBean> showQrCode(String id) {
        return mMinAppApis.showQrCode(token(), id);
    }

    public Observable<PromoteCodeBean> minAppEmployees() {
        return mMinAppApis.minAppEmployees(token());
    }

    public Observable<BannerInfoBean> minAppBannerInfo() {
        return mMinAppApis.minAppBonnerInfo(token());
    }

    /**
     * Sent as the "file" part, which the api names image.jpg.
     */
    public Observable<ImageUploadModel> uploadImage(File file) {
        // The token goes as a text/plain part and the file as image/jpeg. The file is read when
        // the request body is written, so it must still exist when the Observable is subscribed.
        return mMinAppApis.minAppUploadImage(RequestBody.create(TEXT, token()),
                RequestBody.create(MediaType.parse("image/jpeg"), file));
    }

    /**
     * img is the comma-joined image paths, sort their 1-based slots.
     */
    public Observable<BaseBean> saveMinAppBannerImage(String img, String sort) {
        // img and sort are sent as given, so their counts must agree: the nth path goes with the
        // nth slot.
        return mMinAppApis.minAppSaveBanner(token(), img, sort);
    }

    public Observable<CountryAreaBean> countryArea(String pid) {
        // The one MinAppApis call that sends no token: pid alone.
        return mMinAppApis.countryArea(pid);
    }

    public Observable<DistributionAreaBean> shippingRange() {
        // Overloads: the no-argument form returns a DistributionAreaBean, and the form below sends
        // shippingRange and returns a BaseBean.
        return mMinAppApis.shippingRange(token());
    }

    public Observable<BaseBean> shippingRange(String shippingRange) {
        return mMinAppApis.shippingRange(token(), shippingRange);
    }

    public Observable<AreaBean> shippingArea(String areaId) {
        return mMinAppApis.shippingArea(token(), areaId);
    }

    public Observable<BaseBean> deleteShippingArea(String id) {
        return mMinAppApis.deleteShippingArea(token(), id);
    }

    /**
     * The signed m=Public form, the same route family as checkPayPwdSms that precedes it.
     */
    public Observable<BaseBean> setPayPwd(String payPwd) {
        return mMinAppApis.setPayPwd(payPwd, timestamp(), token(), SIGN);
    }

    public Observable<BaseBean> checkPayPwdSms(String sms) {
        // Same argument order as setPayPwd: business value, timestamp, token, SIGN.
        return mMinAppApis.checkPayPwdSms(sms, timestamp(), token(), SIGN);
    }

    public Observable<BaseBean> shippingType(String type) {
        return mMinAppApis.shippingType(token(), type);
    }

    public Observable<BuySystemBean> buySystems(String id, String type, String cashId, String payPwd) {
        // id, type, cashId and payPwd are passed in the same order after token.
        return mMinAppApis.buySystem(token(), id, type, cashId, payPwd);
    }

    public Observable<MerchantSettingBean> getMerchantSetting() {
        return mMinAppApis.getMerchantSetting(token());
    }

    public Observable<CommentOrderBean> getOrderComment(String orderId) {
        return mMinAppApis.getOrderComment(token(), orderId);
    }

    public Observable<BaseBean> setMerchantOpen(int isOpen) {
        // isOpen is turned into text with String.valueOf, so 1 becomes "1".
        return mMinAppApis.setMerchantOpen(token(), String.valueOf(isOpen));
    }

    public Observable<ChargeMoneyBean> rechargeMoney() {
        return mMinAppApis.rechargeMoney(token());
    }

    public Observable<BuySystemBean> rechargeCreate(String price, String type) {
        return mMinAppApis.rechargeCreate(token(), price, type);
    }

    public Observable<ChargePayListBean> balanceLog(int page, String type) {
        // page is converted the same way, because this api method takes text.
        return mMinAppApis.balanceLog(token(), String.valueOf(page), type);
    }

    public Observable<AreaDistributionBean> getShippingData() {
        return mMinAppApis.getShippingData(token());
    }

    public Observable<StorePostersBean> merchantQrcode() {
        return mMinAppApis.merchantQrcode(token());
    }
}
