/*
 * Holds the server's answer to a barcode lookup and carries it from one screen to another inside
 * an Intent. code and msg wrap a DataBean that describes the good, its spec types (SpecBean) and
 * its priced spec combinations (SpecificationsBean). Gson fills the private fields from the JSON
 * reply by matching field names. After a hand-off, the Parcel constructors fill them instead, and
 * nothing else sets them. Each writeToParcel writes its fields in one fixed order, and the
 * matching Parcel constructor reads them back in that same order: DataBean nests inside the outer
 * object, and the two lists nest inside DataBean.
 */
package com.zentetec.app.way.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A good looked up by barcode. Parcelable, so the scan screen can hand it back in an Intent.
 * goods_id is set when the good is already in the shop.
 */
public class ScanGoodBean implements Parcelable {

    private String code;
    private String msg;
    /**
     * Stays null when the reply has no data object. getData then returns null, writeParcelable
     * writes a null marker, and readParcelable turns that marker back into null.
     */
    private DataBean data;

    /**
     * Gson creates the instance through this no-argument constructor and then sets the private
     * fields directly, so the bean needs no setters.
     */
    public ScanGoodBean() {
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order code, msg, data must match the reads in the Parcel constructor. A new field
        // has to go at the same position in both places, or every later value is read into the
        // wrong field.
        dest.writeString(this.code);
        dest.writeString(this.msg);
        dest.writeParcelable(this.data, flags);
    }

    protected ScanGoodBean(Parcel in) {
        this.code = in.readString();
        this.msg = in.readString();
        // DataBean's class loader lets the Parcel find the app class under the name that
        // writeParcelable stored; readParcelable then builds the object through DataBean.CREATOR.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * The framework looks up this static CREATOR field by reflection when it rebuilds a
     * ScanGoodBean from an Intent; newArray serves typed arrays.
     */
    public static final Parcelable.Creator<ScanGoodBean> CREATOR = new Parcelable.Creator<ScanGoodBean>() {
        @Override
        public ScanGoodBean createFromParcel(Parcel source) {
            return new ScanGoodBean(source);
        }

        @Override
        public ScanGoodBean[] newArray(int size) {
            return new ScanGoodBean[size];
        }
    };

    /**
     * The good itself. Every scalar stays a string as the server sends it, with no parsing. spec
     * lists each spec type with its values, and specifications lists each priced combination.
     */
    public static class DataBean implements Parcelable {

        private String goods_id;
        private String bar_code;
        private String goods_name;
        private String brand_name;
        private String cat_id;
        private String cat_name;
        private List<SpecBean> spec;
        private List<SpecificationsBean> specifications;

        public DataBean() {
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getBar_code() {
            return bar_code;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public List<SpecBean> getSpec() {
            return spec;
        }

        public List<SpecificationsBean> getSpecifications() {
            return specifications;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Six strings, then the two typed lists, in exactly the order the Parcel constructor
            // reads them.
            dest.writeString(this.goods_id);
            dest.writeString(this.bar_code);
            dest.writeString(this.goods_name);
            dest.writeString(this.brand_name);
            dest.writeString(this.cat_id);
            dest.writeString(this.cat_name);
            // writeTypedList writes a count and then each element through its own writeToParcel. A
            // null list is written as a count of -1, which createTypedArrayList reads back as null
            // rather than as an empty list.
            dest.writeTypedList(this.spec);
            dest.writeTypedList(this.specifications);
        }

        protected DataBean(Parcel in) {
            this.goods_id = in.readString();
            this.bar_code = in.readString();
            this.goods_name = in.readString();
            this.brand_name = in.readString();
            this.cat_id = in.readString();
            this.cat_name = in.readString();
            // Each list is rebuilt through its element class's CREATOR, so SpecBean and
            // SpecificationsBean must also keep their own write and read orders matched.
            this.spec = in.createTypedArrayList(SpecBean.CREATOR);
            this.specifications = in.createTypedArrayList(SpecificationsBean.CREATOR);
        }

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

        /**
         * A spec type and its values, e.g. 颜色: 红, 蓝.
         */
        public static class SpecBean implements Parcelable {

            private String name;
            /**
             * The values of this spec type. A null list survives the round trip, because
             * writeStringList marks it and createStringArrayList returns null.
             */
            private List<String> value;

            public SpecBean() {
            }

            public String getName() {
                return name;
            }

            public List<String> getValue() {
                return value;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // name before value, matching the constructor below.
                dest.writeString(this.name);
                dest.writeStringList(this.value);
            }

            protected SpecBean(Parcel in) {
                this.name = in.readString();
                this.value = in.createStringArrayList();
            }

            public static final Parcelable.Creator<SpecBean> CREATOR = new Parcelable.Creator<SpecBean>() {
                @Override
                public SpecBean createFromParcel(Parcel source) {
                    return new SpecBean(source);
                }

                @Override
                public SpecBean[] newArray(int size) {
                    return new SpecBean[size];
                }
            };
        }

        /**
         * One combination of spec values (joined with "+") with its price, stock and cost.
         */
        public static class SpecificationsBean implements Parcelable {

            /**
             * properties, price, quantity and cost all stay text; nothing in this class converts
             * them to numbers.
             */
            private String properties;
            private String price;
            private String quantity;
            private String cost;

            public SpecificationsBean() {
            }

            public String getProperties() {
                return properties;
            }

            public String getPrice() {
                return price;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getCost() {
                return cost;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Four strings in the order the constructor below reads them.
                dest.writeString(this.properties);
                dest.writeString(this.price);
                dest.writeString(this.quantity);
                dest.writeString(this.cost);
            }

            protected SpecificationsBean(Parcel in) {
                this.properties = in.readString();
                this.price = in.readString();
                this.quantity = in.readString();
                this.cost = in.readString();
            }

            public static final Parcelable.Creator<SpecificationsBean> CREATOR = new Parcelable.Creator<SpecificationsBean>() {
                @Override
                public SpecificationsBean createFromParcel(Parcel source) {
                    return new SpecificationsBean(source);
                }

                @Override
                public SpecificationsBean[] newArray(int size) {
                    return new SpecificationsBean[size];
                }
            };
        }
    }
}
