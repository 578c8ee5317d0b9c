/*
 * Holds search criteria for stations, with one HighQuery per Station column. Each is created with
 * that column's Java type (Long, String or Date), so a new instance already has a criterion for
 * every field. StationView hands a fresh instance to StationQueryForm.
 */
package com.meldavan.scm.pub.base.Station.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class StationQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	private HighQuery stationid = new HighQuery(Long.class);

	public void setStationid(HighQuery stationid) {
		this.stationid = stationid;
	}

	public HighQuery getStationid() {
		return this.stationid;
	}

	private HighQuery stationopcode = new HighQuery(String.class);

	public void setStationopcode(HighQuery stationopcode) {
		this.stationopcode = stationopcode;
	}

	public HighQuery getStationopcode() {
		return this.stationopcode;
	}

	private HighQuery userstate = new HighQuery(Long.class);

	public void setUserstate(HighQuery userstate) {
		this.userstate = userstate;
	}

	public HighQuery getUserstate() {
		return this.userstate;
	}

	/**
	 * Built with Date.class to match the Date type of Station.credate, while the numeric columns
	 * use Long.class and the text columns use String.class.
	 */
	private HighQuery credate = new HighQuery(Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return this.credate;
	}

	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return this.inputmanid;
	}

	private HighQuery stationno = new HighQuery(String.class);

	public void setStationno(HighQuery stationno) {
		this.stationno = stationno;
	}

	public HighQuery getStationno() {
		return this.stationno;
	}

	private HighQuery stationlevel = new HighQuery(Long.class);

	public void setStationlevel(HighQuery stationlevel) {
		this.stationlevel = stationlevel;
	}

	public HighQuery getStationlevel() {
		return this.stationlevel;
	}

	private HighQuery stationname = new HighQuery(String.class);

	public void setStationname(HighQuery stationname) {
		this.stationname = stationname;
	}

	public HighQuery getStationname() {
		return this.stationname;
	}

	public int compareTo(Object o) {

		return 0;
	}

	/**
	 * Names the same columns as Station.getAllProperties minus inputMan.employeeName; wf_status,
	 * processinstanceid and eotstatus have no HighQuery field declared in this class.
	 */
	public String[] getAllProperties() {
		return new String[] { "wf_status", "processinstanceid", "eotstatus", "stationopcode", "userstate", "credate",
				"inputmanid", "stationno", "stationlevel", "stationname", "stationid" };
	}

	public String getDescription() {
		return null;
	}
}
