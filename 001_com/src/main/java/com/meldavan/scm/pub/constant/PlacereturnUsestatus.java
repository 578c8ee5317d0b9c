/*
 * Placement return states, going by the inline notes: 0 saved, 1 drafted, 2 reviewed, 3 formal, 4
 * shipped, 5 done, 6 refused.
 */
package com.meldavan.scm.pub.constant;

public class PlacereturnUsestatus {
	// 保存
	public static Long INVALIDED = 0L;
	//已制单
	public static Long TEMPORARY = 1L;
	//已审核
	public static Long NOPASS = 2L;
	//正式
	public static Long FORMAL = 3L;
	// 已出库
	public static Long OUTKEEP = 4L;
	// 已完成
	public static Long FINISHI = 5L;
	//已拒收
	public static Long REFUSE = 6L;
}
