/*
 * Holds one photo string, set through the only constructor.
 */
package com.zentetec.app.way.model.bean;

public class MePhoneModel {

    public MePhoneModel(String photo) {
        this.photo = photo;
    }

    public String photo;
}
