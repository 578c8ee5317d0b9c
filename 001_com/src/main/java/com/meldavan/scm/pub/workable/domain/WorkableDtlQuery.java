/*
 * Holds the search criteria for WorkableDtl records. Each field is a HighQuery already typed with
 * the Java class of the value it matches: Long for ids and statuses, Date for the two dates, and
 * String for content and memo. A query form fills these through the getters and setters, and
 * getAllProperties gives the platform the property names. A setter replaces the whole HighQuery,
 * so passing null leaves that field with no criterion object.
 */
package com.meldavan.scm.pub.workable.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/** 
 * 领域模型：WorkableDtl 查询条件
 * 
 */
public   class WorkableDtlQuery extends EOTEntity 
 {    
	private static final long serialVersionUID = 1L;
        
    /**
     * Created at construction, so a criterion can be filled in without the caller building a
     * HighQuery first.
     */
    private HighQuery workdtlid = new HighQuery( Long.class);
	
	/**
	 * @param workdtlid the workdtlid to set
	 */
	public void setWorkdtlid(HighQuery workdtlid) {
		this.workdtlid = workdtlid;
	}
	/**
	 * @return the workdtlid
	 */
	public HighQuery getWorkdtlid() {
		return workdtlid;
	}
        
    private HighQuery workid = new HighQuery( Long.class);
	
	/**
	 * @param workid the workid to set
	 */
	public void setWorkid(HighQuery workid) {
		this.workid = workid;
	}
	/**
	 * @return the workid
	 */
	public HighQuery getWorkid() {
		return workid;
	}
        
    private HighQuery inputmanid = new HighQuery( Long.class);
	
	/**
	 * @param inputmanid the inputmanid to set
	 */
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	/**
	 * @return the inputmanid
	 */
	public HighQuery getInputmanid() {
		return inputmanid;
	}
        
    /**
     * Date-typed, unlike the id and status fields, so this criterion carries date values.
     */
    private HighQuery credate = new HighQuery( Date.class);
	
	/**
	 * @param credate the credate to set
	 */
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	/**
	 * @return the credate
	 */
	public HighQuery getCredate() {
		return credate;
	}
        
    private HighQuery confirmdate = new HighQuery( Date.class);
	
	/**
	 * @param confirmdate the confirmdate to set
	 */
	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}
	/**
	 * @return the confirmdate
	 */
	public HighQuery getConfirmdate() {
		return confirmdate;
	}
        
    private HighQuery confirmmanid = new HighQuery( Long.class);
	
	/**
	 * @param confirmmanid the confirmmanid to set
	 */
	public void setConfirmmanid(HighQuery confirmmanid) {
		this.confirmmanid = confirmmanid;
	}
	/**
	 * @return the confirmmanid
	 */
	public HighQuery getConfirmmanid() {
		return confirmmanid;
	}
        
    private HighQuery usestatus = new HighQuery( Long.class);
	
	/**
	 * @param usestatus the usestatus to set
	 */
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	/**
	 * @return the usestatus
	 */
	public HighQuery getUsestatus() {
		return usestatus;
	}
        
    /**
     * String-typed; content and memo are the only text criteria here.
     */
    private HighQuery content = new HighQuery( String.class);
	
	/**
	 * @param content the content to set
	 */
	public void setContent(HighQuery content) {
		this.content = content;
	}
	/**
	 * @return the content
	 */
	public HighQuery getContent() {
		return content;
	}
        
    private HighQuery memo = new HighQuery( String.class);
	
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

    /** 
     * 对象比较  
     */
    public int compareTo(Object o) {      
        return 0;
    }

	/**
	* 取得所有字段名称.
	*/
	@Override
	public String[] getAllProperties() {
		// Also names eotstatus, processinstanceid and wf_status, which have no HighQuery field in
		// this class. Unlike the field order, workdtlid comes last.
		return new String[] {
	        "workid","inputmanid","credate","confirmdate","confirmmanid","usestatus","eotstatus", 
	        "processinstanceid", "wf_status",
	        "content",
	        "memo",
	        "workdtlid"
	        };
	}

	/**
     *取得描述（描述该业务数据）
     *
     * @return 描述
    */
    public String getDescription(){
    	return null;
    }
		
}
