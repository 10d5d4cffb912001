/*
 * Envelope whose data is a public list of strings, null when the reply has none.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

/**
 * The delivery radii (in km) the shop can choose from, as text.
 */
public class DistributionAreaBean extends BaseBean {

    public List<String> data;
}
