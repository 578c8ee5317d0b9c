/*
 * Holds query criteria for OaCaptiadju, with one HighQuery per column, each built with that
 * column's Java type (Long, Date or BigDecimal). Every field is created at construction, so a
 * getter returns null only if a caller has set null. getAllProperties lists the query columns,
 * including wf_status, processinstanceid and eotstatus, which have no field of their own here.
 */
package com.meldavan.scm.pub.oa.captitaladju.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

public class OaCaptiadjuQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * The class passed in matches the type of the entity field, so this criterion holds Long
	 * values.
	 */
	private HighQuery captitaladjuid= new HighQuery(java.lang.Long.class);
    public void setCaptitaladjuid(HighQuery captitaladjuid){
       this.captitaladjuid = captitaladjuid;
    }
    public HighQuery getCaptitaladjuid() {
    	return captitaladjuid;
    }
    
    private HighQuery entryid= new HighQuery(java.lang.Long.class);
    public void setEntryid(HighQuery entryid){
       this.entryid = entryid;
    }
    public HighQuery getEntryid() {
    	return entryid;
    }
    
    /**
     * Built with Date because credate is a Date column on the entity.
     */
    private HighQuery credate= new HighQuery(java.util.Date.class);
    public void setCredate(HighQuery credate){
       this.credate = credate;
    }
    public HighQuery getCredate() {
    	return credate;
    }
    
    private HighQuery inputmanid= new HighQuery(java.lang.Long.class);
    public void setInputmanid(HighQuery inputmanid){
       this.inputmanid = inputmanid;
    }
    public HighQuery getInputmanid() {
    	return inputmanid;
    }
    
    private HighQuery usestatus= new HighQuery(java.lang.Long.class);
    public void setUsestatus(HighQuery usestatus){
       this.usestatus = usestatus;
    }
    public HighQuery getUsestatus() {
    	return usestatus;
    }
    
    /**
     * Built with BigDecimal to match the tocaptital amount column.
     */
    private HighQuery tocaptital= new HighQuery(java.math.BigDecimal.class);
    public void setTocaptital(HighQuery tocaptital){
       this.tocaptital = tocaptital;
    }
    public HighQuery getTocaptital() {
    	return tocaptital;
    }
    
    private HighQuery deptid= new HighQuery(java.lang.Long.class);
    public void setDeptid(HighQuery deptid){
       this.deptid = deptid;
    }
    public HighQuery getDeptid() {
    	return deptid;
    }
    
    
	/**
	 * Always returns 0, so all query instances compare as equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Has one extra name per workflow or status field compared with the declared criteria, and
		// the order differs from the entity's own list.
		return new String[]{"entryid","credate","inputmanid","usestatus","wf_status",
				"processinstanceid",
				"eotstatus","tocaptital","deptid","captitaladjuid"};
	}

	public String getDescription() {
		return null;
	}
}
