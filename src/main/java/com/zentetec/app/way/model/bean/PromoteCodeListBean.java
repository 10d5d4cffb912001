package com.zentetec.app.way.model.bean;

import java.util.List;

/**
 * A response whose data is a list of strings rather than an object.
 */
public class PromoteCodeListBean extends BaseBean {
    /**
     * data : list of image URLs
     */

    public List<String> data;
}
