/*
 * Service list response: a banner string and a list of OpenServiceData groups.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

public class OpenServiceBean extends BaseBean {
    public String banner;
    public List<OpenServiceData> data;
}
