package com.zentetec.app.way.model.bean;

public class MinAppSettingStatus {
    public int status;

    /**
     * Carries one int status, set through the constructor, although the field stays public.
     */
    public MinAppSettingStatus(int status) {
        this.status = status;
    }
}
