/*
 * A tag whose name is fixed at construction. checkStatus starts false and, being public, is
 * changed directly by callers.
 */
package com.zentetec.app.way.model.bean;

/**
 * One tag of the delivery-range picker and whether it is checked.
 */
public class DistributionBean {

    public String name;
    public boolean checkStatus;

    public DistributionBean(String name) {
        this.name = name;
    }
}
