/*
 * Holds one HighQuery criterion for each searchable column of SummaryDtl. Each criterion is built
 * with the Java type of its column, so Long, Date and String values are kept apart. Every field
 * starts with its own HighQuery, so no getter returns null unless a setter has stored null. The
 * property list tells the platform which names belong to this query, with three workflow names
 * placed ahead of the column names.
 */
package com.meldavan.scm.pub.oa.summary.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/*
 * 总结计划明细查询实体
 */
public class SummaryDtlQuery extends EOTEntity{

	private static final long serialVersionUID = 1;
    
	/**
	 * Built with Long.class to match SummaryDtl's Long key concreplanid. Each field name here
	 * repeats the entity's property name, which lets one name address both.
	 */
	private HighQuery concreplanid=new HighQuery(Long.class);// 总结计划明细标识
    
    /**
     * set总结计划明细标识
     * @param concreplanid
     */
    public void setConcreplanid(HighQuery concreplanid){
        // Replaces the whole criterion. Storing null discards the default HighQuery, and the
        // getter then returns null.
        this.concreplanid=concreplanid;
    }

    /**
     * 取得总结计划明细标识
     * @return HighQuery
     */
    public HighQuery getConcreplanid() {
        return concreplanid;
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
        // The default replaced here was built with Date.class to match SummaryDtl.credate. The
        // other defaults use Long for numeric codes and String for the text columns exchange,
        // impression, measures and jobcontent.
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
	    /** The isfinish. */
	  private HighQuery isfinish=new HighQuery(Long.class); // 是否完成
	
	/**
     * set是否完成
     * @param isfinish
     */
    public void setIsfinish(HighQuery isfinish){
        this.isfinish=isfinish;
    }

    /**
     * 取得是否完成
     * @return HighQuery
     */
    public HighQuery getIsfinish() {
        return isfinish;
    }
	    /** The exchange. */
	  private HighQuery exchange=new HighQuery(String.class); // 交流点
	
	/**
     * set交流点
     * @param exchange
     */
    public void setExchange(HighQuery exchange){
        this.exchange=exchange;
    }

    /**
     * 取得交流点
     * @return HighQuery
     */
    public HighQuery getExchange() {
        return exchange;
    }
	    /** The impression. */
	  private HighQuery impression=new HighQuery(String.class); // 感悟点
	
	/**
     * set感悟点
     * @param impression
     */
    public void setImpression(HighQuery impression){
        this.impression=impression;
    }

    /**
     * 取得感悟点
     * @return HighQuery
     */
    public HighQuery getImpression() {
        return impression;
    }
	    /** The measures. */
	  private HighQuery measures=new HighQuery(String.class); // 措施点
	
	/**
     * set措施点
     * @param measures
     */
    public void setMeasures(HighQuery measures){
        this.measures=measures;
    }

    /**
     * 取得措施点
     * @return HighQuery
     */
    public HighQuery getMeasures() {
        return measures;
    }
	    /** The jobcontent. */
	  private HighQuery jobcontent=new HighQuery(String.class); // 主要工作内容
	
	/**
     * set主要工作内容
     * @param jobcontent
     */
    public void setJobcontent(HighQuery jobcontent){
        this.jobcontent=jobcontent;
    }

    /**
     * 取得主要工作内容
     * @return HighQuery
     */
    public HighQuery getJobcontent() {
        return jobcontent;
    }
	    /** The jobtype. */
	  private HighQuery jobtype=new HighQuery(Long.class); // 工作类型
	
	/**
     * set工作类型
     * @param jobtype
     */
    public void setJobtype(HighQuery jobtype){
        this.jobtype=jobtype;
    }

    /**
     * 取得工作类型
     * @return HighQuery
     */
    public HighQuery getJobtype() {
        return jobtype;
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
        // The first three names have no HighQuery field in this class. SummaryDtl's summaryid,
        // memo and autoselfflag have no criterion here and do not appear.
        return new String[] { 
        "wf_status",
        "processinstanceid",
        "eotstatus",
		"userstate",
		"credate",
		"inputmanid",
		"isfinish",
		"exchange",
		"impression",
		"measures",
		"jobcontent",
		"jobtype",
		"concreplanid"};
    }
    
    public String getDescription(){
        return null;
    }
}
