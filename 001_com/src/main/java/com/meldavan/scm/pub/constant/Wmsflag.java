/*
 * Whether a record goes to the WMS: 0 no.
 */
package com.meldavan.scm.pub.constant;

public class Wmsflag {
	public static final Long NO = Long.valueOf(0L);
}
