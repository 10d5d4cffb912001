/*
 * Parsed merchant profile, nested as data.data, which is a list even though only one record is
 * used. Each record holds the name, account type, industry, a province, city and county address,
 * and agent and referrer details, all as text.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

/**
 * Profile of a merchant (the user's own or a client's); only data.data[0] is read.
 */
public class MerchantProfileBean extends BaseBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Reading index 0 throws IndexOutOfBoundsException on an empty list and
         * NullPointerException on a null one, so check both before calling data.data.get(0).
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String id;
            private String merchant_name;
            private String account_type;
            private String industry;
            /**
             * province, city and county are separate fields, and any of them may be null; combine
             * them with address for a full address line.
             */
            private String province;
            private String city;
            private String county;
            private String address;
            /**
             * contracted_agents, referrer and referrer_contact are read-only here, with getters
             * but no setters.
             */
            private String contracted_agents;
            private String referrer;
            private String referrer_contact;

            public String getId() {
                return id;
            }

            public String getMerchant_name() {
                return merchant_name;
            }

            public String getAccount_type() {
                return account_type;
            }

            public String getIndustry() {
                return industry;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getCounty() {
                return county;
            }

            public String getAddress() {
                return address;
            }

            public String getContracted_agents() {
                return contracted_agents;
            }

            public String getReferrer() {
                return referrer;
            }

            public String getReferrer_contact() {
                return referrer_contact;
            }
        }
    }
}
