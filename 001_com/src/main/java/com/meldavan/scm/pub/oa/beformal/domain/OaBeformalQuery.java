/*
 * Holds one HighQuery criterion per OaBeformal field, so a search can set conditions on each
 * column separately. Every criterion is created up front with the Java type of the matching entity
 * field: Long for the ids and status, String for the text fields, and Date for credate. Getters
 * therefore return an object until a setter replaces it. There are no criteria for deptid,
 * entryid, or the employee and department references.
 */
package com.meldavan.scm.pub.oa.beformal.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class OaBeformalQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
    /**
     * Long, matching the entity's sequence id.
     */
    private HighQuery beformalid=new HighQuery(Long.class);

	public void setBeformalid(HighQuery beformalid) {
		this.beformalid = beformalid;
	}
	public HighQuery getBeformalid() {
		return this.beformalid;
	}

	private HighQuery performance=new HighQuery(String.class);

	public void setPerformance(HighQuery performance) {
		this.performance = performance;
	}
		
	public HighQuery getPerformance() {
		return this.performance;
	}
	private HighQuery deptmageadvice=new HighQuery(String.class);

	public void setDeptmageadvice(HighQuery deptmageadvice) {
		this.deptmageadvice = deptmageadvice;
	}
		
	public HighQuery getDeptmageadvice() {
		return this.deptmageadvice;
	}
	private HighQuery hrappraiser=new HighQuery(String.class);

	public void setHrappraiser(HighQuery hrappraiser) {
		this.hrappraiser = hrappraiser;
	}
		
	public HighQuery getHrappraiser() {
		return this.hrappraiser;
	}
	private HighQuery attendance=new HighQuery(String.class);

	public void setAttendance(HighQuery attendance) {
		this.attendance = attendance;
	}
		
	public HighQuery getAttendance() {
		return this.attendance;
	}
	private HighQuery hradvice=new HighQuery(String.class);

	public void setHradvice(HighQuery hradvice) {
		this.hradvice = hradvice;
	}
		
	public HighQuery getHradvice() {
		return this.hradvice;
	}
	private HighQuery mageadvice=new HighQuery(String.class);

	public void setMageadvice(HighQuery mageadvice) {
		this.mageadvice = mageadvice;
	}
		
	public HighQuery getMageadvice() {
		return this.mageadvice;
	}
	private HighQuery instruction=new HighQuery(String.class);

	public void setInstruction(HighQuery instruction) {
		this.instruction = instruction;
	}
		
	public HighQuery getInstruction() {
		return this.instruction;
	}
	private HighQuery inputmanadvice=new HighQuery(String.class);

	public void setInputmanadvice(HighQuery inputmanadvice) {
		this.inputmanadvice = inputmanadvice;
	}
		
	public HighQuery getInputmanadvice() {
		return this.inputmanadvice;
	}
	private HighQuery memo=new HighQuery(String.class);

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
		
	public HighQuery getMemo() {
		return this.memo;
	}
	/**
	 * Long, matching the entity's usestatus column.
	 */
	private HighQuery usestatus=new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
		
	public HighQuery getUsestatus() {
		return this.usestatus;
	}
	private HighQuery inputmanid=new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid() {
		return this.inputmanid;
	}
	/**
	 * Date, matching OaBeformal.credate, which is the only date criterion here.
	 */
	private HighQuery credate=new HighQuery(Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCredate() {
		return this.credate;
	}
	
	
	
	/**
	 * Returns 0 for every argument, so all query objects compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}	
	
	/**
	 * Names the searchable properties. Besides the fields declared here it lists eotstatus,
	 * processinstanceid and wf_status, which this class does not declare. A new array is built on
	 * each call.
	 */
	@Override
	public String[] getAllProperties() {
		final String[] ALL_PROPERTIES={  "performance"
										,"deptmageadvice"
										,"hrappraiser"
										,"attendance"
										,"hradvice"
										,"mageadvice"
										,"instruction"
										,"inputmanadvice"
										,"memo"
										
										,"eotstatus"
										,"processinstanceid"
										,"wf_status"
										
										,"usestatus"
										,"inputmanid"
										,"credate"
										,"beformalid"
										};					
		return ALL_PROPERTIES;
	}

	public String getDescription() {
		return null;
	}
}
