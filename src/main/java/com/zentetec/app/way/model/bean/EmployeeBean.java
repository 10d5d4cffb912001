/*
 * Holds one staff member's id, name, phone and role as public strings, and flattens them into a
 * Parcel and back so the object can pass between screens. writeToParcel and the Parcel constructor
 * must handle the five fields in the same order, because a Parcel stores values by position and
 * not by name.
 */
package com.zentetec.app.way.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A staff member of the shop. Parcelable, so a picked employee can be handed back in an Intent.
 */
public class EmployeeBean implements Parcelable {

    public String id;
    public String user_name;
    public String user_phone;
    public String role_id;
    public String role_name;

    public EmployeeBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.user_name);
        dest.writeString(this.user_phone);
        dest.writeString(this.role_id);
        dest.writeString(this.role_name);
    }

    protected EmployeeBean(Parcel in) {
        this.id = in.readString();
        this.user_name = in.readString();
        this.user_phone = in.readString();
        this.role_id = in.readString();
        this.role_name = in.readString();
    }

    /**
     * Rebuilds each instance through the Parcel constructor; newArray only allocates an array of
     * the given size filled with nulls.
     */
    public static final Parcelable.Creator<EmployeeBean> CREATOR = new Parcelable.Creator<EmployeeBean>() {
        @Override
        public EmployeeBean createFromParcel(Parcel source) {
            return new EmployeeBean(source);
        }

        @Override
        public EmployeeBean[] newArray(int size) {
            return new EmployeeBean[size];
        }
    };
}
