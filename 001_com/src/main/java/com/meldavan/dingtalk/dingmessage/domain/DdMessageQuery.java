/*
 * Holds one HighQuery per searchable DdMessage column, so a single EOTEntity carries every search
 * condition for a query. Each holder is created eagerly with its column's Java type, Long for
 * messageid and String for the rest, so a getter returns null only after a setter has stored null.
 * insertdate has no holder here.
 */
package com.meldavan.dingtalk.dingmessage.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class DdMessageQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	
	/**
	 * Typed Long to match the numeric primary key of DdMessage; every other holder uses String,
	 * including the ones for time and date columns.
	 */
	private HighQuery messageid = new HighQuery(Long.class);
	public void setMessageid(HighQuery messageid) {
		this.messageid = messageid;
	}

	public HighQuery getMessageid() {
		return messageid;
	}

	
	private HighQuery sourcetype = new HighQuery(String.class);
	public void setSourcetype(HighQuery sourcetype) {
		this.sourcetype = sourcetype;
	}

	public HighQuery getSourcetype() {
		return sourcetype;
	}

	
	private HighQuery userchecktime = new HighQuery(String.class);
	public void setUserchecktime(HighQuery userchecktime) {
		this.userchecktime = userchecktime;
	}

	public HighQuery getUserchecktime() {
		return userchecktime;
	}

	
	private HighQuery basechecktime = new HighQuery(String.class);
	public void setBasechecktime(HighQuery basechecktime) {
		this.basechecktime = basechecktime;
	}

	public HighQuery getBasechecktime() {
		return basechecktime;
	}

	
	private HighQuery locationresult = new HighQuery(String.class);
	public void setLocationresult(HighQuery locationresult) {
		this.locationresult = locationresult;
	}

	public HighQuery getLocationresult() {
		return locationresult;
	}

	
	private HighQuery timeresult = new HighQuery(String.class);
	public void setTimeresult(HighQuery timeresult) {
		this.timeresult = timeresult;
	}

	public HighQuery getTimeresult() {
		return timeresult;
	}

	
	private HighQuery checktype = new HighQuery(String.class);
	public void setChecktype(HighQuery checktype) {
		this.checktype = checktype;
	}

	public HighQuery getChecktype() {
		return checktype;
	}

	
	private HighQuery username = new HighQuery(String.class);
	public void setUsername(HighQuery username) {
		this.username = username;
	}

	public HighQuery getUsername() {
		return username;
	}

	
	private HighQuery userid = new HighQuery(String.class);
	public void setUserid(HighQuery userid) {
		this.userid = userid;
	}

	public HighQuery getUserid() {
		return userid;
	}

	
	private HighQuery workdate = new HighQuery(String.class);
	public void setWorkdate(HighQuery workdate) {
		this.workdate = workdate;
	}

	public HighQuery getWorkdate() {
		return workdate;
	}

	
	private HighQuery recordid = new HighQuery(String.class);
	public void setRecordid(HighQuery recordid) {
		this.recordid = recordid;
	}

	public HighQuery getRecordid() {
		return recordid;
	}

	
	private HighQuery planid = new HighQuery(String.class);
	public void setPlanid(HighQuery planid) {
		this.planid = planid;
	}

	public HighQuery getPlanid() {
		return planid;
	}

	
	private HighQuery groupid = new HighQuery(String.class);
	public void setGroupid(HighQuery groupid) {
		this.groupid = groupid;
	}

	public HighQuery getGroupid() {
		return groupid;
	}

	
	/**
	 * Targets the String id column, not the Long messageid key.
	 */
	private HighQuery id = new HighQuery(String.class);
	public void setId(HighQuery id) {
		this.id = id;
	}

	public HighQuery getId() {
		return id;
	}

	
	/**
	 * Every instance compares equal, as in DdMessage.
	 */
	public int compareTo(Object obj) {
		return 0;
	}

	/**
	 * Fourteen names: the order of the fields above, with messageid moved to the end; insertdate
	 * is left out because no holder exists for it.
	 */
	public String[] getAllProperties() {
	return new String[]{"sourcetype","userchecktime","basechecktime","locationresult","timeresult","checktype","username","userid","workdate","recordid","planid","groupid","id","messageid"};	
	}

	/**
	 * Returns null, so the query object gives no description text.
	 */
	public String getDescription() {
		return null;
	}
}
