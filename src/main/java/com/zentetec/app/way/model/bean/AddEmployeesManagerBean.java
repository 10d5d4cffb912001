/*
 * Response whose data object carries a single string id, alongside the fields of BaseBean.
 */
package com.zentetec.app.way.model.bean;

public class AddEmployeesManagerBean extends BaseBean {

    public DataBean data;

    public class DataBean {
        public String id;
    }
}
