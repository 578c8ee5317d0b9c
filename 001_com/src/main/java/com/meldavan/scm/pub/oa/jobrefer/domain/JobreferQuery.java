/*
 * Holds one search criterion for each searchable Jobrefer column, each a HighQuery built with that
 * column's Java class (Long, String or Date). Every criterion starts non-null, so a caller can
 * fill in values or ranges without creating it first. A setter replaces the whole criterion.
 * getAllProperties names the properties a query lists and adds eotstatus, processinstanceid and
 * wf_status; referno, memo and entryid have no criterion here.
 */
package com.meldavan.scm.pub.oa.jobrefer.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public  class JobreferQuery extends EOTEntity   {
	
   private static final long serialVersionUID = 1L;
   
   /**
    * Long, to match the sequence-generated key of Jobrefer.
    */
   private HighQuery jobreferid=new HighQuery(Long.class);
   public void setJobreferid(HighQuery jobreferid) {
	this.jobreferid = jobreferid;
}

public HighQuery getJobreferid() {
	return jobreferid;
}

private HighQuery employeeid=new HighQuery(Long.class);

   public void setEmployeeid(HighQuery employeeid) {
	this.employeeid = employeeid;
}

public HighQuery getEmployeeid() {
	return employeeid;
}

private HighQuery deptid=new HighQuery(Long.class);

   public void setDeptid(HighQuery deptid) {
	this.deptid = deptid;
}

public HighQuery getDeptid() {
	return deptid;
}

private HighQuery refertype=new HighQuery(Long.class);

   public void setRefertype(HighQuery refertype) {
	this.refertype = refertype;
}

public HighQuery getRefertype() {
	return refertype;
}

private HighQuery refermatter=new HighQuery(String.class);

   public void setRefermatter(HighQuery refermatter) {
	this.refermatter = refermatter;
}

public HighQuery getRefermatter() {
	return refermatter;
}

/**
 * Date, like referdate on the entity; the service's yearly numbering also filters on this column.
 */
private HighQuery referdate=new HighQuery(Date.class);

   public void setReferdate(HighQuery referdate) {
	this.referdate = referdate;
}

public HighQuery getReferdate() {
	return referdate;
}

private HighQuery mageadvice=new HighQuery(String.class);

   public void setMageadvice(HighQuery mageadvice) {
	this.mageadvice = mageadvice;
}

public HighQuery getMageadvice() {
	return mageadvice;
}

private HighQuery instruction=new HighQuery(String.class);

   public void setInstruction(HighQuery instruction) {
	this.instruction = instruction;
}

public HighQuery getInstruction() {
	return instruction;
}

private HighQuery feedback=new HighQuery(String.class);

   public void setFeedback(HighQuery feedback) {
	this.feedback = feedback;
}

public HighQuery getFeedback() {
	return feedback;
}

private HighQuery inputmanid=new HighQuery(Long.class);

   public void setInputmanid(HighQuery inputmanid) {
	this.inputmanid = inputmanid;
}

public HighQuery getInputmanid() {
	return inputmanid;
}

private HighQuery credate=new HighQuery(Date.class);

   public void setCredate(HighQuery credate) {
	this.credate = credate;
}

public HighQuery getCredate() {
	return credate;
}

/**
 * Matches the entity's state codes 1, 2 and 3 used by JobreferService.
 */
private HighQuery userstate=new HighQuery(Long.class);

   public void setUserstate(HighQuery userstate) {
	this.userstate = userstate;
}

public HighQuery getUserstate() {
	return userstate;
}


  
     /**
      * Always 0, so no two query objects are ever ordered apart.
      */
     public int compareTo(Object object) {
	return 0;
}
       public String[] getAllProperties() {
	
	return new String[] {"employeeid","deptid","refertype","refermatter","referdate","mageadvice","instruction","feedback","inputmanid","credate","userstate","eotstatus","processinstanceid","wf_status","jobreferid"  } ;
}

   public String getDescription() {
	return null;
}
    
}
