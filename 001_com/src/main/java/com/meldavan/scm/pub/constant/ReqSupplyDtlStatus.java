/*
 * Status of a store supply request line: 1 in supply (temporary), 2 assignment finished.
 */
package com.meldavan.scm.pub.constant;

public class ReqSupplyDtlStatus {
	public static final Long TEMPORARY = Long.valueOf(1L);
	public static final Long COMFIRM = Long.valueOf(2L);
}
