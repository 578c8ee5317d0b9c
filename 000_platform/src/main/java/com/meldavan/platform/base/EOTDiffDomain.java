package com.meldavan.platform.base;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A field's history value next to its modified value, shown on approval screens.
 */
public class EOTDiffDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private Object oldValue;
	private Object newValue;

	public EOTDiffDomain(Object oldValue, Object newValue) {
		this.oldValue = oldValue;
		this.newValue = newValue;
	}

	public Object getOldValue() {
		return oldValue;
	}

	public Object getNewValue() {
		return newValue;
	}

	/** True when the two values differ. */
	public boolean isChanged() {
		return oldValue == null ? newValue != null : !oldValue.equals(newValue);
	}

	private static String text(Object o) {
		if (o == null) {
			return "";
		}
		if (o instanceof Date) {
			return new SimpleDateFormat("yyyy-MM-dd").format((Date) o);
		}
		return o.toString();
	}

	/** The new value, followed by the old one when it changed: "new（原：old）". */
	@Override
	public String toString() {
		if (!isChanged()) {
			return text(newValue);
		}
		return text(newValue) + "（原：" + text(oldValue) + "）";
	}
}
