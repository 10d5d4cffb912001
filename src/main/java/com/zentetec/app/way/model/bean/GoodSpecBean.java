/*
 * Parsed list of the spec types available for goods, each an a_id with its a_name. The fields are
 * private with getters only, so the list is read-only after parsing.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

/**
 * The spec types a good can have.
 */
public class GoodSpecBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String a_id;
        private String a_name;

        public String getA_id() {
            return a_id;
        }

        public String getA_name() {
            return a_name;
        }
    }
}
