/*
 * A serializable combo box item holding a key and a display value. Equality and hash code use only
 * the key, so two items with the same key and different text compare equal. toString shows the
 * value, or "" when the value is null.
 */
package com.meldavan.platform.gui.baseui;

import com.meldavan.platform.base.EOTComboboxItem;

import java.io.Serializable;

/**
 * 本地下拉项：值 + 显示文字
 */
public class LocalComboBoxItem implements EOTComboboxItem, Serializable {

	private static final long serialVersionUID = 1L;

	private String key;
	private String value;

	public LocalComboBoxItem(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public Object getKey() {
		return key;
	}

	public Object getValue() {
		return value;
	}

	/**
	 * Always null: these items carry no message.
	 */
	public String getEot_message() {
		return null;
	}

	public String toString() {
		return value == null ? "" : value;
	}

	public boolean equals(Object o) {
		if (!(o instanceof LocalComboBoxItem)) {
			return false;
		}
		LocalComboBoxItem other = (LocalComboBoxItem) o;
		return key == null ? other.key == null : key.equals(other.key);
	}

	public int hashCode() {
		return key == null ? 0 : key.hashCode();
	}
}
