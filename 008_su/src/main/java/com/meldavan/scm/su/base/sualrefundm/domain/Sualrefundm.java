/*
 * JPA entity mapped to table MMM: a sequence-generated Long id plus entry, company, total, source,
 * summary and confirmation-date columns, each with a plain getter and setter. getAllProperties and
 * getllPropertiesNew return property names as fixed arrays, so they must be kept in step with the
 * fields by hand.
 */
package com.meldavan.scm.su.base.sualrefundm.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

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
@Table(name="MMM")
public class Sualrefundm extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Ids come from the database sequence MMM_seq through the generator of the same name; the id
	 * is assigned on save, so new instances leave it null.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="MMM_seq")
	@SequenceGenerator(name="MMM_seq",sequenceName="MMM_seq")
	private Long id;
	@Column(name="ENTRYID")
	private Long entryid;
	@Column(name="ENTRYNAME")
	private String entryname;
	@Column(name="COMPANYNAME")
	private String companyname;
	@Column(name="COMPANYID")
	private Long companyid;
	/**
	 * These totals are Long, so they hold whole numbers only and are null when the column is
	 * empty; unboxing them without a check throws NullPointerException.
	 */
	@Column(name="PAYABLETOTAL")
	private Long payabletotal;
	@Column(name="COMEFROM")
	private Long comefrom;
	@Column(name="PAYTOTAL")
	private Long paytotal;
	@Column(name="SUTOTAL")
	private Long sutotal;
	@Column(name="SUMMARY")
	private String summary;
	@Column(name="SOURCEID")
	private Long sourceid;
	@Column(name="CONFIRMDATE")
	private Date confirmdate;

	public Long getId() {
	    return this.id;
	}
	
	public void setId(Long id) {
	    this.id = id;
	}
	
	/**
	 * No-argument constructor that JPA uses when loading rows; it leaves every field null.
	 */
	public Sualrefundm() {
	}

	/**
	 * The EOTDefObj argument is not read. Beyond the superclass constructor, the only effect is
	 * setting the status to EOTSTATUS_NULL.
	 */
	public Sualrefundm(EOTDefObj eotDefObj) {
		super();
		//业务状态
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * set the entryid 
	 * @param entryid
	 */
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}

	/**
	 * set the entryname 
	 * @param entryname
	 */
	public void setEntryname(String entryname) {
		this.entryname = entryname;
	}

	public String getEntryname() {
		return entryname;
	}

	/**
	 * set the companyname
	 * @param companyname
	 */
	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	public String getCompanyname() {
		return companyname;
	}

	/**
	 * set the companyid
	 * @param companyid
	 */
	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}

	public Long getCompanyid() {
		return companyid;
	}

	/**
	 * set the payabletotal
	 * @param payabletotal
	 */
	public void setPayabletotal(Long payabletotal) {
		this.payabletotal = payabletotal;
	}

	public Long getPayabletotal() {
		return payabletotal;
	}

	/**
	 * set the comefrom
	 * @param comefrom
	 */
	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}

	public Long getComefrom() {
		return comefrom;
	}

	/**
	 * set the paytotal
	 * @param paytotal
	 */
	public void setPaytotal(Long paytotal) {
		this.paytotal = paytotal;
	}

	public Long getPaytotal() {
		return paytotal;
	}

	/**
	 * set the sutotal
	 * @param sutotal
	 */
	public void setSutotal(Long sutotal) {
		this.sutotal = sutotal;
	}

	public Long getSutotal() {
		return sutotal;
	}

	/**
	 * set the summary
	 * @param summary
	 */
	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getSummary() {
		return summary;
	}

	/**
	 * set the sourceid
	 * @param sourceid
	 */
	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	public Long getSourceid() {
		return sourceid;
	}

	/**
	 * set the confirmdate
	 * @param confirmdate
	 */
	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public Date getConfirmdate() {
		return confirmdate;
	}

	
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}



	/**
	 * Returns an empty array, so this entity reports no child ids.
	 */
	public String[] getChildsID() {
		return new String[]{};
	}

	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String getDescription() {
		return null;
	}
	/**
	 * Lists every mapped property by field name, with id last. A new field must be added here as
	 * well to appear wherever this list is used.
	 */
	public String[] getAllProperties() {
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
			"id"};
	}
	/**
	 * Unlike getAllProperties, entries such as entry.entryid and company.companyopcode are dotted
	 * paths that match no field of this class, while entryname, summary and the rest name fields
	 * here directly.
	 */
	public String[] getllPropertiesNew() {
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
			"id"};
	}
}
