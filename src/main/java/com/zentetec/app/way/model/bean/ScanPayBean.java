/*
 * Maps the JSON reply of a barcode payment. The outer object extends BaseBean, and its data holds
 * a second code plus a DataBean with the paid amount, the pay style, the pay time and two remarks.
 * Every value stays a string as sent. Gson fills the private fields, and nothing in this class
 * compares the codes.
 */
package com.zentetec.app.way.model.bean;

/**
 * Reply of a barcode payment: success needs the outer and the inner code.
 */
public class ScanPayBean extends BaseBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private String code;
        private DataBean data;

        public String getCode() {
            return code;
        }

        public DataBean getData() {
            return data;
        }

        /**
         * paystyle_id is 1-based; paytime is epoch seconds; remark is the trade number.
         */
        public static class DataBean {

            private String price;
            private String paystyle_id;
            private String paytime;
            private String remark;
            private String jmt_remark;

            public String getPrice() {
                return price;
            }

            public String getPaystyle_id() {
                return paystyle_id;
            }

            public String getPaytime() {
                return paytime;
            }

            public String getRemark() {
                return remark;
            }

            public String getJmt_remark() {
                return jmt_remark;
            }
        }
    }
}
