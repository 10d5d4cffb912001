/*
 * Parsed reply for one employee's details: the list data wraps records that each hold name, phone,
 * role and eleven int permission flags.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

/**
 * One employee with the permission flags; only data[0] is read. Flags are 1 (granted) or 0.
 */
public class EmployeeDetailsBean extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String role_name;
        public String user_name;
        public String user_phone;
        /**
         * The flags are ints, so a flag that is never assigned stays 0 and reads as not granted.
         */
        public int auth_shoukuan;
        public int auth_taiqian;
        public int auth_report;
        public int auth_member;
        public int auth_goods;
        public int auth_coupon;
        public int auth_pay_back;
        public int auth_add_cashier;
        public int auth_bill;
        public int auth_bill_single;
        public int auth_confirm_delivery;
    }
}
