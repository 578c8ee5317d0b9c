/*
 * A license (certificate) type of GSP control, table gsp_license_type: its name, whether the
 * license carries a number and a validity, whether it is held per entry, per entrusted person,
 * per goods range or per customer, and which scope checks (business range, dosage forms,
 * medicine types) it drives. Ids come from gsp_license_type_seq; the screen sorts by ordernum.
 */
package com.meldavan.scm.gsp.base.licensetype.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Mapped to table gsp_license_type; each stored column is a plain field below, and inputMan is the
 * one related object.
 */
@Entity
@Table(name = "gsp_license_type")
public class LicenseType extends EOTEntity {
	private static final long serialVersionUID = 1L;

	public LicenseType() {
	}

	/**
	 * The eotDefObj argument is not read; this constructor only sets the status to EOTSTATUS_NULL,
	 * which the no-argument constructor leaves unset.
	 */
	public LicenseType(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/** 录入人 **/
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;


	/**
	 * The id comes from the database sequence gsp_license_type_seq when a new record is persisted,
	 * so it is null on an object that has not yet been saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gsp_license_type_seq")
	@SequenceGenerator(name = "gsp_license_type_seq", sequenceName = "gsp_license_type_seq")
	private Long licensetypeid;
	private String licensename;
	/**
	 * The flag fields are Long, not long, so a column with no value reads as null; nothing in this
	 * class gives them a default or checks their values.
	 */
	private Long licensecodeflag;
	private Long validflag;
	private Long entryflag;
	private Long entrust;
	private Long rangeflag;
	private Long goodsrangeflag;
	private Long customcontrolflag;
	private Long medicinetypecontrol;
	private Long mutilflag;
	private Long dragformcontrolflag;
	private Long rangecontrolflag;
	private Long ordernum;
	private Long usestatus;
	private String memo;
	/**
	 * inputmanid is the stored column holding the employee id that inputMan's join annotations
	 * point at through employeeid; the two are set separately, and neither setter updates the
	 * other.
	 */
	private Long inputmanid;
	/**
	 * Stored as a full timestamp, so both the date and the time of creation are kept.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date credate;

	public Long getLicensetypeid() {
		return licensetypeid;
	}

	public void setLicensetypeid(Long licensetypeid) {
		this.licensetypeid = licensetypeid;
	}

	public String getLicensename() {
		return licensename;
	}

	public void setLicensename(String licensename) {
		this.licensename = licensename;
	}

	public Long getLicensecodeflag() {
		return licensecodeflag;
	}

	public void setLicensecodeflag(Long licensecodeflag) {
		this.licensecodeflag = licensecodeflag;
	}

	public Long getValidflag() {
		return validflag;
	}

	public void setValidflag(Long validflag) {
		this.validflag = validflag;
	}

	public Long getEntryflag() {
		return entryflag;
	}

	public void setEntryflag(Long entryflag) {
		this.entryflag = entryflag;
	}

	public Long getEntrust() {
		return entrust;
	}

	public void setEntrust(Long entrust) {
		this.entrust = entrust;
	}

	public Long getRangeflag() {
		return rangeflag;
	}

	public void setRangeflag(Long rangeflag) {
		this.rangeflag = rangeflag;
	}

	public Long getGoodsrangeflag() {
		return goodsrangeflag;
	}

	public void setGoodsrangeflag(Long goodsrangeflag) {
		this.goodsrangeflag = goodsrangeflag;
	}

	public Long getCustomcontrolflag() {
		return customcontrolflag;
	}

	public void setCustomcontrolflag(Long customcontrolflag) {
		this.customcontrolflag = customcontrolflag;
	}

	public Long getMedicinetypecontrol() {
		return medicinetypecontrol;
	}

	public void setMedicinetypecontrol(Long medicinetypecontrol) {
		this.medicinetypecontrol = medicinetypecontrol;
	}

	public Long getMutilflag() {
		return mutilflag;
	}

	public void setMutilflag(Long mutilflag) {
		this.mutilflag = mutilflag;
	}

	public Long getDragformcontrolflag() {
		return dragformcontrolflag;
	}

	public void setDragformcontrolflag(Long dragformcontrolflag) {
		this.dragformcontrolflag = dragformcontrolflag;
	}

	public Long getRangecontrolflag() {
		return rangecontrolflag;
	}

	public void setRangecontrolflag(Long rangecontrolflag) {
		this.rangecontrolflag = rangecontrolflag;
	}

	public Long getOrdernum() {
		return ordernum;
	}

	public void setOrdernum(Long ordernum) {
		this.ordernum = ordernum;
	}

	public Long getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Long getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Employee getInputMan() {
		return inputMan;
	}

	/**
	 * Setting inputMan does not change inputmanid, so a caller that changes the entering employee
	 * has to set both values.
	 */
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	/**
	 * Builds a new array on each call, so a caller can change it without affecting other callers.
	 * It holds 20 names: the 17 stored fields in declaration order, then the nested paths
	 * inputMan.employeeId and inputMan.employeeName, then credate. The nested paths reach into
	 * inputMan, which is null unless it has been set.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "licensetypeid", "licensename", "licensecodeflag", "validflag", "entryflag", "entrust",
				"rangeflag", "goodsrangeflag", "customcontrolflag", "medicinetypecontrol", "mutilflag",
				"dragformcontrolflag", "rangecontrolflag", "ordernum", "usestatus", "memo", "inputmanid",
				"inputMan.employeeId", "inputMan.employeeName", "credate" };
	}
}
