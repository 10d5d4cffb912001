/*
 * Reply holding a list of client rows. The row type is Parcelable, so a row can be put into an
 * Intent or Bundle. This class does not extend BaseBean, so it carries no code or msg.
 */
package com.zentetec.app.way.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of a delegate's clients.
 */
public class ClientBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Parcelable, so a row can travel to the detail and profile screens.
     */
    public static class DataBean implements Parcelable {

        private String id;
        private String role_id;
        private String user_name;
        private String staff_name;
        private String total_price;
        private String add_time;

        /**
         * Declared explicitly because adding the Parcel constructor removes Java's implicit
         * no-argument constructor.
         */
        public DataBean() {
        }

        public String getId() {
            return id;
        }

        public String getRole_id() {
            return role_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getStaff_name() {
            return staff_name;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getAdd_time() {
            return add_time;
        }

        @Override
        public int describeContents() {
            // 0 because a row holds only strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order defines the format. The Parcel constructor must read the same six
            // strings in exactly this order, or values shift into the wrong fields.
            dest.writeString(this.id);
            dest.writeString(this.role_id);
            dest.writeString(this.user_name);
            dest.writeString(this.staff_name);
            dest.writeString(this.total_price);
            dest.writeString(this.add_time);
        }

        protected DataBean(Parcel in) {
            this.id = in.readString();
            this.role_id = in.readString();
            this.user_name = in.readString();
            this.staff_name = in.readString();
            this.total_price = in.readString();
            this.add_time = in.readString();
        }

        /**
         * Android locates this through the field name CREATOR, so renaming it breaks unparceling.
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
