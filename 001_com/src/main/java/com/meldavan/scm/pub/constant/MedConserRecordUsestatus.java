/*
 * Herbal conservation record states: 1 in progress, 2 stopped, 3 concluded.
 */
package com.meldavan.scm.pub.constant;

public class MedConserRecordUsestatus {
	// 养护中
	public static final Long PHYSIC_USESTATUS_LS = 1L;
	//已终止
	public static final Long PHYSIC_USESTATUS_ZS = 2L;
	//已终结
	public static final Long PHYSIC_USESTATUS_ZF = 3L;
}
