/*
 * Three recommended recharge amounts stored as strings; the sample lists them as 100, 500 and 300,
 * so they are not sorted.
 */
package com.zentetec.app.way.model.bean;

import java.io.Serializable;

public class RechargeRecommendBean implements Serializable {

    /**
     * RechargeRecommend1 : 100
     * RechargeRecommend2 : 500
     * RechargeRecommend3 : 300
     */

    public String RechargeRecommend1;
    public String RechargeRecommend2;
    public String RechargeRecommend3;
}
