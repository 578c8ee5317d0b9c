package com.meldavan.scm.pub.constant;

/**
 * 收货作业单
 */
public class ReceiveDocConstant {
	/*** doc_type 作业类型 ***/
	// 1 采购验收
	public static final Long RE_TYPE_SU = 1L;
	// 2 退货验收
	public static final Long RE_TYPE_SA_RETURN = 2L;

	/*** 作业状态分析  **/
	//1年级 作业状态  50 正常
	public static final Long USESTATUS_LEVEL_1_NORMAL = 1L;
	//80 已确认
	public static final Long USESTATUS_LEVEL_2_CONFIRMED = 2L;

	//1年级 收货点检状态  10 收货中
	public static final Long USESTATUS_LEVEL_1_PADDING = 1L;
	//20 点检完成
	public static final Long USESTATUS_LEVEL_2_CHECK_FINSHED = 2L;
	//60 全部完成
	public static final Long USESTATUS_LEVEL_3_ALL_FINISHED = 3L;

	/*** 退货 需要入库标识 RG_IN ***/
	//1 是
	public static final Long RG_IN_YES = 1L;
	//0 否
	public static final Long RG_IN_NO = 0L;


}
