/*
 * Holds Long codes for the source business of an account record, covering purchases, settlements,
 * payments, receipts, write-offs and cost transfers. The fields are boxed Long, so compare them
 * with equals; == only seems to work because Long.valueOf caches small values.
 */
package com.meldavan.scm.pub.constant;

public class AccComeFrom {

	public static Long SU = 1L;//进货
	public static Long SUSET = 2L;//进货结算
	public static Long PAY = 3L;//付款
	public static Long PREPAY = 4L;//预付款
	public static Long WRITEOFF = 5L;//核销
	public static Long SASET = 6L;//销售结算
	public static Long SAREC = 7L;//收款
	public static Long PREREC = 8L;//预收款
	public static Long PRERECWRITEOFF = 9L; //预收款冲销
	public static Long SUDTL = 10L;//采购明细
	public static Long SUHIGHMONEYDOC = 11L;//进货大额单据
	/**
	 * 19 sits out of numeric order. Codes 1 to 23 are each used once, so the next free code is 24.
	 */
	public static Long SUHIGHMONEYDTL = 19L;//进货大额明细
	public static Long SUHIGHMONEYDIFF = 12L;//进货大额异动
	public static Long COSTMANAGEFH = 13L;//成本转换复核
	public static Long COSTMANAGETC = 14L;//成本转换调出
	public static Long COSTMANAGECH = 15L;//成本转换调入
	public static Long SADTL = 16L;//销售明细
	public static Long SAHIGHMONEYDOC = 17L;//销售大额单据
	public static Long SAHIGHMONEYDIFF = 18L;//销售大额异动

	/**
	 * SAREC and LPSASUREC carry the same comment but are distinct codes, 7 and 20.
	 */
	public static Long LPSASUREC = 20L;//收款
	public static Long LPSUHIGHMONEYDTL = 21L;//进货大额明细
	public static Long LPSUHIGHMONEYDIFF = 22L;//进货大额异动
	public static Long LPSASURECSA = 23L;//按单据收款

}
