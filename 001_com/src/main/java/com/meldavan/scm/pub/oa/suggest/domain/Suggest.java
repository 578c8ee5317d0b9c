/*
 * JPA mapping of the OA_SUGGEST table, one row per suggestion, with a sequence-generated key and
 * plain column fields. The employee, department and input-person objects are transient, so the
 * mapping never loads or stores them; only their id columns persist. getEOTId exposes suggestid as
 * the platform identity. The two property-name arrays list the field paths that forms and queries
 * read from this entity, including nested paths through the transient objects.
 */
package com.meldavan.scm.pub.oa.suggest.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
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
 * Suggest实体类
 * 
 */
@Entity
@Table(name="OA_SUGGEST")
public class Suggest extends EOTEntity {

	private static final long serialVersionUID = 1L;
    /**
     * The key is drawn from the OA_SUGGEST_seq database sequence when the row is inserted, so
     * suggestid is null on a new, unsaved instance.
     */
    @Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="OA_SUGGEST_seq")
	@SequenceGenerator(name="OA_SUGGEST_seq",sequenceName="OA_SUGGEST_seq")
	private java.lang.Long suggestid;
@Column(name="SUGGESTNO")	
	private java.lang.String suggestno;
@Column(name="ISANONYMOUS")	
	private java.lang.Long isanonymous;
@Column(name="USERSTATE")	
	private java.lang.Long userstate;
@Column(name="CREDATE")	
	private java.util.Date credate;
@Column(name="INPUTMANID")	
	private java.lang.Long inputmanid;
@Column(name="FEEDBACK")	
	private java.lang.String feedback;
@Column(name="INSTRUCTION")	
	private java.lang.String instruction;
@Column(name="MAGEADVICE")	
	private java.lang.String mageadvice;
@Column(name="SUGGESTDATE")	
	private java.util.Date suggestdate;
@Column(name="SUGGESTMATTER")	
	private java.lang.String suggestmatter;
@Column(name="SUGGESTTYPE")	
	private java.lang.Long suggesttype;
@Column(name="DEPTID")
	private Long deptid;
@Column(name="EMPLOYEEID")
	private Long employeeid;
@Column(name="MEMO")
	private String memo;
@Column(name="ENTRYID")
	private java.lang.Long entryid;

@Transient
@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
   private Employee inputMan;
/***
 * 中间变量 员工
 */
    @Transient
	@JoinColumn(name="employeeid",referencedColumnName="employeeid")
	public Employee employee;
/***
 * 中间变量 部门
 */	@Transient
	@JoinColumn(name="deptid",referencedColumnName="companyid")
	public Dept dept;
	public java.lang.Long getSuggestid() {
		return suggestid;
	}

	public void setSuggestid(java.lang.Long suggestid) {
		this.suggestid = suggestid;
	}
	
	 
	/**
	 * 重写gettEOTId()
	 * 
	 * @return
	 */
	public Long getEOTId() {
		// Returns the generated key, so the platform id is null until the entity has been saved.
		return this.getSuggestid();
	}
	public Suggest(){
		
	}
	
	/**
	 * The EOTDefObj argument is not used. Only the status is set here, to EOTSTATUS_NULL, whereas
	 * the no-argument constructor leaves the base default.
	 */
	public Suggest(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	public java.lang.Long getIsanonymous() {
		return isanonymous;
	}

	public void setIsanonymous(java.lang.Long isanonymous) {
		this.isanonymous = isanonymous;
	}

	public java.lang.String getMemo() {
		return memo;
	}

	public void setMemo(java.lang.String memo) {
		this.memo = memo;
	}

	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}


	public void setSuggestno(java.lang.String suggestno) {
		this.suggestno = suggestno;
	}
	
	public java.lang.String getSuggestno() {
		return suggestno;
	}

	public void setUserstate(java.lang.Long userstate) {
		this.userstate = userstate;
	}
	
	public java.lang.Long getUserstate() {
		return userstate;
	}

	public void setCredate(java.util.Date credate) {
		this.credate = credate;
	}
	
	public java.util.Date getCredate() {
		return credate;
	}

	public void setInputmanid(java.lang.Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	
	public java.lang.Long getInputmanid() {
		return inputmanid;
	}

	public void setFeedback(java.lang.String feedback) {
		this.feedback = feedback;
	}
	
	public java.lang.String getFeedback() {
		return feedback;
	}

	public void setInstruction(java.lang.String instruction) {
		this.instruction = instruction;
	}
	
	public java.lang.String getInstruction() {
		return instruction;
	}

	public void setMageadvice(java.lang.String mageadvice) {
		this.mageadvice = mageadvice;
	}
	
	public java.lang.String getMageadvice() {
		return mageadvice;
	}

	public void setSuggestdate(java.util.Date suggestdate) {
		this.suggestdate = suggestdate;
	}
	
	public java.util.Date getSuggestdate() {
		return suggestdate;
	}

	public void setSuggestmatter(java.lang.String suggestmatter) {
		this.suggestmatter = suggestmatter;
	}
	
	public java.lang.String getSuggestmatter() {
		return suggestmatter;
	}

	public void setSuggesttype(java.lang.Long suggesttype) {
		this.suggesttype = suggesttype;
	}
	
	public java.lang.Long getSuggesttype() {
		return suggesttype;
	}

	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}
	
	public Long getDeptid() {
		return deptid;
	}

	public void setEmployeeid(Long employeeid) {
		this.employeeid = employeeid;
	}
	
	public Long getEmployeeid() {
		return employeeid;
	}

	/**
	 * 获取子表单数据项
	 * 
	 * @param childFormId
	 * @return
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		// Suggestions have no child forms: null is returned for any form id, and getChildsID
		// returns an empty array to match.
		return null;
	}
 
	public String[] getChildsID(){
		 return new String[]{};
	 }
	/**
	 * Any two instances compare as equal, so a stable sort leaves them in their existing order.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * 返回实体类对应表单的字段字符串
	 * 表单：Suggest
	 * @return 实体类对应表单的字段字符串
	 */ 
	public String[] getAllProperties() {
		// Dotted entries such as dept.deptName, employee.employeeName and inputMan.employeeName
		// read through the transient objects, so they resolve only after those objects have been
		// set.
		return new String[]{ "suggestno","userstate","credate","inputmanid","feedback","instruction","mageadvice","suggestdate","suggestmatter","suggesttype","deptid","dept.deptName","employeeid","employee.employeeName","suggestid","isanonymous","memo","inputMan.employeeName"};
	}

public String[] getllPropertiesNew() {
	// Adds wf_status, processinstanceid and eotstatus, which are not declared in this class. It
	// reads the input person through inputMan instead of inputmanid, and it leaves out
	// isanonymous, memo and entryid.
	return new String[] { "suggestno", "wf_status",
			"processinstanceid", "eotstatus", "userstate", "credate","inputMan.employeeId","inputMan.employeeName",
			"feedback", "instruction", "mageadvice", "suggestdate",
			"suggestmatter", "suggesttype", "deptid","employeeid","suggestid" };
}
	public String getDescription() {
		return null;
	}

	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	public java.lang.Long getEntryid() {
		return entryid;
	}

	public void setEntryid(java.lang.Long entryid) {
		this.entryid = entryid;
	}

}
