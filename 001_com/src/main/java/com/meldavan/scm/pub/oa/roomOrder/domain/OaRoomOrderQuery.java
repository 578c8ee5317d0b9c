/*
 * Holds one search criterion per OaRoomOrder column, each a HighQuery built for that column's Java
 * type: Long for the ids and usestatus, Date for the three dates, and String for memo. Every field
 * starts with its own criterion object, so a getter returns a usable criterion unless a setter has
 * replaced it with null. The field names match the OaRoomOrder properties, and getAllProperties
 * repeats OaRoomOrder.getllPropertiesNew without the two inputMan paths.
 */
package com.meldavan.scm.pub.oa.roomOrder.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class OaRoomOrderQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * Each criterion is created once per query object, so two query objects never share a
	 * criterion.
	 */
	@SuppressWarnings("unchecked")
	private HighQuery roomorderid = new HighQuery(Long.class);
	public void setRoomorderid(HighQuery roomorderid) {
		this.roomorderid = roomorderid;
	}
	public HighQuery getRoomorderid() {
		return roomorderid;
	}

	@SuppressWarnings("unchecked")
	private HighQuery credate = new HighQuery(Date.class);
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCredate() {
		return credate;
	}

	@SuppressWarnings("unchecked")
	private HighQuery inputmanid = new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid() {
		return inputmanid;
	}

	@SuppressWarnings("unchecked")
	private HighQuery usestatus = new HighQuery(Long.class);
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}

	@SuppressWarnings("unchecked")
	private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getMemo() {
		return memo;
	}

	@SuppressWarnings("unchecked")
	private HighQuery enddate = new HighQuery(Date.class);
	public void setEnddate(HighQuery enddate) {
		this.enddate = enddate;
	}
	public HighQuery getEnddate() {
		return enddate;
	}

	@SuppressWarnings("unchecked")
	private HighQuery startdate = new HighQuery(Date.class);
	public void setStartdate(HighQuery startdate) {
		this.startdate = startdate;
	}
	public HighQuery getStartdate() {
		return startdate;
	}

	@SuppressWarnings("unchecked")
	private HighQuery orderroomid = new HighQuery(Long.class);
	public void setOrderroomid(HighQuery orderroomid) {
		this.orderroomid = orderroomid;
	}
	public HighQuery getOrderroomid() {
		return orderroomid;
	}

	@SuppressWarnings("unchecked")
	private HighQuery ordermanid = new HighQuery(Long.class);
	public void setOrdermanid(HighQuery ordermanid) {
		this.ordermanid = ordermanid;
	}
	public HighQuery getOrdermanid() {
		return ordermanid;
	}
	
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * This list names wf_status, processinstanceid and eotstatus, which have no HighQuery field in
	 * this class, alongside the nine fields that do.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { 
				
				"credate","inputmanid","usestatus","wf_status","processinstanceid","eotstatus","memo","enddate",
				"startdate","orderroomid","ordermanid","roomorderid"
				
				};
	}
	public String getDescription() {
		return null;
	}
}
