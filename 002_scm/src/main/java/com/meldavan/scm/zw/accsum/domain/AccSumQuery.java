/*
 * Query conditions for AccSum, with one HighQuery per entity field so each column can carry its
 * own condition. The constructor creates every condition up front and types each one to match the
 * entity field: Long for the period and ids, BigDecimal for the amounts. This class is not mapped
 * to a table. Its property list mirrors AccSum's, so both classes can be handled by the same
 * names.
 */
package com.meldavan.scm.zw.accsum.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

/**
 * 科目余额查询条件
 */
public class AccSumQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * 会计期间
	 */
	private HighQuery usemm;

	/**
	 * 科目id
	 */
	private HighQuery accid;

	/**
	 * 核算单位id
	 */
	private HighQuery companyid;

	/**
	 * 物资id
	 */
	private HighQuery goodsid;

	/**
	 * 部门id
	 */
	private HighQuery deptid;

	/**
	 * 人员id
	 */
	private HighQuery employeeid;

	/**
	 * 数量借方发生
	 */
	private HighQuery sumdebitqty;

	/**
	 * 金额借方发生
	 */
	private HighQuery sumdebitmoney;

	/**
	 * 数量贷方发生
	 */
	private HighQuery sumcreditqty;

	/**
	 * 金额贷方发生
	 */
	private HighQuery sumcreditmoney;

	/**
	 * 借方不含税金额
	 */
	private HighQuery debittaxmoney;

	/**
	 * 贷方不含税金额
	 */
	private HighQuery credebittaxmoney;


	/**
	 * Condition on the entity id. It is created with the others and appears last in the property
	 * list.
	 */
	private HighQuery seqid;

	public HighQuery getSeqid() {
		return seqid;
	}

	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}

	/**
	 * Each HighQuery gets the Java type of the matching AccSum column: Long for usemm, accid and
	 * the four ids, and BigDecimal for the six amounts. As a result, no getter returns null unless
	 * a setter was given null.
	 */
	public AccSumQuery() {
		this.usemm= new HighQuery(Long.class);
		this.accid= new HighQuery(Long.class);
		this.companyid= new HighQuery(Long.class);
		this.goodsid= new HighQuery(Long.class);
		this.deptid= new HighQuery(Long.class);
		this.employeeid= new HighQuery(Long.class);
		this.sumdebitqty= new HighQuery(BigDecimal.class);
		this.sumdebitmoney= new HighQuery(BigDecimal.class);
		this.sumcreditqty= new HighQuery(BigDecimal.class);
		this.sumcreditmoney= new HighQuery(BigDecimal.class);
		this.debittaxmoney= new HighQuery(BigDecimal.class);
		this.credebittaxmoney= new HighQuery(BigDecimal.class);


		this.seqid= new HighQuery(Long.class);
	}
	
	public HighQuery getUsemm() {
		return usemm;
	}

	/**
	 * Setters replace the whole condition object, so passing null leaves that field with no
	 * condition holder.
	 */
	public void setUsemm(HighQuery usemm) {
		this.usemm = usemm;
	}

	public HighQuery getAccid() {
		return accid;
	}

	public void setAccid(HighQuery accid) {
		this.accid = accid;
	}

	public HighQuery getCompanyid() {
		return companyid;
	}

	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getDeptid() {
		return deptid;
	}

	public void setDeptid(HighQuery deptid) {
		this.deptid = deptid;
	}

	public HighQuery getEmployeeid() {
		return employeeid;
	}

	public void setEmployeeid(HighQuery employeeid) {
		this.employeeid = employeeid;
	}

	public HighQuery getSumdebitqty() {
		return sumdebitqty;
	}

	public void setSumdebitqty(HighQuery sumdebitqty) {
		this.sumdebitqty = sumdebitqty;
	}

	public HighQuery getSumdebitmoney() {
		return sumdebitmoney;
	}

	public void setSumdebitmoney(HighQuery sumdebitmoney) {
		this.sumdebitmoney = sumdebitmoney;
	}

	public HighQuery getSumcreditqty() {
		return sumcreditqty;
	}

	public void setSumcreditqty(HighQuery sumcreditqty) {
		this.sumcreditqty = sumcreditqty;
	}

	public HighQuery getSumcreditmoney() {
		return sumcreditmoney;
	}

	public void setSumcreditmoney(HighQuery sumcreditmoney) {
		this.sumcreditmoney = sumcreditmoney;
	}

	public HighQuery getDebittaxmoney() {
		return debittaxmoney;
	}

	public void setDebittaxmoney(HighQuery debittaxmoney) {
		this.debittaxmoney = debittaxmoney;
	}

	public HighQuery getCredebittaxmoney() {
		return credebittaxmoney;
	}

	public void setCredebittaxmoney(HighQuery credebittaxmoney) {
		this.credebittaxmoney = credebittaxmoney;
	}


	/**
	 * Always returns 0, so every pair of query objects compares as equal.
	 */
	public int compareTo(Object o) {
		
		return 0;
	}


	
	/**
	 * Same sixteen names, in the same order, as AccSum.getAllProperties. eotstatus,
	 * processinstanceid and wf_status have no field in this class.
	 */
	public String[] getAllProperties() {
		return new String[] { "usemm","accid","companyid","goodsid","deptid","employeeid","sumdebitqty","sumdebitmoney","sumcreditqty","sumcreditmoney","debittaxmoney","credebittaxmoney","eotstatus","processinstanceid", "wf_status", "seqid"};		
	}

	/**
	 * There is no description, so this returns null.
	 */
	public String getDescription() {
		return null;
	}

}
