package com.zentetec.app.way.model.bean;

/**
 * The defaults keep every field non-null: an empty name and "0" for both totals, so they can be
 * parsed before anything is entered.
 */
public class LevelSettingBean {
    /**
     * levelName : 会员等级
     * accumulativeCost : 累计消费
     * accumulativeIntegral : 累计积分
     */
    /**等级名称*/
    public String levelName          = "";
    /**累计消费*/
    public String accumulativeCost     = "0";
    /**累计积分*/
    public String accumulativeIntegral = "0";
}
