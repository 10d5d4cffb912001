/*
 * Envelope whose data wraps a list of profile rows, so a profile sits at
 * getData().getData().get(0). Any step of that path can be null, and the list can be empty.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

/**
 * Profile of a delegate (the user's own or a client's); only data.data[0] is read.
 */
public class DelegateProfileBean extends BaseBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * On an empty list, get(0) throws IndexOutOfBoundsException, so check the size first.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String id;
            private String agent_name;
            private String agent_mode;
            private String user_phone;
            /**
             * Province, city and county arrive as separate strings, each possibly null, so joining
             * them needs a null check for each part.
             */
            private String province;
            private String city;
            private String county;
            private String address;
            /**
             * A string as sent, possibly null.
             */
            private String referrer;
            private String add_time;

            public String getId() {
                return id;
            }

            public String getAgent_name() {
                return agent_name;
            }

            public String getAgent_mode() {
                return agent_mode;
            }

            public String getUser_phone() {
                return user_phone;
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

            public String getReferrer() {
                return referrer;
            }

            /**
             * Text as sent; parse it before treating it as a time.
             */
            public String getAdd_time() {
                return add_time;
            }
        }
    }
}
