/*
 * Standalone response with code, msg and a list of Banner; it does not extend BaseBean.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

public class BannerInfoBean {

    public String code;
    public String msg;
    public List<Banner> data;
}
