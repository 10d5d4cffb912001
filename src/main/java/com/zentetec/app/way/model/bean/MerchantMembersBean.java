/*
 * Parsed member page. DataBeanX holds the shop-wide counts new_member and total_member next to the
 * list of member rows, so one reply serves both the header figures and the list.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

/**
 * One page of members with the shop's member counts.
 */
public class MerchantMembersBean extends BaseBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * The counts are text, not numbers; parse them before comparing or adding.
         */
        private String new_member;
        private String total_member;
        private List<DataBean> data;

        public String getNew_member() {
            return new_member;
        }

        public String getTotal_member() {
            return total_member;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String nickname;
            private String memphone;
            private String memimg;
            /**
             * expense and status come as text, and no format is enforced here.
             */
            private String expense;
            private String status;

            public String getNickname() {
                return nickname;
            }

            public String getMemphone() {
                return memphone;
            }

            public String getMemimg() {
                return memimg;
            }

            public String getExpense() {
                return expense;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
