/*
 * Holds one image path and defines equality, hashing and Parcel transfer by that path alone. Two
 * beans with the same path therefore count as duplicates in sets and list lookups.
 */
package com.zentetec.app.way.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoDescBean implements Parcelable {

    private String imgPath_url;

    public String getImgPath_url() {
        return imgPath_url;
    }

    public void setImgPath_url(String imgPath_url) {
        this.imgPath_url = imgPath_url;
    }

    /**
     * Requires the exact same class, then compares the paths null-safely, so two beans whose paths
     * are both null are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PhotoDescBean that = (PhotoDescBean) o;

        return imgPath_url != null ? imgPath_url.equals(that.imgPath_url) : that.imgPath_url == null;

    }

    /**
     * Matches equals: a null path hashes to 0, so all such beans share one bucket.
     */
    @Override
    public int hashCode() {
        return imgPath_url != null ? imgPath_url.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imgPath_url);
    }

    public PhotoDescBean() {
    }

    /**
     * Private and reached only through CREATOR; it reads the single string written by
     * writeToParcel.
     */
    private PhotoDescBean(Parcel in) {
        this.imgPath_url = in.readString();
    }

    public static final Parcelable.Creator<PhotoDescBean> CREATOR = new Parcelable.Creator<PhotoDescBean>() {
        @Override
        public PhotoDescBean createFromParcel(Parcel source) {
            return new PhotoDescBean(source);
        }

        @Override
        public PhotoDescBean[] newArray(int size) {
            return new PhotoDescBean[size];
        }
    };

    @Override
    public String toString() {
        return "PhotoDescBean{" +
                "imgPath_url='" + imgPath_url + '\'' +
                '}';
    }
}
