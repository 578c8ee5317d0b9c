/*
 * One changed element of a GSP master record (a property name and its new value), as the change
 * screens collect them.
 */
package com.meldavan.scm.pub.util.info;

import java.io.Serializable;

public class GspModifyInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String element;
	private String value;

	public String getElement() {
		return element;
	}

	public void setElement(String element) {
		this.element = element;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
