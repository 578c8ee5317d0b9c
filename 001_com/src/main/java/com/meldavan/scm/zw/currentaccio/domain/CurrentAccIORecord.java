/*
 * Maps one row of BMS_ACC_DOC: credit and debit money and quantity, a source row and table, a
 * summary and business date, and the accid and certid keys. The employee, dept, goods and company
 * objects are transient and deprecated. The stored links are the plain employeeid, deptid, goodsid
 * and companyid columns declared at the end. getAllProperties gives the flat property names, and
 * getllPropertiesNew gives the same set with dotted paths into goods and company. The class
 * reports no child forms and no description, and every instance compares equal to any other.
 */
package com.meldavan.scm.zw.currentaccio.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "BMS_ACC_DOC")
public class CurrentAccIORecord extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The primary key comes from the BMS_ACC_DOC_seq sequence. The generator name in
	 * GeneratedValue has to match the SequenceGenerator name for that sequence to be used.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_ACC_DOC_seq")
	@SequenceGenerator(name = "BMS_ACC_DOC_seq", sequenceName = "BMS_ACC_DOC_seq")
	private Long seqid;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	/** Default Constructor */
	public CurrentAccIORecord() {

	}

	/**
	 * The argument is ignored; beyond default construction the only effect is setting eotstatus to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public CurrentAccIORecord(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Column(name = "INITFLAG")
	private Long initflag;

	public Long getInitflag() {
		return this.initflag;
	}

	public void setInitflag(Long initflag) {
		this.initflag = initflag;
	}

	@Column(name = "COMEFROM")
	private Long comefrom;

	public Long getComefrom() {
		return this.comefrom;
	}

	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}

	@Column(name = "TRANSACTIONID")
	private Long transactionid;

	public Long getTransactionid() {
		return this.transactionid;
	}

	public void setTransactionid(Long transactionid) {
		this.transactionid = transactionid;
	}

	@Column(name = "SUMMARY")
	private String summary;

	public String getSummary() {
		return this.summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	@Column(name = "BUSIDATE")
	private Date busidate;

	public Date getBusidate() {
		return this.busidate;
	}

	public void setBusidate(Date busidate) {
		this.busidate = busidate;
	}

	@Column(name = "SOURCEID")
	private Long sourceid;

	public Long getSourceid() {
		return this.sourceid;
	}

	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	@Column(name = "SOURCETABLE")
	private String sourcetable;

	public String getSourcetable() {
		return this.sourcetable;
	}

	public void setSourcetable(String sourcetable) {
		this.sourcetable = sourcetable;
	}

	/**
	 * Credit and debit each keep a money value and a quantity value as BigDecimal. Nothing here
	 * fills them, so any of the four can be null on a new instance.
	 */
	@Column(name = "CREDITMONEY")
	private BigDecimal creditmoney;

	public BigDecimal getCreditmoney() {
		return this.creditmoney;
	}

	public void setCreditmoney(BigDecimal creditmoney) {
		this.creditmoney = creditmoney;
	}

	@Column(name = "CREDITQTY")
	private BigDecimal creditqty;

	public BigDecimal getCreditqty() {
		return this.creditqty;
	}

	public void setCreditqty(BigDecimal creditqty) {
		this.creditqty = creditqty;
	}

	@Column(name = "DEBITMONEY")
	private BigDecimal debitmoney;

	public BigDecimal getDebitmoney() {
		return this.debitmoney;
	}

	public void setDebitmoney(BigDecimal debitmoney) {
		this.debitmoney = debitmoney;
	}

	@Column(name = "DEBITQTY")
	private BigDecimal debitqty;

	public BigDecimal getDebitqty() {
		return this.debitqty;
	}

	public void setDebitqty(BigDecimal debitqty) {
		this.debitqty = debitqty;
	}

	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "employeeid")
	private Employee employee;

	@Deprecated
	public Employee getEmployee() {
		return this.employee;
	}

	@Deprecated
	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	/**
	 * Transient like employee. Its JoinColumn pairs deptid with companyid, but only the deptid
	 * field below is persisted.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "deptid", referencedColumnName = "companyid")
	private Dept dept;

	@Deprecated
	public Dept getDept() {
		return this.dept;
	}

	@Deprecated
	public void setDept(Dept dept) {
		this.dept = dept;
	}

	/**
	 * Transient. The goodsid column below holds the stored key, and setting this object leaves
	 * goodsid unchanged.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "goodsid")
	private Goods goods;

	@Deprecated
	public Goods getGoods() {
		return this.goods;
	}

	@Deprecated
	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	/**
	 * Transient. Setting it does not change companyid, which is the value the table stores and
	 * getAllProperties lists.
	 */
	@Transient
	@ManyToOne
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "companyid")
	private Company company;

	@Deprecated
	public Company getCompany() {
		return this.company;
	}

	@Deprecated
	public void setCompany(Company company) {
		this.company = company;
	}

	@Column(name = "ACCID")
	private Long accid;

	public Long getAccid() {
		return this.accid;
	}

	public void setAccid(Long accid) {
		this.accid = accid;
	}

	@Column(name = "CERTID")
	private Long certid;

	public Long getCertid() {
		return this.certid;
	}

	public void setCertid(Long certid) {
		this.certid = certid;
	}

	/**
	 * Returns null for every form id, so this entity yields no child rows.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	/**
	 * The array is empty because this entity declares no child forms.
	 */
	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Looks up the entry for childFormId in getChilds before calling the parent. A null map from
	 * getChilds raises a NullPointerException here, and an entry that is not a List fails the
	 * cast.
	 */
	@Override
	public void distributeChild(String childFormId) {
		List checkids = (List) this.getChilds().get(childFormId);
		super.distributeChild(childFormId);
	}

	/**
	 * Always returns 0, so every pair compares equal and a stable sort by this leaves the order
	 * unchanged.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Lists the flat names in column order, using the id columns employeeid, deptid, goodsid and
	 * companyid rather than the transient objects. The inherited eotstatus and the seqid key come
	 * last.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "initflag", "comefrom", "transactionid", "summary", "busidate", "sourceid", "sourcetable", "creditmoney", "creditqty", "debitmoney", "debitqty", "employeeid", "deptid", "goodsid", "companyid", "accid", "certid", "eotstatus", "seqid" };
	}

	/**
	 * Matches getAllProperties except that goodsid and companyid become dotted paths. These paths
	 * also read goodsname, opcode, companyname and companyopcode through the transient goods and
	 * company fields.
	 */
	public String[] getllPropertiesNew() {
		return new String[] {
				"initflag",
				"comefrom",
				"transactionid",
				"summary",
				"busidate",
				"sourceid",
				"sourcetable",
				"creditmoney",
				"creditqty",
				"debitmoney",
				"debitqty",
				"employeeid",
				"deptid",
				"goods.goodsid",
				"goods.goodsname",
				"goods.opcode",
				"company.companyid",
				"company.companyname",
				"company.companyopcode",
				"accid",
				"certid",
				"eotstatus",
				"seqid"
		};
	}

	/**
	 * Returns null, so the entity supplies no description text.
	 */
	public String getDescription() {
		return null;
	}

	/**
	 * No name is given, so by default the column takes the field name employeeid. The same holds
	 * for deptid, goodsid and companyid below.
	 */
	@Column
	private Long employeeid;

	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}

	public Long getEmployeeid() {
		return employeeid;
	}

	@Column
	private Long deptid;

	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}

	public Long getDeptid() {
		return deptid;
	}

	@Column
	private Long goodsid;

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	@Column
	private Long companyid;

	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	public Long getCompanyid() {
		return companyid;
	}

}
