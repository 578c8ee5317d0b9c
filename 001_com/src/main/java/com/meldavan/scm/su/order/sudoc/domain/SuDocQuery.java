/*
 * Holds one HighQuery condition per searchable sudoc attribute, so a query screen can collect
 * criteria and pass them on as a single entity. Each condition is built with the Java type of its
 * value: Long for identifiers, statuses and flags, and Date for credate, printdate and
 * confirmdate. Conditions tied to a related object also carry a dotted path such as
 * supplyer.supplyid or inoutMan.employeeId. Getters and setters expose each condition under the
 * field's own name, and getAllProperties returns those same names as the list of conditions.
 */
package com.meldavan.scm.su.order.sudoc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class SuDocQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;
	/**
	 * Every field starts with a non-null HighQuery, so a getter returns a usable condition before
	 * any setter runs. A setter can replace that condition, including with null.
	 */
	private HighQuery sudocid=new HighQuery(Long.class);
	private HighQuery credate=new HighQuery(Date.class);
	/**
	 * The second constructor argument is a dotted path through a related object. It is used for
	 * supplyid, entryid, agentid and the three ...manid fields; plain columns pass only the value
	 * type.
	 */
	private HighQuery supplyid=new HighQuery(Long.class,"supplyer.supplyid");
	private HighQuery sutypeid=new HighQuery(Long.class);
	private HighQuery entryid=new HighQuery(Long.class,"entry.entryid");
	private HighQuery usestatus=new HighQuery(Long.class);
	private HighQuery wfusestatus=new HighQuery(Long.class);
	private HighQuery wfprocess=new HighQuery(Long.class);
	private HighQuery agentid=new HighQuery(Long.class,"agent.agentid");
	private HighQuery inputmanid=new HighQuery(Long.class,"inoutMan.employeeId");
	private HighQuery confirmmanid=new HighQuery(Long.class,"confirmMan.employeeId");
	private HighQuery printmanid=new HighQuery(Long.class,"printMan.employeeId");
	private HighQuery comefrom=new HighQuery(Long.class);
	private HighQuery gspunconfirmflag=new HighQuery(Long.class);
	private HighQuery printdate=new HighQuery(Date.class);
	private HighQuery confirmdate=new HighQuery(Date.class);
	
	public int compareTo(Object arg0) {
		return 0;
	}

	public HighQuery getSudocid() {
		return sudocid;
	}

	public void setSudocid(HighQuery sudocid) {
		this.sudocid = sudocid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getSupplyid() {
		return supplyid;
	}

	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}

	public HighQuery getSutypeid() {
		return sutypeid;
	}

	public void setSutypeid(HighQuery sutypeid) {
		this.sutypeid = sutypeid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getWfusestatus() {
		return wfusestatus;
	}

	public void setWfusestatus(HighQuery wfusestatus) {
		this.wfusestatus = wfusestatus;
	}

	public HighQuery getWfprocess() {
		return wfprocess;
	}

	public void setWfprocess(HighQuery wfprocess) {
		this.wfprocess = wfprocess;
	}

	public HighQuery getAgentid() {
		return agentid;
	}

	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}

	public HighQuery getComefrom() {
		return comefrom;
	}

	public void setComefrom(HighQuery comefrom) {
		this.comefrom = comefrom;
	}
	
	
	public HighQuery getGspunconfirmflag() {
		return gspunconfirmflag;
	}

	public void setGspunconfirmflag(HighQuery gspunconfirmflag) {
		this.gspunconfirmflag = gspunconfirmflag;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getConfirmmanid() {
		return confirmmanid;
	}

	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public HighQuery getPrintmanid() {
		return printmanid;
	}

	public void setPrintmanid(HighQuery printmanid) {
		this.printmanid = printmanid;
	}

	public HighQuery getPrintdate() {
		return printdate;
	}

	public void setPrintdate(HighQuery printdate) {
		this.printdate = printdate;
	}

	public HighQuery getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}

	/**
	 * Each string must equal a field that has a getter of the same name. The order differs from
	 * the declarations: comefrom and gspunconfirmflag come before inputmanid. A condition added
	 * above appears here only if its name is also added to this array.
	 */
	@Override
	//如果需要显示查询条件,在此配置
		public String[] getAllProperties(){
		       return new String[]{"sudocid","credate","supplyid","sutypeid","entryid","usestatus","wfusestatus","wfprocess","agentid","comefrom","gspunconfirmflag","inputmanid","confirmmanid","printmanid","printdate","confirmdate"};
		}
		/**
		 * Always returns null, so callers get no description text for this query.
		 */
		public String getDescription(){
			return null;
		}
}
