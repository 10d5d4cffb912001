/*
 * Envelope whose data is a public list of CountryArea entries.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

/**
 * The areas under one parent id (pid "0" gives the provinces).
 */
public class CountryAreaBean extends BaseBean {

    public List<CountryArea> data;
}
