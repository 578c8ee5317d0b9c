/*
 * How stores are chosen: 1 directly, 2 by area, 3 all.
 */
package com.meldavan.scm.pub.constant;

public class SelectTypeOfPonit {
	public static final Long DIRECTLY = Long.valueOf(1L);
	public static final Long BYAREA = Long.valueOf(2L);
	public static final Long SELECTALL = Long.valueOf(3L);
}
