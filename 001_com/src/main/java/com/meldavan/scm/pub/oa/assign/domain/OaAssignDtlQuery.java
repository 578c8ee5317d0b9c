/*
 * Holds search criteria for OaAssignDtl records, with one HighQuery per searchable property. Each
 * HighQuery is built with the Java type of the value it filters: Long for ids and status, Date for
 * dates, String for texts. Every criterion starts as a non-null object, so a getter returns null
 * only if its setter was passed null. getAllProperties names the searchable properties in the same
 * order as OaAssignDtl.getllPropertiesNew, apart from the entry and inputMan paths.
 */
package com.meldavan.scm.pub.oa.assign.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class OaAssignDtlQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;

	private HighQuery assigndtlid=new HighQuery(Long.class);



	public void setAssigndtlid(HighQuery assigndtlid) {
		this.assigndtlid = assigndtlid;
	}

	public HighQuery getAssigndtlid() {
		return this.assigndtlid;
	}

    private HighQuery entryid=new HighQuery(Long.class);

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    public HighQuery getEntryid() {
        return this.entryid;
    }
    private HighQuery credate=new HighQuery(Date.class);

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public HighQuery getCredate() {
        return this.credate;
    }
    private HighQuery inputmanid=new HighQuery(Long.class);

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    public HighQuery getInputmanid() {
        return this.inputmanid;
    }
    private HighQuery usestatus=new HighQuery(Long.class);

    public void setUsestatus(HighQuery usestatus) {
    	this.usestatus=usestatus;
    }

    public HighQuery getUsestatus() {
        return this.usestatus;
    }
    private HighQuery memo=new HighQuery(String.class);

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getMemo() {
        return this.memo;
    }
    private HighQuery executedeptid=new HighQuery(Long.class);

    public void setExecutedeptid(HighQuery executedeptid) {
        this.executedeptid = executedeptid;
    }

    public HighQuery getExecutedeptid() {
        return this.executedeptid;
    }
    /**
     * Is named after the executor object but typed Long, which matches the executorid value rather
     * than an Employee.
     */
    private HighQuery executor=new HighQuery(Long.class);

    public void setExecutor(HighQuery executor) {
        this.executor = executor;
    }

    public HighQuery getExecutor() {
        return this.executor;
    }
    private HighQuery describe=new HighQuery(String.class);

    public void setDescribe(HighQuery describe) {
        this.describe = describe;
    }

    public HighQuery getDescribe() {
        return this.describe;
    }
    private HighQuery enddate=new HighQuery(Date.class);

    public void setEnddate(HighQuery enddate) {
        this.enddate = enddate;
    }

    public HighQuery getEnddate() {
        return this.enddate;
    }
    private HighQuery startdate=new HighQuery(Date.class);

    public void setStartdate(HighQuery startdate) {
        this.startdate = startdate;
    }

    public HighQuery getStartdate() {
        return this.startdate;
    }
    private HighQuery assignid=new HighQuery(Long.class);

    public void setAssignid(HighQuery assignid) {
        this.assignid = assignid;
    }

    public HighQuery getAssignid() {
        return this.assignid;
    }

    public int compareTo(Object o){
		return 0;
	}
    
    /**
     * Includes "wf_status", "processinstanceid" and "eotstatus", which have no criterion field
     * here. It omits evaluate and evaluatedegree, for which this class also holds no criterion.
     */
    @Override
    public String[] getAllProperties() {
		return new String[]{ 
		"entryid",
		"credate",
		"inputmanid",
		"usestatus",
		"wf_status",
		"processinstanceid",
		"eotstatus",
		"memo",
		"executedeptid",
		"executor",
		"describe",
		"enddate",
		"startdate",
		"assignid",
		"assigndtlid"
		};
 }

    public String getDescription() {
        return null;
    }
}
