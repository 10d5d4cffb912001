/*
 * Area entry with only a Name; toString returns that Name, null included.
 */
package com.zentetec.app.way.model.bean;

/**
 * 区Entity
 */
public class AreaEntity {
	public String Name;
	@Override
	public String toString() {
		return Name;
	}
}
