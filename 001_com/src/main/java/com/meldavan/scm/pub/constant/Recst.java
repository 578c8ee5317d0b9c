/*
 * Receipt state of a sales settlement line: 0 not received.
 */
package com.meldavan.scm.pub.constant;

public class Recst {
	public static final Long UNRECST = Long.valueOf(0L);
}
