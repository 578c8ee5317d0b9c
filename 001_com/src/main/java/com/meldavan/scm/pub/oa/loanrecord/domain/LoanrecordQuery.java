/*
 * Search criteria for loan records, holding one HighQuery per Loanrecord column, each created with
 * that column's Java type: Long for the ids and userstate, Date for the dates. It carries no
 * mapping annotations and supplies getAllProperties the way the entity does, so its property list
 * lines up with Loanrecord's.
 */
package com.meldavan.scm.pub.oa.loanrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class LoanrecordQuery extends EOTEntity {
	 private static final long serialVersionUID = 1L;
	 
	 /**
	  * Initialised inline, so every criterion is non-null on a new object; passing null to a
	  * setter replaces that.
	  */
	 private HighQuery loanrecordid = new HighQuery(Long.class);

	 public void setLoanrecordid(HighQuery loanrecordid) {
		  this.loanrecordid = loanrecordid;
	 }

	 public HighQuery getLoanrecordid() {
		  return loanrecordid;
	 }
	
	 private HighQuery employeeid = new HighQuery(Long.class);

	 public void setEmployeeid(HighQuery employeeid) {
		  this.employeeid = employeeid;
	 }

	 public HighQuery getEmployeeid() {
		  return employeeid;
	 }
	
	 private HighQuery assetsid = new HighQuery(Long.class);

	 public void setAssetsid(HighQuery assetsid) {
		  this.assetsid = assetsid;
	 }

	 public HighQuery getAssetsid() {
		  return assetsid;
	 }
	
	 /**
	  * Typed Date.class, like returndate, estimate and credate, while the id criteria use
	  * Long.class.
	  */
	 private HighQuery loandate = new HighQuery(Date.class);

	 public void setLoandate(HighQuery loandate) {
		  this.loandate = loandate;
	 }

	 public HighQuery getLoandate() {
		  return loandate;
	 }
	
	 private HighQuery returndate = new HighQuery(Date.class);

	 public void setReturndate(HighQuery returndate) {
		  this.returndate = returndate;
	 }

	 public HighQuery getReturndate() {
		  return returndate;
	 }
	
	 private HighQuery estimate = new HighQuery(Date.class);

	 public void setEstimate(HighQuery estimate) {
		  this.estimate = estimate;
	 }

	 public HighQuery getEstimate() {
		  return estimate;
	 }
	
	 private HighQuery inputmanid = new HighQuery(Long.class);

	 public void setInputmanid(HighQuery inputmanid) {
		  this.inputmanid = inputmanid;
	 }

	 public HighQuery getInputmanid() {
		  return inputmanid;
	 }
	
	 private HighQuery credate = new HighQuery(Date.class);

	 public void setCredate(HighQuery credate) {
		  this.credate = credate;
	 }

	 public HighQuery getCredate() {
		  return credate;
	 }
	
	 private HighQuery userstate = new HighQuery(Long.class);

	 public void setUserstate(HighQuery userstate) {
		  this.userstate = userstate;
	 }

	 public HighQuery getUserstate() {
		  return userstate;
	 }
	
	 public int compareTo(Object o) {
		  return 0;
	 }

	 /**
	  * The names follow Loanrecord.getllPropertiesNew, except that inputmanid stands where that
	  * list has the inputMan paths; eotstatus, processinstanceid and wf_status have no HighQuery
	  * field in this class.
	  */
	 @Override
	 public String[] getAllProperties() {
		  return new String[] {"employeeid",
		  		"assetsid",
		  		 "loandate",
		  		  "returndate",
		  		  "estimate",
		  		  "inputmanid",
		  		  "credate",
		  		  "userstate",
		  		  "eotstatus",
		  		  "processinstanceid",
		  		  "wf_status",
		  		  "loanrecordid"};
	 }
	
	 public String getDescription() {
		  return null;
	 }

}
