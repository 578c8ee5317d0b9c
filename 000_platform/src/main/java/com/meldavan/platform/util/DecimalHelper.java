package com.meldavan.platform.util;

import java.math.BigDecimal;

import com.meldavan.platform.base.EOTException;

/**
 * Decimal arithmetic rounded half up to a scale. Null or empty operands count as zero.
 */
public class DecimalHelper {

	/** The decimal of a numeric string; zero for null or empty. */
	public static BigDecimal toDec(String s) {
		if (s == null || s.trim().length() == 0) {
			return BigDecimal.ZERO;
		}
		return new BigDecimal(s.trim());
	}

	private static BigDecimal nvl(BigDecimal d) {
		return d == null ? BigDecimal.ZERO : d;
	}

	private static String str(BigDecimal d) {
		return d.toPlainString();
	}

	public static BigDecimal multi(BigDecimal a, BigDecimal b, int scale) {
		return nvl(a).multiply(nvl(b)).setScale(scale, BigDecimal.ROUND_HALF_UP);
	}

	public static String multi(String a, String b, int scale) {
		return str(multi(toDec(a), toDec(b), scale));
	}

	public static BigDecimal add(BigDecimal a, BigDecimal b, int scale) {
		return nvl(a).add(nvl(b)).setScale(scale, BigDecimal.ROUND_HALF_UP);
	}

	public static String add(String a, String b, int scale) {
		return str(add(toDec(a), toDec(b), scale));
	}

	/** a - b */
	public static BigDecimal sub(BigDecimal a, BigDecimal b, int scale) {
		return nvl(a).subtract(nvl(b)).setScale(scale, BigDecimal.ROUND_HALF_UP);
	}

	public static String sub(String a, String b, int scale) {
		return str(sub(toDec(a), toDec(b), scale));
	}

	/** a / b; a zero divisor is an error. */
	public static BigDecimal divide(BigDecimal a, BigDecimal b, int scale) {
		if (b == null || b.signum() == 0) {
			throw new EOTException("除数不能为零");
		}
		return nvl(a).divide(b, scale, BigDecimal.ROUND_HALF_UP);
	}

	/** The negated amount as text: "12.5" gives "-12.5". */
	public static String toNego(String s) {
		return str(toDec(s).negate());
	}

	/** 1, 0 or -1 as a is greater than, equal to or less than b. */
	public static int comparaDecimal(String a, String b) {
		return toDec(a).compareTo(toDec(b));
	}
}
