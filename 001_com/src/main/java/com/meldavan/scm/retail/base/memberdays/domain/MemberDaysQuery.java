/*
 * Mirrors the fields of MemberDays with one HighQuery each. Each is built for Long where
 * MemberDays holds a Long (insiday_id, cycle_type) and for String elsewhere. All six are created
 * when the object is constructed, so none is null until a setter stores null.
 */
package com.meldavan.scm.retail.base.memberdays.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class MemberDaysQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;
	private HighQuery insiday_id = new HighQuery(Long.class);
	
	private HighQuery insiday_name = new HighQuery(String.class);
	
	private HighQuery cycle_value = new HighQuery(String.class);
	
	private HighQuery cycle_type = new HighQuery(Long.class);
	
	private HighQuery insiday_desc = new HighQuery(String.class);
	
	private HighQuery insiday_opcode=new HighQuery(String.class);
	
	/**
	 * Returns the held instance itself, not a copy, so changes made through it alter this query
	 * object.
	 */
	public HighQuery getInsiday_id() {
		return insiday_id;
	}

	public void setInsiday_id(HighQuery insiday_id) {
		this.insiday_id = insiday_id;
	}

	public HighQuery getInsiday_name() {
		return insiday_name;
	}

	public void setInsiday_name(HighQuery insiday_name) {
		this.insiday_name = insiday_name;
	}

	public HighQuery getCycle_value() {
		return cycle_value;
	}

	public void setCycle_value(HighQuery cycle_value) {
		this.cycle_value = cycle_value;
	}

	public HighQuery getCycle_type() {
		return cycle_type;
	}

	public void setCycle_type(HighQuery cycle_type) {
		this.cycle_type = cycle_type;
	}

	public HighQuery getInsiday_desc() {
		return insiday_desc;
	}

	public void setInsiday_desc(HighQuery insiday_desc) {
		this.insiday_desc = insiday_desc;
	}

	public HighQuery getInsiday_opcode() {
		return insiday_opcode;
	}

	public void setInsiday_opcode(HighQuery insiday_opcode) {
		this.insiday_opcode = insiday_opcode;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Only cycle_value and insiday_id are named here; the other four HighQuery fields are absent
	 * from the array.
	 */
	@Override
	public String[] getAllProperties() {
		
		return new String[] {"cycle_value","insiday_id"};
	}

	public String getDescription() {
		return null;
	}

}
