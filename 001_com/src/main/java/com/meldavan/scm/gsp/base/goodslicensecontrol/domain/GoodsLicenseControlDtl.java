/*
 * Maps one detail row of a license control document to gsp_license_control_dtl, holding day counts
 * and a remind method for one license type. As in the parent, the links to the document and to
 * LicenseType are @Transient, so the stored links are the plain lcdocid and licensetypeid columns.
 * The parent's distributeChild adds and replaces these rows in its detail list.
 */
package com.meldavan.scm.gsp.base.goodslicensecontrol.domain;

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

@Entity
@Table(name = "gsp_license_control_dtl")
public class GoodsLicenseControlDtl
	extends EOTEntity
{
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key drawn from the gsp_license_control_dtl_seq database sequence.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_license_control_dtl_seq")
	@SequenceGenerator(name = "gsp_license_control_dtl_seq", sequenceName = "gsp_license_control_dtl_seq")
	private Long lcdtlid;

	public Long getLcdtlid()
	{
		return lcdtlid;
	}

	public void setLcdtlid(Long lcdtlid)
	{
		this.lcdtlid = lcdtlid;
	}

	public GoodsLicenseControlDtl()
	{
	}

	/**
	 * The EOTDefObj argument is not used; only the status is set to EOTSTATUS_NULL.
	 */
	public GoodsLicenseControlDtl(EOTDefObj eotDefObj)
	{
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	/**
	 * Starts as a fresh, empty GoodsLicenseControl, so a new row returns a non-null parent until a
	 * setter changes it; that placeholder carries no lcdocid.
	 */
	@Transient
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lcdocid", referencedColumnName = "lcdocid")
	private GoodsLicenseControl goodsLicenseControl = new GoodsLicenseControl();
	/**
	 * The day counts are boxed Long values and stay null until set.
	 */
	@Column(name = "SUPERDAYS")
	private Long superdays;
	@Column(name = "EARLYWARNDAYS")
	private Long earlywarndays;
	@Column(name = "REMINDMETHOD")
	private Long remindmethod;
	/**
	 * Not persisted; the stored link is licensetypeid below, which nothing in this class keeps in
	 * step with this object.
	 */
	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "licensetypeid")
	private LicenseType licenseType;

	@Deprecated
	public GoodsLicenseControl getGoodsLicenseControl()
	{
		return this.goodsLicenseControl;
	}

	@Deprecated
	public void setGoodsLicenseControl(GoodsLicenseControl goodsLicenseControl)
	{
		this.goodsLicenseControl = goodsLicenseControl;
	}

	public Long getSuperdays()
	{
		return this.superdays;
	}

	public void setSuperdays(Long superdays)
	{
		this.superdays = superdays;
	}

	public Long getEarlywarndays()
	{
		return this.earlywarndays;
	}

	public void setEarlywarndays(Long earlywarndays)
	{
		this.earlywarndays = earlywarndays;
	}

	public Long getRemindmethod()
	{
		return this.remindmethod;
	}

	public void setRemindmethod(Long remindmethod)
	{
		this.remindmethod = remindmethod;
	}

	@Deprecated
	public LicenseType getLicenseType()
	{
		return this.licenseType;
	}

	@Deprecated
	public void setLicenseType(LicenseType licenseType)
	{
		this.licenseType = licenseType;
	}

	public int compareTo(Object o)
	{
		return 0;
	}

	@Override
	public String[] getAllProperties()
	{
		// Dotted entries name properties of the related licenseType object rather than the
		// licensetypeid column.
		return new String[] { "superdays", "earlywarndays", "remindmethod", "licenseType.licensename", "licenseType.goodsflag", "licenseType.licensetypeid", "eotstatus", "lcdtlid" };
	}

	public String getDescription()
	{
		return null;
	}

	/**
	 * Persisted license type id; the column is named after the field.
	 */
	@Column
	private Long licensetypeid;

	public void setLicensetypeid(Long licensetypeid)
	{
		this.licensetypeid = licensetypeid;
	}

	public Long getLicensetypeid() {
		return this.licensetypeid;
	}

	/**
	 * Persisted parent document id, matching GoodsLicenseControl's lcdocid key; this column is
	 * what ties a row to its document in the table.
	 */
	@Column
	private Long lcdocid;

	public void setLcdocid(Long lcdocid)
	{
		this.lcdocid = lcdocid;
	}

	public Long getLcdocid() {
		return this.lcdocid;
	}
}
