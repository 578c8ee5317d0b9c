/*
 * Kind of a sales document, the same codes as ComeFrom: 3 sale, 4 sales return.
 */
package com.meldavan.scm.pub.constant;

public class SaType {
	public static final Long SA = Long.valueOf(3L);
	public static final Long SABACK = Long.valueOf(4L);
}
