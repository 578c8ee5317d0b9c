/*
 * Holds search criteria for contracts. Each Contract column has its own HighQuery, built with that
 * column's Java type (Long, Date, BigDecimal or String), so each criterion is typed like the
 * entity field it targets. Every criterion starts non-null, and the setters replace the whole
 * criterion object rather than a value inside it. getAllProperties follows the same order as
 * Contract.getllPropertiesNew, but uses the single inputmanid in place of the two inputMan paths.
 */
package com.meldavan.scm.pub.oa.contract.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class ContractQuery extends EOTEntity
{
	private static final long serialVersionUID = 1L;
	/**
	 * Typed as Long, matching the sequence-generated Contract.contractid.
	 */
	private HighQuery contractid = new HighQuery(Long.class);
	public void setContractid(HighQuery contractid){
		this.contractid = contractid;
	}
	public HighQuery getContractid(){
		return contractid;
	}
	private HighQuery userstate = new HighQuery(Long.class);
	public void setUserstate(HighQuery userstate){
		this.userstate = userstate;
	}
	public HighQuery getUserstate(){
		return userstate;
	}
	/**
	 * The four date columns get Date-typed criteria, the same type as the entity's Date fields.
	 */
	private HighQuery credate = new HighQuery(Date.class);
	public void setCredate(HighQuery credate){
		this.credate = credate;
	}
	public HighQuery getCredate(){
		return credate;
	}
	private HighQuery inputmanid = new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid){
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid(){
		return inputmanid;
	}
	private HighQuery employeeid = new HighQuery(Long.class);
	public void setEmployeeid(HighQuery employeeid){
		this.employeeid = employeeid;
	}
	public HighQuery getEmployeeid(){
		return employeeid;
	}
	/**
	 * salary is the only BigDecimal criterion, matching the entity's money column.
	 */
	private HighQuery salary = new HighQuery(BigDecimal.class);
	public void setSalary(HighQuery salary){
		this.salary = salary;
	}
	public HighQuery getSalary(){
		return salary;
	}
	private HighQuery conttype = new HighQuery(Long.class);
	public void setConttype(HighQuery conttype){
		this.conttype = conttype;
	}
	public HighQuery getConttype(){
		return conttype;
	}
	private HighQuery signdate = new HighQuery(Date.class);
	public void setSigndate(HighQuery signdate){
		this.signdate = signdate;
	}
	public HighQuery getSigndate(){
		return signdate;
	}
	private HighQuery enddate = new HighQuery(Date.class);
	public void setEnddate(HighQuery enddate){
		this.enddate = enddate;
	}
	public HighQuery getEnddate(){
		return enddate;
	}
	private HighQuery startdate = new HighQuery(Date.class);
	public void setStartdate(HighQuery startdate){
		this.startdate = startdate;
	}
	public HighQuery getStartdate(){
		return startdate;
	}
	/**
	 * contractno is the only String criterion.
	 */
	private HighQuery contractno = new HighQuery(String.class);
	public void setContractno(HighQuery contractno){
		this.contractno = contractno;
	}
	public HighQuery getContractno(){
		return contractno;
	}
    /**
     * Every pair of query objects compares equal.
     */
    public int compareTo(Object o){return 0;}	
	/**
	 * memo and entryid have no criterion here. processinstanceid, eotstatus and wf_status are
	 * listed without a matching field in this class.
	 */
	@Override
	public String[] getAllProperties()     
	{
		String[] allProperties=new String[]{
	"processinstanceid",
	"eotstatus",
	"userstate",
	"credate",
	"inputmanid",
	"employeeid",
	"salary",
	"conttype",
	"signdate",
	"enddate",
	"startdate",
	"contractno",
	"wf_status",
	"contractid"
		};
		
		return allProperties;
	}
	public String getDescription() {
		return null;
	}
	
}
