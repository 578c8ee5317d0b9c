/*
 * JPA entity for one row of BMS_SALES_ACCOUNT, carrying receivable, settlement and sales totals, a
 * summary, a source id, a confirm date and company fields. The platform base class drives it
 * through property-name arrays: getAllProperties lists all nine fields, while getllPropertiesNew
 * leaves out the two company fields. It has no child records and no ordering of its own.
 */
package com.meldavan.scm.sa.base.sasettleaccount.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BMS_SALES_ACCOUNT")
public class SaSettleAccount extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * AUTO with a named generator makes the key come from the database sequence
	 * BMS_SALES_ACCOUNT_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SALES_ACCOUNT_seq")
    @SequenceGenerator(name = "BMS_SALES_ACCOUNT_seq", sequenceName = "BMS_SALES_ACCOUNT_seq")	
	private Long id;
	
	/**
	 * Amounts use BigDecimal so decimal values are stored and compared exactly, without binary
	 * rounding.
	 */
	@Column(name="RECEIVABLE")
	private BigDecimal receivable;
	
	@Column(name="SETTLETOTAL")
	private BigDecimal settletotal;
	
	@Column(name="SATOTAL")
	private BigDecimal satotal;
	
	@Column(name="SUMMARY")
	private String summary;
	
	@Column(name="SOURCEID")
	private Long sourceid;
	
	@Column(name="CONFIRMDATE")
	private Date confirmdate;
	
	@Column(name="companyid")
	private Long companyid;
	
	@Column(name="companyname")
	private String companyname;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public SaSettleAccount(){
		
	}

	/**
	 * Starts a record in the EOTSTATUS_NULL status; no field is filled in.
	 */
	public SaSettleAccount(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public void setReceivable(BigDecimal receivable) {
		this.receivable = receivable;
	}

	public BigDecimal getReceivable() {
		return receivable;
	}
	
	public void setSettletotal(BigDecimal settletotal) {
		this.settletotal = settletotal;
	}

	public BigDecimal getSettletotal() {
		return settletotal;
	}
	
	public void setSatotal(BigDecimal satotal) {
		this.satotal = satotal;
	}

	public BigDecimal getSatotal() {
		return satotal;
	}
	
	/**
	 * 摘要
	 * @param summary
	 */
	public void setSummary(String summary) {
		this.summary = summary;
	}
	/**
	 * 摘要
	 * @return
	 */
	public String getSummary() {
		return summary;
	}
	
	
	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	public Long getSourceid() {
		return sourceid;
	}
	
	
	/**
	 * 日期
	 * @param confirmdate
	 */
	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}
	/**
	 * 日期
	 * @return
	 */
	public Date getConfirmdate() {
		return confirmdate;
	}
	
	 public Long getCompanyid() {
			return companyid;
		}

		public void setCompanyid(Long companyid) {
			this.companyid = companyid;
		}

		public String getCompanyname() {
		return companyname;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}


	/**
	 * Returns null rather than an empty list for any form id, so callers must check for null.
	 */
	@Override
	public List<EOTEntity> getChildDataByFormId(String formId) {
		return null;
	}


	@Override
	public String[] getChildsID() {
		return new String[] {};
	}


	/**
	 * Every pair compares equal, so a stable sort by this order leaves a list as it was.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}


	@Override
	public String[] getAllProperties() {
		// Nine names, one per mapped field, with id after confirmdate and the company fields last.
		return new String[]{"receivable","settletotal","satotal","summary","sourceid","confirmdate","id",
				"companyid","companyname"};
	}
	
	public String[] getllPropertiesNew() {
		return new String[]{"receivable","settletotal","satotal","summary","sourceid","confirmdate","id"
				};
	}

	/**
	 * No description text is supplied; callers get null.
	 */
	@Override
	public String getDescription() {
		return null;
	}
}
