/*
 * One allowed query value: the value sent in the condition and the label shown beside its
 * checkbox.
 */
package com.meldavan.platform.gui.baseui.querydialog;

/**
 * 查询对话框中一个可选的值：值与显示文字
 */
public class QueryValue {

	private final String value;

	private final String label;

	public QueryValue(String value, String label) {
		this.value = value;
		this.label = label;
	}

	public String getValue() {
		return value;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * Returns the label so lists and combo boxes show the text, not the value.
	 */
	public String toString() {
		return label;
	}
}
