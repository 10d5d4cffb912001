/*
 * Serializable points settings: deduction and integral as ints, and the give and deduction amounts
 * and their maximums as strings.
 */
package com.zentetec.app.way.model.bean;

import java.io.Serializable;

public class CardSettingBean implements Serializable{

    public int deduction;
    public String max_give_integral;
    public String deduction_integral;
    public int integral;
    public String max_deduction_integral;
    public String give_integral;
}
