/*
 * Groups several small Long code sets used by stock adjustment: status, reason, manual or
 * automatic creation, what triggered it, return route, lock status and sync status. The groups
 * reuse the values 0, 1 and 2, so a value means something only together with the field that holds
 * it. Compare values with equals, not ==.
 */
package com.meldavan.scm.pub.constant;

public class AdjustConstant {
	/**
	 * Status runs -1 invalid, 0 initial, 1 confirmed, so a test such as status > 0 picks out
	 * confirmed documents only.
	 */
	public static final Long ST_ADJ_USESTATUS_INVALID = -1L;// 无效
	public static final Long ST_ADJ_USESTATUS_CONFIRM = 1L;// 已确认
	public static final Long ST_ADJ_USESTATUS_INITIAL = 0L;// 初始

	public static final Long ST_ADJ_REASON_NOMAL = 1L;// 保值
	public static final Long ST_ADJ_REASON_QTY_CUT = 2L;// 数量非正常损耗
	public static final Long ST_ADJ_REASON_ERRORALT = 3L;// 错单调整
	public static final Long ST_ADJ_REASON_TINY = 4L;// 微量调整
	public static final Long ST_ADJ_REASON_RECALL = 5L;// 召回处理
	public static final Long ST_ADJ_REASON_VALID = 6L;// 报稿
	public static final Long ST_ADJ_REASON_RECHECK = 7L;// 重复验收
	public static final Long ST_ADJ_REASON_QUALITYRECORD = 8L;// 质量调整记录

	public static final Long ST_ADJ_TYPE_HANDMADE = 0L; // 手工
	public static final Long ST_ADJ_TYPE_AUTOMADE = 1L; // 自动

	public static final Long ST_TRMO_TYPE_HANDMADE = 0L; // 手工
	public static final Long ST_TRMO__TYPE_AUTOMADE = 1L; // 自动

	public static final Long ST_ADJ_GEN_MOVE = 1L; // 转移
	public static final Long ST_ADJ_GEN_STATUS = 2L; // 状态改变
	public static final Long ST_ADJ_GEN_NOMAL = 3L; // 数量校对

	public static final Long RETYPE_ST = 0L;// 通过St 退供
	public static final Long RETYPE_SA_RETURN = 1L;// 通过销售退货 退供
	/**
	 * 锁定状态
	 */
	public static final Long USE_STATUS_TEMP = 0L;
	/**
	 * Uses the same 0 and 1 as ST_ADJ_USESTATUS_INITIAL and CONFIRM, but these are separate
	 * constants.
	 */
	public static final Long USE_STATUS_COMFIRE = 1L;
	/**
	 * 同步集中状态同步状态
	 */
	public static final Long RETRIEVE_STATUS_INIT = 0L;// 初始化
	public static final Long RETRIEVE_STATUS_PART = 1L;// 已同步
	public static final Long RETRIEVE_STATUS_ALL = 2L;// 所有已同步
}
