/*
 * Holds the search conditions for train plans, one HighQuery per filterable column, each built
 * with the Java type its value carries (Long, String or Date). Most conditions name only a type.
 * The ones for people and departments also pass a dotted path such as approveMan.employeeId, so
 * their value points at an id inside a related object rather than at a plain field. Every field
 * starts out non-null, every getter hands back the held instance itself, and getAllProperties
 * reports a fixed subset of the names to the EOTEntity side.
 */
package com.meldavan.scm.gsp.base.trainplan.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * trainplan query conditions.
 */
public class TrainPlanQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Condition on the plan document id, built with Long.class so its value is numeric; it is the
	 * last name that getAllProperties returns.
	 */
	private HighQuery plandocid = new HighQuery(Long.class);
	
	private HighQuery trainyear = new HighQuery(Long.class);
	private HighQuery planno = new HighQuery(String.class);
	private HighQuery traindeptname = new HighQuery(String.class);
	private HighQuery traingoal = new HighQuery(String.class);
	/**
	 * Typed Long, unlike traingoal and trainrequire next to it, which are String, so a value set
	 * here has to fit Long.
	 */
	private HighQuery traincontext = new HighQuery(Long.class);
	private HighQuery trainrequire = new HighQuery(String.class);
	/**
	 * startdate and endate both carry Date values, and both appear in getAllProperties.
	 */
	private HighQuery startdate = new HighQuery(Date.class);
	private HighQuery endate = new HighQuery(Date.class);
	private HighQuery place = new HighQuery(String.class);
	private HighQuery instructor = new HighQuery(String.class);
	private HighQuery trainmethod = new HighQuery(Long.class);
	private HighQuery assesmethod = new HighQuery(String.class);
	private HighQuery authorizerid = new HighQuery(Long.class);
	private HighQuery authorizdate = new HighQuery(Date.class);
	/**
	 * The second constructor argument, approveMan.employeeId, is a dotted path to the employee id
	 * of a related approveMan object, unlike the single-argument conditions above, which give only
	 * a type.
	 */
	private HighQuery approvemanid = new HighQuery(Long.class,"approveMan.employeeId");
	private HighQuery approvedtae = new HighQuery(Date.class);
	private HighQuery intendmanid = new HighQuery(Long.class,"intendMan.employeeId");
	private HighQuery intendate = new HighQuery(Date.class);
	private HighQuery organizdeptid = new HighQuery(Long.class,"organizdept.deptId");
	/**
	 * entryid passes no path, while inputdeptid on the next line passes inputdept.deptId, so only
	 * the latter names a nested property.
	 */
	private HighQuery entryid = new HighQuery(Long.class);
	private HighQuery inputdeptid = new HighQuery(Long.class,"inputdept.deptId");
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");
	private HighQuery credate = new HighQuery(Date.class);
	private HighQuery modifymanid = new HighQuery(Long.class,"modifyMan.employeeId");
	private HighQuery modifydate = new HighQuery(Date.class);
	private HighQuery usestatus = new HighQuery(Long.class);
	private HighQuery confirmdate = new HighQuery(Date.class);
	private HighQuery confirmmanid = new HighQuery(Long.class,"confirmMan.employeeId");
	private HighQuery invaliddate = new HighQuery(Date.class);
	private HighQuery invalidmanid = new HighQuery(Long.class,"invalidMan.employeeId");
	private HighQuery memo = new HighQuery(String.class);
	 
	/**
	 * Returns the held HighQuery itself, not a copy, so a caller that changes it changes this
	 * query; the same holds for every getter below.
	 */
	public HighQuery getPlandocid() {
		return plandocid;
	}

	/**
	 * Replaces the condition outright with no null check, so after setPlandocid(null) the getter
	 * returns null instead of the HighQuery built at declaration; every setter below behaves the
	 * same way.
	 */
	public void setPlandocid(HighQuery plandocid) {
		this.plandocid = plandocid;
	}

	
	public HighQuery getTrainyear() {
		return trainyear;
	}

	public void setTrainyear(HighQuery trainyear) {
		this.trainyear = trainyear;
	}

	public HighQuery getPlanno() {
		return planno;
	}

	public void setPlanno(HighQuery planno) {
		this.planno = planno;
	}

	public HighQuery getTraindeptname() {
		return traindeptname;
	}

	public void setTraindeptname(HighQuery traindeptname) {
		this.traindeptname = traindeptname;
	}

	public HighQuery getTraingoal() {
		return traingoal;
	}

	public void setTraingoal(HighQuery traingoal) {
		this.traingoal = traingoal;
	}

	public HighQuery getTraincontext() {
		return traincontext;
	}

	public void setTraincontext(HighQuery traincontext) {
		this.traincontext = traincontext;
	}

	public HighQuery getTrainrequire() {
		return trainrequire;
	}

	public void setTrainrequire(HighQuery trainrequire) {
		this.trainrequire = trainrequire;
	}

	public HighQuery getStartdate() {
		return startdate;
	}

	public void setStartdate(HighQuery startdate) {
		this.startdate = startdate;
	}

	public HighQuery getEndate() {
		return endate;
	}

	public void setEndate(HighQuery endate) {
		this.endate = endate;
	}

	public HighQuery getPlace() {
		return place;
	}

	public void setPlace(HighQuery place) {
		this.place = place;
	}

	public HighQuery getInstructor() {
		return instructor;
	}

	public void setInstructor(HighQuery instructor) {
		this.instructor = instructor;
	}

	public HighQuery getTrainmethod() {
		return trainmethod;
	}

	public void setTrainmethod(HighQuery trainmethod) {
		this.trainmethod = trainmethod;
	}

	public HighQuery getAssesmethod() {
		return assesmethod;
	}

	public void setAssesmethod(HighQuery assesmethod) {
		this.assesmethod = assesmethod;
	}

	public HighQuery getAuthorizerid() {
		return authorizerid;
	}

	public void setAuthorizerid(HighQuery authorizerid) {
		this.authorizerid = authorizerid;
	}

	public HighQuery getAuthorizdate() {
		return authorizdate;
	}

	public void setAuthorizdate(HighQuery authorizdate) {
		this.authorizdate = authorizdate;
	}

	public HighQuery getApprovemanid() {
		return approvemanid;
	}

	public void setApprovemanid(HighQuery approvemanid) {
		this.approvemanid = approvemanid;
	}

	public HighQuery getApprovedtae() {
		return approvedtae;
	}

	public void setApprovedtae(HighQuery approvedtae) {
		this.approvedtae = approvedtae;
	}

	public HighQuery getIntendmanid() {
		return intendmanid;
	}

	public void setIntendmanid(HighQuery intendmanid) {
		this.intendmanid = intendmanid;
	}

	public HighQuery getIntendate() {
		return intendate;
	}

	public void setIntendate(HighQuery intendate) {
		this.intendate = intendate;
	}

	public HighQuery getOrganizdeptid() {
		return organizdeptid;
	}

	public void setOrganizdeptid(HighQuery organizdeptid) {
		this.organizdeptid = organizdeptid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getInputdeptid() {
		return inputdeptid;
	}

	public void setInputdeptid(HighQuery inputdeptid) {
		this.inputdeptid = inputdeptid;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getModifymanid() {
		return modifymanid;
	}

	public void setModifymanid(HighQuery modifymanid) {
		this.modifymanid = modifymanid;
	}

	public HighQuery getModifydate() {
		return modifydate;
	}

	public void setModifydate(HighQuery modifydate) {
		this.modifydate = modifydate;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}

	public HighQuery getConfirmmanid() {
		return confirmmanid;
	}

	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public HighQuery getInvaliddate() {
		return invaliddate;
	}

	public void setInvaliddate(HighQuery invaliddate) {
		this.invaliddate = invaliddate;
	}

	public HighQuery getInvalidmanid() {
		return invalidmanid;
	}

	public void setInvalidmanid(HighQuery invalidmanid) {
		this.invalidmanid = invalidmanid;
	}

	/**
	 * memo is String-typed and, like planno, is not among the names that getAllProperties returns.
	 */
	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	/**
	 * Returns 0 for any argument, null included, so any two query objects rank as equal when
	 * ordered through this method.
	 */
	public int compareTo(Object obj)
    {
       return 0;
    }
	
	/**
	 * Lists fifteen of the thirty-two condition names, in this fixed order; names left out, such
	 * as planno, traingoal or memo, are not reported here even though they have getters and
	 * setters.
	 */
	@Override
	public String[] getAllProperties(){
		return new String[]{"startdate","endate","intendmanid","intendate","organizdeptid",
				"inputmanid","credate","modifymanid","modifydate","usestatus","confirmdate","confirmmanid",
				"invaliddate","invalidmanid","plandocid"};
	}
	/**
	 * Always returns null, so a caller that uses the description must cope with there being none.
	 */
	public String getDescription() {
		
		return null;
	}

}
