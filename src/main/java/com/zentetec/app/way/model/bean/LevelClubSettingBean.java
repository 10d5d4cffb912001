/*
 * Plain holder with two public fields and no methods; either field can be null until it is
 * assigned.
 */
package com.zentetec.app.way.model.bean;

import java.util.Map;

/**
 * Club-card levels as set on the level screen: levelParam is the levels as JSON, param has one
 * key per level name.
 */
public class LevelClubSettingBean {

    public String levelParam;
    public Map<String, String> param;
}
