/*
 * Holds search criteria for OaAssign headers, with one HighQuery per property. Each HighQuery is
 * created with the value type it compares: Long for ids, codes and status, Date for the three
 * dates, and String for free text. All criteria are created eagerly, so a caller can fill any of
 * them without a null check, and a setter swaps in a whole new criterion object. Up to usestatus,
 * getAllProperties lists the names in the same order as OaAssign.getllPropertiesNew.
 */
package com.meldavan.scm.pub.oa.assign.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * Is not annotated as a JPA entity: it extends EOTEntity while carrying only criteria and has no
 * id of its own.
 */
public class OaAssignQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;

	private HighQuery assignid=new HighQuery(Long.class);



	public void setAssignid(HighQuery assignid) {
		this.assignid = assignid;
	}

	public HighQuery getAssignid() {
		return this.assignid;
	}
    private HighQuery startdate=new HighQuery(Date.class);

    public void setStartdate(HighQuery startdate) {
        this.startdate = startdate;
    }

    public HighQuery getStartdate() {
        return this.startdate;
    }
    private HighQuery enddate=new HighQuery(Date.class);

    public void setEnddate(HighQuery enddate) {
        this.enddate = enddate;
    }

    public HighQuery getEnddate() {
        return this.enddate;
    }
    private HighQuery describe=new HighQuery(String.class);

    public void setDescribe(HighQuery describe) {
        this.describe = describe;
    }

    public HighQuery getDescribe() {
        return this.describe;
    }
    /**
     * Is named supervisor rather than supervisorid but built for Long values, so it takes the
     * supervisor's id rather than an Employee. The executor criterion below follows the same rule.
     */
    private HighQuery supervisor=new HighQuery(Long.class);

    public void setSupervisor(HighQuery supervisor) {
        this.supervisor = supervisor;
    }

    public HighQuery getSupervisor() {
        return this.supervisor;
    }
    private HighQuery executor=new HighQuery(Long.class);

    public void setExecutor(HighQuery executor) {
        this.executor = executor;
    }

    public HighQuery getExecutor() {
        return this.executor;
    }
    private HighQuery executedeptid=new HighQuery(Long.class);

    public void setExecutedeptid(HighQuery executedeptid) {
        this.executedeptid = executedeptid;
    }

    public HighQuery getExecutedeptid() {
        return this.executedeptid;
    }
    private HighQuery importance=new HighQuery(Long.class);

    public void setImportance(HighQuery importance) {
        this.importance = importance;
    }

    public HighQuery getImportance() {
        return this.importance;
    }
    /**
     * Is typed Long like importance, so a finish flag is matched as a numeric code.
     */
    private HighQuery isfinish=new HighQuery(Long.class);

    public void setIsfinish(HighQuery isfinish) {
        this.isfinish = isfinish;
    }

    public HighQuery getIsfinish() {
        return this.isfinish;
    }
    private HighQuery evaluate=new HighQuery(String.class);

    public void setEvaluate(HighQuery evaluate) {
        this.evaluate = evaluate;
    }

    public HighQuery getEvaluate() {
        return this.evaluate;
    }
    private HighQuery memo=new HighQuery(String.class);

    public void setMemo(HighQuery memo) {
        this.memo = memo;
    }

    public HighQuery getMemo() {
        return this.memo;
    }
    private HighQuery usestatus=new HighQuery(Long.class);

    public void setUsestatus(HighQuery usestatus) {
    	this.usestatus=usestatus;
    }

    public HighQuery getUsestatus() {
        return this.usestatus;
    }
    private HighQuery inputmanid=new HighQuery(Long.class);

    public void setInputmanid(HighQuery inputmanid) {
        this.inputmanid = inputmanid;
    }

    public HighQuery getInputmanid() {
        return this.inputmanid;
    }
    /**
     * Is Date-typed like startdate and enddate, so creation-date criteria compare dates rather
     * than text.
     */
    private HighQuery credate=new HighQuery(Date.class);

    public void setCredate(HighQuery credate) {
        this.credate = credate;
    }

    public HighQuery getCredate() {
        return this.credate;
    }
    private HighQuery entryid=new HighQuery(Long.class);

    public void setEntryid(HighQuery entryid) {
        this.entryid = entryid;
    }

    public HighQuery getEntryid() {
        return this.entryid;
    }

    public int compareTo(Object o){
		return 0;
	}
    
    /**
     * Lists OaAssign's columns under this class's own names, such as supervisor and executor. It
     * adds "eotstatus", "processinstanceid" and "wf_status", which have no criterion field here,
     * and puts assignid last although it is declared first.
     */
    @Override
    public String[] getAllProperties() {
		return new String[]{ 
		"startdate",
		"enddate",
		"describe",
		"supervisor",
		"executor",
		"executedeptid",
		"importance",
		"isfinish",
		"evaluate",
		"memo",
		"eotstatus",
		"processinstanceid",
		"wf_status",
		"usestatus",
		"inputmanid",
		"credate",
		"entryid",
		"assignid"
		};
 }

    public String getDescription() {
        return null;
    }
}
