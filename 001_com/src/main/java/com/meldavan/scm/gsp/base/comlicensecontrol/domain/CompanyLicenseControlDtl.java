/*
 * JPA entity for gsp_license_control_dtl, one line of a license-control rule: for one license type
 * it holds the overdue day count, the days of advance warning and the reminder method. Its parent
 * header and license type appear as @Transient object fields, so the persisted links are the plain
 * lcdocid and licensetypeid columns.
 */
package com.meldavan.scm.gsp.base.comlicensecontrol.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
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

/**
 * 企业证照控制详
 *
 */
@Entity
@Table(name="gsp_license_control_dtl")
public class CompanyLicenseControlDtl extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is drawn from the sequence gsp_license_control_dtl_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="gsp_license_control_dtl_seq")  
	@SequenceGenerator(name="gsp_license_control_dtl_seq",sequenceName="gsp_license_control_dtl_seq")
	private Long lcdtlid;
	
	public Long getLcdtlid() {
		return lcdtlid;
	}
	public void setLcdtlid(Long lcdtlid) {
		this.lcdtlid = lcdtlid;
	}
	public CompanyLicenseControlDtl(){
		
	}
	/**
	 * The EOTDefObj argument is ignored; the constructor only resets the status to EOTSTATUS_NULL.
	 */
	public CompanyLicenseControlDtl(EOTDefObj eotDefObj)
	{
		this.setEotstatus( EOTConstant.EOTSTATUS_NULL );
	}
	/**
	 * Defaults to a new empty header rather than null, so the getter never returns null unless the
	 * setter puts null in; the stored link is lcdocid.
	 */
	@Transient
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lcdocid",referencedColumnName="lcdocid")
	private CompanyLicenseControl companyLicenseControl = new CompanyLicenseControl();
	
	/**
	 * 超期天数
	 */
	@Column(name="SUPERDAYS")
	private Long superdays;
	
	/**
	 * 超期前提醒天数
	 */
	@Column(name="EARLYWARNDAYS")
	private Long earlywarndays;
	
	/**
	 * 提醒方式 0无，1邮件，2消息，3短信
	 */
	@Column(name="REMINDMETHOD")
	private Long remindmethod;
	
	/**
	 * JPA skips this association; licensetypeid carries the persisted value.
	 */
	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="licensetypeid")
	private LicenseType licenseType;
	
	@Column
	private Long licensetypeid;
	
	@Column
	private Long lcdocid;
	
	/**
	 * 所属对象, CompanyLicenseControl
	 */
	@Deprecated
	public CompanyLicenseControl getCompanyLicenseControl() {
		return companyLicenseControl;
	}
	/**
	 * 所属对象, CompanyLicenseControl
	 */
	@Deprecated
	public void setCompanyLicenseControl(CompanyLicenseControl companyLicenseControl) {
		this.companyLicenseControl = companyLicenseControl;
	}
	
	/**
	 * Every comparison returns 0, so detail lines never order against each other.
	 */
	public int compareTo(Object o)
	{
		return 0;
	}
	/**
	 * 超期天数
	 */
	public Long getSuperdays() {
		return superdays;
	}
	/**
	 * 超期天数
	 */
	public void setSuperdays(Long superdays) {
		this.superdays = superdays;
	}
	/**
	 * 超期前提醒天数
	 */
	public Long getEarlywarndays() {
		return earlywarndays;
	}
	/**
	 * 超期前提醒天数
	 */
	public void setEarlywarndays(Long earlywarndays) {
		this.earlywarndays = earlywarndays;
	}
	/**
	 * 提醒方式 0无，1邮件，2消息，3短信
	 */
	public Long getRemindmethod() {
		return remindmethod;
	}
	/**
	 * 提醒方式 0无，1邮件，2消息，3短信
	 */
	public void setRemindmethod(Long remindmethod) {
		this.remindmethod = remindmethod;
	}
	/**
	 * licenseType
	 */
	@Deprecated
	public LicenseType getLicenseType() {
		return licenseType;
	}
	/**
	 * licenseType
	 */
	@Deprecated
	public void setLicenseType(LicenseType licenseType) {
		this.licenseType = licenseType;
	}
	/**
	 * 所有属性
	 */
	public String[] getAllProperties()
	{
		// The licenseType paths read the type's name, its customer, supplier and factory flags and
		// its range, so they give values only when the transient licenseType has been set.
		return new String[]{ 	"superdays", "earlywarndays", "remindmethod", "licenseType.licensename", 
				"licenseType.customflag", "licenseType.supplyflag", "licenseType.factoryflag", "licenseType.rangeflag", 
         "licenseType.licensetypeid", "eotstatus", "lcdtlid" };
	}
	public String getDescription()
	{
		return null;
	}
	public void setLicensetypeid(Long licensetypeid) {
		this.licensetypeid = licensetypeid;
	}
	public Long getLicensetypeid() {
		return licensetypeid;
	}
	public void setLcdocid(Long lcdocid) {
		this.lcdocid = lcdocid;
	}
	public Long getLcdocid() {
		return lcdocid;
	}
}
