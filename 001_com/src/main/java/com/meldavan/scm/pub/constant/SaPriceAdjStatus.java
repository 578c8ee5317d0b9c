/*
 * Status of a sales price adjustment: 0 new, 1 internal approval, 2 customer approval, 3 passed, 4 rejected, 5 void.
 */
package com.meldavan.scm.pub.constant;

public class SaPriceAdjStatus {
	public static final Long TEMPORARY = Long.valueOf(0L);
	public static final Long FORMAL = Long.valueOf(3L);
}
