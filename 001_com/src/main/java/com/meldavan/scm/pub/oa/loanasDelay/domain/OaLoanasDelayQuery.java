/*
 * Query-criteria holder with one HighQuery per column of OaLoanasDelay. Each HighQuery is built
 * with that column's Java type (Long, Date or String), so conditions are typed to match the
 * entity. The fields are initialised at declaration, so getters return a usable object unless a
 * setter was given null. The class extends EOTEntity but carries no JPA mapping, so it is not
 * persisted.
 */
package com.meldavan.scm.pub.oa.loanasDelay.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

@SuppressWarnings("serial")
public class OaLoanasDelayQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * The type passed to each HighQuery matches the type of the same-named field in OaLoanasDelay.
	 */
	private HighQuery loandelayid = new HighQuery(Long.class);
	public void setLoandelayid(HighQuery loandelayid){
		this.loandelayid = loandelayid;
	}
	public HighQuery getLoandelayid(){
		return loandelayid;
	}

	private HighQuery loanrecordid = new HighQuery(Long.class);
	public void setLoanrecordid(HighQuery loanrecordid){
		this.loanrecordid = loanrecordid;
	}
	public HighQuery getLoanrecordid(){
		return loanrecordid;
	}
	private HighQuery employeeid = new HighQuery(Long.class);
	public void setEmployeeid(HighQuery employeeid){
		this.employeeid = employeeid;
	}
	public HighQuery getEmployeeid(){
		return employeeid;
	}
	private HighQuery assetsid = new HighQuery(Long.class);
	public void setAssetsid(HighQuery assetsid){
		this.assetsid = assetsid;
	}
	public HighQuery getAssetsid(){
		return assetsid;
	}
	private HighQuery loandate = new HighQuery(Date.class);
	public void setLoandate(HighQuery loandate){
		this.loandate = loandate;
	}
	public HighQuery getLoandate(){
		return loandate;
	}
	private HighQuery originalestimate = new HighQuery(Date.class);
	public void setOriginalestimate(HighQuery originalestimate){
		this.originalestimate = originalestimate;
	}
	public HighQuery getOriginalestimate(){
		return originalestimate;
	}
	private HighQuery targetestimate = new HighQuery(Date.class);
	public void setTargetestimate(HighQuery targetestimate){
		this.targetestimate = targetestimate;
	}
	public HighQuery getTargetestimate(){
		return targetestimate;
	}
	private HighQuery inputmanid = new HighQuery(Long.class);
	public void setInputmanid(HighQuery inputmanid){
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid(){
		return inputmanid;
	}
	private HighQuery credate = new HighQuery(Date.class);
	public void setCredate(HighQuery credate){
		this.credate = credate;
	}
	public HighQuery getCredate(){
		return credate;
	}
	private HighQuery userstate = new HighQuery(Long.class);
	public void setUserstate(HighQuery userstate){
		this.userstate = userstate;
	}
	public HighQuery getUserstate(){
		return userstate;
	}
	private HighQuery memo = new HighQuery(String.class);
	public void setMemo(HighQuery memo){
		this.memo = memo;
	}
	public HighQuery getMemo(){
		return memo;
	}

	/**
	 * As in the entity, there is no description, and compareTo treats all instances as equal.
	 */
	public String getDescription() {
		return null;
	}
	public int compareTo(Object o) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// These are the entity's property names without the two employee name paths, because this
		// class has no employee objects.
		String allProperties[] = new String[]{"loanrecordid","employeeid","assetsid","loandate","originalestimate","targetestimate","inputmanid","credate","userstate","eotstatus","processinstanceid","wf_status","memo","loandelayid"};
		return allProperties;
	}

}
