/*
 * Holds one HighQuery search criterion per column of the retail sales document, each built with
 * the Java type of its column so a query can be checked or converted per field. Besides the
 * entity's columns it also covers the workflow status, process instance id and object status, and
 * it takes cashierid and placepointid as plain ids rather than nested objects. getAllProperties
 * names every criterion field and, like the entity, puts rsaid last.
 */
package com.meldavan.scm.retail.base.sales.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Extends EOTEntity so a query can go through the same property-name mechanism as the entity it
 * filters. This class declares no accessors for its fields.
 */
public class RetailSalesOrderQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	// 销售流水ID
	private HighQuery rsaid = new HighQuery(Long.class);
	// 流程状态
	private HighQuery wf_status = new HighQuery(Long.class);
	// 流程实例标识
	private HighQuery processinstanceid = new HighQuery(String.class);
	// 主对象状态
	private HighQuery eotstatus = new HighQuery(Long.class);
	/**
	 * Each field's HighQuery type matches the type of the entity field with the same name: String
	 * for text, Long for ids and flags, BigDecimal for amounts and Date for dates.
	 */
	private HighQuery personname = new HighQuery(String.class);
	private HighQuery personcardid = new HighQuery(String.class);
	private HighQuery isbackflag = new HighQuery(Long.class);
	/**
	 * These criteria and the other BigDecimal ones compare against the entity's BigDecimal money
	 * columns, so their values must be BigDecimal, not double.
	 */
	private HighQuery ignoremoney = new HighQuery(BigDecimal.class);
	private HighQuery receiptmoney = new HighQuery(BigDecimal.class);
	// 打印时间
	private HighQuery printdate = new HighQuery(Date.class);
	// 打印人
	private HighQuery printmanid = new HighQuery(Long.class);
	// 打印状态
	private HighQuery printflag = new HighQuery(Long.class);
	private HighQuery voucherpremoney = new HighQuery(BigDecimal.class);
	private HighQuery integpremoney = new HighQuery(BigDecimal.class);
	// 团购请购单ID
	private HighQuery groupreqdocid = new HighQuery(Long.class);
	// 开票人
	private HighQuery invmanid = new HighQuery(Long.class);
	// 开票日期
	private HighQuery invdate = new HighQuery(Date.class);
	// 发票号
	private HighQuery invno = new HighQuery(String.class);
	/**
	 * These fields also mirror entity columns of the same name and type. The five zxcolumn
	 * criteria are all String, matching their text columns.
	 */
	private HighQuery sasettlecertid = new HighQuery(Long.class);
	private HighQuery zxcolumn5 = new HighQuery(String.class);
	private HighQuery zxcolumn4 = new HighQuery(String.class);
	private HighQuery zxcolumn3 = new HighQuery(String.class);
	private HighQuery zxcolumn2 = new HighQuery(String.class);
	private HighQuery zxcolumn1 = new HighQuery(String.class);
	private HighQuery recstflag = new HighQuery(Long.class);
	private HighQuery thisintegral = new HighQuery(BigDecimal.class);
	private HighQuery combpremoney = new HighQuery(BigDecimal.class);
	private HighQuery dtlmarketpremoney = new HighQuery(BigDecimal.class);
	private HighQuery dtlmarketmoney = new HighQuery(BigDecimal.class);
	private HighQuery dtlmanualpremoney = new HighQuery(BigDecimal.class);
	private HighQuery dtlreducedmoney = new HighQuery(BigDecimal.class);
	private HighQuery dtlmanualmoney = new HighQuery(BigDecimal.class);
	// 零售类型
	private HighQuery rsatype = new HighQuery(Long.class);
	private HighQuery marketpremoney = new HighQuery(BigDecimal.class);
	private HighQuery marketmoney = new HighQuery(BigDecimal.class);
	private HighQuery marketrate = new HighQuery(BigDecimal.class);
	private HighQuery manualpremoney = new HighQuery(BigDecimal.class);
	private HighQuery manualmoney = new HighQuery(BigDecimal.class);
	private HighQuery manualrate = new HighQuery(BigDecimal.class);
	// 使用状态
	private HighQuery usestatus = new HighQuery(Long.class);
	private HighQuery bagnum = new HighQuery(Long.class);
	// 处方ID
	private HighQuery prescribeid = new HighQuery(Long.class);
	// 交班标志
	private HighQuery handinflag = new HighQuery(Long.class);
	// 交班ID
	private HighQuery handinid = new HighQuery(Long.class);
	// 单据类型
	private HighQuery rsaclass = new HighQuery(Long.class);
	// 明细笔数
	private HighQuery dtl_lines = new HighQuery(Long.class);
	// 找零金额
	private HighQuery changemoney = new HighQuery(BigDecimal.class);
	private HighQuery realmoney = new HighQuery(BigDecimal.class);
	// 收款金额
	private HighQuery receivalmoney = new HighQuery(BigDecimal.class);
	// 卡号
	private HighQuery cncardid = new HighQuery(String.class);
	/**
	 * A Long criterion, matching the entity's Long insiderid column.
	 */
	private HighQuery insiderid = new HighQuery(Long.class);
	// 收银员
	private HighQuery cashierid = new HighQuery(Long.class);
	// 销售地点
	private HighQuery placepointid = new HighQuery(Long.class);
	// 营业日
	private HighQuery useday = new HighQuery(Date.class);
	/**
	 * The creation date criterion is typed as Date, the same type as useday and the entity's
	 * credate.
	 */
	private HighQuery credate = new HighQuery(Date.class);

	/**
	 * Always returns 0, so no two query objects are ordered against each other.
	 */
	public int compareTo(Object obj) {

		return 0;
	}

	/**
	 * Names every criterion field, including wf_status, processinstanceid and eotstatus, which the
	 * entity's list omits. A criterion added above must be added here too to be listed.
	 */
	@Override
	public String[] getAllProperties() {

		return new String[] { "wf_status", "processinstanceid", "eotstatus", "personname", "personcardid", "isbackflag",
				"ignoremoney", "receiptmoney", "printdate", "printmanid", "printflag", "voucherpremoney",
				"integpremoney", "groupreqdocid", "invmanid", "invdate", "invno", "sasettlecertid", "zxcolumn5",
				"zxcolumn4", "zxcolumn3", "zxcolumn2", "zxcolumn1", "recstflag", "thisintegral", "combpremoney",
				"dtlmarketpremoney", "dtlmarketmoney", "dtlmanualpremoney", "dtlreducedmoney", "dtlmanualmoney",
				"rsatype", "marketpremoney", "marketmoney", "marketrate", "manualpremoney", "manualmoney", "manualrate",
				"usestatus", "bagnum", "prescribeid", "handinflag", "handinid", "rsaclass", "dtl_lines", "changemoney",
				"realmoney", "receivalmoney", "cncardid", "insiderid", "cashierid", "placepointid", "useday", "credate",
				"rsaid" };
	}

	/**
	 * Always returns null, so this query class provides no description text.
	 */
	public String getDescription() {

		return null;
	}

}
