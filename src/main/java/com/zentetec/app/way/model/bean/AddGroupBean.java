/*
 * Adds a nested object holding one id string to the envelope. The id stays text and is null when
 * the reply omits it.
 */
package com.zentetec.app.way.model.bean;

/**
 * Reply of adding a goods group: data.group_id is the new group's id.
 */
public class AddGroupBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String group_id;

        public String getGroup_id() {
            return group_id;
        }
    }
}
