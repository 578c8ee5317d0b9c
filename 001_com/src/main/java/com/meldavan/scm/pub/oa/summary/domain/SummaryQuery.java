/*
 * Holds one HighQuery criterion for each searchable column of Summary. Each criterion is built
 * with that column's Java type, Long for ids and codes and Date for the five date columns. Each
 * field is initialised with its own criterion, so getters return non-null objects until a setter
 * stores null. getAllProperties reports three workflow names followed by the column names these
 * criteria cover.
 */
package com.meldavan.scm.pub.oa.summary.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/*
 * 总结计划查询实体
 */
public class SummaryQuery extends EOTEntity{

	private static final long serialVersionUID = 1;
    
	/**
	 * Built with Long.class, like the summaryid key of Summary.
	 */
	private HighQuery summaryid=new HighQuery(Long.class);// 总结标识
    
    /**
     * set总结标识
     * @param summaryid
     */
    public void setSummaryid(HighQuery summaryid){
        // Replaces the whole criterion object. Passing null drops the default created at field
        // initialisation, and getSummaryid then returns null.
        this.summaryid=summaryid;
    }

    /**
     * 取得总结标识
     * @return HighQuery
     */
    public HighQuery getSummaryid() {
        return summaryid;
    }
    
	    /** The userstate. */
	  private HighQuery userstate=new HighQuery(Long.class); // 用户状态
	
	/**
     * set用户状态
     * @param userstate
     */
    public void setUserstate(HighQuery userstate){
        this.userstate=userstate;
    }

    /**
     * 取得用户状态
     * @return HighQuery
     */
    public HighQuery getUserstate() {
        return userstate;
    }
	    /** The credate. */
	  private HighQuery credate=new HighQuery(Date.class); // 创建时间
	
	/**
     * set创建时间
     * @param credate
     */
    public void setCredate(HighQuery credate){
        this.credate=credate;
    }

    /**
     * 取得创建时间
     * @return HighQuery
     */
    public HighQuery getCredate() {
        return credate;
    }
	    /** The inputmanid. */
	  private HighQuery inputmanid=new HighQuery(Long.class); // 录入员工
	
	/**
     * set录入员工
     * @param inputmanid
     */
    public void setInputmanid(HighQuery inputmanid){
        this.inputmanid=inputmanid;
    }

    /**
     * 取得录入员工
     * @return HighQuery
     */
    public HighQuery getInputmanid() {
        return inputmanid;
    }
	    /** The actualtime. */
	  private HighQuery actualtime=new HighQuery(Date.class); // 实际填报日期
	
	/**
     * set实际填报日期
     * @param actualtime
     */
    public void setActualtime(HighQuery actualtime){
        // actualtime, shouldtime, startdate, enddate and credate all get Date criteria, matching
        // the Date columns of Summary.
        this.actualtime=actualtime;
    }

    /**
     * 取得实际填报日期
     * @return HighQuery
     */
    public HighQuery getActualtime() {
        return actualtime;
    }
	    /** The shouldtime. */
	  private HighQuery shouldtime=new HighQuery(Date.class); // 应填报日期
	
	/**
     * set应填报日期
     * @param shouldtime
     */
    public void setShouldtime(HighQuery shouldtime){
        this.shouldtime=shouldtime;
    }

    /**
     * 取得应填报日期
     * @return HighQuery
     */
    public HighQuery getShouldtime() {
        return shouldtime;
    }
	    /** The sumtype. */
	  private HighQuery sumtype=new HighQuery(Long.class); // 计划类型
	
	/**
     * set计划类型
     * @param sumtype
     */
    public void setSumtype(HighQuery sumtype){
        this.sumtype=sumtype;
    }

    /**
     * 取得计划类型
     * @return HighQuery
     */
    public HighQuery getSumtype() {
        return sumtype;
    }
	    /** The enddate. */
	  private HighQuery enddate=new HighQuery(Date.class); // 总结结束时间
	
	/**
     * set总结结束时间
     * @param enddate
     */
    public void setEnddate(HighQuery enddate){
        this.enddate=enddate;
    }

    /**
     * 取得总结结束时间
     * @return HighQuery
     */
    public HighQuery getEnddate() {
        return enddate;
    }
	    /** The startdate. */
	  private HighQuery startdate=new HighQuery(Date.class); // 总结开始时间
	
	/**
     * set总结开始时间
     * @param startdate
     */
    public void setStartdate(HighQuery startdate){
        this.startdate=startdate;
    }

    /**
     * 取得总结开始时间
     * @return HighQuery
     */
    public HighQuery getStartdate() {
        return startdate;
    }
	    /** The employeeid. */
	  private HighQuery employeeid=new HighQuery(Long.class); // 员工
	
	/**
     * set员工
     * @param employeeid
     */
    public void setEmployeeid(HighQuery employeeid){
        // Filters on the stored employee id only; the transient Employee objects of Summary have
        // no criterion here.
        this.employeeid=employeeid;
    }

    /**
     * 取得员工
     * @return HighQuery
     */
    public HighQuery getEmployeeid() {
        return employeeid;
    }
	
	    /**
     * {@inheritDoc}
     */
    public int compareTo( Object o ) {
        return 0 ;
    }
    
    /**
     * 全部的属性
     * 
     * @return the attributes
     */
    @Override
    public String[] getAllProperties() {
        // Starts with three workflow names not declared as fields in this class. Summary's weeks,
        // sumyears, memo and entryid have no criterion and are not listed.
        return new String[] { 
        "wf_status",
        "processinstanceid",
        "eotstatus",
		"userstate",
		"credate",
		"inputmanid",
		"actualtime",
		"shouldtime",
		"sumtype",
		"enddate",
		"startdate",
		"employeeid",
		"summaryid"};
    }
    
    public String getDescription(){
        return null;
    }
}
