/*
 * Costing method codes: 1 for weighted cost, 0 for batch cost.
 */
package com.meldavan.scm.pub.constant;

public class CostMethod {
	public static Long WEIGHTEDCOST=1L;
	public static Long BATCHCOST=0L;
}
