package com.meldavan.scm.pub.constant;

/**
 * @Title: Recmethod.java
 * @Package com.meldavan.scm.pub.constant
 * @Description: 供应商退货单 退款方式 结算方式代码
 *
 */
public class Recmethod {
	// 预付货款
	public Long ADVANCES_RECEIVED = 1L;
	//现金收款
	public Long CASH_RECEIPT = 2L;
	//冲应收欠款
	public Long RECEIVE_ARREARS = 3L;
}
