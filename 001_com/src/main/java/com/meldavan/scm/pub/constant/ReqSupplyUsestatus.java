/*
 * Use status of a store supply request: 0 saved, 1 being assigned.
 */
package com.meldavan.scm.pub.constant;

public class ReqSupplyUsestatus {
	public static final Long TEMPORARY = Long.valueOf(0L);
	public static final Long COMFIRM = Long.valueOf(1L);
}
