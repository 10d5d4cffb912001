/*
 * Holds one product specification: an id, a name, a list of value strings and the index of the
 * chosen value, passed between Android components as a Parcelable. addTag and removeTag change the
 * value list in place. Equality and hashing cover all four fields, so changing any of them,
 * including the selection, changes how the bean compares.
 */
package com.zentetec.app.way.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SpecBean implements Parcelable {

    private String specId;
    private String specName;
    /**
     * Starts as an empty list so that addTag and removeTag work on a freshly built bean before any
     * setter call.
     */
    private List<String> specValues = new ArrayList<>();
    /**
     * Plain int with no range check; it is written to the parcel and counts in equals and
     * hashCode.
     */
    private int selectPosition;

    public SpecBean() {
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public List<String> getSpecValues() {
        return specValues;
    }

    public void setSpecValues(List<String> specValues) {
        this.specValues = specValues;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.specId);
        dest.writeString(this.specName);
        dest.writeStringList(this.specValues);
        dest.writeInt(this.selectPosition);
    }

    private SpecBean(Parcel in) {
        this.specId = in.readString();
        this.specName = in.readString();
        this.specValues = in.createStringArrayList();
        this.selectPosition = in.readInt();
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

    /**
     * Keeps the list free of duplicates: adding "red" twice leaves one entry, compared with
     * String.equals.
     */
    public void addTag(String tag) {
        if (! specValues.contains(tag)) {
            this.specValues.add(tag);
        }
    }

    /**
     * List.remove(Object) drops only the first equal entry; an absent tag leaves the list
     * unchanged.
     */
    public void removeTag(String tag) {
        if (specValues.contains(tag)) {
            this.specValues.remove(tag);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SpecBean specBean = (SpecBean) o;

        // Null-tolerant comparison: two null specIds count as equal. List equality depends on
        // order, so values [S, M] and [M, S] make the beans differ.
        return selectPosition == specBean.selectPosition && (specId != null ? specId.equals(specBean.specId) : specBean.specId == null) && (specName != null ? specName.equals(specBean.specName) : specBean.specName == null) && (specValues != null ? specValues.equals(specBean.specValues) : specBean.specValues == null);
    }

    @Override
    public int hashCode() {
        // The 31-multiplier hash is consistent with equals and treats null fields as 0. Because
        // the value list is mutable, a bean whose tags change after it goes into a hash set hashes
        // to a different bucket.
        int result = specId != null ? specId.hashCode() : 0;
        result = 31 * result + (specName != null ? specName.hashCode() : 0);
        result = 31 * result + (specValues != null ? specValues.hashCode() : 0);
        result = 31 * result + selectPosition;
        return result;
    }
}
