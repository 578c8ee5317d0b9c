/*
 * Holds one HighQuery criterion for each PromFestivals property, built with that property's Java
 * type: Long for festival_id, days, sday and smonth, and String for the name and code. Every field
 * starts with its own instance, so a getter returns a non-null criterion until a setter stores
 * null. The accessors return and replace the held instances directly, without copying.
 */
package com.meldavan.scm.retail.base.promfestivals.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/** 
 * @ClassName: PromFestivalsQuery 
 */
public class PromFestivalsQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * 节日id
	 */
	private HighQuery festival_id=new HighQuery(Long.class);
	/**
	 * 持续天数
	 */
	private HighQuery days=new HighQuery(Long.class);
	/**
	 * 日
	 */
	private HighQuery sday=new HighQuery(Long.class);
	/**
	 * 月
	 */
	private HighQuery smonth=new HighQuery(Long.class);
	/**
	 * 节日名称
	 */
	private HighQuery festival_name=new HighQuery(String.class);
	/**
	 * 节日编号
	 */
	private HighQuery festival_opcode=new HighQuery(String.class);
	
	
	public HighQuery getFestival_id() {
		return festival_id;
	}

	public void setFestival_id(HighQuery festival_id) {
		this.festival_id = festival_id;
	}

	public HighQuery getDays() {
		return days;
	}

	public void setDays(HighQuery days) {
		this.days = days;
	}

	public HighQuery getSday() {
		return sday;
	}

	public void setSday(HighQuery sday) {
		this.sday = sday;
	}

	public HighQuery getSmonth() {
		return smonth;
	}

	public void setSmonth(HighQuery smonth) {
		this.smonth = smonth;
	}

	public HighQuery getFestival_name() {
		return festival_name;
	}

	public void setFestival_name(HighQuery festival_name) {
		this.festival_name = festival_name;
	}

	
	public HighQuery getFestival_opcode() {
		return festival_opcode;
	}

	public void setFestival_opcode(HighQuery festival_opcode) {
		this.festival_opcode = festival_opcode;
	}

	/**
	 * Returns 0 for any argument, so any two instances compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Returns all six criterion names in a different order from the field declarations, with
	 * festival_id last.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "days", "sday", "smonth","festival_name","festival_opcode","festival_id" };
	}

	public String getDescription() {
		return null;
	}

}
