package com.meldavan.platform.gui.baseui.betweenquery.domain;

import java.io.Serializable;

import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * A from-to criterion (dates, numbers) on a property path such as "model.credate": the form
 * edits value1 (from) and value2 (to).
 */
public class BetweenQuery implements Serializable {

	private static final long serialVersionUID = 1L;

	private Class classType;
	private String properties;
	private Object value1;
	private Object value2;

	public BetweenQuery(Class classType, String properties) {
		this.classType = classType;
		this.properties = properties;
	}

	public Class getClassType() {
		return classType;
	}

	public String getProperties() {
		return properties;
	}

	public Object getValue1() {
		return value1;
	}

	public void setValue1(Object value1) {
		this.value1 = value1;
	}

	public Object getValue2() {
		return value2;
	}

	public void setValue2(Object value2) {
		this.value2 = value2;
	}

	/** The range as a query criterion ("范围"), or null when neither bound is set. */
	public HighQuery toHighQuery() {
		if (value1 == null && value2 == null) {
			return null;
		}
		HighQuery q = new HighQuery(classType, properties);
		q.setType(HighQuery.TYPE_RANGE);
		q.setValue1(value1);
		q.setValue2(value2);
		q.setSelect(true);
		return q;
	}
}
