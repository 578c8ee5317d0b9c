/*
 * Holds search criteria for project-setup records, with one HighQuery per column of OaPjmage. Each
 * HighQuery is built with the Java type of the matching entity field: Long for ids and status,
 * Date for dates, String for text and BigDecimal for money. Every criterion starts as a new,
 * non-null HighQuery when the object is created, so a caller can fill in conditions without
 * creating one first. This class has no JPA annotations and is not mapped to a table; the property
 * array names the fields that generic query code is meant to walk.
 */
package com.meldavan.scm.pub.oa.projectmage.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 
 * 项目立项表Query
 */

public class OaPjmageQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**Fields */

	public OaPjmageQuery() {

	}

	/**PROPERTY_NAME = pjmageid  PROPERTY_TYPE =  java.lang.Long */
	private HighQuery pjmageid = new HighQuery(java.lang.Long.class);
	
	/**
	 * @param pjmageid the pjmageid to set
	
	 */
	public void setPjmageid(HighQuery pjmageid) {
		// Replaces the criterion built at construction; passing null leaves this property with no
		// HighQuery at all.
		this.pjmageid = pjmageid;
	}

	/**
	 * @return the pjmageid
	
	 */
	public HighQuery getPjmageid() {
		// Returns the stored HighQuery itself, not a copy, so conditions set on the returned
		// object change this query directly.
		return pjmageid;
	}
	
	/**PROPERTY_NAME = inputmanid  PROPERTY_TYPE =  java.lang.Long */
	private HighQuery inputmanid = new HighQuery(java.lang.Long.class);
	
	/**
	 * @param inputmanid the inputmanid to set
	
	 */
	public void setInputmanid(HighQuery inputmanid) {
		// The criterion must be typed Long to match the entity's inputmanid column, as the one
		// built at construction is.
		this.inputmanid = inputmanid;
	}

	/**
	 * @return the inputmanid
	
	 */
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	
	/**PROPERTY_NAME = credate  PROPERTY_TYPE =  java.util.Date */
	private HighQuery credate = new HighQuery(java.util.Date.class);
	
	/**
	 * @param credate the credate to set
	
	 */
	public void setCredate(HighQuery credate) {
		// Creation-date criterion, typed java.util.Date; a replacement should keep that type so it
		// matches OaPjmage.credate.
		this.credate = credate;
	}

	/**
	 * @return the credate
	
	 */
	public HighQuery getCredate() {
		return credate;
	}
	
	/**PROPERTY_NAME = pjmname  PROPERTY_TYPE =  java.lang.String */
	private HighQuery pjmname = new HighQuery(java.lang.String.class);
	
	/**
	 * @param pjmname the pjmname to set
	
	 */
	public void setPjmname(HighQuery pjmname) {
		// Name criterion is typed String, so any condition placed on it compares against text
		// values of PJMNAME.
		this.pjmname = pjmname;
	}

	/**
	 * @return the pjmname
	
	 */
	public HighQuery getPjmname() {
		return pjmname;
	}
	
	/**PROPERTY_NAME = pjmstartdate  PROPERTY_TYPE =  java.util.Date */
	private HighQuery pjmstartdate = new HighQuery(java.util.Date.class);
	
	/**
	 * @param pjmstartdate the pjmstartdate to set
	
	 */
	public void setPjmstartdate(HighQuery pjmstartdate) {
		// Start-date criterion; it is independent of the end-date criterion, and nothing here
		// relates the two.
		this.pjmstartdate = pjmstartdate;
	}

	/**
	 * @return the pjmstartdate
	
	 */
	public HighQuery getPjmstartdate() {
		return pjmstartdate;
	}
	
	/**PROPERTY_NAME = pjmenddate  PROPERTY_TYPE =  java.util.Date */
	private HighQuery pjmenddate = new HighQuery(java.util.Date.class);
	
	/**
	 * @param pjmenddate the pjmenddate to set
	
	 */
	public void setPjmenddate(HighQuery pjmenddate) {
		// End-date criterion, typed java.util.Date like pjmstartdate.
		this.pjmenddate = pjmenddate;
	}

	/**
	 * @return the pjmenddate
	
	 */
	public HighQuery getPjmenddate() {
		return pjmenddate;
	}
	
	/**PROPERTY_NAME = pjmcontent  PROPERTY_TYPE =  java.lang.String */
	private HighQuery pjmcontent = new HighQuery(java.lang.String.class);
	
	/**
	 * @param pjmcontent the pjmcontent to set
	
	 */
	public void setPjmcontent(HighQuery pjmcontent) {
		// Content criterion, typed String for the PJMCONTENT column.
		this.pjmcontent = pjmcontent;
	}

	/**
	 * @return the pjmcontent
	
	 */
	public HighQuery getPjmcontent() {
		return pjmcontent;
	}
	
	/**PROPERTY_NAME = expectedcost  PROPERTY_TYPE =  java.math.BigDecimal */
	private HighQuery expectedcost = new HighQuery(java.math.BigDecimal.class);
	
	/**
	 * @param expectedcost the expectedcost to set
	
	 */
	public void setExpectedcost(HighQuery expectedcost) {
		// Money criteria such as this one are typed BigDecimal, matching the entity's exact
		// decimal fields.
		this.expectedcost = expectedcost;
	}

	/**
	 * @return the expectedcost
	
	 */
	public HighQuery getExpectedcost() {
		return expectedcost;
	}
	
	/**PROPERTY_NAME = pjmamount  PROPERTY_TYPE =  java.math.BigDecimal */
	private HighQuery pjmamount = new HighQuery(java.math.BigDecimal.class);
	
	/**
	 * @param pjmamount the pjmamount to set
	
	 */
	public void setPjmamount(HighQuery pjmamount) {
		this.pjmamount = pjmamount;
	}

	/**
	 * @return the pjmamount
	
	 */
	public HighQuery getPjmamount() {
		return pjmamount;
	}
	
	/**PROPERTY_NAME = targetprofit  PROPERTY_TYPE =  java.math.BigDecimal */
	private HighQuery targetprofit = new HighQuery(java.math.BigDecimal.class);
	
	/**
	 * @param targetprofit the targetprofit to set
	
	 */
	public void setTargetprofit(HighQuery targetprofit) {
		this.targetprofit = targetprofit;
	}

	/**
	 * @return the targetprofit
	
	 */
	public HighQuery getTargetprofit() {
		return targetprofit;
	}
	
	/**PROPERTY_NAME = actualprofit  PROPERTY_TYPE =  java.math.BigDecimal */
	private HighQuery actualprofit = new HighQuery(java.math.BigDecimal.class);
	
	/**
	 * @param actualprofit the actualprofit to set
	
	 */
	public void setActualprofit(HighQuery actualprofit) {
		// Actual-profit criterion, typed BigDecimal like expectedcost, pjmamount and targetprofit.
		this.actualprofit = actualprofit;
	}

	/**
	 * @return the actualprofit
	
	 */
	public HighQuery getActualprofit() {
		return actualprofit;
	}
	
	/**PROPERTY_NAME = pjmmanager  PROPERTY_TYPE =  java.lang.Long */
	private HighQuery pjmmanager = new HighQuery(java.lang.Long.class);
	
	/**
	 * @param pjmmanager the pjmmanager to set
	
	 */
	public void setPjmmanager(HighQuery pjmmanager) {
		// Manager criterion works on the raw employee id (Long), not on an Employee object.
		this.pjmmanager = pjmmanager;
	}

	/**
	 * @return the pjmmanager
	
	 */
	public HighQuery getPjmmanager() {
		return pjmmanager;
	}
	
	/**PROPERTY_NAME = memo  PROPERTY_TYPE =  java.lang.String */
	private HighQuery memo = new HighQuery(java.lang.String.class);
	
	/**
	 * @param memo the memo to set
	
	 */
	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	/**
	 * @return the memo
	
	 */
	public HighQuery getMemo() {
		return memo;
	}
	
	/**PROPERTY_NAME = usestatus  PROPERTY_TYPE =  java.lang.Long */
	private HighQuery usestatus = new HighQuery(java.lang.Long.class);
	
	/**
	 * @param usestatus the usestatus to set
	
	 */
	public void setUsestatus(HighQuery usestatus) {
		// Status criterion, typed Long to match USESTATUS.
		this.usestatus = usestatus;
	}

	/**
	 * @return the usestatus
	
	 */
	public HighQuery getUsestatus() {
		return usestatus;
	}
	
	/**PROPERTY_NAME = isfinish  PROPERTY_TYPE =  java.lang.Long */
	private HighQuery isfinish = new HighQuery(java.lang.Long.class);
	

	/**
	 * The isfinish criterion follows the same pattern as the documented ones above: it is created
	 * as a Long HighQuery and its getter and setter expose that object directly.
	 */
	public HighQuery getIsfinish() {
		return isfinish;
	}
	public void setIsfinish(HighQuery isfinish) {
		this.isfinish = isfinish;
	}
   
	public int compareTo(Object o) {
	
		return 0;
	}

	@Override
	public String[] getAllProperties() {		
        // Beyond the criteria declared here, this list also names eotstatus, processinstanceid,
        // wf_status and employee.opcode, which have no HighQuery field in this class. A fresh
        // array is returned on each call.
        String[] s = {
	"inputmanid",
	"credate",
	"pjmname",
	"pjmstartdate",
	"pjmenddate",
	"pjmcontent",
	"expectedcost",
	"pjmamount",
	"targetprofit",
	"actualprofit",
	"pjmmanager",
	"memo",
	 "eotstatus",	
	 "processinstanceid",	
	 "wf_status",			
	 "usestatus",			
	 "pjmageid",
	 "employee.opcode",
	 "isfinish"
	};			
		return s;
	}

	/**
	 * 获得对象说明

	 */
	public String getDescription() {	
		return null;
	}

}
