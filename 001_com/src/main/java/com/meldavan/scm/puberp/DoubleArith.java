/*
 * The project's decimal arithmetic: the platform's null-as-zero add/sub/mul/div plus the
 * comparison, absolute value, division at a given scale and rounding the SCM services use.
 */
package com.meldavan.scm.puberp;

import java.math.BigDecimal;

public class DoubleArith extends com.meldavan.platform.util.DoubleArith {

	private static BigDecimal nvl(BigDecimal d) {
		return d == null ? BigDecimal.ZERO : d;
	}

	/** a compared with b, null counting as zero */
	public static int compareTo(BigDecimal a, BigDecimal b) {
		return nvl(a).compareTo(nvl(b));
	}

	public static BigDecimal abs(BigDecimal a) {
		return nvl(a).abs();
	}

	/** a / b rounded half up to scale places; a null or zero divisor gives zero. */
	public static BigDecimal div(BigDecimal a, BigDecimal b, int scale) {
		if (b == null || b.signum() == 0) {
			return BigDecimal.ZERO;
		}
		return nvl(a).divide(b, scale, BigDecimal.ROUND_HALF_UP);
	}

	/** a rounded half up to scale places */
	public static BigDecimal round_up(BigDecimal a, int scale) {
		return nvl(a).setScale(scale, BigDecimal.ROUND_HALF_UP);
	}
}
