/*
 * Maps one row of OA_SUMMARYDTL onto a JPA entity: a detail line of a summary holding job type,
 * main work content, exchange, impression and measure points, a completion flag, a self-check flag
 * and a memo. The line is tied to its parent only through the plain summaryid column, with no JPA
 * relationship, so the caller must set the parent id explicitly. The platform identifies a line
 * through getEOTId and reads it by the names in getAllProperties or getllPropertiesNew. The class
 * declares no child forms of its own.
 */
package com.meldavan.scm.pub.oa.summary.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 总结计划明细
 * 
 */
@Entity
@Table(name = "OA_SUMMARYDTL")
public class SummaryDtl extends EOTEntity{
	private static final long serialVersionUID = 1L; 
	/**
	 * The key is drawn from OA_SUMMARYDTL_seq and stays null on a new object until JPA persists
	 * it. getEOTId returns this same field.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_SUMMARYDTL_seq")
	@SequenceGenerator(name = "OA_SUMMARYDTL_seq", sequenceName = "OA_SUMMARYDTL_seq")
	private Long concreplanid;// 总结计划明细标识
	
	@Override
	public Long getEOTId(){
		return getConcreplanid();
	}

	public Long getConcreplanid() {
		return concreplanid;
	}

	public void setConcreplanid(Long concreplanid) {
		this.concreplanid = concreplanid;
	}
	
	/**
	 * 构造函数.
	 **/
	public SummaryDtl(){
	}
	
	/**
	 * Ignores its argument and only marks the new line with EOTSTATUS_NULL; the no-argument
	 * constructor leaves that status unset.
	 */
	public SummaryDtl(EOTDefObj eotDefObj){
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	/**
	 * Accessors for the parent key declared further down. The value is stored as given and is not
	 * checked against any OA_SUMMARY row.
	 */
	public Long getSummaryid() {
		return summaryid;
	}

	public void setSummaryid(Long summaryid) {
		this.summaryid = summaryid;
	}
	
	/** The autoselfflag. */
	@Column(name = "AUTOSELFFLAG")
	private Long autoselfflag; // 是否自检

	/**
	 * 获得 是否自检
	 * 
	 * @return Long
	 */
	public Long getAutoselfflag() {
		// AUTOSELFFLAG is persisted, but neither property list below includes autoselfflag.
		return autoselfflag;
	}

	/**
	 * 设置 是否自检
	 * 
	 * @param autoselfflag
	 */
	public void setAutoselfflag(Long autoselfflag) {
		this.autoselfflag = autoselfflag;
	}

	

	/** The memo. */
	@Column(name = "MEMO")
	private String memo; // 备注
	
	/**
	 * 获得 备注
	 * 
	 * @return String
	 */
	public String getMemo() {
		return memo;
	}

	/**
	 * 设置 备注
	 * 
	 * @param memo
	 */
	public void setMemo(String memo) {
		this.memo = memo;
	}
	
	/**
	 * Holds the parent's summary id as a plain Long column rather than a mapped relation. JPA
	 * therefore never loads the parent from it, and changes to the parent do not reach it.
	 */
	@Column(name = "SUMMARYID")
	private Long summaryid; // 总结（科技计划明细模板）ID
	
	
	/**
	 * JPA ignores this transient field and its JoinColumn. It is filled only by setInputMan and is
	 * independent of the inputmanid column.
	 */
	@Transient
	@JoinColumn(name="inputmanid",referencedColumnName="employeeid")
	private Employee inputMan;//录入员工
    
    /**
	 * 设置录入员工
	 */
	public void setInputMan(Employee inputMan){
		this.inputMan = inputMan;
	}
	
	/**
	 * 获取录入员工
	 * @return inputman
	 */
	public Employee getInputMan(){
		return inputMan;
	}
    
	 
	 /** The userstate. */
	@Column(name="USERSTATE" )
	  private Long userstate; // 用户状态
	
	 /**
     * 设置用户状态
     */
    public void setUserstate(Long userstate){
        this.userstate = userstate;
    }
    
    /**
     * 获取用户状态
     * 
     * @return userstate
     */
    public Long getUserstate(){
        return userstate;
    }
		
	 /** The credate. */
	@Column(name="CREDATE" )
	  private Date credate; // 创建时间
	
	 /**
     * 设置创建时间
     */
    public void setCredate(Date credate){
        this.credate = credate;
    }
    
    /**
     * 获取创建时间
     * 
     * @return credate
     */
    public Date getCredate(){
        return credate;
    }
		
	 /** The inputmanid. */
	@Column(name="INPUTMANID" )
	  private Long inputmanid; // 录入员工
	
	 /**
     * 设置录入员工
     */
    public void setInputmanid(Long inputmanid){
        this.inputmanid = inputmanid;
    }
    
    /**
     * 获取录入员工
     * 
     * @return inputmanid
     */
    public Long getInputmanid(){
        return inputmanid;
    }
		
	 /** The isfinish. */
	@Column(name="ISFINISH" )
	  private Long isfinish; // 是否完成
	
	 /**
     * 设置是否完成
     */
    public void setIsfinish(Long isfinish){
        this.isfinish = isfinish;
    }
    
    /**
     * 获取是否完成
     * 
     * @return isfinish
     */
    public Long getIsfinish(){
        return isfinish;
    }
		
	 /** The exchange. */
	@Column(name="EXCHANGE" )
	  private String exchange; // 交流点
	
	 /**
     * 设置交流点
     */
    public void setExchange(String exchange){
        this.exchange = exchange;
    }
    
    /**
     * 获取交流点
     * 
     * @return exchange
     */
    public String getExchange(){
        return exchange;
    }
		
	 /** The impression. */
	@Column(name="IMPRESSION" )
	  private String impression; // 感悟点
	
	 /**
     * 设置感悟点
     */
    public void setImpression(String impression){
        this.impression = impression;
    }
    
    /**
     * 获取感悟点
     * 
     * @return impression
     */
    public String getImpression(){
        return impression;
    }
		
	 /** The measures. */
	@Column(name="MEASURES" )
	  private String measures; // 措施点
	
	 /**
     * 设置措施点
     */
    public void setMeasures(String measures){
        this.measures = measures;
    }
    
    /**
     * 获取措施点
     * 
     * @return measures
     */
    public String getMeasures(){
        return measures;
    }
		
	 /** The jobcontent. */
	@Column(name="JOBCONTENT" )
	  private String jobcontent; // 主要工作内容
	
	 /**
     * 设置主要工作内容
     */
    public void setJobcontent(String jobcontent){
        this.jobcontent = jobcontent;
    }
    
    /**
     * 获取主要工作内容
     * 
     * @return jobcontent
     */
    public String getJobcontent(){
        return jobcontent;
    }
		
	 /** The jobtype. */
	@Column(name="JOBTYPE" )
	  private Long jobtype; // 工作类型
	
	 /**
     * 设置工作类型
     */
    public void setJobtype(Long jobtype){
        this.jobtype = jobtype;
    }
    
    /**
     * 获取工作类型
     * 
     * @return jobtype
     */
    public Long getJobtype(){
        return jobtype;
    }
		
    /**
     * Returns null for every form id, consistent with getChildsID declaring no child forms.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        return null;
    }

    public String[] getChildsID(){
        // Returns an empty array rather than null, so a caller's loop over the child ids simply
        // runs zero times.
        String[] childs = { };
        return childs;
    }

    /**
     * 比较方法
     * @param o
     * @return
     */
    public int compareTo(Object o) {
        return 0;
    }

    /**
     * 属性
     * 
     * @return the attributes
     */
    @Override
    public String[] getAllProperties() {
        // Lists concreplanid, summaryid and memo, but neither autoselfflag nor any path into the
        // transient inputMan.
        return new String[] { 
		"userstate",
		"credate",
		"inputmanid",
		"isfinish",
		"exchange",
		"impression",
		"measures",
		"jobcontent",
		"jobtype",
		"concreplanid",
		"summaryid",
		"memo"};
    }

    /**
     * @return the attributes
     */
    public String[] getllPropertiesNew() {
        // Adds three workflow names not declared as fields here, plus two paths into the transient
        // inputMan. Compared with getAllProperties, it drops summaryid, memo and autoselfflag.
        return new String[] { 
        	"wf_status",
        	"processinstanceid",
        	"eotstatus",
		"userstate",
		"credate",
		"inputMan.employeeId",
		"inputMan.employeeName",
		"isfinish",
		"exchange",
		"impression",
		"measures",
		"jobcontent",
		"jobtype",
		"concreplanid"};
    }

   /**
     * 描述
     *
     * @return
     */
    public String getDescription(){
        return null;
    }

}
