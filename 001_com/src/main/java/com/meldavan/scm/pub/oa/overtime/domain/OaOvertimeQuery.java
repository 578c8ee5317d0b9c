/*
 * Holds one HighQuery criterion for each searchable overtime column. Each criterion is built with
 * the Java type of the matching OaOvertime field: Long for ids, status and type, Date for dates,
 * String for text and BigDecimal for duration. offdays, alreadyoff and deptid have no criterion
 * here.
 */
package com.meldavan.scm.pub.oa.overtime.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class	 OaOvertimeQuery  extends EOTEntity {

		
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each criterion is created at construction, so a getter never returns null unless the setter
	 * was given null.
	 */
	private HighQuery overworkid = new HighQuery(Long.class);

	public void setOverworkid(HighQuery overworkid) {
		this.overworkid = overworkid;
	}

	public HighQuery getOverworkid() {
		return overworkid;
	}
		
	private HighQuery entryid = new HighQuery(Long.class);

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}
		
	private HighQuery credate = new HighQuery(Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return credate;
	}
		
	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}
		
	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}
		
	private HighQuery memo = new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getMemo() {
		return memo;
	}
		
	private HighQuery duration = new HighQuery(BigDecimal.class);

	public void setDuration(HighQuery duration) {
		this.duration = duration;
	}

	public HighQuery getDuration() {
		return duration;
	}
		
	private HighQuery overworktype = new HighQuery(Long.class);

	public void setOverworktype(HighQuery overworktype) {
		this.overworktype = overworktype;
	}

	public HighQuery getOverworktype() {
		return overworktype;
	}
		
	private HighQuery employeeid = new HighQuery(Long.class);

	public void setEmployeeid(HighQuery employeeid) {
		this.employeeid = employeeid;
	}

	public HighQuery getEmployeeid() {
		return employeeid;
	}
		
	private HighQuery overcontent = new HighQuery(String.class);

	public void setOvercontent(HighQuery overcontent) {
		this.overcontent = overcontent;
	}

	public HighQuery getOvercontent() {
		return overcontent;
	}
		
	private HighQuery overenddate = new HighQuery(Date.class);

	public void setOverenddate(HighQuery overenddate) {
		this.overenddate = overenddate;
	}

	public HighQuery getOverenddate() {
		return overenddate;
	}
		
	private HighQuery overstartdate = new HighQuery(Date.class);

	public void setOverstartdate(HighQuery overstartdate) {
		this.overstartdate = overstartdate;
	}

	public HighQuery getOverstartdate() {
		return overstartdate;
	}
	

	/**
	 * Always 0, so all query objects compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	// get All Fields
	@Override
	public String[] getAllProperties() {
		// Besides the criteria fields, this also names wf_status, processinstanceid and eotstatus,
		// which have no HighQuery field in this class.
		String[] res = {
				"entryid", 

				"credate", 

				"inputmanid", 

				"usestatus", 

				"wf_status", 

				"processinstanceid", 

				"eotstatus", 

				"memo", 

				"duration", 

				"overworktype", 

				"employeeid", 

				"overcontent", 

				"overenddate", 

				"overstartdate",
				"overworkid",
				
				
		};
		return res;
	}

	public String getDescription() {
		return null;
	}
	
}
