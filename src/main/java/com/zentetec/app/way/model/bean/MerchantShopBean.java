/*
 * Parsed shop list, nested as data.name, where each NameBean gives a shop's user_name and
 * user_phone; the list key is name even though it holds objects.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

/**
 * The shops the user can switch to.
 */
public class MerchantShopBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null when the reply omits name.
         */
        private List<NameBean> name;

        public List<NameBean> getName() {
            return name;
        }

        public static class NameBean {

            private String user_name;
            private String user_phone;

            public String getUser_name() {
                return user_name;
            }

            public String getUser_phone() {
                return user_phone;
            }
        }
    }
}
