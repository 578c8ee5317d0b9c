/*
 * Holds search criteria for OA_RESIGN records, with one HighQuery per searchable column. Each
 * HighQuery is created with the Java type of its column: Long for ids and status, Date for dates,
 * String for text. A caller reads or swaps a criterion through its getter and setter, and
 * getAllProperties names the fields in a fixed order. It covers the entity's own columns but not
 * deptid, major, entryid or the attached employee and department, so none of those can be filtered
 * through this class.
 */
package com.meldavan.scm.pub.oa.resign.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class OaResignQuery extends EOTEntity{
	
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Every criterion is built when the object is constructed, so a getter returns null only after
	 * a setter has been handed null.
	 */
	private HighQuery resignid = new HighQuery(Long.class);
	/**
	 * Replaces the whole criterion object; the one built at construction is discarded along with
	 * anything already set on it.
	 */
	public void setResignid(HighQuery resignid) {
		this.resignid = resignid;
	}
	public HighQuery getResignid() {
		return resignid;
	}
	
	/**
	 * The Date criteria for credate, contractdate and resigndate use Date.class to match the Date
	 * fields of the same names in OaResign.
	 */
	private HighQuery credate = new HighQuery(Date.class);
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCredate() {
		return credate;
	}
	
	/**
	 * The id and status criteria use Long.class, matching the Long columns inputmanid, usestatus
	 * and resignid in the entity.
	 */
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
	
	/**
	 * The text columns use String.class; each criterion's type has to stay the same as the entity
	 * field it filters.
	 */
	private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}
	public HighQuery getMemo() {
		return memo;
	}
	
	private HighQuery instruction = new HighQuery(String.class);
	public void setInstruction(HighQuery instruction) {
		this.instruction = instruction;
	}
	public HighQuery getInstruction() {
		return instruction;
	}
	
	private HighQuery hradvice = new HighQuery(String.class);
	public void setHradvice(HighQuery hradvice) {
		this.hradvice = hradvice;
	}
	public HighQuery getHradvice() {
		return hradvice;
	}
	
	private HighQuery mageadvice = new HighQuery(String.class);
	public void setMageadvice(HighQuery mageadvice) {
		this.mageadvice = mageadvice;
	}
	public HighQuery getMageadvice() {
		return mageadvice;
	}
	
	private HighQuery zsadvice = new HighQuery(String.class);
	public void setZsadvice(HighQuery zsadvice) {
		this.zsadvice = zsadvice;
	}
	public HighQuery getZsadvice() {
		return zsadvice;
	}
	
	private HighQuery qxsjadvice = new HighQuery(String.class);
	public void setQxsjadvice(HighQuery qxsjadvice) {
		this.qxsjadvice = qxsjadvice;
	}
	public HighQuery getQxsjadvice() {
		return qxsjadvice;
	}
	
	private HighQuery xzadvice = new HighQuery(String.class);
	public void setXzadvice(HighQuery xzadvice) {
		this.xzadvice = xzadvice;
	}
	public HighQuery getXzadvice() {
		return xzadvice;
	}
	
	private HighQuery ccadvice = new HighQuery(String.class);
	public void setCcadvice(HighQuery ccadvice) {
		this.ccadvice = ccadvice;
	}
	public HighQuery getCcadvice() {
		return ccadvice;
	}
	
	private HighQuery zgadvice = new HighQuery(String.class);
	public void setZgadvice(HighQuery zgadvice) {
		this.zgadvice = zgadvice;
	}
	public HighQuery getZgadvice() {
		return zgadvice;
	}
	
	private HighQuery cwadvice = new HighQuery(String.class);
	public void setCwadvice(HighQuery cwadvice) {
		this.cwadvice = cwadvice;
	}
	public HighQuery getCwadvice() {
		return cwadvice;
	}
	
	private HighQuery yyadvice = new HighQuery(String.class);
	public void setYyadvice(HighQuery yyadvice) {
		this.yyadvice = yyadvice;
	}
	public HighQuery getYyadvice() {
		return yyadvice;
	}
	
	private HighQuery cgadvice = new HighQuery(String.class);
	public void setCgadvice(HighQuery cgadvice) {
		this.cgadvice = cgadvice;
	}
	public HighQuery getCgadvice() {
		return cgadvice;
	}
	
	private HighQuery deptmageadvice = new HighQuery(String.class);
	public void setDeptmageadvice(HighQuery deptmageadvice) {
		this.deptmageadvice = deptmageadvice;
	}
	public HighQuery getDeptmageadvice() {
		return deptmageadvice;
	}
	
	private HighQuery resignreason = new HighQuery(String.class);
	public void setResignreason(HighQuery resignreason) {
		this.resignreason = resignreason;
	}
	public HighQuery getResignreason() {
		return resignreason;
	}
	
	private HighQuery contractdate = new HighQuery(Date.class);
	public void setContractdate(HighQuery contractdate) {
		this.contractdate = contractdate;
	}
	public HighQuery getContractdate() {
		return contractdate;
	}
	
	private HighQuery resigndate = new HighQuery(Date.class);
	public void setResigndate(HighQuery resigndate) {
		this.resigndate = resigndate;
	}
	public HighQuery getResigndate() {
		return resigndate;
	}

	/**
	 * All instances compare as equal, so ordering a collection of them leaves it unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// Unlike OaResign, this list names wf_status, processinstanceid and eotstatus, which are
		// not fields here. It uses inputmanid in place of the inputMan paths and has no dept,
		// deptid or major entries.
		return new String[]{ "credate", "inputmanid", "usestatus", "wf_status", "processinstanceid", 
				"eotstatus", "memo",
		      "instruction", "hradvice", "mageadvice", "zsadvice", "qxsjadvice",
		      "xzadvice", "ccadvice", "zgadvice", "cwadvice", "yyadvice", 
		      "cgadvice", "deptmageadvice", "resignreason", "contractdate",
		      "resigndate",  "resignid"};
	}
	public String getDescription() {
		return null;
	}
}
