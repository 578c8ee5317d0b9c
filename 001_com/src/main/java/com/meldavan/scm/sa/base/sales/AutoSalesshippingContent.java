package com.meldavan.scm.sa.base.sales;

/**
 * 自动生成发货单,内容类<br>
 * <b>功能：</b>自动生成发货单,内容类<br>
 * <b>用法：</b>自动生成发货单,内容类<br>
 */
public class AutoSalesshippingContent {

	/**
	 * 帐套id
	 */
	public static Long Stsetid = 122L;

	/**
	 * 部门id
	 */
	public static Long Deptid = 601L;
	
	/**
	 * 录入人ID
	 */
	public static Long Inputmanid = 11766L;

	/**
	 * 录入人ID
	 */
	public static Long Inputmanid_ff1 = 13687L;

	/**
	 * 录入人ID
	 */
	public static Long Inputmanid_ff2 = 13688L;

	/**
	 * 录入人ID
	 */
	public static Long Inputmanid_ff3 = 13689L;

	/**
	 * 录入人ID
	 */
	public static Long Inputmanid_ff4 = 13690L;

	/**
	 * 录入人ID 血糖
	 */
	public static Long Inputmanid_xt = 13678L;

	/**
	 * 录入人ID 化验
	 */
	public static Long Inputmanid_hy = 13680L;
}
