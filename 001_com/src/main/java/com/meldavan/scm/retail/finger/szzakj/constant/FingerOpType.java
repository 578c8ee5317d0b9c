package com.meldavan.scm.retail.finger.szzakj.constant;

/**
 * 操作提示定义
 * 
 *
 */
public class FingerOpType {
	//全部用户判断为否
	public final static String OP_ALL_NO="op_all_no";
	//全部用户判断为是
	public final static String OP_ALL_YES="op_all_yes";
}
