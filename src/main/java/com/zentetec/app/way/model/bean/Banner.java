/*
 * Serializable banner entry with img and sort strings, so it can be put in a Bundle.
 */
package com.zentetec.app.way.model.bean;

import java.io.Serializable;

public class Banner implements Serializable{

    public String img;
    public String sort;

}
