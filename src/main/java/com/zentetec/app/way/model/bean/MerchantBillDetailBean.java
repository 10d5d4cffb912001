/*
 * Represents a single bill detail response. The outer class holds code, msg and a DataBean, and
 * DataBean carries the payment record and implements Parcelable so it can be put into a Bundle or
 * Intent. Only DataBean is parcelable, so callers extract getData() before parcelling. The Parcel
 * write and read sequences list the same twenty-three fields in the same order, and that shared
 * order is what keeps a round trip intact.
 */
package com.zentetec.app.way.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Neither Parcelable nor Serializable, and extends nothing. code and msg are strings, with the
 * sample showing code "1".
 */
public class MerchantBillDetailBean {

    /**
     * code : 1
     * msg : 返回成功
     * data : {"id":"331092","merchant_id":"","customer_id":"0","checker_id":"","paystyle_id":"7","order_id":null,"mode":"","pay_code":null,"phone_info":"Android","price":"0.10","price_gold":"0.10","price_back":"0.10","cate_id":"4","remark":"","wz_remark":"","jmt_remark":"111","subject":"Android终端扫码支付","sort":"7","status":"0","back_status":"0","confirm_status":"2","paytime":"1552270687","item_id":"128015686","brash":"1403!","checker_name":"测试21"}
     */

    private String   code;
    private String   msg;
    /**
     * Null when unset. getData() returns it unchanged, so callers check for null before reading
     * any field.
     */
    private DataBean data;

    /**
     * None of the plain accessors below copies, validates or converts, so every string comes back
     * exactly as stored.
     */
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
     * Static nested, so the Parcel constructor and CREATOR can build instances without an outer
     * object.
     */
    public static class DataBean implements Parcelable {
        /**
         * id : 331092
         * merchant_id :
         * customer_id : 0
         * checker_id :
         * paystyle_id : 7
         * order_id : null
         * mode :
         * pay_code : null
         * phone_info : Android
         * price : 0.10
         * price_gold : 0.10
         * price_back : 0.10
         * cate_id : 4
         * remark :
         * wz_remark :
         * jmt_remark : 111
         * subject : Android终端扫码支付
         * sort : 7
         * status : 0
         * back_status : 0
         * confirm_status : 2
         * paytime : 1552270687
         * item_id : 128015686
         * brash : 1403!
         * checker_name : 测试21
         */

        private String id;
        private String merchant_id;
        private String customer_id;
        private String checker_id;
        private String paystyle_id;
        /**
         * The sample shows null here. writeString and readString carry null through a parcel, so
         * it comes back as null rather than as an empty string.
         */
        private String order_id;
        private String mode;
        private String phone_info;
        /**
         * price, price_gold and price_back hold decimal text such as "0.10"; nothing in this class
         * parses or compares them.
         */
        private String price;
        private String price_gold;
        private String price_back;
        private String cate_id;
        private String remark;
        private String wz_remark;
        private String jmt_remark;
        private String subject;
        private String sort;
        private String status;
        private String back_status;
        private String confirm_status;
        private String paytime;
        /**
         * The sample value "1403!" includes punctuation, so treat this as free text, not a number.
         */
        private String brash;
        private String checker_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMerchant_id() {
            return merchant_id;
        }

        public void setMerchant_id(String merchant_id) {
            this.merchant_id = merchant_id;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getChecker_id() {
            return checker_id;
        }

        public void setChecker_id(String checker_id) {
            this.checker_id = checker_id;
        }

        public String getPaystyle_id() {
            return paystyle_id;
        }

        public void setPaystyle_id(String paystyle_id) {
            this.paystyle_id = paystyle_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getPhone_info() {
            return phone_info;
        }

        public void setPhone_info(String phone_info) {
            this.phone_info = phone_info;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice_gold() {
            return price_gold;
        }

        public void setPrice_gold(String price_gold) {
            this.price_gold = price_gold;
        }

        public String getPrice_back() {
            return price_back;
        }

        public void setPrice_back(String price_back) {
            this.price_back = price_back;
        }

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getWz_remark() {
            return wz_remark;
        }

        public void setWz_remark(String wz_remark) {
            this.wz_remark = wz_remark;
        }

        public String getJmt_remark() {
            return jmt_remark;
        }

        public void setJmt_remark(String jmt_remark) {
            this.jmt_remark = jmt_remark;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getBack_status() {
            return back_status;
        }

        public void setBack_status(String back_status) {
            this.back_status = back_status;
        }

        public String getConfirm_status() {
            return confirm_status;
        }

        public void setConfirm_status(String confirm_status) {
            this.confirm_status = confirm_status;
        }

        public String getPaytime() {
            return paytime;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        public String getBrash() {
            return brash;
        }

        public void setBrash(String brash) {
            this.brash = brash;
        }

        public String getChecker_name() {
            return checker_name;
        }

        public void setChecker_name(String checker_name) {
            this.checker_name = checker_name;
        }

        /**
         * Returns 0 because no field is a file descriptor; every field is a plain String.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the twenty-three fields in declaration order, and flags is ignored. A field added
         * to the class must be written here and read in the Parcel constructor at the same
         * position, or every later field shifts and is restored into the wrong slot.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.merchant_id);
            dest.writeString(this.customer_id);
            dest.writeString(this.checker_id);
            dest.writeString(this.paystyle_id);
            dest.writeString(this.order_id);
            dest.writeString(this.mode);
            dest.writeString(this.phone_info);
            dest.writeString(this.price);
            dest.writeString(this.price_gold);
            dest.writeString(this.price_back);
            dest.writeString(this.cate_id);
            dest.writeString(this.remark);
            dest.writeString(this.wz_remark);
            dest.writeString(this.jmt_remark);
            dest.writeString(this.subject);
            dest.writeString(this.sort);
            dest.writeString(this.status);
            dest.writeString(this.back_status);
            dest.writeString(this.confirm_status);
            dest.writeString(this.paytime);
            dest.writeString(this.brash);
            dest.writeString(this.checker_name);
        }

        /**
         * No-arg constructor for code that builds the record field by field. It has to be
         * declared, because declaring the Parcel constructor removes the implicit default.
         */
        public DataBean() {
        }

        /**
         * Reads strings in exactly the order writeToParcel wrote them. For example, the ninth read
         * is price because price is the ninth write.
         */
        protected DataBean(Parcel in) {
            this.id = in.readString();
            this.merchant_id = in.readString();
            this.customer_id = in.readString();
            this.checker_id = in.readString();
            this.paystyle_id = in.readString();
            this.order_id = in.readString();
            this.mode = in.readString();
            this.phone_info = in.readString();
            this.price = in.readString();
            this.price_gold = in.readString();
            this.price_back = in.readString();
            this.cate_id = in.readString();
            this.remark = in.readString();
            this.wz_remark = in.readString();
            this.jmt_remark = in.readString();
            this.subject = in.readString();
            this.sort = in.readString();
            this.status = in.readString();
            this.back_status = in.readString();
            this.confirm_status = in.readString();
            this.paytime = in.readString();
            this.brash = in.readString();
            this.checker_name = in.readString();
        }

        /**
         * Android looks up this public static field named CREATOR to rebuild instances.
         * createFromParcel delegates to the protected constructor, and newArray returns an array
         * of nulls of the requested size.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
