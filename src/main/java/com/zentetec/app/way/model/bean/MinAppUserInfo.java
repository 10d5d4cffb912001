/*
 * Merchant profile response: code, msg and a UserInfo object of string fields, with is_show as the
 * only int.
 */
package com.zentetec.app.way.model.bean;

public class MinAppUserInfo {
    public String code;
    public String msg;
    public UserInfo data;

    /**
     * Non-static inner class tied to its MinAppUserInfo. lon, lat, times and ids all stay text, so
     * callers convert them before use.
     */
    public class UserInfo{
        /**
         * is_show defaults to 0 when never set, whereas the string fields default to null.
         */
        public int is_show;
        public String end_time;
        public String id;
        public String mid;
        public String merchant_name;
        public String logo_url;
        public String uid;
        public String operator_name;
        public String referrer;
        public String is_merchant_certificate;
        public String type;
        public String account_name;
        public String account_type;
        public String industry;
        public String agency_business;
        public String province;
        public String city;
        public String county;
        public String address;
        public String lon;
        public String lat;
        public String id_number;
        public String id_card_img;
        public String positive_id_card_img;
        public String business_license;
        public String header_interior_img;
        public String isdoor_header;
        public String bank_account;
        public String bank_account_no;
        public String branch_account;
        public String base_url;
        public String status;
        public String is_miniapp;
        public String add_time;
    }
}
