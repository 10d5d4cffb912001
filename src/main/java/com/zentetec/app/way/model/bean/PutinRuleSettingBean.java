/*
 * Serializable delivery settings: the rules text plus four delivery_ flags, all strings, with "1"
 * for each flag in the sample.
 */
package com.zentetec.app.way.model.bean;

import java.io.Serializable;

public class PutinRuleSettingBean implements Serializable {

    /**
     * delivery_rules : 规则内容哈哈哈哈规则内容规则内容规则内容规则内容规则内容规则内容规则内容规则内容规则内容规则内容规则内容规则内容规则内容规则内容的规则内容规则内容规则内容规则内容规则内容规则内容规则内容规则内容规则内容规则内容规则内容规则内容规则内容规则内容规则内容规则内容规则内容哈哈哈哈
     * delivery_cash : 1
     * delivery_xcx : 1
     * delivery_pos : 1
     * delivery_taiqian : 1
     */

    public String delivery_rules;
    public String delivery_cash;
    public String delivery_xcx;
    public String delivery_pos;
    public String delivery_taiqian;
}
