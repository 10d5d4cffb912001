/*
 * Serializable discount settings: the general discount and the level card JSON as raw strings, two
 * card state ints, and a style int.
 */
package com.zentetec.app.way.model.bean;

import java.io.Serializable;

public class CardDiscountBean implements Serializable {

    public String GenealDiscount;
    public int LevelCardState;
    public int GenealCardState;
    public String LevelCardJSON;
    public int style;
}
