/*
 * City entry with a Name and its list of AreaEntity; toString yields the Name.
 */
package com.zentetec.app.way.model.bean;

import java.util.List;

/**
 * 市Entity
 */
public class CityEntity {
	public String Name;
	public List<AreaEntity> Area;
	@Override
	public String toString() {
		return Name;
	}
}
