/*
 * Response whose data is a list of ChargePayBean records.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

public class ChargePayListBean extends BaseBean{
    public List<ChargePayBean> data;
}
