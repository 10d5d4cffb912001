/*
 * Response whose data is one raw string, added to the fields of BaseBean.
 */
package com.zentetec.app.way.model.bean;

public class AreaBean extends BaseBean {

    public String data;

}
