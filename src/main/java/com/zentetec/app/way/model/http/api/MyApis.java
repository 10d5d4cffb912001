package com.zentetec.app.way.model.http.api;

import com.zentetec.app.way.model.bean.BaseBean;
import com.zentetec.app.way.model.bean.BaseDataBean;
import com.zentetec.app.way.model.bean.CheckTokenBean;
import com.zentetec.app.way.model.bean.LoginBean;
import com.zentetec.app.way.model.bean.NewMsgBean;
import com.zentetec.app.way.model.bean.RegisterBean;
import com.zentetec.app.way.model.bean.VersionBean;
import com.zentetec.app.way.model.bean.WelcomeBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 *
 * Describe: 我的模块
 */

public interface MyApis {

    /**
     * 新版本更新
     *
     * @param token 密钥
     * @param client 客户端类型
     * @param sign 验证签名
     * @param timestamp 时间戳
     * @return VersionBean
     */
    @POST("/index.php?s=Api/App/app_update")
    @FormUrlEncoded
    Observable<VersionBean> getVersionInfo(@Field("token") String token,
                                           @Field("client") String client,
                                           @Field("sign") String sign,
                                           @Field("timestamp") String timestamp);

    /**
     * 修改声音开关
     * @param token 密钥
     * @param voiceOpen 声音开关
     * @param sign 验证签名
     * @param timestamp 时间戳
     * @return BaseBean
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/App/voice_set")
    Observable<BaseBean> setVoice(@Field("token") String token,
                                  @Field("voice_open") String voiceOpen,
                                  @Field("sign") String sign,
                                  @Field("timestamp") String timestamp);

    /**
     * 检查token状态
     * @param token 密钥
     * @param sign 验证签名
     * @param timestamp 时间戳
     * @return CheckTokenBean
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/Public/checkToken")
    Observable<CheckTokenBean> fetchTokenState(@Field("token") String token,
                                               @Field("sign") String sign,
                                               @Field("timestamp") String timestamp);

    /**
     * 退出登录
     * @param token 密钥
     * @param sign 验证签名
     * @param timestamp 时间戳
     * @return BaseBean
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/Public/logout")
    Observable<BaseBean> logout(@Field("token") String token,
                                @Field("sign") String sign,
                                @Field("timestamp") String timestamp);

    /**
     * 获取欢迎页面的图片
     * @param res 具体分辨率
     * @return 欢迎页图片数据
     */
    @GET("start-image/{res}")
    Observable<WelcomeBean> getWelcomeInfo(@Path("res") String res);

    /**
     * 扫码登录客户端
     * @param token 密钥
     * @param random 随机字符串，扫码结果
     * @param sign 验证签名
     * @param timestamp 时间戳
     * @return BaseBean
     */
    @POST("index.php?s=Apiscreen/Public/two_saologin")
    @FormUrlEncoded
    Observable<BaseBean> doScan2Login(@Field("token") String token,
                                      @Field("random") String random,
                                      @Field("sign") String sign,
                                      @Field("timestamp") String timestamp);

    /**
     * 用于检查是否有新消息
     * @param token 密钥
     * @param sign 验证签名
     * @param timestamp 时间戳
     * @return NewMsgBean
     */
    @POST("index.php?s=Api/Message/new_message")
    @FormUrlEncoded
    Observable<NewMsgBean> fetchUnreadMsg(@Field("token") String token,
                                          @Field("sign") String sign,
                                          @Field("timestamp") String timestamp);

    /**
     * 登录
     * @param phone 手机号码
     * @param pwd 密码
     * @param verCode 版本号
     * @param client 客户端类型
     * @param device 设备
     * @param timestamp 时间戳
     * @return login data
     */
    @FormUrlEncoded
    @POST("index.php?s=api/Public/login")
    Observable<LoginBean> doLogin(@Field("phone") String phone,
                                  @Field("pwd") String pwd,
                                  @Field("version") String verCode,
                                  @Field("client") String client,
                                  @Field("device") String device,
                                  @Field("timestamp") String timestamp);

    /**
     * 获取短信验证码
     * @param phone 手机号码
     * @param type 验证码类型
     * @param timestamp 时间戳
     * @return com.zentetec.app.way.model.bean.BaseBean
     */
    @FormUrlEncoded
    @POST("index.php?s=Api/Public/getSms")
    Observable<BaseBean> getSMSCode(@Field("phone") String phone,                                      @Field("type") String type,
                                     @Field("timestamp") String timestamp);

    /**
     * 注册
     * @param phone 手机号
     * @param pwd 密码
     * @param smsCode 验证码
     * @param timestamp 时间戳
     * @return RegisterBean
     */
    @FormUrlEncoded
    @POST("index.php?s=api/Public/register")
    Observable<RegisterBean> doRegister(@Field("phone") String phone,
                                        @Field("pwd") String pwd,
                                        @Field("sms") String smsCode,
                                        @Field("timestamp") String timestamp);

    /**
     * 设置绑定收款设备
     * @param token 密钥
     * @param device_tag 设备标识
     * @param sign 验证签名
     * @param timestamp 时间戳
     * @return BaseDataBean
     */
    @POST("index.php?s=Api/App/bound_device_tag")
    @FormUrlEncoded
    Observable<BaseDataBean> boundDeviceTag(@Field("token") String token,
                                                              @Field("device_tag") String device_tag,
                                                              @Field("sign") String sign,
                                                              @Field("timestamp") String timestamp);

    /**
     * 重置密码
     * @param phone 手机号码
     * @param pwd 新密码
     * @param sms 验证码
     * @param timestamp 时间戳
     * @return BaseBean
     */
    @POST("index.php?s=api/Public/editPwd")
    @FormUrlEncoded
    Observable<BaseBean> doRefactorPwd(@Field("phone") String phone,
                                            @Field("pwd") String pwd,
                                            @Field("sms") String sms,
                                            @Field("timestamp") String timestamp);


    //token
    //手机号
    //短信验证码
    //密码
    //sign
    //timestamp
    @FormUrlEncoded
    @POST("index.php?s=Api/Public/changeUserPhone")
    Observable<BaseBean> confirmRefactorPhone(@Field("token") String token,
                                              @Field("phone") String phone,
                                              @Field("sms") String sms,
                                              @Field("pwd") String pwd,
                                              @Field("sign") String sign,
                                              @Field("timestamp") String timestamp);

    //token
    //sms
    //phone
    //sign
    //timestamp
    @FormUrlEncoded
    @POST("index.php?s=Api/Public/checkUserPhone")
    Observable<BaseBean> checkOriginPhone(@Field("token") String token,
                                          @Field("sms") String sms,
                                          @Field("phone") String phone,
                                          @Field("sign") String sign,
                                          @Field("timestamp") String timestamp);
}
