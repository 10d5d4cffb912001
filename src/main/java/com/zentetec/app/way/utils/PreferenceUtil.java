/*
 * Keeps login data, user type, permission flags and app settings in the shared preferences file
 * "sp" through one lazily created instance. getInstance builds the instance on its first call, and
 * the constructor opens the file and creates a single editor. Both are held in static fields that
 * every getter and setter then uses. Each setter puts one value and calls apply, so later getters
 * see the change at once while the disk write happens in the background. Each getter supplies its
 * own default for a key that was never saved.
 */
package com.zentetec.app.way.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.zentetec.app.way.CApp;

public class PreferenceUtil {

    private static final String NAME = "name";
    private static final String PHONE = "phone";
    private static final String TOKEN = "token";
    private static final String UID = "uid";
    private static final String AUTH_BILL = "auth_bill";
    private static final String AUTH_BILL_SINGLE = "auth_bill_single";
    private static final String AUTH_REPORT = "auth_report";
    private static final String AUTH_GOODS = "auth_goods";
    private static final String AUTH_MEMBER = "auth_member";
    private static final String AUTH_COUPON = "auth_coupon";
    private static final String USER_TYPE = "user_type"; //身份


    private static final String FIRST_LAUNCH = "first_launch";
    private static final String UPDATE_TIME = "update_time";
    private static final String SUB_PHONE = "sub_phone";
    /**
     * cashier method
     */
    private static final String CASHIER_NAME = "cashier_name";
    private static final String AUTH_PAY_BACK = "auth_pay_back";
    private static final String AUTH_SHOUKUAN = "auth_shoukuan";
    private static final String AUTH_TAIQIAN = "auth_taiqian";
    private static final String AUTH_ADD_CASHIER = "auth_add_cashier";
    private static final String SHOP_JMT = "shop_jmt";
    private static final String MIN_APP = "min_app";
    private static final String VOICE_STATE = "voice_state";
    /**
     * Static and set only by the constructor, so they stay null until getInstance has run once;
     * one editor is reused by every setter.
     */
    private static SharedPreferences.Editor editor;
    private static SharedPreferences sp;
    private static PreferenceUtil preferenceUtil;

    /**
     * The lint warning is suppressed because edit() is not applied here; each setter applies the
     * shared editor after its put.
     */
    @SuppressLint("CommitPrefEdits")
    private PreferenceUtil() {
        sp = CApp.getContext().getApplicationContext().getSharedPreferences("sp", Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    /**
     * The first call builds the instance and opens the file; every later call returns the same
     * object.
     */
    public static PreferenceUtil getInstance() {
        if (preferenceUtil == null)
            preferenceUtil = new PreferenceUtil();
        return preferenceUtil;
    }

    public void saveFirstLaunch(boolean b) {
        editor.putBoolean(FIRST_LAUNCH, b).apply();
    }

    public boolean getFirstLaunch() {
        // Defaults to true, so a fresh install reports a first launch until saveFirstLaunch(false)
        // is stored.
        return sp.getBoolean(FIRST_LAUNCH, true);
    }

    public long updateTime() {
        // Returns 0 when no update time has been saved.
        return sp.getLong(UPDATE_TIME, 0);
    }

    public void saveUpdateTime(long updateTime) {
        editor.putLong(UPDATE_TIME, updateTime).apply();
    }

    public void setVoiceState(String isChecked) {
        editor.putString(VOICE_STATE, isChecked).apply();
    }

    public String getVoiceState() {
        // The voice state is kept as a string and is "0" when never set.
        return sp.getString(VOICE_STATE, "0");
    }

    public void setUserType(String type) {
        editor.putString(USER_TYPE, type).apply();
    }

    public String getUserType() {
        // Falls back to Constants.USER_MERCHANT, "3", when no type has been stored.
        return sp.getString(USER_TYPE, Constants.USER_MERCHANT);
    }

    public void setToken(String token) {
        editor.putString(TOKEN, token).apply();
    }

    public String getToken() {
        return sp.getString(TOKEN, "");
    }

    public void setUID(String uid) {
        editor.putString(UID, uid).apply();
    }

    public String getUID() {
        return sp.getString(UID, "");
    }

    public void setPhone(String phone) {
        editor.putString(PHONE, phone).apply();
    }

    public String getPhone() {
        return sp.getString(PHONE, "");
    }

    public void setAuth_bill(boolean b) {
        editor.putBoolean(AUTH_BILL, b).apply();
    }

    public boolean getAuth_bill() {
        // The bill, report, goods, member and coupon permissions default to true, while the
        // pay-back, shoukuan, taiqian and add-cashier flags further down default to false.
        return sp.getBoolean(AUTH_BILL, true);
    }

    public void setAuth_bill_single(boolean b) {
        editor.putBoolean(AUTH_BILL_SINGLE, b).apply();
    }

    public boolean getAuth_bill_single() {
        return sp.getBoolean(AUTH_BILL_SINGLE, true);
    }

    public void setAuth_report(boolean b) {
        editor.putBoolean(AUTH_REPORT, b).apply();
    }

    public boolean getAuth_report() {
        return sp.getBoolean(AUTH_REPORT, true);
    }

    public void setAuth_goods(boolean b) {
        editor.putBoolean(AUTH_GOODS, b).apply();
    }

    public boolean getAuth_goods() {
        return sp.getBoolean(AUTH_GOODS, true);
    }

    public void setAuth_member(boolean b) {
        editor.putBoolean(AUTH_MEMBER, b).apply();
    }

    public boolean getAuth_member() {
        return sp.getBoolean(AUTH_MEMBER, true);
    }

    public void setAuth_coupon(boolean b) {
        editor.putBoolean(AUTH_COUPON, b).apply();
    }

    public boolean getAuth_coupon() {
        return sp.getBoolean(AUTH_COUPON, true);
    }

    public void setName(String s) {
        editor.putString(NAME, s).apply();
    }

    public String getName() {
        // An unset name returns the string "商银宝" instead of an empty one.
        return sp.getString(NAME, "商银宝");
    }

    public void setSubPhone(String phone) {
        editor.putString(SUB_PHONE, phone).apply();
    }

    public String getSubPhone() {
        // The default is read from PHONE at call time: if only setPhone("123") was saved, this
        // returns "123", and once setSubPhone runs, its own value wins.
        return sp.getString(SUB_PHONE, getPhone());
    }

    public void setJMT(boolean s) {
        editor.putBoolean(SHOP_JMT, s).apply();
    }

    public boolean isJMT() {
        return sp.getBoolean(SHOP_JMT, false);
    }

    public void setAuth_pay_back(boolean isOpen) {
        editor.putBoolean(AUTH_PAY_BACK, isOpen).apply();
    }

    public boolean getAuthPayBack() {
        return sp.getBoolean(AUTH_PAY_BACK, false);
    }

    public void setAuth_shoukuan(boolean isOpen) {
        editor.putBoolean(AUTH_SHOUKUAN, isOpen).apply();
    }

    public boolean getAuth_shoukuan() {
        return sp.getBoolean(AUTH_SHOUKUAN, false);
    }

    public void setAuth_taiqian(boolean isOpen) {
        editor.putBoolean(AUTH_TAIQIAN, isOpen).apply();
    }

    public boolean getAuth_taiqian() {
        return sp.getBoolean(AUTH_TAIQIAN, false);
    }

    public void setAuth_add_cashier(boolean b) {
        editor.putBoolean(AUTH_ADD_CASHIER, b).apply();
    }

    public boolean getAuth_add_cashier() {
        return sp.getBoolean(AUTH_ADD_CASHIER, false);
    }

    public void setCashierName(String user_name) {
        editor.putString(CASHIER_NAME, user_name).apply();
    }

    public String getCashierName() {
        // Returns an empty string when no cashier name was stored.
        return sp.getString(CASHIER_NAME, "");

    }
}
