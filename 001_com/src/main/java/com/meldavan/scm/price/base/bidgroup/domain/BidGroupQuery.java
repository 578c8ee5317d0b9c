/*
 * Holds one HighQuery per BidGroup field, each built with the Java type of the value it stands
 * for, so the object can carry search conditions over bid groups. Most are built from the type
 * alone. inputmanid and entryid also carry the dotted paths inputMan.employeeId and entry.entryid,
 * the same paths BidGroup lists in getAllProperties.
 */
package com.meldavan.scm.price.base.bidgroup.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class BidGroupQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Every field starts with its own new HighQuery, so the getters return null only after a
	 * setter has been given null.
	 */
	private HighQuery setid = new HighQuery(Long.class);
	private HighQuery setname = new HighQuery(String.class);
	private HighQuery opcode = new HighQuery(String.class);
	private HighQuery startdate = new HighQuery(Date.class);
	private HighQuery enddate = new HighQuery(Date.class);
	private HighQuery memo = new HighQuery(String.class);
	private HighQuery credate = new HighQuery(Date.class);
	/**
	 * Unlike the fields above, this one passes a dotted path as its second constructor argument,
	 * and so does entryid below.
	 */
	private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");
	private HighQuery usestatus = new HighQuery(Long.class);
	private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");
	public HighQuery getSetid() {
		return setid;
	}

	public void setSetid(HighQuery setid) {
		this.setid = setid;
	}

	public HighQuery getSetname() {
		return setname;
	}

	public void setSetname(HighQuery setname) {
		this.setname = setname;
	}

	public HighQuery getOpcode() {
		return opcode;
	}

	public void setOpcode(HighQuery opcode) {
		this.opcode = opcode;
	}

	public HighQuery getStartdate() {
		return startdate;
	}

	public void setStartdate(HighQuery startdate) {
		this.startdate = startdate;
	}

	public HighQuery getEnddate() {
		return enddate;
	}

	public void setEnddate(HighQuery enddate) {
		this.enddate = enddate;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	
	public int compareTo(Object o) { 
		return 0;
	}

    /**
     * Lists eight of the ten conditions; memo and usestatus have fields and accessors but are not
     * named here.
     */
    public String[] getAllProperties(){
    	return new String[]{"setname","opcode","startdate","enddate","credate","inputmanid","entryid","setid"};
	}
    
    public String getDescription(){
        return null;
    }

	
	
}
