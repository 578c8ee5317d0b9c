/*
 * Carries the year and month for a wage-sheet generation or pre-check request, read by the action
 * from the "createwages" parameter.
 */
package com.meldavan.scm.pub.oa.wages.domain;

import com.meldavan.platform.base.EOTEntity;

/*
 * 用于生成员工工资单
 */
public class Createwages extends EOTEntity{
	
	private static final long serialVersionUID = 1L;
	
	private Long years;
	private Long month;
	public Long getYears() {
		return years;
	}
	public void setYears(Long years) {
		this.years = years;
	}
	public Long getMonth() {
		return month;
	}
	public void setMonth(Long month) {
		this.month = month;
	}
	
	public int compareTo(Object arg0) {
		return 0;
	}

	public String getDescription() {
		return null;
	}
	@Override
	public String[] getAllProperties() {
		// The platform's property list exposes only these two fields.
		return new String[] { "years", "month" };
	}
}
