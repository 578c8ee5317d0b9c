/*
 * Maps one line row of table BMS_SU_HIGHMONEY_DTL to a JPA entity on EOTEntity. The docid column
 * holds the owning SuHighMoneyDoc's id, which makes this the child form that the header names in
 * getChildsID. Goods, quantity, price and money values, plus status and tracking ids, are
 * persisted as plain columns. The Employee and Goods objects are @Transient and must be set by the
 * caller before the dotted property paths can read them. The class has no children of its own:
 * getChildsID returns an empty array and getChildDataByFormId returns null.
 */
package com.meldavan.scm.su.base.highmoney.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 *供应商超额金额缴纳单明细
 */
@Entity
@Table(name = "BMS_SU_HIGHMONEY_DTL")
public class SuHighMoneyDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Primary key from the BMS_SU_HIGHMONEY_DTL_seq sequence, assigned when the row is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SU_HIGHMONEY_DTL_seq")
	@SequenceGenerator(name = "BMS_SU_HIGHMONEY_DTL_seq", sequenceName = "BMS_SU_HIGHMONEY_DTL_seq")
	private java.lang.Long dtlid;

	/**
	 * Plain id of the parent header; there is no mapped relation, so the link holds only by
	 * storing the header's docid here.
	 */
	@Column(name = "DOCID")
	private java.lang.Long docid;

	/**
	 * Like docid, sudocid and sudtlid are stored as bare ids with no relation mapped in this
	 * class.
	 */
	@Column(name = "SUDOCID")
	private java.lang.Long sudocid;

	@Column(name = "SUDTLID")
	private java.lang.Long sudtlid;

	@Column(name = "GOODSID")
	private java.lang.Long goodsid;

	/**
	 * Quantity, price and money columns are stored as set; no method here computes one from
	 * another.
	 */
	@Column(name = "GOODSQTY")
	private java.math.BigDecimal goodsqty;

	@Column(name = "UNITPRICE")
	private java.math.BigDecimal unitprice;

	@Column(name = "BACKPRICE")
	private java.math.BigDecimal backprice;

	@Column(name = "BACKMONEY")
	private java.math.BigDecimal backmoney;

	@Column(name = "INPUTMANID")
	private java.lang.Long inputmanid;

	@Column(name = "CREDATE")
	private java.util.Date credate;

	@Column(name = "USESTATUS")
	private java.lang.Long usestatus;

	@Column(name = "REQPRINTQUFLAG")
	private java.lang.Long reqprintquflag;

	@Column(name = "PROJECT")
	private java.lang.Long project;
	@Column(name = "ACTOTAL")
	private java.math.BigDecimal actotal;

	@Column(name = "DIFFMONEY")
	private java.math.BigDecimal diffmoney;

	@Column(name = "SUDATE")
	private java.util.Date sudate;

	@Column(name = "INVREQDTLID")
	private java.lang.Long invreqdtlid;

	@Column(name = "SPLEVEL")
	private java.lang.Long splevel;

	@Column(name = "TAXEBL")
	private java.math.BigDecimal taxebl;

	@Transient
	@JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
	private Employee inputMan;

	/**
	 * Transient; the paths "goods.opcode" and "goods.factory.factoryname" in getAllProperties go
	 * through this object and then through Goods.
	 */
	@Transient
	@JoinColumn(name = "GOODSID")
	private Goods goods;

	public java.lang.Long getDtlid() {
		return dtlid;
	}

	public void setDtlid(java.lang.Long dtlid) {
		this.dtlid = dtlid;
	}

	public SuHighMoneyDtl() {
		super();
	}

	/**
	 * Sets the eot status to EOTSTATUS_NULL, unlike the no-argument constructor. The EOTDefObj
	 * argument is not read.
	 */
	public SuHighMoneyDtl(EOTDefObj eotDefObj) {
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public java.lang.Long getSplevel() {
		return splevel;
	}

	public void setSplevel(java.lang.Long splevel) {
		this.splevel = splevel;
	}

	public java.math.BigDecimal getTaxebl() {
		return taxebl;
	}

	public void setTaxebl(java.math.BigDecimal taxebl) {
		this.taxebl = taxebl;
	}

	public java.lang.Long getInvreqdtlid() {
		return invreqdtlid;
	}

	public void setInvreqdtlid(java.lang.Long invreqdtlid) {
		this.invreqdtlid = invreqdtlid;
	}

	public java.util.Date getSudate() {
		return sudate;
	}

	public void setSudate(java.util.Date sudate) {
		this.sudate = sudate;
	}

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public Goods getGoods() {
		return goods;
	}

	public void setGoods(Goods goods) {
		this.goods = goods;
	}

	public void setDocid(java.lang.Long docid) {
		this.docid = docid;
	}

	public java.lang.Long getDocid() {
		return docid;
	}

	public void setSudocid(java.lang.Long sudocid) {
		this.sudocid = sudocid;
	}

	public java.lang.Long getSudocid() {
		return sudocid;
	}

	public void setSudtlid(java.lang.Long sudtlid) {
		this.sudtlid = sudtlid;
	}

	public java.lang.Long getSudtlid() {
		return sudtlid;
	}

	public void setGoodsid(java.lang.Long goodsid) {
		this.goodsid = goodsid;
	}

	public java.lang.Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsqty(java.math.BigDecimal goodsqty) {
		this.goodsqty = goodsqty;
	}

	public java.math.BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setUnitprice(java.math.BigDecimal unitprice) {
		this.unitprice = unitprice;
	}

	public java.math.BigDecimal getUnitprice() {
		return unitprice;
	}

	public void setBackprice(java.math.BigDecimal backprice) {
		this.backprice = backprice;
	}

	public java.math.BigDecimal getBackprice() {
		return backprice;
	}

	public void setBackmoney(java.math.BigDecimal backmoney) {
		this.backmoney = backmoney;
	}

	public java.math.BigDecimal getBackmoney() {
		return backmoney;
	}

	public void setInputmanid(java.lang.Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public java.lang.Long getInputmanid() {
		return inputmanid;
	}

	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}

	public java.util.Date getCredate() {
		return credate;
	}

	@Override
	public void setUsestatus(java.lang.Long usestatus) {
		this.usestatus = usestatus;
	}

	public java.lang.Long getUsestatus() {
		return usestatus;
	}

	public void setReqprintquflag(java.lang.Long reqprintquflag) {
		this.reqprintquflag = reqprintquflag;
	}

	public java.lang.Long getReqprintquflag() {
		return reqprintquflag;
	}

	public java.lang.Long getProject() {
		return project;
	}

	public void setProject(java.lang.Long project) {
		this.project = project;
	}

	public java.math.BigDecimal getActotal() {
		return actotal;
	}

	public void setActotal(java.math.BigDecimal actotal) {
		this.actotal = actotal;
	}

	public java.math.BigDecimal getDiffmoney() {
		return diffmoney;
	}

	public void setDiffmoney(java.math.BigDecimal diffmoney) {
		this.diffmoney = diffmoney;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Always returns null, whatever form id is passed.
		return null;
	}

	public String[] getChildsID() {
		// An empty array marks this row as having no child forms.
		return new String[] {};
	}

	public int compareTo(Object o) {
		// Returns 0 for any argument, so all rows compare as equal.
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Mixes plain column names with paths through goods and inputMan, including the two-level
		// "goods.factory.factoryname". It also lists "eotstatus", "processinstanceid" and
		// "wf_status", which are not declared in this class.
		return new String[] { "docid", "sudocid", "sudtlid", "goodsid",
				"goodsqty", "unitprice", "backprice", "backmoney",
				"inputmanid", "credate", "usestatus", "eotstatus",
				"processinstanceid", "reqprintquflag", "wf_status", "dtlid",
				"goods.opcode", "goods.goodsname", "goods.goodstype",
				"goods.prodarea", "goods.factory.factoryname",
				"inputMan.employeeName", "project", "actotal", "diffmoney",
				"sudate", "invreqdtlid", "taxebl", "splevel" };
	}

	public String[] getllPropertiesNew() {
		// A shorter list that adds "goods.goodsid" and "inputMan.employeeId". It leaves out the
		// later columns project, actotal, diffmoney, sudate, invreqdtlid, taxebl and splevel.
		String s[] = { "docid", "sudocid", "sudtlid", "goods.goodsid",
				"goods.goodsname", "goods.opcode", "goodsqty", "unitprice",
				"backprice", "backmoney", "inputMan.employeeId",
				"inputMan.employeeName", "credate", "usestatus", "eotstatus",
				"processinstanceid", "reqprintquflag", "wf_status", "dtlid" };
		return s;
	}

	public String getDescription() {
		// Always returns null.
		return null;
	}

}
