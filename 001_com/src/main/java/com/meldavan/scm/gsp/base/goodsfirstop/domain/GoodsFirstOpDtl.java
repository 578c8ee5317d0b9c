/*
 * Maps one row of gsp_goods_first_license, which links a goods first-operation record to one goods
 * license through plain Long id columns (operationid, licenseid, checkmanid) plus a check date and
 * check flag. The object links goodsFirstOp, goodsLicenseDtl and checkMan are @Transient, so JPA
 * neither loads nor saves them, and callers must fill them before reading through them.
 * getEffectivedate reads goodsLicenseDtl to work out the days left, and getAllProperties exposes
 * dotted paths through the same links, so both depend on those objects being set.
 */
package com.meldavan.scm.gsp.base.goodsfirstop.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicenseDtl;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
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
@Table(name="gsp_goods_first_license")
public class GoodsFirstOpDtl extends EOTEntity {
	/**
	 * 物料首营证件资质表
	 */
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO,generator="gsp_goods_first_license_seq")
	@SequenceGenerator(name="gsp_goods_first_license_seq",sequenceName="gsp_goods_first_license_seq")
	private Long operationdtlid;
	@Column(name= "CHECKEDFLAG")
	private Long checkedflag;
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="checkmanid",referencedColumnName = "employeeid")
	private Employee checkMan;
	@Column(name= "CHECKDATE")
	private Date checkdate;
	/**
	 * Only licenseid is stored. This object must be set by the caller, or getEffectivedate returns
	 * null instead of a day count.
	 */
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="licenseid")
	private GoodsLicenseDtl goodsLicenseDtl;
	/**
	 * isphoto and effectivedate are not stored; effectivedate is recomputed and overwritten on
	 * each call to its getter, so a value passed to the setter does not survive a later get.
	 */
	@Transient
	private String isphoto;
	@Transient
	private String effectivedate;
	public Long getOperationdtlid() {
		return operationdtlid;
	}
	public void setOperationdtlid(Long operationdtlid) {
		this.operationdtlid = operationdtlid;
	}
	public GoodsFirstOpDtl(){
		
	}
	/**
	 * The argument is ignored; the only effect is marking the entity status as EOTSTATUS_NULL.
	 */
	public GoodsFirstOpDtl(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	/**
	 * @return the isphoto
	 */
	public String getIsphoto() {
		return isphoto;
	}
	/**
	 * @param isphoto the isphoto to set
	 */
	public void setIsphoto(String isphoto) {
		this.isphoto = isphoto;
	}
	/**
	 * 
	 * 有效天数
	 */
	public String getEffectivedate() {
		// Returns the whole days from today to the license's validenddate as a string, "已过期" once
		// that date has passed, or null when there is no license or no end date.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");;
		Date enddate = goodsLicenseDtl == null ? null : goodsLicenseDtl.getValidenddate();
		try{
			if(enddate==null){
				effectivedate=null;
			}else{
				// Formatting to yyyy-MM-dd and parsing back drops the time of day, so both dates
				// sit at midnight and the difference counts calendar days.
				Date smdate=sdf.parse(sdf.format(new java.util.Date()));
				Date bdate=sdf.parse(sdf.format(enddate));
			    Calendar cal=Calendar.getInstance();
			    cal.setTime(smdate);
			    
			    Long time1=cal.getTimeInMillis();
			    cal.setTime(bdate);
			    Long time2=cal.getTimeInMillis();
			    // Divides the milliseconds by 86,400,000 per day. For an end date 10 days ahead,
			    // time2 - time1 is 864,000,000 and between_days is 10, giving "10".
			    Long between_days=(time2-time1)/(1000*3600*24);
				// An end date of today gives 0, which still counts as valid; yesterday gives -1
				// and selects the expired text.
				if(between_days>=0){
					effectivedate = between_days.toString();
				}else{
					effectivedate = "已过期";
				}
			}
			
		}
		catch (Exception e) {
			// If parsing fails, the field keeps its earlier value, and that value is returned.
			e.printStackTrace();
		}
		return effectivedate;
	}
	/**
	 * @param effectivedate the effectivedate to set
	 */
	public void setEffectivedate(String effectivedate) {
		this.effectivedate = effectivedate;
	}
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="operationid",referencedColumnName = "operationid")
	private GoodsFirstOp goodsFirstOp=new GoodsFirstOp();
	/**
	 * @return goodsFirstOp
	 */
	@Deprecated
	public GoodsFirstOp getGoodsFirstOp() {
		return goodsFirstOp;
	}
	/**
	 * @param goodsFirstOp
	 */
	@Deprecated
	public void setGoodsFirstOp(GoodsFirstOp goodsFirstOp) {
		this.goodsFirstOp = goodsFirstOp;
	}
	/**
	 * @return checkedflag
	 */
	public Long getCheckedflag() {
		return checkedflag;
	}
	/**
	 * @param checkedflag
	 */
	public void setCheckedflag(Long checkedflag) {
		this.checkedflag = checkedflag;
	}
	/**
	 * These three ids are the persisted foreign keys. Setting a linked object never updates its id
	 * here, so the caller keeps each pair in step.
	 */
	@Column
	private Long checkmanid;
	@Column
	private Long licenseid;
	@Column
	private Long operationid;
	/**
	 * @return checkMan
	 */
	@Deprecated
	public Employee getCheckMan() {
		return checkMan;
	}
	/**
	 * @param checkMan
	 */
	@Deprecated
	public void setCheckMan(Employee checkMan) {
		this.checkMan = checkMan;
	}
	/**
	 * @return checkdate
	 */
	public Date getCheckdate() {
		return checkdate;
	}
	/**
	 * @param checkdate
	 */
	public void setCheckdate(Date checkdate) {
		this.checkdate = checkdate;
	}
	/**
	 * @return goodsLicenseDtl
	 */
	@Deprecated
	public GoodsLicenseDtl getGoodsLicenseDtl() {
		return goodsLicenseDtl;
	}
	/**
	 * @param goodsLicenseDtl
	 */
	@Deprecated
	public void setGoodsLicenseDtl(GoodsLicenseDtl goodsLicenseDtl) {
		this.goodsLicenseDtl = goodsLicenseDtl;
	}
	public int compareTo(Object o) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// The dotted paths reach into goodsLicenseDtl, checkMan and goodsFirstOp, and the list
		// also includes the computed effectivedate and the unstored isphoto.
		return new String[] { "goodsLicenseDtl.licenseType.licensename",
				"goodsLicenseDtl.licenseType.licensetypeid", "goodsLicenseDtl.licenseflag",
				"goodsLicenseDtl.validenddate", // 有效期至,
				"goodsLicenseDtl.validondate", "goodsLicenseDtl.signdepartment",
				"goodsLicenseDtl.signdate",
				"goodsLicenseDtl.maincontent", // 主要内容,
				"goodsLicenseDtl.licensecode", // 证书编号
				"goodsLicenseDtl.usestatus", // 状态
				"checkdate", "checkMan.employeeId", "checkMan.employeeName", "checkedflag", "eotstatus",
				"operationdtlid", "goodsFirstOp.operationid", "effectivedate", "isphoto","goodsLicenseDtl.licenseid" };

	}
	public String getDescription() {
		// Returns null; this entity supplies no description text.
		return null;
	}
	/**
	 * @param checkmanid the checkmanid to set
	 */
	public void setCheckmanid(Long checkmanid) {
		this.checkmanid = checkmanid;
	}
	/**
	 * @return the checkmanid
	 */
	public Long getCheckmanid() {
		return checkmanid;
	}
	/**
	 * @param licenseid the licenseid to set
	 */
	public void setLicenseid(Long licenseid) {
		this.licenseid = licenseid;
	}
	/**
	 * @return the licenseid
	 */
	public Long getLicenseid() {
		return licenseid;
	}
	/**
	 * @param operationid the operationid to set
	 */
	public void setOperationid(Long operationid) {
		this.operationid = operationid;
	}
	/**
	 * @return the operationid
	 */
	public Long getOperationid() {
		return operationid;
	}
	
	
}
