/*
 * Adds a pass date and a GSP flag to NormalResult; passDate is null and isGsp is false until they
 * are set.
 */
package com.meldavan.scm.gsp.gspinterface.pojo.result;

import com.meldavan.scm.pub.util.info.NormalResult;

import java.util.Date;

/**
 * GSP认证检查结果
 * 
 */

public class GSPUsestatusCheckResult extends NormalResult {

	private static final long serialVersionUID = 1L;

 	private Date passDate;
	
	/**
	 * Because the field is named isGsp, its accessors are isGsp() and setGsp().
	 */
	private boolean isGsp;

	public Date getPassDate() {
		return passDate;
	}

	public void setPassDate(Date passDate) {
		this.passDate = passDate;
	}

	public boolean isGsp() {
		return isGsp;
	}

	public void setGsp(boolean isGsp) {
		this.isGsp = isGsp;
	}
	
	

}
