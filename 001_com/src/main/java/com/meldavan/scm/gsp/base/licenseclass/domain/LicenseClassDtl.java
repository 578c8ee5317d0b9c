/*
 * Detail row of a license class, mapped to gsp_license_class_dtl, with its sequence key dtlid
 * inherited from SuperLicenseClassDtl. It stores plain id columns docid, licensetypeid and
 * entryid. Transient LicenseClass, LicenseType and Entry objects sit beside those columns.
 * getAllProperties reaches license-type flags and names, the parent docid, and the entry id and
 * name through those objects.
 */
package com.meldavan.scm.gsp.base.licenseclass.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "gsp_license_class_dtl")
public class LicenseClassDtl extends SuperLicenseClassDtl {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Stored entry key; setEntry does not change it.
	 */
	@Column(name="entryid")
	private Long entryid;

	public LicenseClassDtl() {

	}

	public LicenseClassDtl(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/** 分类ID **/
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "docid", referencedColumnName = "docid")
	private LicenseClass licenseClass = new LicenseClass();

	/**
	 * Stored license-type key; setLicenseType leaves it unchanged, so the two are set separately.
	 */
	@Column
	private Long licensetypeid;

	/**
	 * Stored parent key, the column the licenseClass join matches against LicenseClass docid. It
	 * is independent of getLicenseClass().getDocid().
	 */
	@Column
	private Long docid;

	/**
	 * The field starts as an empty LicenseClass, so getLicenseClass().getDocid() on a new row
	 * returns null instead of throwing; setLicenseClass(null) removes that guarantee.
	 */
	@Deprecated
	public LicenseClass getLicenseClass() {
		return licenseClass;
	}

	@Deprecated
	public void setLicenseClass(LicenseClass licenseClass) {
		this.licenseClass = licenseClass;
	}

	@Override
	public int compareTo(Object arg0) {
		return 0;
	}
	/**
	 * Unlike licenseClass, entry and licenseType start null.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "ENTRYID")
	private Entry entry;
	
	@Deprecated
	public LicenseType getLicenseType() {
		return licenseType;
	}

	@Deprecated
	public void setLicenseType(LicenseType licenseType) {
		this.licenseType = licenseType;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "licensetypeid")
	private LicenseType licenseType;

	/**
	 * Repeats the SuperLicenseClassDtl list and appends entry.entryid, entry.entryname and memo.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "licenseType.licensename", "licenseType.factoryflag", "licenseType.customflag",
				"licenseType.supplyflag", "licenseType.goodsflag", "licenseType.rangeflag", "licenseType.validflag",
				"licenseType.mutilflag", "licenseType.ephedrineflag", "licenseType.busicategroy",
				"licenseType.entryflag", "licenseType.medicinetypecontrol", "licenseType.licensetypeid", "eotstatus",
				"dtlid", "licenseClass.docid","entry.entryid","entry.entryname","memo" };
	}

	@Override
	public String getDescription() {
		return null;
	}

	public void setLicensetypeid(Long licensetypeid) {
		this.licensetypeid = licensetypeid;
	}

	public Long getLicensetypeid() {
		return licensetypeid;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Entry getEntry() {
		return entry;
	}

	public void setEntry(Entry entry) {
		this.entry = entry;
	}

	public void setDocid(Long docid) {
		this.docid = docid;
	}

	public Long getDocid() {
		return docid;
	}

}
