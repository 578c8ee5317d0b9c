package com.meldavan.platform.base;

/**
 * Status codes and query kinds shared by client and server.
 * <p>
 * eotstatus and dbStatus share their numbers (some callers compare a dbStatus with an
 * EOTSTATUS_ constant): negative = no live row (null/void/deleted), 0 = new, 1 = saved,
 * 2 = modified. Rows written to the database carry eotstatus 1, and queries select live rows
 * with eotstatus &gt;= USESTATUS_INITIAL (0).
 */
public final class EOTConstant {

	private EOTConstant() {
	}

	// ---- entity edit status (EOTEntity.eotstatus) ----
	/** empty object, not a row yet (eotstatus &lt; 0 means "not found") */
	public static final Long EOTSTATUS_NULL = Long.valueOf(-1L);
	public static final Long EOTSTATUS_NEW = Long.valueOf(0L);
	public static final Long EOTSTATUS_SAVED = Long.valueOf(1L);
	public static final Long EOTSTATUS_MODIFIED = Long.valueOf(2L);
	public static final Long EOTSTATUS_DELETE = Long.valueOf(-2L);

	// ---- persistence status (EOTEntity.dbStatus): rows at DBSTATUS_NEW or above are kept, lower ones deleted ----
	public static final Integer DBSTATUS_NEW = Integer.valueOf(0);
	public static final Integer DBSTATUS_SAVED = Integer.valueOf(1);
	public static final Integer DBSTATUS_MODIFIED = Integer.valueOf(2);
	public static final Integer DBSTATUS_DELETE = Integer.valueOf(-2);

	// ---- business use status ----
	/** temporary (临时) */
	public static final Long USESTATUS_INITIAL = Long.valueOf(0L);
	/** confirmed (正式) */
	public static final Long USESTATUS_CONFIRMED = Long.valueOf(1L);
	/** voided (作废) */
	public static final Long USESTATUS_INVALIDED = Long.valueOf(2L);
	public static final Long USESTATUS_DELETED = Long.valueOf(-1L);

	// ---- approval result: the typed approvals understand 2 = pass, 4 = no pass ----
	public static final Long APPSTATUS_INITIAL = Long.valueOf(0L);
	public static final Long APPSTATUS_PASSED = Long.valueOf(2L);
	public static final Long APPSTATUS_NOPASSED = Long.valueOf(4L);

	// ---- workflow status (EOTEntity.wf_status), null = never submitted ----
	/** 审核中 */
	public static final Long WF_STATUS_EXECUTING = Long.valueOf(1L);
	/** 审批完成 */
	public static final Long WF_STATUS_FINISHED = Long.valueOf(4L);
	/** 驳回 */
	public static final Long WF_STATUS_REJECTED = Long.valueOf(5L);

	// ---- kind of query string given to doQueryOnClient / doQuery ----
	public static final Long QUERY_STRING_TYPE_HQL = Long.valueOf(1L);
	public static final Long QUERY_STRING_TYPE_SQL = Long.valueOf(2L);
	/** the query string is a MyBatis statement id */
	public static final Long QUERYTYPE_MYBATIS_QUERYID = Long.valueOf(3L);
}
