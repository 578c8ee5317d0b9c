/*
 * Holds search criteria for TozwAccountDtl rows, one HighQuery per field, typed to match the
 * entity. Ids, flags and wf_status use Long; text fields and processinstanceid use String;
 * quantities and amounts use BigDecimal. No criterion is given a property path, so goodsid,
 * deptid, employeeid and bankid are flat id names like those in TozwAccountDtl.getllPropertiesNew.
 * The class declares no getters or setters for these fields, and getAllProperties lists their
 * names.
 */
package com.meldavan.scm.zw.tozw.tozwaccount.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 出口核销备案管理备示查询实体类
 **/
public class TozwAccountDtlQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * PK：accountdtlid
	 **/
	private HighQuery accountdtlid = new HighQuery(Long.class);

	/**
	 * FK：accountid
	 **/
	private HighQuery accountid = new HighQuery(Long.class);

	/**
	 * 科目号码：kmno
	 **/
	private HighQuery kmno = new HighQuery(String.class);

	/**
	 * 摘要：summary
	 **/
	private HighQuery summary = new HighQuery(String.class);

	/**
	 * 币种数量：debitqty
	 **/
	private HighQuery debitqty = new HighQuery(java.math.BigDecimal.class);

	/**
	 * 用人民币数量：lenderqty
	 **/
	private HighQuery lenderqty = new HighQuery(java.math.BigDecimal.class);

	/**
	 * 币种金额：debitmoney
	 **/
	private HighQuery debitmoney = new HighQuery(java.math.BigDecimal.class);

	/**
	 * 用人民币金额：lendermoney
	 **/
	private HighQuery lendermoney = new HighQuery(java.math.BigDecimal.class);

	/**
	 * Typed Long to match the goodsid column on the entity.
	 */
	private HighQuery goodsid = new HighQuery(Long.class);

	/**
	 * 公司：companyid
	 **/
	private HighQuery companyid = new HighQuery(Long.class);

	/**
	 * 部门：deptid
	 **/
	private HighQuery deptid = new HighQuery(Long.class);

	private HighQuery employeeid = new HighQuery(Long.class);

	/**
	 * lookup：settlettype
	 **/
	private HighQuery settlettype = new HighQuery(Long.class);

	/**
	 * 外销发票编码：invoiceno
	 **/
	private HighQuery invoiceno = new HighQuery(String.class);

	/**
	 * 银行：bankid
	 **/
	private HighQuery bankid = new HighQuery(Long.class);

	/**
	 * 结汇清单单值：billno
	 **/
	private HighQuery billno = new HighQuery(String.class);

	/**
	 * 流程状态：eotstatus
	 **/
	private HighQuery eotstatus = new HighQuery(Long.class);

	/**
	 * 流程实例ID：processinstanceid
	 **/
	private HighQuery processinstanceid = new HighQuery(String.class);

	/**
	 * 流程状态描述：wf_status
	 **/
	private HighQuery wf_status = new HighQuery(Long.class);

	
			

	/**
	 * Returns 0 for any argument, so all instances compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Lists every criterion field, with accountid first and the primary key accountdtlid last.
	 */
	public String[] getAllProperties() {
		return new String[] { 
				"accountid",
				"kmno",
				"summary",
				"debitqty",
				"lenderqty",
				"debitmoney",
				"lendermoney",
				"goodsid",
				"companyid",
				"deptid",
				"employeeid",
				"settlettype",
				"invoiceno",
				"bankid",
				"billno",
				"eotstatus",
				"processinstanceid",
				"wf_status",
				"accountdtlid" 
				};
	}


    public String getDescription() {
        return null;
    }
}
