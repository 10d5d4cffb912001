/*
 * Response with string code and msg and a data object describing a user: name, phone, uid, role,
 * many auth_ permission values, several on/off settings, an end time and an integer
 * token_add_time. Unlike most response beans it does not extend BaseBean and declares its own code
 * and msg. Every field is private behind plain getters and setters. All values except
 * token_add_time are strings, so each is null when missing and must be compared with equals rather
 * than ==.
 */
package com.zentetec.app.way.model.bean;

public class CheckTokenBean {

    /**
     * Because code is a string, status checks compare text with equals, and a missing code leaves
     * it null.
     */
    private String code;
    /**
     * Stays null until it is set, so callers of getData must check it before reading any
     * permission.
     */
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built and filled without an enclosing CheckTokenBean instance.
     */
    public static class DataBean {
        private String end_time;
        private String role_full_name;

        /**
         * Each auth_ value is a raw string that is not parsed here; the code that reads it decides
         * what counts as a grant.
         */
        private String auth_bill;
        private String auth_add_cashier;
        private String auth_report;
        private String auth_goods;
        private String auth_member;
        private String auth_coupon;
        private String auth_pay_back;
        private String auth_shoukuan;
        private String auth_taiqian;
        private String auth_confirm_delivery;
        /**
         * reset_pwd, the is_ fields and voice_open are also strings, kept as given rather than
         * converted to booleans.
         */
        private String reset_pwd;
        private String auth_bill_single;
        private String is_miniapp;
        private String type;
        private String status;
        private String is_open;
        private String voice_open;
        /**
         * user_name, user_phone, role_id and uid are all strings, so numeric ids keep any leading
         * zeros and must be parsed before arithmetic.
         */
        private String user_name;
        private String user_phone;
        private String role_id;
        private String uid;




        /**
         * As a primitive int, a missing value reads as 0 and cannot be told apart from a real 0.
         */
        private int token_add_time;

        /**
         * The accessors follow a different order from the field declarations. Each maps to one
         * field with no side effects or checks.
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

        /**
         * end_time stays a string, so any comparison against the current time has to parse it
         * first.
         */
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
         * Returns the stored int directly; a fresh DataBean gives 0.
         */
        public int getToken_add_time() {
            return token_add_time;
        }

        /**
         * Accepts any int, negative values included, with no range check.
         */
        public void setToken_add_time(int token_add_time) {
            this.token_add_time = token_add_time;
        }
    }
}
