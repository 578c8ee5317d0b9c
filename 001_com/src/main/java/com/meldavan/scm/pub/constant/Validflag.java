/*
 * Whether a validity applies: 1 yes.
 */
package com.meldavan.scm.pub.constant;

public class Validflag {
	public static final Long YES = Long.valueOf(1L);
}
