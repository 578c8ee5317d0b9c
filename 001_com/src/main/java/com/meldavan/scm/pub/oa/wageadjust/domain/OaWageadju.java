/*
 * Maps one month-to-month salary adjustment to the OA_WAGES_ADJUST table. A record holds an
 * employee, a year and month, the current pay and performance allowance (dq fields) and the
 * adjusted values (aju fields), plus entry, applicant, status, memo and reason. The id comes from
 * the OA_WAGES_ADJUST_seq sequence and is exposed to the platform through getEOTId. The two
 * Employee fields are transient: they are never stored and only carry what is set in memory, such
 * as the applicant that the action copies back after confirm. The nested paths in getAllProperties
 * read names and codes through them.
 */
package com.meldavan.scm.pub.oa.wageadjust.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.math.BigDecimal;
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
 * 调薪申请 -- 月对月调薪
 */
@Entity
@Table(name = "OA_WAGES_ADJUST")
public class OaWageadju extends EOTEntity {

	/**
	 * 调薪申请 -- 月对月调薪
	 */
	private static final long serialVersionUID = 1L;

	@Id //主键
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_WAGES_ADJUST_seq")
	@SequenceGenerator(name= "OA_WAGES_ADJUST_seq" , sequenceName = "OA_WAGES_ADJUST_seq")
	private Long oawagesajuid;
	/**
	 * 调薪单据ID
	 */
	@Column(name = "ENTRYID")
	private Long entryid;
	
	/**
	 * 申请日期
	 */
	@Column(name = "CREDATE")
	private Date credate;
	
	/**
	 *申请人ID
	 */
	@Column(name = "INPUTMANID")
	private Long inputmanid;
	
	/**
	 * 单据状态
	 */
	@Column(name = "USESTATUS")
	private Long usestatus;
	
	/**
	 * 备注
	 */
	@Column(name = "MEMO")
	private String memo;
	
	/**
	 * 年
	 */
	@Column(name = "YEARS")
	private Long years;
	
	/**
	 * 当前月
	 */
	@Column(name = "MONTH")
	private Long month;
	
	/**
	 * 调整后  补贴
	 */
	@Column(name = "AJUMERITPAY")
	private BigDecimal ajumeritpay;
	
	/**
	 * 调整后   月薪
	 */
	@Column(name = "AJUDEPTWAGE")
	private BigDecimal ajudeptwage;
	/**
	 * 当前月绩效补贴
	 */
	@Column(name = "DQMERITPAY")
	private BigDecimal dqmeritpay;
	
	/**
	 * 当前月月薪
	 */
	@Column(name = "DQDEPTWAGE")
	private BigDecimal dqdeptwage;

	
	/**
	 * 员工ID
	 */
	@Column(name = "EMPLOYEEID")
	private Long employeeid;
	
	/**
	 * 调薪原因
	 */
	@Column(name = "WAGESADJREASON")
	private String wagesadjreason;
	
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;
	
	/**
	 * Transient like inputMan: employeeid is the stored link, and this object exists only in
	 * memory.
	 */
	@Transient
	@JoinColumn(name = "employeeid", referencedColumnName = "employeeid")
	private Employee employee;

	public Long getOawagesajuid() {
		return oawagesajuid;
	}

	public void setOawagesajuid(Long oawagesajuid) {
		this.oawagesajuid = oawagesajuid;
	}
	
	@Override
	public Long getEOTId() {
		return this.getOawagesajuid();
	}
	
	
	public OaWageadju() {
		
	}
	
	/**
	 * The argument is not used. The constructor only marks the new entity with EOTSTATUS_NULL,
	 * unlike the no-argument constructor, which leaves eotstatus as EOTEntity sets it.
	 */
	public OaWageadju(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}


	public Employee getInputMan() {
		return inputMan;
	}


	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	

	
	//员工
	public Employee getEmployee() {
		return employee;
	}


	public void setEmployee(Employee employee) {
		this.employee = employee;
	}


	/**
	 * 调薪单据ID
	 */
	public void setEntryid(Long entryid){
		this.entryid = entryid;
	}
	
	/**
	 * 调薪单据ID
	 */
	public Long getEntryid(){
		return this.entryid;
	}
	
	/**
	 * 申请日期
	 */
	public void setCredate(Date credate){
		this.credate = credate;
	}
	
	/**
	 * 申请日期
	 */
	public Date getCredate(){
		return this.credate;
	}
	
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}


	public Long getInputmanid() {
		return inputmanid;
	}


	/**
	 * 单据状态
	 */
	@Override
	public void setUsestatus(Long usestatus){
		// This overrides the EOTEntity setter, so the value lands in this class's own USESTATUS
		// field.
		this.usestatus = usestatus;
	}
	
	/**
	 * 单据状态
	 */
	public Long getUsestatus(){
		return this.usestatus;
	}
	
	/**
	 * 备注
	 */
	public void setMemo(String memo){
		this.memo = memo;
	}
	
	/**
	 * 备注
	 */
	public String getMemo(){
		return this.memo;
	}
	
	/**
	 * 年
	 */
	public void setYears(Long years){
		this.years = years;
	}
	
	/**
	 * 年
	 */
	public Long getYears(){
		return this.years;
	}
	
	/**
	 * 当前月
	 */
	public void setMonth(Long month){
		this.month = month;
	}
	
	/**
	 * 当前月
	 */
	public Long getMonth(){
		return this.month;
	}
	
	/**
	 * 调整后 绩效补贴
	 */
	public void setAjumeritpay(BigDecimal ajumeritpay){
		this.ajumeritpay = ajumeritpay;
	}
	
	/**
	 * 调整后 绩效补贴
	 */
	public BigDecimal getAjumeritpay(){
		return this.ajumeritpay;
	}
	
	/**
	 * 调整后月薪
	 */
	public void setAjudeptwage(BigDecimal ajudeptwage){
		this.ajudeptwage = ajudeptwage;
	}
	
	/**
	 * 调整后月薪
	 */
	public BigDecimal getAjudeptwage(){
		return this.ajudeptwage;
	}
	
	/**
	 * 当前月绩效补贴
	 */
	public void setDqmeritpay(BigDecimal dqmeritpay){
		this.dqmeritpay = dqmeritpay;
	}
	
	/**
	 * 当前月绩效补贴
	 */
	public BigDecimal getDqmeritpay(){
		return this.dqmeritpay;
	}
	
	/**
	 * 当前月月薪
	 */
	public void setDqdeptwage(BigDecimal dqdeptwage){
		this.dqdeptwage = dqdeptwage;
	}
	
	/**
	 * 当前月月薪
	 */
	public BigDecimal getDqdeptwage(){
		return this.dqdeptwage;
	}
	
	/**
	 * 员工ID
	 */
	public void setEmployeeid(Long employeeid){
		this.employeeid = employeeid;
	}
	
	/**
	 * 员工ID
	 */
	public Long getEmployeeid(){
		return this.employeeid;
	}

	
	/**
	 * Always returns null, and getChildsID returns an empty array: the record has no child forms.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		String[] keys = new String[]{ };
		return keys;
	}

	/**
	 * Returning 0 makes every pair of records compare equal, so a stable sort leaves their order
	 * unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/* (non-Javadoc)
	 * @see com.meldavan.platform.base.EOTEntity#getAllProperties()
	 */
	@Override
	public String [] getAllProperties(){
		// These are property paths, not column names. The dotted entries read through the
		// transient inputMan and employee objects, so they have values only when those objects are
		// set.
		return new String[]{
				"entryid",
				"credate",
				"inputmanid",
				"usestatus",
				"memo",
				"years",
				"month",
				"ajumeritpay",
				"ajudeptwage",
				"dqmeritpay",
				"dqdeptwage",
				"employeeid",
				"oawagesajuid",
				"inputMan.employeeName",
				"employee.employeeName",
				"employee.opcode",
				"wagesadjreason",
		};
	}

	//补充：员工信息
	public String [] getllPropertiesNew(){
		// A second path list that adds the workflow and status fields wf_status, processinstanceid
		// and eotstatus and the applicant paths. It leaves out wagesadjreason, inputmanid and the
		// employee paths.
		return new String[]{
				"entry.entryname",
				"entry.entryid",
				"credate",
				"inputMan.employeeId",
				"inputMan.employeeName",
				"usestatus",
				"wf_status",
				"processinstanceid",
				"eotstatus",
				"memo",
				"years",
				"month",
				"ajumeritpay",
				"ajudeptwage",
				"dqmeritpay",
				"dqdeptwage",
				"employeeid",
				"oawagesajuid",
		};
	}

	public String getDescription() {
		return null;
	}


	/**
	 * 调薪原因
	 */
	public String getWagesadjreason() {
		return wagesadjreason;
	}

	/**
	 * 调薪原因
	 */
	public void setWagesadjreason(String wagesadjreason) {
		this.wagesadjreason = wagesadjreason;
	}
	
}
