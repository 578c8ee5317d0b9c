/*
 * License record for one company under one entry, holding validity dates, warning and grace-period
 * day counts and a reminder method, plus checks of those dates against the current time. canDeal
 * combines the checks: a warn-only license always passes, and any other license must be in effect
 * and not past its grace period. Equality and hashing use licenseid alone. The class also defines
 * the checkLicenseType codes (purchase 1, purchase return 2, sale 3, sale return 4) that callers
 * pass to the GSP checks.
 */
package com.meldavan.scm.gsp.gspinterface.pojo.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.util.ObjectHelper;

import java.util.Calendar;
import java.util.Date;

public class GSPLicense extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * useStatus 是否启用中
	 */
	public static final Long USESTATUS_STARTED= 1l;
	/**
	 * 提醒方式：仅警告
	 */
	public static final Long REMINDMETHOD_JUSTWARN= 1l;
	/**
	 * 入库检查，如收货时，验收时
	 */
	public static final Long IS_ENTRY_LICENSE = 1l;
	/**
	 * 销售单执照检查
	 */
	public static final Long CHECK_LICENSE_TYPE_SA = 3l;

	/**
	 * 销售退货单执照检查
	 */
	public static final Long CHECK_LICENSE_TYPE_SA_RETURN = 4l;

	/**
	 * 采购单执照检查
	 */
	public static final Long CHECK_LICENSE_TYPE_SU = 1l;

	/**
	 * 采购退货单执照检查
	 */
	public static final Long CHECK_LICENSE_TYPE_SU_RETURN = 2l;
	/**
	 * 执照ID
	 */
	private Long licenseid     ;  
	/**
	 * 执照类型ID
	 */
	private Long licensetypeid ; 
	/**
	 * 执照生效日期
	 */									
	private Date validondate;
	/**
	 * 执照失效日期
	 */	
	private Date validenddate;
	/**
	 * 入口ID
	 */
	private Long entryid;
	/**
	 * 公司ID
	 */
	private Long companyid;
	/**
	 * 提醒方式
	 */
	private Long remindmethod;
	/**
	 * 执照提前预警日天数
	 */
	private Long earlywarndays;
	/**
	 * 执照超期天数
	 */
	private Long superdays;
	/**
	 * 公司名
	 */
	private String companyname;
	/**
	 * 执照名称
	 */
	private String licensename;
	/**
	 * 入库检查标志
	 */
	private Long entryflag;
	/**
	 * 状态
	 */
	private Long usestatus;
	
	private boolean isShare;
	
	public Long getLicenseid() {
		return licenseid;
	}
	public void setLicenseid(Long licenseid) {
		this.licenseid = licenseid;
	}
	public Long getLicensetypeid() {
		return licensetypeid;
	}
	public void setLicensetypeid(Long licensetypeid) {
		this.licensetypeid = licensetypeid;
	}
	public Date getValidondate() {
		return validondate;
	}
	public void setValidondate(Date validondate) {
		this.validondate = validondate;
	}
	public Date getValidenddate() {
		return validenddate;
	}
	public void setValidenddate(Date validenddate) {
		this.validenddate = validenddate;
	}
	public Long getEntryid() {
		return entryid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	public Long getCompanyid() {
		return companyid;
	}
	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}
	public Long getRemindmethod() {
		return remindmethod;
	}
	public void setRemindmethod(Long remindmethod) {
		this.remindmethod = remindmethod;
	}
	public Long getEarlywarndays() {
		return earlywarndays;
	}
	public void setEarlywarndays(Long earlywarndays) {
		this.earlywarndays = earlywarndays;
	}
	public Long getSuperdays() {
		return superdays;
	}
	public void setSuperdays(Long superdays) {
		this.superdays = superdays;
	}
	public String getCompanyname() {
		return companyname;
	}
	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}
	public String getLicensename() {
		return licensename;
	}
	public void setLicensename(String licensename) {
		this.licensename = licensename;
	}
	public Long getEntryflag() {
		return entryflag;
	}
	public void setEntryflag(Long entryflag) {
		this.entryflag = entryflag;
	}
	
	public boolean isShare() {
		return isShare;
	}
	public void setShare(boolean isShare) {
		this.isShare = isShare;
	}
	public Long getUsestatus() {
		return usestatus;
	}
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public GSPLicense(){}

	public GSPLicense(Long licenseid, Long licensetypeid, Date validondate,
			Date validenddate, Long entryid, Long companyid, Long remindmethod,
			Long earlywarndays, Long superdays, String companyname,
			String licensename, Long entryflag, Long usestatus) {
		super();
		this.licenseid = licenseid;
		this.licensetypeid = licensetypeid;
		this.validondate = validondate;
		this.validenddate = validenddate;
		this.entryid = entryid;
		this.companyid = companyid;
		this.remindmethod = remindmethod;
		this.earlywarndays = earlywarndays;
		this.superdays = superdays;
		this.companyname = companyname;
		this.licensename = licensename;
		this.entryflag = entryflag;
		this.usestatus = usestatus;
	}
	public String getDescription() {
		return null;
	}
	public int compareTo(Object o) {
		return 0;
	}
	/**是否可处理：仅警告的提醒方式，或已生效且未超期
	 * @return
	 */
	public boolean canDeal(){
		// A warn-only license (remindmethod 1) passes whatever its dates. Calling equals on the
		// constant lets a null remindmethod fall through to the date checks without an exception.
		if(REMINDMETHOD_JUSTWARN.equals(remindmethod)){
			return true;
		}
		// afterValidonDate runs first and returns false for a null validondate, so beforeSuper,
		// which needs a non-null validenddate, is never reached in that case.
		if(this.afterValidonDate()&&this.beforeSuper()){
			return true;
		}
		return false;
	}
	/**
	 * 是否到达生效时间之后
	 * @return
	 */
	public boolean afterValidonDate(){
		final Date date=new Date();
		// A license without a start date counts as not yet in effect.
		if(validondate==null){
			return false;
		}else if(date.compareTo(validondate)>=0){
			return true;
		}else{
			return false;
		}
	}
	/**是否警告时间之后
	 * @return
	 */
	public boolean afterWarning(){

		final Calendar calendar = Calendar.getInstance();
		// validenddate must be non-null here, because Calendar.setTime throws on null.
		calendar.setTime(validenddate);
		if(ObjectHelper.isNULL(earlywarndays)){
			// A null earlywarndays leaves the threshold at the end date itself.
			calendar.add(Calendar.DATE, 0);
		}else{
			// Moves the threshold back by the day count. For example, earlywarndays 30 puts it 30
			// days before validenddate, and the method returns true from then on. The value must
			// fit in an int or parseInt throws NumberFormatException.
			calendar.add(Calendar.DATE, Integer.parseInt(String.valueOf(-earlywarndays)));
		}
		final Calendar cData=Calendar.getInstance();
		
		if(cData.compareTo(calendar)>=0){
			return true;
		}
	
		return false;
	}
	
	/**
	 * 当前时间是否在执照失效日期之前
	 * @return
	 */
	public boolean beforeValidendDate(){

		final Date date=new Date();
		// Inclusive at the end instant. A null validenddate makes compareTo throw.
		if(date.compareTo(validenddate)<=0){
			return true;
		}else{
			return false;
		}

	}

	/**
	 * 当前时间是否在失效日期加超期天数当天结束之前
	 * @return
	 */
	public boolean beforeSuper(){

		final Calendar calendar = Calendar.getInstance();
		calendar.setTime(validenddate);
		if(ObjectHelper.isNULL(superdays)){
			calendar.add(Calendar.DATE, 0);
		}else{
			// Grace days move the limit forward, so superdays 5 puts it 5 days after validenddate.
			calendar.add(Calendar.DATE, Integer.parseInt(String.valueOf(superdays)));
		}
		// Pushes the time to 23:59:59 so the whole last grace day counts. With superdays null or
		// 0, the license stays usable until the end of the validenddate day.
		calendar.set(Calendar.HOUR_OF_DAY, 23);
		calendar.set(Calendar.MINUTE, 59);
		calendar.set(Calendar.SECOND, 59);
		final Calendar cData=Calendar.getInstance();
		if(cData.compareTo(calendar)<=0){
			return true;
		}else{
			return false;
		}

	}
	
	@Override
	public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj instanceof GSPLicense) {
            final GSPLicense o = (GSPLicense) obj;
            // Two licenses with the same ID are equal whatever their other fields hold. licenseid
            // must be non-null on this object, because equals is called on it.
            return (this.licenseid.equals(o.licenseid));
        } else {
            return false;
        }
    }
	@Override
	 public int hashCode() {
	        // Matches equals. A null licenseid throws here, so set it before putting the object in
	        // a hashed collection.
	        return this.licenseid.hashCode();
	    }
}
