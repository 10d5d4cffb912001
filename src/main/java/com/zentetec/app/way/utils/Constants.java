/*
 * Holds app-wide constant values as public static fields: intent and map keys, server status codes
 * kept as strings, request codes, date patterns, menu value tables, drawable resource id arrays
 * and storage paths. Nothing in this class reads or writes them; other classes refer to them
 * directly. For example, PreferenceUtil falls back to USER_MERCHANT when no user type is stored.
 * The class initializer calls CApp.getContext() and reads external storage to build two paths, so
 * the class must not be initialized before that context is available.
 */
package com.zentetec.app.way.utils;

import android.os.Environment;

import com.zentetec.app.way.CApp;
import com.zentetec.app.way.R;

import java.io.File;

/**
 * 变量汇总
 * <p/>
 */

public class Constants {

    public static final String BUGLY_ID_DEBUGE = "YOUR_BUGLY_APP_ID";
    public static final String BUGLY_ID = "YOUR_BUGLY_APP_ID";
    public static final int COST_TYPE = 0;
    public static final int CHARGE_TYPE = 1;
    /**
     * Request codes for activity results; a receiver tells results apart by these values, so they
     * must stay distinct from each other.
     */
    public static final int REQUEST_CROP = 60;
    public static final int REQUEST_CHOOSE_STAFF = 400;
    public static final String SOURCE_URI_CROP = "source_uri";
    public static final String OUTPUT_URI_CROP = "output_uri";
    public static final String ERROR = "error";
    public static final String SUCCESS = "success";
    /**
     * Boolean flags travel as the strings "1" and "0", so they must be compared with equals rather
     * than ==.
     */
    public static final String TRUE = "1";
    public static final String FALSE = "0";
    /**
     * A string code, separate from the int SMS_CODE_ERR below that uses the same number 100; the
     * two are not interchangeable.
     */
    public static final String INVALID_ALIAS = "100";
    public static final String DEAL_SUCCESS = "1";
    public static final String CASH_REFUND = "cash_refund";
    public static final String SPEC_SAMPLE = "spec_sample";
    public static final String ORGIN_REFUND_STYLE = "2";
    public static final String CASH_REFUND_STYLE = "1";
    /**
     * data_id|cate_id
     */
    public static final String DATA_ID = "data_id";
    public static final String CATE_ID = "cate_id";
    public static final String ENCODE_UTF_8 = "UTF-8";
    public static final String INTENT_ID = "intent_id";
    public static final String INTENT_DATA = "intent_data";
    public static final String INTENT_DATA_CODE = "code";
    public static final String INTENT_DATA_GOOD = "good_bean";
    //扫码销帐开关
    public static final String COUPONS_STATE = "coupons_state";

    //商家用户在线支付开关
    public static final String CASHES_STATE = "cashes_state";

    /**
     * The auditing state is the string "0", while an unsubmitted record is marked with the word
     * "no", so the two forms are checked separately.
     */
    public static final String AUDIT_INFO_AUDITING = "0";
    public static final String AUDIT_NO_SUBMIT = "no";
    public static final String ACCOUNT_TYPE_PERSON = "个人账户";
    //用户类型
    public static final String USER_HQ = "1";//总部用户
    public static final String USER_DELEGATE = "2"; //	代理商用户
    public static final String USER_MERCHANT = "3"; //商家用户 ,
    public static final String USER_INNER_STAFF = "4";// 内勤
    public static final String USER_OUTER_STAFF = "5"; // 外勤
    public static final String USER_DELEGATE_STAFF = "6";// 代理商员工
    public static final String DELEGATE_TYPE_COM = "11"; // 公司
    public static final String DELEGATE_TYPE_PERSON = "12"; //个人
    public static final String USER_CASHIER = "7"; //收银员
    public static final String AUDIT_RESULT = "audit_result";
    public static final String AUDIT_RESULT_SUCCESS = "1";
    public static final String AUDIT_RESULT_FAIL = "2";
    public static final String CLIENT_TYPE = "client_type"; //客户统计类型
    public static final String CLIENT_DATA = "client_data";       //客户统计
    public static final String CLIENT_ALL = "0";                //全部客户
    public static final String CLIENT_SUB_DELEGATE = "2";                //代理商
    public static final String CLIENT_SUB_MERCHANT = "3";                //商家
    public static final String GOODS_TYPE = "goods_type";
    /**
     * Computed when the class initializes as the app cache directory plus "/data"; PATH_NET_CACHE
     * below builds on it, so it must be declared first.
     */
    public static final String PATH_DATA = CApp.getContext().getCacheDir().getAbsolutePath() + File.separator + "data";
    public static final String PATH_NET_CACHE = PATH_DATA + "/NetCache";
    /**
     * Built from the external storage root at class initialization, so it already contains the
     * root directory, unlike PATH_PHOTO below.
     */
    public static final String PATH_SDCARD = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "商银宝" + File.separator + "Cashier";
    /**
     * 照片
     */
    public static final int MERCHANT_CERT = 103;
    public static final int ID_CARD_CERT = 104;
    /**
     * Date patterns in SimpleDateFormat syntax; M_Y contains a newline, so text formatted with it
     * spans two lines, month above year.
     */
    public static final String YMD_H = "yyyy-MM-dd HH:mm:ss";
    public static final String YMD = "yyyy-MM-dd";
    public static final String HH_MM = "HH:mm";
    public static final String M_Y = "MM月\nyyyy";
    public static final String Y_M_D = "yyyy.MM.dd";
    public static final String YYYY_MM = "yyyy年MM月";
    /**
     * Coupon state numbers 1 to 3; these are ints, separate from the COUPONS_STATE key string
     * above.
     */
    public static final int INVALID_COUPONS_STATE = 3;
    public static final int NOT_BEGIN_COUPONS_STATE = 1;
    public static final int UNDER_WAY_COUPONS_STATE = 2;
    public static final String MT_CERT = "mt_cert";
    public static final String COUPON_LOGO_KEY = "logo";
    public static final String VIP_CARD_LOGO_KEY = "logoimg";
    public static final String ALERT_EXTRA = "cn.jpush.android.ALERT";
    public static final String DOWNLOAD_URL = "download_url";
    /**
     * Three consecutive SMS code states, 100 to 102.
     */
    public static final int SMS_CODE_ERR = 100;
    public static final int SMS_CODE_IDLE = 101;
    public static final int SMS_CODE_USING = 102;
    public static final String ADD_EMPLOYEE_FAIL = "添加员工失败";
    public static final String FETCH_DATA_ERR = "服务器错误,请稍候再试";
    public static final String EDIT_NAME_ERR = "修改姓名失败";
    public static final String DELETE_DATA_ERR = "删除数据失败";
    public static final String ADD_CASHIER_FAIL = "添加收银员失败";
    public static final String CHECK_EMPLOYEE_DEAL = "fetch_employee";
    public static final String CHECK_CASHIER_DEAL = "fetch_cashier";
    static final String PACKAGE_NAME = "com.example.app.way";
    public static final String INNER_1_CERT = "inner_1_cert";
    public static final String INNER_2_CERT = "inner_2_cert";
    public static final String INNER_3_CERT = "inner_3_cert";
    public static final String BUS_LICENSE_CERT = "bus_license_cert";
    public static final String ID_CARD_1_CERT = "id_card_1_cert";
    public static final String ID_CARD_2_CERT = "id_card_2_cert";
    public static final String ON_SHELF = "1";
    // 自定义菜单
    public static final int NUM_OF_PAGE = 10;
    public static final int MENU_TIME = 109;
    public static final int MENU_SOURCE = 110;
    public static final int MENU_SORT = 111;
    public static final int MENU_PAY_WAYS = 112;
    public static final int MENU_PAY_STATUS = 113;
    /**
     * Menu value tables are read by position, so reordering an array changes the value that each
     * position yields.
     */
    public static final String[] CLIENT_DATA_TIME_MENU = new String[]{"0", "1", "2", "3", "4", "5", "6"};
    //    time_type 	时间类型 1：今日交易，7：昨日交易 2：近3日 3：近7日 4：本月 5：上月 6：当前交接班
    public static final String[] DEAL_BILL_TIME_TYPE = new String[]{"1", "2", "3", "5", "4", "6", "7"};
    //    source_type 	来源类型 2：通道流水 3：预存款流水
    public static final String[] DEAL_BILL_SOURCE_TYPE = new String[]{"3", "2"};
    public static final String[] DEAL_BILL_SORT_TYPE = new String[]{"0", "0", "1"};
    //    pay_ways 	状态 1：微信 2：支付宝 5：选择支付
    public static final String[] DEAL_BILL_PAY_WAYS_TYPE = new String[]{"", "1", "2", "5"};
    //    pay_status 	状态 1：提单成功 0 :提单失败 2:请求支付 3:重新提单 4:支付中
    public static final String[] DEAL_BILL_PAY_STATUS_TYPE = new String[]{"", "1", "0", "4", "2", "3"};
    public static final String[] TREND_REPORT_TYPE = new String[]{"1", "2", "3", "4"};
    public static final String[] PAY_TYPE = new String[]{"二维码收款", "扫一扫收款"};
    public static final String[] PAY_WAYS = new String[]{"微信", "支付宝"};
    /**
     * Holds four ints, the same count as TREND_REPORT_TYPE.
     */
    public static final int[] TREND_REPORT_MENU = new int[]{7, 14, 30, 60};
    /**
     * Popup type ids 0 to 3 here and 4 to 6 further down form one sequence, so a new type needs a
     * value that is not already used.
     */
    public static final int SINGLE_NO_TITLE_PW = 0;
    public static final int SINGLE_TITLE_PW = 1;
    public static final int PHOTO_PW = 2;
    public static final int DOUBLE_TITLE_PW = 3;
    public static final String FILE_SCHEMA = "file://";
    public static final String MULTIPART_FORM_DATA = "multipart/form-data";
    public static final String CHARGE_PAY_TYPE = "charge_pay_type";
    public static final int MOBILE_MODEL = 1;
    public static final int MOBILE_IMEI = 2;
    public static final String REFUNDING = "4";
    public static final String REFUND_SUCCESS = "2";
    public static final String REFUND_FAILURE = "3";
    public static final String IN_WAREHOUSE = "2";
    /**
     * Arrays of drawable resource ids taken from the generated R class; as with the other arrays,
     * final fixes the reference but not the elements.
     */
    public static final int[] PAY_ICONS = {R.mipmap.ic_wechat_wallet, R.mipmap.ic_ali_pay, R.mipmap.ic_union_pay, R.mipmap.ic_jd_wallet, R.mipmap.ic_cash, R.mipmap.ic_bd_wallet};
    public static final int[] COUPON_COLORS_ICONS = {R.mipmap.ic_c010, R.mipmap.ic_c020, R.mipmap.ic_c030,
            R.mipmap.ic_c040, R.mipmap.ic_c050, R.mipmap.ic_c060,
            R.mipmap.ic_c070, R.mipmap.ic_c080, R.mipmap.ic_c090,
            R.mipmap.ic_c100};
    public static final int CITY_PW = 4;
    public static final int SIMPLE_PW = 5;
    public static final int SIMPLE_PW_TITLE = 6;
    /**
     * Five image keys and, below, three description keys, each numbered from 1.
     */
    public static final String[] GOODS_IMG_KEYS = {"goods_img1",
            "goods_img2",
            "goods_img3",
            "goods_img4",
            "goods_img5"};
    public static final String[] GOODS_PIC_KEYS = {"pic_desc1",
            "pic_desc2",
            "pic_desc3"};
    /**
     * Starts with a separator and has no storage root, so it gives a full path only after a base
     * directory is put in front of it.
     */
    public static final String PATH_PHOTO = File.separator + "商银宝" + File.separator + "photo";
    /**
     * A relative path with a query string and no scheme or host, typed as CharSequence unlike the
     * URL strings below.
     */
    public static final CharSequence TQ_URL = "index.php?g=Pay&m=Barcode&a=qrcode&type=0";
    public static final String FAQ_DELEGATE = "http://app.example/index.php?s=Api/App/question_a";
    public static final String FAQ_MERCHANT = "http://app.example/index.php?s=Api/App/question_m";
    public static final String REGISTER_AGREEMENT = "http://app.example/index.php?s=Merchants/merchants/reg_intro";
    public static final String KE_FU = "http://app.example/index.php?s=Api/App/kefu";
    public static final String REFACTOR_PWD = "refactor_pwd";
    /**
     * The only field here that is not final: a process-wide flag that starts false and that any
     * class can change at run time.
     */
    public static boolean OPEN_MINAPP_STATUS = false;
}
