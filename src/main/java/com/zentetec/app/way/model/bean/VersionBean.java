/*
 * Maps the reply of RetrofitHelper.fetchVersionInfo as a list of version entries. When the reply
 * has no data key, Gson leaves the list null, so a reader must check for both null and empty
 * before taking the first entry.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

/**
 * Latest app version; only data[0] is read.
 */
public class VersionBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * versionCode is an integer as text.
     */
    public static class DataBean {

        private String versionCode;
        private String versionName;
        private String apk_url;
        private String change_log;

        public String getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getApk_url() {
            return apk_url;
        }

        public String getChange_log() {
            return change_log;
        }
    }
}
