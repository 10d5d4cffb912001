/*
 * Response carrying a list of card records whose DataBean is Parcelable, so single records can be
 * passed between Android components in an Intent or Bundle. Each record holds seven strings.
 * writeToParcel writes them to a Parcel, and the Parcel constructor that CREATOR calls reads them
 * back in the same order. toString prints all seven for logging.
 */
package com.zentetec.app.way.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CardListsBean extends BaseBean {

    /**
     * Stays null until it is set, so code that reads it must handle null.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {
        private String id;
        private String no_number;
        private String cate_name;
        private String barcode_img;
        private String checker_id;//店员id
        private String user_name;
        private String total_pay;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNo_number() {
            return no_number;
        }

        public void setNo_number(String no_number) {
            this.no_number = no_number;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }



        public String getBarcode_img() {
            return barcode_img;
        }

        public void setBarcode_img(String barcode_img) {
            this.barcode_img = barcode_img;
        }

        public String getChecker_id() {
            return checker_id;
        }

        public void setChecker_id(String checker_id) {
            this.checker_id = checker_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getTotal_pay() {
            return total_pay;
        }

        public void setTotal_pay(String total_pay) {
            this.total_pay = total_pay;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", no_number='" + no_number + '\'' +
                    ", cate_name='" + cate_name + '\'' +
                    ", barcode_img='" + barcode_img + '\'' +
                    ", checker_id='" + checker_id + '\'' +
                    ", user_name='" + user_name + '\'' +
                    ", total_pay='" + total_pay + '\'' +
                    '}';
        }

        /**
         * Zero means the parceled data holds no file descriptors, which holds here because only
         * strings are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order is the format. A field added or moved here must be matched at the same
         * position in the Parcel constructor, or every later field reads a shifted value.
         * writeString accepts null, and readString returns it as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.no_number);
            dest.writeString(this.cate_name);
            dest.writeString(this.barcode_img);
            dest.writeString(this.checker_id);
            dest.writeString(this.user_name);
            dest.writeString(this.total_pay);
        }

        /**
         * Public no-arg constructor for building records without a Parcel; the protected Parcel
         * constructor is kept for CREATOR.
         */
        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.id = in.readString();
            this.no_number = in.readString();
            this.cate_name = in.readString();
            this.barcode_img = in.readString();
            this.checker_id = in.readString();
            this.user_name = in.readString();
            this.total_pay = in.readString();
        }

        /**
         * Android looks up this public static final CREATOR field to rebuild DataBean instances,
         * and newArray lets typed arrays of records be unparceled.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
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
