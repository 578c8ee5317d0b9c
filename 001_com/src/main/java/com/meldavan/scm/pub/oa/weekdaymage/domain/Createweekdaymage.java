/*
 * Input of the work-calendar generation: the year, and for each weekday whether it is a working
 * day or a rest day, from which the service creates the day rows of that year.
 */
package com.meldavan.scm.pub.oa.weekdaymage.domain;

import com.meldavan.platform.base.EOTEntity;

public class Createweekdaymage extends EOTEntity {
	private static final long serialVersionUID = 1L;

	private Long createyears;
	private Long monday;
	private Long tuesday;
	private Long wednesday;
	private Long thursday;
	private Long friday;
	private Long saturday;
	private Long sunday;

	public Long getCreateyears() {
		return createyears;
	}

	public void setCreateyears(Long createyears) {
		this.createyears = createyears;
	}

	public Long getMonday() {
		return monday;
	}

	public void setMonday(Long monday) {
		this.monday = monday;
	}

	public Long getTuesday() {
		return tuesday;
	}

	public void setTuesday(Long tuesday) {
		this.tuesday = tuesday;
	}

	public Long getWednesday() {
		return wednesday;
	}

	public void setWednesday(Long wednesday) {
		this.wednesday = wednesday;
	}

	public Long getThursday() {
		return thursday;
	}

	public void setThursday(Long thursday) {
		this.thursday = thursday;
	}

	public Long getFriday() {
		return friday;
	}

	public void setFriday(Long friday) {
		this.friday = friday;
	}

	public Long getSaturday() {
		return saturday;
	}

	public void setSaturday(Long saturday) {
		this.saturday = saturday;
	}

	public Long getSunday() {
		return sunday;
	}

	public void setSunday(Long sunday) {
		this.sunday = sunday;
	}
}
