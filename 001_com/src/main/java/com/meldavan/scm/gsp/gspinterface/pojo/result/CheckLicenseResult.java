/*
 * Carries the outcome of a license expiry check back to the caller: canDeal gates further
 * business, needPrint only matters when canDeal is true, and the three lists sort the checked
 * licenses into qualified, blocked and missing. Each LicenseResult entry records one license's
 * type, validity window, reminder settings and a level taken from the LEVEL_ constants. The class
 * only stores values set by whoever runs the check and computes nothing itself.
 */
package com.meldavan.scm.gsp.gspinterface.pojo.result;

import com.meldavan.platform.base.EOTEntity;

import java.util.Date;
import java.util.List;

/**
 * 证照到期筛查结果
 *
 */

public class CheckLicenseResult extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * As a primitive boolean with no initializer, canDeal starts false, so a result returned
	 * before the checker sets it forbids further business.
	 */
	private		boolean canDeal; //true表示可以继续业务，false表示因证照到期禁止做后续业务
	private 	boolean needPrint = false;		//canDeal为true时生效，是否需要执行：调用新证照模板打印接口。
	private  	String msg;		//给前台的返回信息。
	
	/**
	 * The three lists stay null until their setters are called, and their getters hand back the
	 * stored list itself, so callers should expect null rather than an empty list.
	 */
	private List<LicenseResult> qualifiedLicenses;	//合格证照。组装模板需要拿到合格证照。包括warning级别的。
	private List<LicenseResult> unqualifiedLicenses;	//因到期禁止业务的不合格证照
	private List<LicenseResult> lostLicense;	//缺失业务所需的必需证照
	
	@Override
	public String getDescription(){
		return null;
	}

	/**
	 * Always returns 0, so every instance compares equal to any other and a stable sort leaves
	 * results in their given order.
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}
	
	/**
	 * One checked license; level is expected to hold one of the constants below, and nothing in
	 * this class enforces that.
	 */
	public static class LicenseResult{
		
		public static final Long 	LEVEL_NOSTRAT = 0L;			//未生效
		public static final Long 	LEVEL_NORMAL = 1L;			//正常
		public static final Long 	LEVEL_WARNING = 2L;			//到了提前提醒日，未到期
		public static final Long 	LEVEL_SUPER = 3L;			//已到期，但容差日内。
		public static final Long 	LEVEL_BLOCK = 4L;			//已超出容差日，禁止业务，所以单独抽出来。
		
		private			Long		licenseid;
		private			Long		licensetypeid;
		private			String	licensename;
		private			Date		validondate;
		private			Date		validenddate;
		private			Long		remindmethod;
		private			Long		earlywarndays;
		private			Long		superdays;
		private			Long		level;				//取值见LEVEL_常量
		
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
		public String getLicensename() {
			return licensename;
		}
		public void setLicensename(String licensename) {
			this.licensename = licensename;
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
		public Long getLevel() {
			return level;
		}
		public void setLevel(Long level) {
			this.level = level;
		}
		
		
		
	}

	public boolean isCanDeal() {
		return canDeal;
	}

	public boolean isNeedPrint() {
		return needPrint;
	}

	public String getMsg() {
		return msg;
	}

	public List<LicenseResult> getQualifiedLicenses() {
		return qualifiedLicenses;
	}

	public List<LicenseResult> getUnqualifiedLicenses() {
		return unqualifiedLicenses;
	}

	public List<LicenseResult> getLostLicense() {
		return lostLicense;
	}

	public void setCanDeal(boolean canDeal) {
		this.canDeal = canDeal;
	}

	public void setNeedPrint(boolean needPrint) {
		this.needPrint = needPrint;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setQualifiedLicenses(List<LicenseResult> qualifiedLicenses) {
		this.qualifiedLicenses = qualifiedLicenses;
	}

	public void setUnqualifiedLicenses(List<LicenseResult> unqualifiedLicenses) {
		this.unqualifiedLicenses = unqualifiedLicenses;
	}

	public void setLostLicense(List<LicenseResult> lostLicense) {
		this.lostLicense = lostLicense;
	}
	

}
