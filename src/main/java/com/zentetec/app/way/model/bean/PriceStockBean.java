/*
 * Holds one specification row with price, stock, specDesc and cost as strings. Beans are compared
 * by all four fields and passed through a Parcel in that fixed order.
 */
package com.zentetec.app.way.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceStockBean implements Parcelable {

    /**
     * 售价
     */
    private String price;
    /**
     * 库存
     */
    private String stock;
    /**
     * 规格说明
     */
    private String specDesc;
    /**
     * 成本价
     */
    private String cost;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getSpecDesc() {
        return specDesc;
    }

    public void setSpecDesc(String specDesc) {
        this.specDesc = specDesc;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    /**
     * Equal only when the class matches and each of the four fields is equal or both are null.
     * Strings are compared exactly, so "10" and "10.00" differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PriceStockBean that = (PriceStockBean) o;

        if (price != null ? !price.equals(that.price) : that.price != null) return false;
        if (stock != null ? !stock.equals(that.stock) : that.stock != null) return false;
        if (specDesc != null ? !specDesc.equals(that.specDesc) : that.specDesc != null)
            return false;
        return cost != null ? cost.equals(that.cost) : that.cost == null;
    }

    /**
     * Folds the four fields with multiplier 31, using 0 for null. With only price set, the result
     * is price.hashCode() times 29791 (31 cubed), with int overflow wrapping.
     */
    @Override
    public int hashCode() {
        int result = price != null ? price.hashCode() : 0;
        result = 31 * result + (stock != null ? stock.hashCode() : 0);
        result = 31 * result + (specDesc != null ? specDesc.hashCode() : 0);
        result = 31 * result + (cost != null ? cost.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes price, stock, specDesc, cost in that order. The private Parcel constructor must read
     * in this same order, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.price);
        dest.writeString(this.stock);
        dest.writeString(this.specDesc);
        dest.writeString(this.cost);
    }

    public PriceStockBean() {
    }

    private PriceStockBean(Parcel in) {
        this.price = in.readString();
        this.stock = in.readString();
        this.specDesc = in.readString();
        this.cost = in.readString();
    }

    /**
     * CREATOR rebuilds beans through the private constructor, which is why it lives inside the
     * class.
     */
    public static final Creator<PriceStockBean> CREATOR = new Creator<PriceStockBean>() {
        @Override
        public PriceStockBean createFromParcel(Parcel source) {
            return new PriceStockBean(source);
        }

        @Override
        public PriceStockBean[] newArray(int size) {
            return new PriceStockBean[size];
        }
    };
}
