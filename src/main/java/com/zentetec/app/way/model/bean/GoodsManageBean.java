/*
 * Parsed page of goods rows, nested as data.data, whose row type is Parcelable so a row can travel
 * in an Intent. The static convert builds such a row from a scanned good, so a scanned good and a
 * tapped list row can open the same screen. writeToParcel and the Parcel constructor move the
 * seven strings in one fixed order.
 */
package com.zentetec.app.way.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of goods; data.data is the list.
 */
public class GoodsManageBean extends BaseBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    /**
     * A goods row for a scanned good, carrying what the goods screen needs to open it.
     */
    public static DataBeanX.DataBean convert(ScanGoodBean.DataBean scanned) {
        // Only the id and name are copied; image, stock, price, sales and is_on_xcx stay null, so
        // code that reads them from a converted row must allow for null.
        DataBeanX.DataBean bean = new DataBeanX.DataBean();
        // A null scanned argument throws a NullPointerException here.
        bean.goods_id = scanned.getGoods_id();
        bean.goods_name = scanned.getGoods_name();
        return bean;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * Parcelable, so a row can open the goods screen.
         */
        public static class DataBean implements Parcelable {

            private String goods_id;
            private String goods_name;
            private String goods_img1;
            private String goods_number;
            private String shop_price;
            private String sales;
            /**
             * "1" when the good is on the mini-program shelf.
             */
            public String is_on_xcx;

            public DataBean() {
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_img1() {
                return goods_img1;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getSales() {
                return sales;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order must match the read order in the Parcel constructor, field for
                // field; a new field has to be added at the same position in both.
                dest.writeString(this.goods_id);
                dest.writeString(this.goods_name);
                dest.writeString(this.goods_img1);
                dest.writeString(this.goods_number);
                dest.writeString(this.shop_price);
                dest.writeString(this.sales);
                dest.writeString(this.is_on_xcx);
            }

            /**
             * Reads back in the seven-field order writeToParcel used; any mismatch would shift
             * every following value into the wrong field.
             */
            protected DataBean(Parcel in) {
                this.goods_id = in.readString();
                this.goods_name = in.readString();
                this.goods_img1 = in.readString();
                this.goods_number = in.readString();
                this.shop_price = in.readString();
                this.sales = in.readString();
                this.is_on_xcx = in.readString();
            }

            /**
             * The Parcel framework hands each entry to the protected constructor; newArray returns
             * an array of nulls of the requested size.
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
}
