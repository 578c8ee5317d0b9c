/*
 * Maps one employee wage sheet to a row of OA_WAGES_BASIC. The row holds pay components as
 * BigDecimal columns, plus the employee, input-person and approver ids, dates, a status, and year
 * and month. The three Employee objects are @Transient, so they travel with the entity in memory
 * but are never loaded or stored by JPA; only the matching Long id columns persist.
 * getAllProperties gives the platform a fixed list of property paths, including dotted paths into
 * those Employee objects. Identity runs through wageid, which a database sequence fills.
 */
package com.meldavan.scm.pub.oa.wages.domain;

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

/*
 * 员工工资单（oa_wages_basic）
 */
@Entity
@Table(name = "OA_WAGES_BASIC")
public class OaWages extends EOTEntity{

	private static final long serialVersionUID = 1L;
	/**
	 * The id comes from the OA_WAGES_BASIC_SEQ sequence when the entity is saved, so it is null on
	 * a new, unsaved sheet.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_WAGES_BASIC_SEQ")
	@SequenceGenerator(name = "OA_WAGES_BASIC_SEQ", sequenceName = "OA_WAGES_BASIC_SEQ")
	private Long wageid;
	
	public Long getWageid() {
		return wageid;
	}

	public void setWageid(Long wageid) {
		this.wageid = wageid;
	}

	/**
	 * The platform identity is wageid, so it is null until the first save.
	 */
	@Override
	public Long getEOTId() {
		return getWageid();
	}
	
	/**
	 * Pay amounts are BigDecimal for exact decimal values; a column with no value leaves the field
	 * null, not zero.
	 */
	@Column(name = "JDQUOTA")		//基工资	
	private BigDecimal jdquota;
	@Column(name = "INSURANCE")		//保险
	private BigDecimal insurance;
	@Column(name = "GPSUBSIDY")
	private BigDecimal gpsubsidy;
	@Column(name = "TRAVSUBSIDY")	//交通费补贴
	private BigDecimal travsubsidy;
	@Column(name = "PHONESUBSIDY")	//电话补贴
	private BigDecimal phonesubsidy;
	@Column(name = "OURAGESUBSIDY")	//年龄补贴
	private BigDecimal ouragesubsidy;
	@Column(name = "EDUSUBSIDY")	//学历补贴
	private BigDecimal edusubsidy;
	@Column(name = "TITLESUBSIDY")  //职称补贴
	private BigDecimal titlesubsidy;
	@Column(name = "MERITPAY")		//绩效考核工资
	private BigDecimal meritpay;
	@Column(name = "DEPTWAGE")		//部门工资
	private BigDecimal deptwage;
	/**
	 * A plain id column with no mapped association; the Employee object for it is kept separately
	 * in the transient employee field.
	 */
	@Column(name = "EMPLOYEEID")	//对应员工ID
	private Long employeeid;
	@Column(name = "CONFIRMDATE")	//批准日期
	private Date confirmdate;	
	@Column(name = "CONFIRMMANID")	//批准人ID
	private Long confirmmanid;
	@Column(name = "CREDATE")		//创建日期
	private Date credate;
	@Column(name = "INPUTMANID")	//输入者ID
	private Long inputmanid;
	@Column(name = "USESTATUS")		//使用状态
	private Long usestatus;
	@Column(name = "MEMO")			//备注
	private String memo;
	@Column(name = "ENTRYID")
	private Long entryid;
	@Column(name = "YEARS")			//年
	private Long years;
	@Column(name = "MONTH")			//月
	private Long month;
	@Column(name = "HASSALARY")
	private Long hassalary;
	
	@Transient
	@JoinColumn(name = "employeeid", referencedColumnName = "employeeid")
	private Employee employee;
	
	@Transient
	@JoinColumn(name = "comfirmanid", referencedColumnName = "employeeid")
	private Employee confirmman;
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;


	/**
	 * JPA needs a public no-argument constructor to build instances when loading rows.
	 */
	public OaWages() {
		
	}
	
	/**
	 * Does not read the EOTDefObj argument; it only sets the platform status to EOTSTATUS_NULL.
	 */
	public OaWages(EOTDefObj eotDefOjb){
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Long getYears() {
		return years;
	}
	public void setYears(Long years) {
		this.years = years;
	}

	public Long getMonth() {
		return month;
	}
	public void setMonth(Long month) {
		this.month = month;
	}

	public Employee getEmployee() {
		return employee;
	}
	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	public Employee getInputMan() {
		return inputMan;
	}
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	public Employee getConfirmman() {
		return confirmman;
	}
	public void setConfirmman(Employee confirmman) {
		this.confirmman = confirmman;
	}
	public Date getConfirmdate() {
		return confirmdate;
	}
	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}
	public Long getConfirmmanid() {
		return confirmmanid;
	}
	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}

	public BigDecimal getJdquota() {
		return jdquota;
	}
	public void setJdquota(BigDecimal jdquota) {
		this.jdquota = jdquota;
	}
	public void setInsurance(BigDecimal insurance) {
		this.insurance = insurance;
	}
	public BigDecimal getInsurance() {
		return insurance;
	}
	public void setGpsubsidy(BigDecimal gpsubsidy) {
		this.gpsubsidy = gpsubsidy;
	}
	public BigDecimal getGpsubsidy() {
		return gpsubsidy;
	}
	public void setTravsubsidy(BigDecimal travsubsidy) {
		this.travsubsidy = travsubsidy;
	}
	public BigDecimal getTravsubsidy() {
		return travsubsidy;
	}
	public void setPhonesubsidy(BigDecimal phonesubsidy) {
		this.phonesubsidy = phonesubsidy;
	}
	public BigDecimal getPhonesubsidy() {
		return phonesubsidy;
	}
	public void setOuragesubsidy(BigDecimal ouragesubsidy) {
		this.ouragesubsidy = ouragesubsidy;
	}
	public BigDecimal getOuragesubsidy() {
		return ouragesubsidy;
	}
	public void setEdusubsidy(BigDecimal edusubsidy) {
		this.edusubsidy = edusubsidy;
	}
	public BigDecimal getEdusubsidy() {
		return edusubsidy;
	}
	public void setTitlesubsidy(BigDecimal titlesubsidy) {
		this.titlesubsidy = titlesubsidy;
	}
	public BigDecimal getTitlesubsidy() {
		return titlesubsidy;
	}
	public void setMeritpay(BigDecimal meritpay) {
		this.meritpay = meritpay;
	}
	public BigDecimal getMeritpay() {
		return meritpay;
	}
	public void setDeptwage(BigDecimal deptwage) {
		this.deptwage = deptwage;
	}
	public BigDecimal getDeptwage() {
		return deptwage;
	}
	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}
	public Long getEmployeeid() {
		return employeeid;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public Date getCredate() {
		return credate;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
	/**
	 * Overrides the EOTEntity setter, so platform code that sets a use status writes this mapped
	 * column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Long getUsestatus() {
		return usestatus;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getMemo() {
		return memo;
	}
	
	/**
	 * A wage sheet has no child forms, so this returns null and getChildsID returns an empty
	 * array.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}
	public String[] getChildsID() {
		return new String[] {};
	}
	/**
	 * Returns 0 for any argument, so sorting leaves wage sheets in their existing order.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	@Override
	public String[] getAllProperties() { // 取所有属性
		// Has 26 entries, mixing plain fields with dotted paths such as inputMan.employeeName that
		// read through the transient Employee objects, which must be set for those paths to
		// resolve.
		return new String[] { "jdquota","insurance","gpsubsidy","travsubsidy","phonesubsidy",
				"ouragesubsidy","edusubsidy","titlesubsidy","meritpay","deptwage","employeeid","confirmdate","confirmmanid"
				,"credate","inputmanid", "usestatus", "memo","wageid","inputMan.employeeName","confirmman.employeeName",
				"employee.employeeName","employee.opcode","years","month","entryid","hassalary"};
	}
	
	//新版属性列表
	public String[] getllPropertiesNew() {
		// A separate fixed list of 22 names; the platform override is getAllProperties, not this
		// method.
		return new String[] { "quota","insurance","gpsubsidy","travsubsidy","phonesubsidy","ouragesubsidy","edusubsidy","titlesubsidy",
				"meritpay","deptwage","employeeid","comfirmdate","comfirmanid","credate","inputMan.employeeId","inputMan.employeeName","usestatus",
				"wf_status","processinstanceid","eotstatus","memo","wagesid"};
	}
	
	/**
	 * No description text is provided for a wage sheet.
	 */
	public String getDescription() {
		return null;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}

	public Long getHassalary() {
		return hassalary;
	}

	public void setHassalary(Long hassalary) {
		this.hassalary = hassalary;
	}
}
