/*
 * New-goods request states: 0 draft, 1 request closed, 2 vendor contract made, 3 supplier
 * agreement made.
 */
package com.meldavan.scm.pub.constant;

public class NewGoodsQueryUsestatus {
	// 暂存
	public static Long TEMPORARY = 0L;
	//申请已办结
	public static Long APPFINISH = 1L;
	//已生成厂商合同
	public static Long GENSUCON = 2L;
	//已生成供应商协议
	public static Long GENSUAGEEMENT = 3L;
}
