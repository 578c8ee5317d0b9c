/*
 * Status of a workflow document: 0 initial.
 */
package com.meldavan.scm.pub.constant;

public class WfUsestatus {
	public static final Long INIT = Long.valueOf(0L);
}
