package com.meldavan.platform.util;

import java.math.BigDecimal;

/**
 * Null-safe BigDecimal arithmetic: null counts as zero.
 */
public class BigDecimalUtil {

	private static BigDecimal nvl(BigDecimal d) {
		return d == null ? BigDecimal.ZERO : d;
	}

	public static BigDecimal add(BigDecimal a, BigDecimal b) {
		return nvl(a).add(nvl(b));
	}

	public static BigDecimal subtract(BigDecimal a, BigDecimal b) {
		return nvl(a).subtract(nvl(b));
	}

	public static BigDecimal multiply(BigDecimal a, BigDecimal b) {
		return nvl(a).multiply(nvl(b));
	}

	/** a / b at scale 10, half up. */
	public static BigDecimal divide(BigDecimal a, BigDecimal b) {
		return divide(a, b, 10);
	}

	public static BigDecimal divide(BigDecimal a, BigDecimal b, int scale) {
		return divide(a, b, scale, BigDecimal.ROUND_HALF_UP);
	}

	/** a / b; a null or zero divisor gives zero. */
	public static BigDecimal divide(BigDecimal a, BigDecimal b, int scale, int roundingMode) {
		if (b == null || b.signum() == 0) {
			return BigDecimal.ZERO;
		}
		return nvl(a).divide(b, scale, roundingMode);
	}
}
