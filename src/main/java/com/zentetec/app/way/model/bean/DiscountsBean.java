/*
 * Both fields are public strings; level_discount must be parsed before it can scale a price.
 */
package com.zentetec.app.way.model.bean;

import java.io.Serializable;

/**
 * The discount of one club-card level. Serializable, as part of MembershipBean.
 */
public class DiscountsBean implements Serializable {

    public String level_name;
    public String level_discount;
}
