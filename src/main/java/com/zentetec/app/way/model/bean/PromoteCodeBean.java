/*
 * Paged response: Data holds a PromoteCode list and an int totalPage.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

public class PromoteCodeBean {
    public String code;
    public String msg;
    public Data data;

    public class Data{
        public List<PromoteCode> lists;
        public int totalPage;
    }
}
