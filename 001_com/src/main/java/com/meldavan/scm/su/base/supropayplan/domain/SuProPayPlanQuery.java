/*
 * Holds the search criteria for payment plans, with one HighQuery per filterable field. Each is
 * created with its value type, Long or Date, so a criterion object exists for every field from
 * construction. Fields whose constructor also gets a dotted path, such as agent.agentid or
 * supplyerMan.employeeId, name a property on a related object rather than one on the plan itself.
 * getAllProperties gives the criterion names in a fixed order, and plain getters and setters
 * expose each criterion.
 */
package com.meldavan.scm.su.base.supropayplan.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class SuProPayPlanQuery extends EOTEntity
{   
	private static final long serialVersionUID = 1L;
	
	private  HighQuery payplanid  = new HighQuery(Long.class);
	/**
	 * The second argument is the dotted property path, here agent.agentid. Fields without one,
	 * such as settletypeid, pass only the type.
	 */
	private  HighQuery agentid  = new HighQuery(Long.class,"agent.agentid");
	private  HighQuery fmid  = new HighQuery(Long.class,"forMoney.fmid");
	private  HighQuery bankid  = new HighQuery(Long.class,"bank.bankid");
	private  HighQuery settletypeid  = new HighQuery(Long.class);
	private  HighQuery wfusestatus  = new HighQuery(Long.class);
	private  HighQuery executedate  = new HighQuery(Date.class);
	private  HighQuery supplyerid  = new HighQuery(Long.class,"supplyerMan.employeeId");
	private  HighQuery supplyid  = new HighQuery(Long.class,"supplyer.supplyid");
	private  HighQuery comefrom  = new HighQuery(Long.class);
	private  HighQuery entryid  = new HighQuery(Long.class,"entry.entryid");
	private  HighQuery credate  = new HighQuery(Date.class);
	
   /**
    * Returns 0 for any argument, so all query objects rank equal.
    */
   public int compareTo(Object o)
   {   
		return 0;
   }

   @Override
   public String[] getAllProperties()
   {   
	   // The fixed order puts payplanid last, unlike the field declarations where it comes first.
	   return  new String[] {"agentid","fmid","bankid","settletypeid","wfusestatus","executedate","supplyerid","supplyid","comefrom","inputmanid","entryid","credate","payplanid" };
   }


	public HighQuery getPayplanid() {
		return payplanid;
	}

	public void setPayplanid(HighQuery payplanid) {
		this.payplanid = payplanid;
	}

	public HighQuery getAgentid() {
		return agentid;
	}

	public void setAgentid(HighQuery agentid) {
		this.agentid = agentid;
	}

	public HighQuery getFmid() {
		return fmid;
	}

	public void setFmid(HighQuery fmid) {
		this.fmid = fmid;
	}

	public HighQuery getBankid() {
		return bankid;
	}

	public void setBankid(HighQuery bankid) {
		this.bankid = bankid;
	}

	public HighQuery getSettletypeid() {
		return settletypeid;
	}

	public void setSettletypeid(HighQuery settletypeid) {
		this.settletypeid = settletypeid;
	}

	public HighQuery getWfusestatus() {
		return wfusestatus;
	}

	public void setWfusestatus(HighQuery wfusestatus) {
		this.wfusestatus = wfusestatus;
	}

	public HighQuery getExecutedate() {
		return executedate;
	}

	public void setExecutedate(HighQuery executedate) {
		this.executedate = executedate;
	}

	public HighQuery getSupplyerid() {
		return supplyerid;
	}

	public void setSupplyerid(HighQuery supplyerid) {
		this.supplyerid = supplyerid;
	}

	public HighQuery getSupplyid() {
		return supplyid;
	}

	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}

	public HighQuery getComefrom() {
		return comefrom;
	}

	public void setComefrom(HighQuery comefrom) {
		this.comefrom = comefrom;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public String getDescription() {
		return null;
	}
}
