/*
 * One property that the value-list query dialog can filter on, with its allowed values in the
 * order they were added.
 */
package com.meldavan.platform.gui.baseui.querydialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询对话框中的一个属性及其可选的值
 */
public class QueryProperty {

	private String propertyName;

	/**
	 * getValues returns this live list; its order is the checkbox order the dialog matches by
	 * index.
	 */
	private final List<QueryValue> values = new ArrayList<QueryValue>();

	public QueryProperty() {
	}

	public String getPropertyName() {
		return propertyName;
	}

	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	public void addValue(QueryValue value) {
		values.add(value);
	}

	public List<QueryValue> getValues() {
		return values;
	}
}
