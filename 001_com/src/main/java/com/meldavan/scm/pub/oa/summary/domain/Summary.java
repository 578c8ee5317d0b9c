/*
 * Maps one row of OA_SUMMARY onto a JPA entity built on EOTEntity: one employee's summary for a
 * period (year, week, start and end date), with due and actual reporting dates, a type, a state
 * and a memo. JPA stores and loads the column-backed fields, but the two Employee fields are
 * @Transient, so calling code must fill them through their setters. The platform gets the record's
 * id from getEOTId and reads its values by the names in getAllProperties or getllPropertiesNew. It
 * asks for child rows through getChildsID and getChildDataByFormId, both using the single form id
 * "summaryDtl".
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
 * 总结计划
 * 
 */
@Entity
@Table(name = "OA_SUMMARY")
public class Summary extends EOTEntity{

	private static final long serialVersionUID = 1L; 
	/**
	 * The key comes from the sequence OA_SUMMARY_seq through the named generator, so it stays null
	 * on a new object until JPA persists it. getEOTId, getSummaryid and setSummaryid all work on
	 * this one field.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_SUMMARY_seq")
	@SequenceGenerator(name = "OA_SUMMARY_seq", sequenceName = "OA_SUMMARY_seq")
	private Long summaryid;// 总结标识
	/**
	 * Exposes summaryid as the platform-wide id, so it returns the same Long as getSummaryid,
	 * including null before the first save.
	 */
	@Override
	public Long getEOTId(){
		return getSummaryid();
	}
	@Transient
	@JoinColumn(name="employeeid",referencedColumnName="employeeid")
	private Employee employee;	// 员工
	/**
	 * Works like employee: a transient holder paired with the inputmanid column, and setInputMan
	 * does not update that column.
	 */
	@Transient
	@JoinColumn(name="inputmanid",referencedColumnName="employeeid")
	private Employee inputMan;//录入员工
	

	
	/**
	 * 构造函数.
	 **/
	public Summary(){
		
	}

	
	
	/**
	 * The EOTDefObj argument is not read. The only effect is to mark the new record with
	 * EOTSTATUS_NULL, which the no-argument constructor leaves unset.
	 */
	public Summary(EOTDefObj eotDefObj){
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	

	/**
	 * 设置员工
	 * @param employee
	 */
	public void setEmployee(Employee employee){
		this.employee = employee;
	}

	
	/**
	 * 获取员工
	 * @return
	 */
	public Employee getEmployee(){
		return employee;
	}


	

	/**
	 * 设置录入员工
	 * @param inputMan
	 */
	public void setInputMan(Employee inputMan){
		this.inputMan = inputMan;
	}

	
	/**
	 * 获取录入员工
	 * @return
	 */
	public Employee getInputMan(){
		return inputMan;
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

	
	/** The weeks. */
	@Column(name = "WEEKS")
	private Long weeks; // 周次

	/**
	 * 获得 周次
	 * 
	 * @return Long
	 */
	public Long getWeeks() {
		return weeks;
	}

	/**
	 * 设置 周次
	 * 
	 * @param weeks
	 */
	public void setWeeks(Long weeks) {
		this.weeks = weeks;
	}
	/** The sumyears. */
	@Column(name = "SUMYEARS")
	private Long sumyears; // 年份

	/**
	 * 获得 年份
	 * 
	 * @return Long
	 */
	public Long getSumyears() {
		return sumyears;
	}

	/**
	 * 设置 年份
	 * 
	 * @param sumyears
	 */
	public void setSumyears(Long sumyears) {
		this.sumyears = sumyears;
	}
	@Column(name = "USERSTATE")
	private Long userstate; // 用户状态
	
	/**
	 * 设置用户状态
	 */
	public void setUserstate(Long userstate){
		this.userstate = userstate;
	}
	
	/**
	 * 获取用户状态
	 * @return userstate
	 */
	public Long getUserstate(){
		return userstate;
	}
	
	@Column(name = "CREDATE")
	private Date credate; // 创建时间
	
	/**
	 * 设置创建时间
	 */
	public void setCredate(Date credate){
		this.credate = credate;
	}
	
	/**
	 * 获取创建时间
	 * @return credate
	 */
	public Date getCredate(){
		return credate;
	}
	
	@Column(name = "INPUTMANID")
	private Long inputmanid; // 录入员工
	
	/**
	 * 设置录入员工
	 */
	public void setInputmanid(Long inputmanid){
		this.inputmanid = inputmanid;
	}
	
	/**
	 * 获取录入员工
	 * @return inputmanid
	 */
	public Long getInputmanid(){
		return inputmanid;
	}
	
	@Column(name = "ACTUALTIME")
	private Date actualtime; // 实际填报日期
	
	/**
	 * 设置实际填报日期
	 */
	public void setActualtime(Date actualtime){
		this.actualtime = actualtime;
	}
	
	/**
	 * 获取实际填报日期
	 * @return actualtime
	 */
	public Date getActualtime(){
		return actualtime;
	}
	
	@Column(name = "SHOULDTIME")
	private Date shouldtime; // 应填报日期
	
	/**
	 * 设置应填报日期
	 */
	public void setShouldtime(Date shouldtime){
		this.shouldtime = shouldtime;
	}
	
	/**
	 * 获取应填报日期
	 * @return shouldtime
	 */
	public Date getShouldtime(){
		return shouldtime;
	}
	
	@Column(name = "SUMTYPE")
	private Long sumtype; // 计划类型
	
	/**
	 * 设置计划类型
	 */
	public void setSumtype(Long sumtype){
		this.sumtype = sumtype;
	}
	
	/**
	 * 获取计划类型
	 * @return sumtype
	 */
	public Long getSumtype(){
		return sumtype;
	}
	
	@Column(name = "ENDDATE")
	private Date enddate; // 总结结束时间
	
	/**
	 * 设置总结结束时间
	 */
	public void setEnddate(Date enddate){
		this.enddate = enddate;
	}
	
	/**
	 * 获取总结结束时间
	 * @return enddate
	 */
	public Date getEnddate(){
		return enddate;
	}
	
	@Column(name = "STARTDATE")
	private Date startdate; // 总结开始时间
	
	/**
	 * 设置总结开始时间
	 */
	public void setStartdate(Date startdate){
		this.startdate = startdate;
	}
	
	/**
	 * 获取总结开始时间
	 * @return startdate
	 */
	public Date getStartdate(){
		return startdate;
	}
	
	@Column(name = "EMPLOYEEID")
	private Long employeeid; // 员工
	
	/**
	 * 设置员工
	 */
	public void setEmployeeid(Long employeeid){
		this.employeeid = employeeid;
	}
	
	/**
	 * 获取员工
	 * @return employeeid
	 */
	public Long getEmployeeid(){
		return employeeid;
	}
	

	
    /**
     * Only the id "summaryDtl" is routed to getSummaryDtls, whose result is passed back unchanged.
     * Any other id falls through to null. A null id also returns null without throwing, because
     * equals is called on the literal.
     */
    public List<EOTEntity> getChildDataByFormId(String childFormId) {
        if("summaryDtl".equals(childFormId)){
             List details = getSummaryDtls();
             return details;
        }
        return null;
    }
    
 
    private List getSummaryDtls(){
        return null;
    }

    /**
     * Lists the child form ids this record answers to; the one entry matches the literal tested in
     * getChildDataByFormId. A new array is built on every call, so a caller may change it without
     * affecting later calls.
     */
    public String[] getChildsID(){
        String[] childs = { "summaryDtl"};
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
     * @return the attributes
     */
    @Override
    public String[] getAllProperties() {
        // The dotted entries reach into the transient Employee objects, so their values can only
        // come from objects set through setEmployee or setInputMan. entryid is mapped to a column
        // but is not listed.
        return new String[] {
		"userstate",
		"credate",
		"inputmanid",
		"actualtime",
		"shouldtime",
		"sumtype",
		"enddate",
		"startdate",
		"employeeid",
		"summaryid",
		"inputMan.employeeName",
		"employee.employeeName",
		"weeks",
		"sumyears",
		"memo" };
    }

    /**
     * @return the attributes
     */
    public String[] getllPropertiesNew() {
        // Starts with three workflow names that are not declared as fields in this class and adds
        // inputMan.employeeId. Compared with getAllProperties, it leaves out weeks, sumyears, memo
        // and employee.employeeName. The trailing comma before the closing brace is legal in a
        // Java array initializer and adds no element.
        return new String[] { 
        	"wf_status",
        	"processinstanceid",
        	"eotstatus",
		"userstate",
		"credate",
		"inputMan.employeeId",
		"inputMan.employeeName",
		"actualtime",
		"shouldtime",
		"sumtype",
		"enddate",
		"startdate",
		"employeeid",
		"summaryid",
		};
    }
    public String getDescription(){
        return null;
    }

	public void setSummaryid(Long summaryid) {
		this.summaryid = summaryid;
	}

	public Long getSummaryid() {
		return summaryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getEntryid() {
		return entryid;
	}
	
	
	/**
	 * Persisted in ENTRYID and reached only through setEntryid and getEntryid, since neither
	 * property list names it.
	 */
	@Column(name = "ENTRYID")
	private Long entryid; // 出入职单

}
