/*
 * Kind of a customer contact channel: 1 telephone, 2 internet.
 */
package com.meldavan.scm.pub.constant;

public class SaConType {
	public static final Long TELPHONE = Long.valueOf(1L);
	public static final Long INTERNET = Long.valueOf(2L);
}
