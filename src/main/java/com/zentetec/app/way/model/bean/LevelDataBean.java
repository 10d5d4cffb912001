/*
 * Carries one membership level row as seven public string fields. Implementing Serializable lets a
 * serialized MembershipBean.DataBean carry its level_data list of these rows.
 */
package com.zentetec.app.way.model.bean;

import java.io.Serializable;

public class LevelDataBean implements Serializable {

    /**
     * id : 1
     * level : 1
     * level_integral : 1
     * level_expense : 1
     * level_discount : 1
     * c_id : 1
     * level_name : 1
     */

    public String         id;
    public String level;
    public String         level_integral;
    public String         level_expense;
    public String         level_discount;
    public String         c_id;
    public String         level_name;


}
