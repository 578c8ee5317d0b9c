package com.meldavan.platform.util;

import java.math.BigDecimal;

/**
 * Precise arithmetic; null counts as zero.
 */
public class DoubleArith {

	/** scale of a division */
	private static final int DIV_SCALE = 10;

	private static BigDecimal nvl(BigDecimal d) {
		return d == null ? BigDecimal.ZERO : d;
	}

	public static BigDecimal add(BigDecimal a, BigDecimal b) {
		return nvl(a).add(nvl(b));
	}

	public static BigDecimal sub(BigDecimal a, BigDecimal b) {
		return nvl(a).subtract(nvl(b));
	}

	public static BigDecimal mul(BigDecimal a, BigDecimal b) {
		return nvl(a).multiply(nvl(b));
	}

	/** a / b at scale 10, half up, trailing zeros dropped; a null or zero divisor gives zero. */
	public static BigDecimal div(BigDecimal a, BigDecimal b) {
		if (b == null || b.signum() == 0) {
			return BigDecimal.ZERO;
		}
		BigDecimal r = nvl(a).divide(b, DIV_SCALE, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
		return r.scale() < 0 ? r.setScale(0) : r;
	}
}
