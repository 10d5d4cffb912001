/*
 * Models the login response. LoginBean adds a userInfo object to what BaseBean carries, and
 * UserInfoBean holds the account, role, permission flags and token as private strings reached only
 * through getters and setters. A caller reads getUserInfo() first, then the field it needs, and
 * either level can be null if nothing set it. The class comment sample shows the flags as the
 * strings "1" and "0", so checks compare strings rather than booleans.
 */
package com.zentetec.app.way.model.bean;

/**
 * Inherits whatever BaseBean declares and adds only the nested user record.
 */
public class LoginBean extends BaseBean {

    /**
     * userInfo : {"uid":"","role_id":"","user_phone":"","user_name":"","is_open":"1","status":"1","type":"1","is_miniapp":"1","reset_pwd":"0","role_full_name":"商家管理","auth_bill":"1","auth_report":"1","auth_goods":"1","auth_member":"1","auth_coupon":"1","auth_pay_back":"1","auth_shoukuan":"1","auth_taiqian":"1","auth_confirm_delivery":"1","auth_add_cashier":"1","auth_bill_single":"1","token":""}
     */

    private UserInfoBean userInfo;

    /**
     * Returns the stored record as is, or null until something sets it.
     */
    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    /**
     * Replaces the record wholesale; nothing is merged with an existing one.
     */
    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Static nested, so it can be created without a LoginBean instance. Every field is a String,
     * including numeric-looking ones such as status and type.
     */
    public static class UserInfoBean {
        /**
         * uid :
         * role_id :
         * user_phone :
         * user_name :
         * is_open : 1
         * status : 1
         * type : 1
         * is_miniapp : 1
         * reset_pwd : 0
         * role_full_name : 商家管理
         * auth_bill : 1
         * auth_report : 1
         * auth_goods : 1
         * auth_member : 1
         * auth_coupon : 1
         * auth_pay_back : 1
         * auth_shoukuan : 1
         * auth_taiqian : 1
         * auth_confirm_delivery : 1
         * auth_add_cashier : 1
         * auth_bill_single : 1
         * token :
         * voice_open : 1
         */

        private String uid;
        /**
         * role_id and role_full_name are separate values; the sample shows role_full_name filled
         * while role_id is empty.
         */
        private String role_id;
        private String user_phone;
        private String user_name;
        /**
         * Sample value "1"; kept as a string like every other flag here.
         */
        private String voice_open;
        private String is_open;
        private String status;
        private String type;
        private String is_miniapp;
        /**
         * Not listed in the class comment sample; like the other fields it is null until set.
         */
        private String end_time;
        /**
         * Sample value "0", unlike most flags, which show "1"; compare it as a string.
         */
        private String reset_pwd;
        private String role_full_name;
        /**
         * Each auth_ field below holds one permission flag as a string, and the sample shows "1"
         * for all of them.
         */
        private String auth_bill;
        private String auth_report;
        private String auth_goods;
        private String auth_member;
        private String auth_coupon;
        private String auth_pay_back;
        private String auth_shoukuan;
        private String auth_taiqian;
        private String auth_confirm_delivery;
        private String auth_add_cashier;
        private String auth_bill_single;
        /**
         * The sample shows it empty; this class applies no format or expiry check to it.
         */
        private String token;

        /**
         * The accessor pairs that follow only read or write their field, with no validation,
         * trimming or null handling.
         */
        public String getAuth_add_cashier() {
            return auth_add_cashier;
        }

        public void setAuth_add_cashier(String auth_add_cashier) {
            this.auth_add_cashier = auth_add_cashier;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getRole_id() {
            return role_id;
        }

        public void setRole_id(String role_id) {
            this.role_id = role_id;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getVoice_open() {
            return voice_open;
        }

        public void setVoice_open(String voice_open) {
            this.voice_open = voice_open;
        }

        public String getIs_open() {
            return is_open;
        }

        public void setIs_open(String is_open) {
            this.is_open = is_open;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIs_miniapp() {
            return is_miniapp;
        }

        public void setIs_miniapp(String is_miniapp) {
            this.is_miniapp = is_miniapp;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getReset_pwd() {
            return reset_pwd;
        }

        public void setReset_pwd(String reset_pwd) {
            this.reset_pwd = reset_pwd;
        }

        public String getRole_full_name() {
            return role_full_name;
        }

        public void setRole_full_name(String role_full_name) {
            this.role_full_name = role_full_name;
        }

        public String getAuth_bill() {
            return auth_bill;
        }

        public void setAuth_bill(String auth_bill) {
            this.auth_bill = auth_bill;
        }

        public String getAuth_report() {
            return auth_report;
        }

        public void setAuth_report(String auth_report) {
            this.auth_report = auth_report;
        }

        public String getAuth_goods() {
            return auth_goods;
        }

        public void setAuth_goods(String auth_goods) {
            this.auth_goods = auth_goods;
        }

        public String getAuth_member() {
            return auth_member;
        }

        public void setAuth_member(String auth_member) {
            this.auth_member = auth_member;
        }

        public String getAuth_coupon() {
            return auth_coupon;
        }

        public void setAuth_coupon(String auth_coupon) {
            this.auth_coupon = auth_coupon;
        }

        public String getAuth_pay_back() {
            return auth_pay_back;
        }

        public void setAuth_pay_back(String auth_pay_back) {
            this.auth_pay_back = auth_pay_back;
        }

        public String getAuth_shoukuan() {
            return auth_shoukuan;
        }

        public void setAuth_shoukuan(String auth_shoukuan) {
            this.auth_shoukuan = auth_shoukuan;
        }

        public String getAuth_taiqian() {
            return auth_taiqian;
        }

        public void setAuth_taiqian(String auth_taiqian) {
            this.auth_taiqian = auth_taiqian;
        }

        public String getAuth_confirm_delivery() {
            return auth_confirm_delivery;
        }

        public void setAuth_confirm_delivery(String auth_confirm_delivery) {
            this.auth_confirm_delivery = auth_confirm_delivery;
        }

        public String getAuth_bill_single() {
            return auth_bill_single;
        }

        public void setAuth_bill_single(String auth_bill_single) {
            this.auth_bill_single = auth_bill_single;
        }

        /**
         * Returns the token exactly as stored, so an empty string and null stay distinct results.
         */
        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
