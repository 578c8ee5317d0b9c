/*
 * Query criteria matching Annulplan's columns, with one HighQuery per searchable field. Each
 * criterion is built with the Java type of the matching entity column: Long, Date or String. There
 * are no criteria for startdate, enddate, memo or isfinish. getAllProperties lists the names the
 * platform uses for this query form. compareTo and getDescription return fixed values.
 */
package com.meldavan.scm.pub.oa.annulplan.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class AnnulplanQuery extends EOTEntity {
	
	private static final long serialVersionUID = 1L;


/**
 * Every criterion starts as a HighQuery for its column type, so a fresh query object never returns
 * null from a getter. Passing null to a setter replaces that default, and the getter then returns
 * null.
 */
private com.meldavan.platform.gui.query.domain.HighQuery annualplanid=new HighQuery(Long.class);
public void setAnnualplanid(com.meldavan.platform.gui.query.domain.HighQuery annualplanid) {
        this.annualplanid = annualplanid;
}
public com.meldavan.platform.gui.query.domain.HighQuery getAnnualplanid() {
        return this.annualplanid;
}






private com.meldavan.platform.gui.query.domain.HighQuery userstate=new HighQuery(Long.class);
public void setUserstate(com.meldavan.platform.gui.query.domain.HighQuery userstate) {
        this.userstate = userstate;
}
public com.meldavan.platform.gui.query.domain.HighQuery getUserstate() {
        return this.userstate;
}






/**
 * Built with Date.class to match Annulplan's credate column.
 */
private com.meldavan.platform.gui.query.domain.HighQuery credate=new HighQuery(Date.class);
public void setCredate(com.meldavan.platform.gui.query.domain.HighQuery credate) {
        this.credate = credate;
}
public com.meldavan.platform.gui.query.domain.HighQuery getCredate() {
        return this.credate;
}






private com.meldavan.platform.gui.query.domain.HighQuery inputmanid=new HighQuery(Long.class);
public void setInputmanid(com.meldavan.platform.gui.query.domain.HighQuery inputmanid) {
        this.inputmanid = inputmanid;
}
public com.meldavan.platform.gui.query.domain.HighQuery getInputmanid() {
        return this.inputmanid;
}






private com.meldavan.platform.gui.query.domain.HighQuery years=new HighQuery(Long.class);
public void setYears(com.meldavan.platform.gui.query.domain.HighQuery years) {
        this.years = years;
}
public com.meldavan.platform.gui.query.domain.HighQuery getYears() {
        return this.years;
}






/**
 * The text columns methods, jobcontent and objectice use String.class criteria.
 */
private com.meldavan.platform.gui.query.domain.HighQuery methods=new HighQuery(String.class);
public void setMethods(com.meldavan.platform.gui.query.domain.HighQuery methods) {
        this.methods = methods;
}
public com.meldavan.platform.gui.query.domain.HighQuery getMethods() {
        return this.methods;
}






private com.meldavan.platform.gui.query.domain.HighQuery jobcontent=new HighQuery(String.class);
public void setJobcontent(com.meldavan.platform.gui.query.domain.HighQuery jobcontent) {
        this.jobcontent = jobcontent;
}
public com.meldavan.platform.gui.query.domain.HighQuery getJobcontent() {
        return this.jobcontent;
}






private com.meldavan.platform.gui.query.domain.HighQuery objectice=new HighQuery(String.class);
public void setObjectice(com.meldavan.platform.gui.query.domain.HighQuery objectice) {
        this.objectice = objectice;
}
public com.meldavan.platform.gui.query.domain.HighQuery getObjectice() {
        return this.objectice;
}






private com.meldavan.platform.gui.query.domain.HighQuery deptid=new HighQuery(Long.class);
public void setDeptid(com.meldavan.platform.gui.query.domain.HighQuery deptid) {
        this.deptid = deptid;
}
public com.meldavan.platform.gui.query.domain.HighQuery getDeptid() {
        return this.deptid;
}






private com.meldavan.platform.gui.query.domain.HighQuery employeeid=new HighQuery(Long.class);
public void setEmployeeid(com.meldavan.platform.gui.query.domain.HighQuery employeeid) {
        this.employeeid = employeeid;
}
public com.meldavan.platform.gui.query.domain.HighQuery getEmployeeid() {
        return this.employeeid;
}






/**
 * Always returns 0, so any two query objects compare equal.
 */
public int compareTo(Object o) {
	return 0;
}

/**
 * The first three names, "wf_status", "processinstanceid" and "eotstatus", are not declared in
 * this class. The rest match its HighQuery fields.
 */
@Override
public String[] getAllProperties() {
		return new String[]{"wf_status","processinstanceid","eotstatus",
            "userstate","credate","inputmanid","years","methods","jobcontent","objectice","deptid","employeeid",  
            "annualplanid"};
            
}

/**
 * Returns null, so there is no description to display for this query object.
 */
public String getDescription() {
	return null;
}
}
