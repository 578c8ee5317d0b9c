/*
 * Maps rows of BMS_CREDIT_V keyed by salesdtlid, carrying the ids entryid, satypeid, deptid,
 * customid and salesid, the recflag flag, the amounts rectotal and total_line, and the dates
 * credate and confirmdate. Every field is a plain column with a getter and setter, and the class
 * holds no relations and no child data. Its two property-list methods return fixed name arrays:
 * one with the flat field names and one with dotted paths.
 */
package com.meldavan.scm.sa.base.Management.domain;

import com.meldavan.platform.base.EOTEntity;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BMS_CREDIT_V")
public class Management extends com.meldavan.platform.base.EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The key is drawn from the sequence BMS_CREDIT_V_seq through the named generator.
	 */
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_CREDIT_V_seq")
    @SequenceGenerator(name = "BMS_CREDIT_V_seq", sequenceName = "BMS_CREDIT_V_seq")
	private Long salesdtlid;

	public void setSalesdtlid(java.lang.Long _salesdtlid){
		this.salesdtlid=_salesdtlid;
	}
	public java.lang.Long getSalesdtlid() {
		return this.salesdtlid;
	}
	
	@Column(name="ENTRYID")
	private Long entryid;
	
	@Column(name="RECFLAG")
	private Long recflag;
	
	/**
	 * Amounts use BigDecimal, so values keep an exact decimal scale instead of binary rounding.
	 */
	@Column(name="RECTOTAL")
	private java.math.BigDecimal rectotal;
	
	@Column(name="SATYPEID")
	private Long satypeid;
	
	@Column(name="DEPTID")
	private Long deptid;
	
	@Column(name="CUSTOMID")
	private Long customid;

	@Column(name="CREDATE")
	private java.util.Date credate;
	
	@Column(name="CONFIRMDATE")
	private java.util.Date confirmdate;
	
	@Column(name="SALESID")
	private Long salesid;
	
	@Column(name="TOTAL_LINE")
	private java.math.BigDecimal total_line;
	
		
	public Management() {
		super();
	}

	/**
	 * The form argument is not read; the constructor only marks eotstatus as EOTSTATUS_NULL.
	 */
	public Management(com.meldavan.platform.richclient.EOTDefObj form) {
		super();
		this.setEotstatus(com.meldavan.platform.base.EOTConstant.EOTSTATUS_NULL);
	}
	
	public void setEntryid(java.lang.Long _entryid) {
		this.entryid = _entryid;
	}

	public java.lang.Long getEntryid() {
		return this.entryid;
	}
	
	public void setRecflag(java.lang.Long _recflag) {
		this.recflag = _recflag;
	}

	public java.lang.Long getRecflag() {
		return this.recflag;
	}
	
	public void setRectotal(java.math.BigDecimal _rectotal) {
		this.rectotal = _rectotal;
	}

	public java.math.BigDecimal getRectotal() {
		return this.rectotal;
	}
	
	public void setSatypeid(java.lang.Long _satypeid) {
		this.satypeid = _satypeid;
	}

	public java.lang.Long getSatypeid() {
		return this.satypeid;
	}
	
	public void setDeptid(java.lang.Long _deptid) {
		this.deptid = _deptid;
	}

	public java.lang.Long getDeptid() {
		return this.deptid;
	}
	
	public void setCustomid(java.lang.Long _customid) {
		this.customid = _customid;
	}

	public java.lang.Long getCustomid() {
		return this.customid;
	}
	
	public void setCredate(java.util.Date _credate) {
		this.credate = _credate;
	}

	public java.util.Date getCredate() {
		return this.credate;
	}
	
	public void setConfirmdate(java.util.Date _confirmdate) {
		this.confirmdate = _confirmdate;
	}

	public java.util.Date getConfirmdate() {
		return this.confirmdate;
	}
	
	public void setSalesid(java.lang.Long _salesid) {
		this.salesid = _salesid;
	}

	public java.lang.Long getSalesid() {
		return this.salesid;
	}
	
	public void setTotal_line(java.math.BigDecimal _total_line) {
		this.total_line = _total_line;
	}

	public java.math.BigDecimal getTotal_line() {
		return this.total_line;
	}
	


	
	/**
	 * Returns null for any form id; together with getChildsID returning an empty array, the entity
	 * reports no child forms.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		List<EOTEntity> list = null;
		return list;
	}

	
	public String[] getChildsID() {
		String[] ids = {};
		return ids;
	}


	/**
	 * Returns 0, so ordering treats every record as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}


	/**
	 * Lists the platform fields wf_status, processinstanceid and eotstatus, then every mapped
	 * column, ending with the key salesdtlid; ManagementQuery returns the same list.
	 */
	public String[] getAllProperties() {
		String[] properties = { "wf_status","processinstanceid",
				"eotstatus","entryid","recflag","rectotal","satypeid","deptid","customid","credate","confirmdate","salesid","total_line","salesdtlid" };
		return properties;
	}
	
	/**
	 * Swaps entryid and customid for dotted entry and customer paths; the remaining names match
	 * getAllProperties.
	 */
	public String[] getllPropertiesNew() {
		String[] properties = { "wf_status","processinstanceid",
				"eotstatus","entry.entryname","entry.entryid","recflag","rectotal","satypeid","deptid","customer.customopcode","customer.customname","customer.customid","credate","confirmdate","salesid","total_line","salesdtlid" };
		return properties;
	}


	
	public String getDescription() {
		return null;
	}

}
