/*
 * Stores one department's opinion on a resignation form in OA_RESIGN_OPIN, tied to its OaResign
 * only by the plain resignid column. Scalar columns are saved. The employee, department and parent
 * OaResign objects are transient, and the caller attaches them after looking them up by
 * inputmanid, deptid and resignid. getEOTId and the two property lists give the base class its id
 * and the paths to read, some of which go through those attached objects.
 */
package com.meldavan.scm.pub.oa.resign.domain;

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

@Entity
@Table(name = "OA_RESIGN_OPIN")
public class Oadepopin extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Keyed by the OA_RESIGN_OPIN_seq sequence, assigned on persist; it is null on an object not
	 * yet saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO,generator="OA_RESIGN_OPIN_seq")
	@SequenceGenerator(name = "OA_RESIGN_OPIN_seq", sequenceName = "OA_RESIGN_OPIN_seq")
	private Long resignopinid;		         //离职部门意见表id

	@Column(name = "DEPTID")
	private Long deptid;                     //考核部门
	
	@Column(name = "DEPTOPINION")
	private String deptopinion;              //部门意见
	
	@Column(name = "EXAMINDATE")
	private Date examindate;                //考核日期 
	
	@Column(name = "MEMO")
	private String memo;	   	            //备注

	@Column(name = "USESTATUS")
	private Long usestatus;		            // 使用状态
	
	@Column(name = "INPUTMANID")
	private Long inputmanid;                //填表人
	
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;              //填表人

	@Transient
	@JoinColumn(name = "deptid", referencedColumnName = "companyid")
	private Dept dept;  	                //部门
	
	@Column(name = "CREDATE")
	private Date credate;					 //创建日期
	
	/**
	 * Only this Long is saved for the link to the parent form. Nothing here makes it unique, so
	 * several opinion rows can carry the same resignid.
	 */
	@Column(name = "RESIGNID")
	private Long resignid;	                //离职表单id
	
	/**
	 * Being transient, the parent form is never loaded or saved with this row. setOaResign does
	 * not touch resignid, so the two can disagree if only one of them is changed.
	 */
	@Transient
	@JoinColumn(name = "resignid", referencedColumnName = "resignid")
	private OaResign oaResign;  	  
	

	public Long getResignopinid() {
		return resignopinid;
	}
	public void setResignopinid(Long resignopinid) {
		this.resignopinid = resignopinid;
	}
    @Override
	public Long getEOTId() {
		return getResignopinid();
	}

	/**
	 * 实例化
	 */
	public Oadepopin(){

	}

	/**
	 * 接口用这个构造函数实际化子类
	 * @param eotDefObj
	 */
	public Oadepopin(EOTDefObj eotDefObj){

		// The argument is never read; the only effect is marking eotstatus as EOTSTATUS_NULL.
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
    
	public void setDeptid(Long deptid) {
		this.deptid = deptid;
	}
	public Long getDeptid() {
		return deptid;
	}
	public void setDeptopinion(String deptopinion) {
		this.deptopinion = deptopinion;
	}
	public String getDeptopinion() {
		return deptopinion;
	}
	public void setExamindate(Date examindate) {
		this.examindate = examindate;
	}
	public Date getExamindate() {
		return examindate;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getMemo() {
		return memo;
	}
	/**
	 * Overrides the base-class setter and stores the value in this entity's own USESTATUS column.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	public Long getUsestatus() {
		return usestatus;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public Date getCredate() {
		return credate;
	}
	
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[] {};
	}

	public int compareTo(Object o) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// Includes dept.deptName, dept.opcode and inputMan.employeeName, which are read through
		// the transient objects, but no oaResign paths.
		return new String[]{"deptid", "deptopinion", "examindate", "memo","usestatus","inputmanid","credate"
			        ,"resignopinid",  "dept.deptName","dept.opcode","inputMan.employeeName","resignid"};
	}
	/**
	 * Adds eotstatus, processinstanceid and wf_status, which are not fields of this class. It
	 * drops resignid, inputmanid and the dept paths, and reads the filler only through inputMan.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{"deptid", "deptopinion", "examindate", "memo", "eotstatus", "processinstanceid", "wf_status",
				              "usestatus", "inputMan.employeeId","inputMan.employeeName","credate", "resignopinid"};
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
	public Dept getDept() {
		return dept;
	}
	public void setDept(Dept dept) {
		this.dept = dept;
	}
	public Long getResignid() {
		return resignid;
	}
	public void setResignid(Long resignid) {
		this.resignid = resignid;
	}
	public OaResign getOaResign() {
		return oaResign;
	}
	/**
	 * Only sets the reference; resignid keeps its old value and has to be updated separately.
	 */
	public void setOaResign(OaResign oaResign) {
		this.oaResign = oaResign;
	}

}
