/*
 * Conservation plan states 1 to 5: drafting, approved, executing, stopped, finished.
 */
package com.meldavan.scm.pub.constant;

public class PlanPhysicConserveUsestatus {
	// 编制中
	public static Long INITIAL = 1L;
	//已审批
	public static Long FORMAL = 2L;
	//执行中
	public static Long EXECUTE = 3L;
	//已停用
	public static Long STOP = 4L;
	//已完成
	public static Long FINISH = 5L;
}
