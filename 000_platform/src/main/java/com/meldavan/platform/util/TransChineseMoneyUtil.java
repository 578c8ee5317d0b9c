package com.meldavan.platform.util;

import java.math.BigDecimal;

/**
 * Writes an amount in upper-case Chinese (大写), as on cheques and receipts.
 */
public class TransChineseMoneyUtil {

	private static final String[] DIGITS = { "零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖" };
	private static final String[] UNITS = { "", "拾", "佰", "仟" };
	private static final String[] GROUPS = { "", "万", "亿", "万亿" };

	/** "1234.56" gives 壹仟贰佰叁拾肆元伍角陆分; "100" gives 壹佰元整; rounded half up to fen. */
	public static String getChineseMoney(String amount) {
		BigDecimal v = new BigDecimal(amount.trim()).setScale(2, BigDecimal.ROUND_HALF_UP);
		StringBuilder sb = new StringBuilder();
		if (v.signum() < 0) {
			sb.append("负");
			v = v.negate();
		}
		String yuan = v.toBigInteger().toString();
		int cents = v.subtract(new BigDecimal(v.toBigInteger())).movePointRight(2).intValue();
		int jiao = cents / 10;
		int fen = cents % 10;

		if (!"0".equals(yuan)) {
			sb.append(integerPart(yuan)).append("元");
		}
		if (jiao == 0 && fen == 0) {
			if ("0".equals(yuan)) {
				sb.append("零元");
			}
			sb.append("整");
			return sb.toString();
		}
		if (jiao > 0) {
			sb.append(DIGITS[jiao]).append("角");
		} else if (!"0".equals(yuan)) {
			sb.append("零");
		}
		if (fen > 0) {
			sb.append(DIGITS[fen]).append("分");
		} else {
			sb.append("整");
		}
		return sb.toString();
	}

	private static String integerPart(String n) {
		StringBuilder sb = new StringBuilder();
		int len = n.length();
		boolean zero = false; // a zero waits to be written before the next non-zero digit
		for (int i = 0; i < len; i++) {
			int d = n.charAt(i) - '0';
			int pos = len - 1 - i;
			int unit = pos % 4;
			int group = pos / 4;
			if (d == 0) {
				zero = true;
			} else {
				if (zero && sb.length() > 0) {
					sb.append("零");
				}
				zero = false;
				sb.append(DIGITS[d]).append(UNITS[unit]);
			}
			if (unit == 0 && group > 0) {
				// close the group when any of its four digits is non-zero
				int start = Math.max(0, i - 3);
				if (Long.parseLong(n.substring(start, i + 1)) != 0) {
					sb.append(GROUPS[group % GROUPS.length]);
				}
			}
		}
		return sb.toString();
	}
}
