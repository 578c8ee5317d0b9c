/*
 * JPA mapping of one report row to table MMM: a sequence-generated id plus eleven columns for who
 * entered it, the counterpart company, three amount totals, an origin code, a source reference, a
 * summary and a confirmation date. The accessors only read and write fields, with no validation
 * and no derived values. The EOTEntity overrides at the end return property-name lists and fixed
 * answers for children, ordering and description.
 */
package com.meldavan.scm.su.base.sudiffefundm.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 差额款呈报表
 */
@Entity
@Table(name = "MMM")
public class Sudiffefundm extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * AUTO lets Hibernate choose the id strategy, and the generator name ties it to the MMM_seq
	 * sequence declared next to it. The id is null on a new object until save assigns it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "MMM_seq")
	@SequenceGenerator(name = "MMM_seq", sequenceName = "MMM_seq")
	private java.lang.Long id;
	/**
	 * 登录员工代码
	 */
	@Column(name = "ENTRYID")
	private java.lang.Long entryid;
	/**
	 * 登录员工名称
	 */
	@Column(name = "ENTRYNAME")
	private java.lang.String entryname;
	/**
	 * 往来单位名称
	 */
	@Column(name = "COMPANYNAME")
	private java.lang.String companyname;
	/**
	 * 往来单位代码
	 */
	@Column(name = "COMPANYID")
	private java.lang.Long companyid;
	/**
	 * 应付合计
	 */
	@Column(name = "PAYABLETOTAL")
	private java.lang.Long payabletotal;
	/**
	 * 来自
	 */
	@Column(name = "COMEFROM")
	private java.lang.Long comefrom;
	/**
	 * 实付合计
	 */
	@Column(name = "PAYTOTAL")
	private java.lang.Long paytotal;
	/**
	 * 差额挂帐合计
	 */
	@Column(name = "SUTOTAL")
	private java.lang.Long sutotal;
	/**
	 * 注释
	 */
	@Column(name = "SUMMARY")
	private java.lang.String summary;
	/**
	 * 来源销售单
	 */
	@Column(name = "SOURCEID")
	private java.lang.Long sourceid;
	/**
	 * 确认日期
	 */
	@Column(name = "CONFIRMDATE")
	private java.util.Date confirmdate;

	/**
	 * @return the id
	 */
	public java.lang.Long getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(java.lang.Long id) {
		this.id = id;
	}

	/** 默认无参构造方法。 */
	public Sudiffefundm() {
	}

	/** 带参数的构造方法 */
	public Sudiffefundm(EOTDefObj eotDefObj) {
		// Sets the inherited status to EOTSTATUS_NULL; the no-argument constructor does not call
		// setEotstatus, so the two constructors start objects in different states.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * 设置 登录员工代码。
	 * 
	 * @param entryid the entryid to set
	 */
	public void setEntryid(java.lang.Long entryid) {
		this.entryid = entryid;
	}

	/**
	 * 返回 登录员工代码。
	 * 
	 * @return the entryid
	 */
	public java.lang.Long getEntryid() {
		return entryid;
	}

	/**
	 * 设置 登录员工名称。
	 * 
	 * @param entryname the entryname to set
	 */
	public void setEntryname(java.lang.String entryname) {
		this.entryname = entryname;
	}

	/**
	 * 返回 登录员工名称。
	 * 
	 * @return the entryname
	 */
	public java.lang.String getEntryname() {
		return entryname;
	}

	/**
	 * 设置 往来单位名称。
	 * 
	 * @param companyname the companyname to set
	 */
	public void setCompanyname(java.lang.String companyname) {
		this.companyname = companyname;
	}

	/**
	 * 返回 往来单位名称。
	 * 
	 * @return the companyname
	 */
	public java.lang.String getCompanyname() {
		return companyname;
	}

	/**
	 * 设置 往来单位代码。
	 * 
	 * @param companyid the companyid to set
	 */
	public void setCompanyid(java.lang.Long companyid) {
		this.companyid = companyid;
	}

	/**
	 * 返回 往来单位代码。
	 * 
	 * @return the companyid
	 */
	public java.lang.Long getCompanyid() {
		return companyid;
	}

	/**
	 * 设置 应付合计。
	 * 
	 * @param payabletotal the payabletotal to set
	 */
	public void setPayabletotal(java.lang.Long payabletotal) {
		// The amount fields are Long, so totals hold whole numbers only; none of the three totals
		// is computed from the others here.
		this.payabletotal = payabletotal;
	}

	/**
	 * 返回 应付合计。
	 * 
	 * @return the payabletotal
	 */
	public java.lang.Long getPayabletotal() {
		return payabletotal;
	}

	/**
	 * 设置 来自。
	 * 
	 * @param comefrom the comefrom to set
	 */
	public void setComefrom(java.lang.Long comefrom) {
		this.comefrom = comefrom;
	}

	/**
	 * 返回 来自。
	 * 
	 * @return the comefrom
	 */
	public java.lang.Long getComefrom() {
		return comefrom;
	}

	/**
	 * 设置 实付合计。
	 * 
	 * @param paytotal the paytotal to set
	 */
	public void setPaytotal(java.lang.Long paytotal) {
		this.paytotal = paytotal;
	}

	/**
	 * 返回 实付合计。
	 * 
	 * @return the paytotal
	 */
	public java.lang.Long getPaytotal() {
		return paytotal;
	}

	/**
	 * 设置 差额挂帐合计。
	 * 
	 * @param sutotal the sutotal to set
	 */
	public void setSutotal(java.lang.Long sutotal) {
		this.sutotal = sutotal;
	}

	/**
	 * 返回 差额挂帐合计。
	 * 
	 * @return the sutotal
	 */
	public java.lang.Long getSutotal() {
		return sutotal;
	}

	/**
	 * 设置 注释。
	 * 
	 * @param summary the summary to set
	 */
	public void setSummary(java.lang.String summary) {
		this.summary = summary;
	}

	/**
	 * 返回 注释。
	 * 
	 * @return the summary
	 */
	public java.lang.String getSummary() {
		return summary;
	}

	/**
	 * 设置 来源销售单。
	 * 
	 * @param sourceid the sourceid to set
	 */
	public void setSourceid(java.lang.Long sourceid) {
		this.sourceid = sourceid;
	}

	/**
	 * 返回 来源销售单。
	 * 
	 * @return the sourceid
	 */
	public java.lang.Long getSourceid() {
		return sourceid;
	}

	/**
	 * 设置 确认日期。
	 * 
	 * @param confirmdate the confirmdate to set
	 */
	public void setConfirmdate(java.util.Date confirmdate) {
		// Stores the caller's Date object itself, so later changes to that object also change this
		// entity.
		this.confirmdate = confirmdate;
	}

	/**
	 * 返回 确认日期。
	 * 
	 * @return the confirmdate
	 */
	public java.util.Date getConfirmdate() {
		return confirmdate;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Returns null, not an empty list, so callers must check for null before iterating.
		return null;
	}

	public String[] getChildsID() {
		// The empty array means this entity declares no child forms.
		return new String[] {};
	}

	public int compareTo(Object o) {
		// Returns 0 for any argument, so every pair compares equal and a stable sort keeps the
		// given order.
		return 0;
	}

	public String[] getAllProperties() {
		// Names the eleven mapped business fields followed by id, each spelled exactly like its
		// field so it matches the getters above.
		return new String[] { 
		"entryid",
		"entryname",
		"companyname",
		"companyid",
		"payabletotal",
		"comefrom",
		"paytotal",
		"sutotal",
		"summary",
		"sourceid",
		"confirmdate",
		"id",
		};
	}

	public String[] getllPropertiesNew() {
		// Mixes dotted paths under entry and company with plain field names. The plain entryid and
		// companyid are absent and appear only as entry.entryid and company.companyid;
		// company.companyopcode has no counterpart in getAllProperties.
		return new String[] { 
				"entry.entryname",
				"entry.entryid",
				"entryname",
				"companyname",
				"company.companyid",
				"company.companyname",
				"company.companyopcode",
				"payabletotal",
				"comefrom",
				"paytotal",
				"sutotal",
				"summary",
				"sourceid",
				"confirmdate",
				"id",
				};
	}
	
	
	public String getDescription() {
		// No description text is provided; callers receive null.
		return null;
	}
}
