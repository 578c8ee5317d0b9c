/*
 * Holds query conditions for searching employee-station records. Each searchable Empsta column has
 * a HighQuery built with that column's Java type: Long for ids and states, Date for credate. The
 * getters and setters expose these conditions under the same names as the entity properties, and
 * getAllProperties lists the names the query covers.
 */
package com.meldavan.scm.pub.oa.frame.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * 员工岗位查询条件
 */
public class EmpstaQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
   	/**
   	 * Every field starts with a HighQuery instance, so a getter returns null only after its setter
   	 * was given null.
   	 */
   	private HighQuery empstaid = new HighQuery(Long.class);
    public void setEmpstaid(HighQuery empstaid) {
		this.empstaid = empstaid;
	}

	public HighQuery getEmpstaid() {
		return empstaid;
	}

	
	private HighQuery employeeid = new HighQuery(Long.class);
	private HighQuery partdeptid = new HighQuery(Long.class);
	private HighQuery stationid = new HighQuery(Long.class);
	private HighQuery inputmanid = new HighQuery(Long.class);
	private HighQuery credate = new HighQuery(Date.class);
    public void setEmployeeid(HighQuery employeeid) {
		this.employeeid=employeeid;
	}

	public HighQuery getEmployeeid() {
		return this.employeeid;
	}
	public void setPartdeptid(HighQuery partdeptid) {
		this.partdeptid=partdeptid;
	}
	public HighQuery getPartdeptid() {
		return this.partdeptid;
	}
	public void setStationid(HighQuery stationid) {
		this.stationid=stationid;
	}
	public HighQuery getStationid() {
		return this.stationid;
	}
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid=inputmanid;
	}
	public HighQuery getInputmanid() {
		return this.inputmanid;
	}
	public void setCredate(HighQuery credate) {
		this.credate=credate;
	}
	public HighQuery getCredate() {
		return this.credate;
	}
	
	private HighQuery userstate = new HighQuery(Long.class);
    public void setUserstate(HighQuery userstate) {
		this.userstate=userstate;
	}
	public HighQuery getUserstate() {
		return this.userstate;
	}
	public int compareTo(Object o) {
		return 0;
	}
	@Override
	public String[] getAllProperties(){
		// Includes eotstatus, processinstanceid and wf_status, which are not fields declared in
		// this class. It omits selfflag, memo and entryid, which have no condition here.
		return new String[]{
				"employeeid","partdeptid","stationid","inputmanid","credate","userstate","eotstatus","processinstanceid","wf_status","empstaid"
		};
	}

	public String getDescription() {
		return null;
	}
}
