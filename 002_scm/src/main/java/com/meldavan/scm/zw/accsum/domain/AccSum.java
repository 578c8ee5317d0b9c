/*
 * JPA entity for one row of table BMS_ACC_SUM. A row holds an accounting period and an account id,
 * keyed by company, goods, department and employee. It also holds debit and credit totals for
 * quantity and money, plus two tax-money columns. Ids are Long values, amounts are BigDecimal, and
 * both use plain getters and setters. Two arrays list the property names for code that works by
 * name, and the entity reports no child forms.
 */
package com.meldavan.scm.zw.accsum.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 科目余额
 */
@Entity
@Table(name = "BMS_ACC_SUM")
public class AccSum extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Ids come from the database sequence BMS_ACC_SUM_seq through the named generator. No
	 * allocationSize is set, so the JPA default of 50 applies.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="BMS_ACC_SUM_seq")
	@SequenceGenerator(name = "BMS_ACC_SUM_seq", sequenceName = "BMS_ACC_SUM_seq")
	private Long seqid;
	
	/**
	 * 会计期间
	 */
	@Column(name = "USEMM")
	private Long usemm;

	/**
	 * 科目编号
	 */
	@Column(name = "ACCID")
	private Long accid;


	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	/**
	 * 默认构造器
	 */
	public AccSum() {
		
	}

	/**
	 * Sets seqid to -1 and never reads the argument, so all other fields stay null.
	 */
	public AccSum(EOTDefObj eotDefObj){
		setSeqid(-1L);
	}
	public Long getUsemm() {
		return usemm;
	}

	public void setUsemm(Long usemm) {
		this.usemm = usemm;
	}

	public Long getAccid() {
		return accid;
	}

	public void setAccid(Long accid) {
		this.accid = accid;
	}

	/**
	 * The fields behind these accessors are declared further down the class. Java does not tie
	 * member order to use.
	 */
	public Long getCompanyid() {
		return companyid;
	}

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getDeptid() {
		return deptid;
	}

	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}

	public Long getEmployeeid() {
		return employeeid;
	}

	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}

	public BigDecimal getSumdebitqty() {
		return sumdebitqty;
	}

	public void setSumdebitqty(BigDecimal sumdebitqty) {
		this.sumdebitqty = sumdebitqty;
	}

	public BigDecimal getSumdebitmoney() {
		return sumdebitmoney;
	}

	public void setSumdebitmoney(BigDecimal sumdebitmoney) {
		this.sumdebitmoney = sumdebitmoney;
	}

	public BigDecimal getSumcreditqty() {
		return sumcreditqty;
	}

	public void setSumcreditqty(BigDecimal sumcreditqty) {
		this.sumcreditqty = sumcreditqty;
	}

	public BigDecimal getSumcreditmoney() {
		return sumcreditmoney;
	}

	public void setSumcreditmoney(BigDecimal sumcreditmoney) {
		this.sumcreditmoney = sumcreditmoney;
	}

	public BigDecimal getDebittaxmoney() {
		return debittaxmoney;
	}

	public void setDebittaxmoney(BigDecimal debittaxmoney) {
		this.debittaxmoney = debittaxmoney;
	}

	public BigDecimal getCredebittaxmoney() {
		return credebittaxmoney;
	}

	public void setCredebittaxmoney(BigDecimal credebittaxmoney) {
		this.credebittaxmoney = credebittaxmoney;
	}

	/**
	 * 核算单位id
	 */
	@Column(name = "COMPANYID")
	private Long companyid;

	/**
	 * 物资id
	 */
	@Column(name = "GOODSID")
	private Long goodsid;

	/**
	 * 部门id
	 */
	@Column(name = "DEPTID")
	private Long deptid;

	/**
	 * 人员id
	 */
	@Column(name = "EMPLOYEEID")
	private Long employeeid;

	/**
	 * 数量借方发生
	 */
	@Column(name = "SUMDEBITQTY")
	private BigDecimal sumdebitqty;

	/**
	 * 金额借方发生
	 */
	@Column(name = "SUMDEBITMONEY")
	private BigDecimal sumdebitmoney;

	/**
	 * 数量贷方发生
	 */
	@Column(name = "SUMCREDITQTY")
	private BigDecimal sumcreditqty;

	/**
	 * 金额贷方发生
	 */
	@Column(name = "SUMCREDITMONEY")
	private BigDecimal sumcreditmoney;

	/**
	 * 借方不含税金额
	 */
	@Column(name = "DEBITTAXMONEY")
	private BigDecimal debittaxmoney;

	/**
	 * 贷方不含税金额
	 */
	@Column(name = "CREDEBITTAXMONEY")
	private BigDecimal credebittaxmoney;

	

	/**
	 * Returns null for every form id, since this entity declares no child forms.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * Empty array, meaning there are no child form ids.
	 */
	public String[] getChildsID() {
		return new String[0];
	}

	@Override
	public void distributeChild(String childFormId) {
		List childList = (List) this.getChilds().get(childFormId);
		super.distributeChild(childFormId);
	}

	/**
	 * Always returns 0, so every pair of instances compares as equal and a stable sort keeps them
	 * in their original order.
	 */
	public int compareTo(Object o) {
		return 0;
	}
     
	/**
	 * Lists sixteen names: the twelve mapped business fields, then eotstatus, processinstanceid
	 * and wf_status (which this class does not declare), then seqid last. A new column stays
	 * absent from this list until its name is added here.
	 */
	public String[] getAllProperties() {
		return new String[] { "usemm","accid","companyid","goodsid","deptid","employeeid","sumdebitqty","sumdebitmoney","sumcreditqty","sumcreditmoney","debittaxmoney","credebittaxmoney","eotstatus","processinstanceid", "wf_status", "seqid"};		
	}

	/**
	 * Like the list above, except company and goods appear as dotted paths to their id, name and
	 * code sub-properties instead of the flat companyid and goodsid. This class declares no
	 * company or goods field.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "usemm","accid","company.companyid","company.companyname","company.companyopcode","goods.goodsid","goods.goodsname","goods.opcode","deptid","employeeid","sumdebitqty","sumdebitmoney","sumcreditqty","sumcreditmoney","debittaxmoney","credebittaxmoney","eotstatus","processinstanceid", "wf_status", "seqid" };
	}

	/**
	 * There is no description text, so this always returns null.
	 */
	public String getDescription() {
		return null;
	}


}
