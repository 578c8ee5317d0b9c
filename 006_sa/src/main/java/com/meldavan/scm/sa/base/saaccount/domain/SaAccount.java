/*
 * Maps one row of the BMS_SALES_ACCOUNT table to a JPA entity holding a sales account's amounts
 * for a company and a customer (entry): receivable, settled, unsettled and sales totals, plus
 * summary, source id and confirm date. The id is drawn from the database sequence
 * BMS_SALES_ACCOUNT_seq when the row is first persisted. Plain getters and setters carry the
 * values. The overrides from EOTEntity supply property-name lists and report that the entity has
 * no child data. The amounts are stored as given: no method here works one out from another.
 */
package com.meldavan.scm.sa.base.saaccount.domain;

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

/**
 * Abstract Entity
 *实体类
 */
@Entity
@Table(name = "BMS_SALES_ACCOUNT")
public class SaAccount extends EOTEntity{

	
	/**
	 * 	序列号
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 	账户id
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "BMS_SALES_ACCOUNT_seq")
	@SequenceGenerator(name = "BMS_SALES_ACCOUNT_seq", sequenceName = "BMS_SALES_ACCOUNT_seq")
	private Long id;
	
	/**
	 * 	应收总金额
	 */
	@Column(name = "RECEIVABLE")
	private BigDecimal receivable;
	/**
	 * 	已结算
	 */
	@Column(name = "settlereceiveable")
	private BigDecimal settlereceiveable;
	
	/**
	 * 	未结算
	 */
	@Column(name = "unsettletotal")
	private BigDecimal unsettletotal;
	
	/**
	 * 	销售总金额
	 */
	@Column(name = "satotal")
	private BigDecimal satotal;
	/**
	 * 已销售已结算
	 */
	@Column(name = "sasettletotal")
	private BigDecimal sasettletotal;
	
	
	/**
	 * 	销售已收总金额
	 */
	@Column(name = "sarectotal")
	private BigDecimal sarectotal;
	
	
	/**
	 * 	业务摘要
	 */
	@Column(name = "SUMMARY")
	private String summary;
	

	/**
	 * 	来源id
	 */
	@Column(name = "SOURCEID")
	private Long sourceid;
	
	
	/**
	 * 	确认日期
	 */
	@Column(name = "CONFIRMDATE")
	private Date confirmdate;
	
	/**
	 * 
	 *  公司id 
	 */
	@Column(name = "companyid")
	private Long companyid;
	/**
	 * 
	 * 公司名称
	 */
	@Column(name = "companyname")
	private String companyname;
	/**
	 *客商 id
	 */
	@Column(name = "entryid")
	private Long entryid;
	/**
	 * 	客商名称
	 */
	
	@Column(name = "entryname")
	private String entryname;
	
	
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * JPA needs this no-argument constructor to load rows; the table form and view also use it to
	 * make empty entities.
	 */
	public SaAccount(){}

	/**
	 * The EOTDefObj argument is never read; the constructor only sets eotstatus to EOTSTATUS_NULL
	 * and leaves every mapped field null.
	 */
	public SaAccount(EOTDefObj o){

		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	
	}
	
	public void setReceivable(BigDecimal receivable) {
		this.receivable = receivable;
	}

	public BigDecimal getReceivable() {
		return receivable;
	}

	

	public void setSarectotal(BigDecimal sarectotal) {
		this.sarectotal = sarectotal;
	}

	public BigDecimal getSarectotal() {
		return sarectotal;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getSummary() {
		return summary;
	}

	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	public Long getSourceid() {
		return sourceid;
	}

	

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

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

	public BigDecimal getSettlereceiveable() {
		return settlereceiveable;
	}

	public void setSettlereceiveable(BigDecimal settlereceiveable) {
		this.settlereceiveable = settlereceiveable;
	}

	public BigDecimal getSatotal() {
		return satotal;
	}

	public void setSatotal(BigDecimal satotal) {
		this.satotal = satotal;
	}
	
	public BigDecimal getSasettletotal() {
		return sasettletotal;
	}

	public void setSasettletotal(BigDecimal sasettletotal) {
		this.sasettletotal = sasettletotal;
	}

	public BigDecimal getUnsettletotal() {
		return unsettletotal;
	}

	public void setUnsettletotal(BigDecimal unsettletotal) {
		this.unsettletotal = unsettletotal;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public String getEntryname() {
		return entryname;
	}

	public void setEntryname(String entryname) {
		this.entryname = entryname;
	}

	@Override
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		
		// Returns null for any form id, because this entity has no child collections.
		return null;
	}

	@Override
	public String[] getChildsID() {
		
		// An empty array reports that there are no child form ids, in line with
		// getChildDataByFormId.
		return new String[0];
	}

	@Override
	public int compareTo(Object obj) {
		// Every pair compares equal, so a stable sort that uses this ordering leaves the rows in
		// their input order.
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Lists all fourteen mapped properties. Each name matches a field with a getter and setter
		// in this class, so a new column needs its name added here as well.
		return new String[]{
			"settlereceiveable",
		"unsettletotal",
		"receivable",
		"satotal",
		"sasettletotal",
		"sarectotal",
		"summary",
		"sourceid",
		"confirmdate",
		"id",
		"companyid",
		"companyname",
		"entryid",
		"entryname"
		};
	}
	/**
	 * 清单列表显示字段
	 */
	public String[] getllPropertiesNew() {
		// This is not an override: it returns a shorter list of seven names, which the existing
		// comment marks as the fields shown in the list view.
		return new String[]{
			"receivable",
			"settletotal",
			"sarectotal",
			"summary",
			"sourceid",
			"confirmdate",
			"id"
			
			};
	}
	
	@Override
	public String getDescription() {

			// Returns null because no description text is built for this entity.
			return null;
	}

}
