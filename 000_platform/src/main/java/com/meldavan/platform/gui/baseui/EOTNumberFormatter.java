/*
 * Swing number formatter that parses text into BigDecimal with a DecimalFormat pattern, commits
 * each valid edit to the field value at once, and lets invalid text stay while the user types.
 * Blank text gives null, and text longer than maxLength once commas are removed is rejected: with
 * maxLength 5, "12,345" passes and "123,456" throws.
 */
package com.meldavan.platform.gui.baseui;

import java.text.DecimalFormat;
import java.text.ParseException;

import javax.swing.text.NumberFormatter;

/**
 * 数字格式化器：最大长度 + 显示格式（如 "#,###.##"），取值为 BigDecimal
 */
public class EOTNumberFormatter extends NumberFormatter {

	private static final long serialVersionUID = 1L;

	private int maxLength;

	public EOTNumberFormatter(int maxLength, String pattern) {
		super(new DecimalFormat(pattern));
		((DecimalFormat) getFormat()).setParseBigDecimal(true);
		this.maxLength = maxLength;
		setValueClass(java.math.BigDecimal.class);
		setAllowsInvalid(true);
		setCommitsOnValidEdit(true);
	}

	public int getMaxLength() {
		return maxLength;
	}

	public Object stringToValue(String text) throws ParseException {
		if (text == null || text.trim().length() == 0) {
			return null;
		}
		// 超过最大长度（不计分组符）视为无效
		if (maxLength > 0 && text.replace(",", "").length() > maxLength) {
			throw new ParseException(text, maxLength);
		}
		return super.stringToValue(text);
	}
}
