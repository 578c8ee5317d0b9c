/*
 * Maps one repair request to the OA_ZC_REPAIRREQ table, storing its room, department, asset,
 * employee and submitting department as plain Long id columns. The matching Employee, Assests,
 * OaRoom and Dept objects are @Transient, so JPA neither loads nor saves them and other code must
 * fill them. getAllProperties names their fields with dotted paths such as "employee.employeeName"
 * for the platform to read. usestatus holds the request's current state, while evaluate,
 * evaluatedegree and finishdate record the outcome. getEOTId exposes repairreqid as the platform
 * id.
 */
package com.meldavan.scm.pub.oa.repairreq.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.assets.domain.Assests;
import com.meldavan.scm.pub.oa.oaRoom.domain.OaRoom;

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
 * Model - 报修单表
 * 
 */
@Entity
@Table(name="OA_ZC_REPAIRREQ")
public class OaRepairreq extends EOTEntity {
	//	默认版本号
	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from the database sequence OA_ZC_REPAIRREQ_seq and stays null until the entity
	 * is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_ZC_REPAIRREQ_seq")
	@SequenceGenerator(name = "OA_ZC_REPAIRREQ_seq", sequenceName = "OA_ZC_REPAIRREQ_seq")
	private java.lang.Long repairreqid; //报修单主键id

	//getter、setter
	public java.lang.Long getRepairreqid(){
		return this.repairreqid;
	}

	public void setRepairreqid(java.lang.Long repairreqid){
		this.repairreqid = repairreqid;
	}

	//无参构造方法 
	public OaRepairreq() {
		super();
	}

	/**
	 * Calls the no-arg superclass constructor implicitly and marks the record with EOTSTATUS_NULL;
	 * the EOTDefObj argument is not read.
	 */
	public OaRepairreq(EOTDefObj eotDefObj) {
		//赋initial状态
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	@Column(name = "ENTRYID")
	private java.lang.Long entryid;
	//报修申请创建时间 
	@Column(name = "CREDATE")
	private java.util.Date credate;
	//报修申请人 
	@Column(name = "INPUTMANID")
	private java.lang.Long inputmanid;
	//报修申请当前状态 
	@Column(name = "USESTATUS")
	private java.lang.Long usestatus;
	//故障描述 
	@Column(name = "MEMO")
	private java.lang.String memo;
	//实际报修时间 
	@Column(name = "REPAIRDATE")
	private java.util.Date repairdate;
	//维修说明 
	@Column(name = "DESCRIPE")
	private java.lang.String descripe;

	//报修位置 
	@Column(name = "ROOMID")
	private java.lang.Long roomid;
	//报修部门 
	@Column(name = "DEPTID")
	private java.lang.Long deptid;
	//故障联系号码 
	@Column(name = "PHONENUMBER")
	private java.lang.String phonenumber;

	//报修资产 
	@Column(name = "ASSETSID")
	private java.lang.Long assetsid;
	//报修申请人
	@Column(name = "EMPLOYEEID")
	private java.lang.Long employeeid;
	//提单部门
	@Column(name = "SUBMITDEPTID")
	private java.lang.Long submitdeptid;
	//评价故障处理
	@Column(name = "EVALUATE")
	private  String evaluate;
	//评价星级
	@Column(name = "EVALUATEDEGREE")
	private  Long evaluatedegree;

//	完成日期
	@Column(name = "FINISHDATE")
	private  Date finishdate;
	public void setEntryid( java.lang.Long entryid){
		this.entryid=entryid;
	}

	public java.lang.Long getEntryid(){
		return this.entryid;
	};

	public void setCredate( java.util.Date credate){
		this.credate=credate;
	}

	public java.util.Date getCredate(){
		return this.credate;
	};

	public void setInputmanid( java.lang.Long inputmanid){
		this.inputmanid=inputmanid;
	}

	public java.lang.Long getInputmanid(){
		return this.inputmanid;
	};

	/**
	 * Overrides the EOTEntity setter, so platform code that sets a status through the base type
	 * writes this column.
	 */
	@Override
	public void setUsestatus( java.lang.Long usestatus){
		this.usestatus=usestatus;
	}

	public java.lang.Long getUsestatus(){
		return this.usestatus;
	};

	public void setMemo( java.lang.String memo){
		this.memo=memo;
	}

	public java.lang.String getMemo(){
		return this.memo;
	};


	public void setEvaluate( String evaluate){
		this.evaluate=evaluate;
	}

	public String getEvaluate(){
		return this.evaluate;
	}



	public void setRepairdate( java.util.Date repairdate){
		this.repairdate=repairdate;
	}

	public java.util.Date getRepairdate(){
		return this.repairdate;
	};

	public void setDescripe( java.lang.String descripe){
		this.descripe=descripe;
	}

	public java.lang.String getDescripe(){
		return this.descripe;
	};


	public void setRoomid( java.lang.Long roomid){
		this.roomid=roomid;
	}

	public java.lang.Long getRoomid(){
		return this.roomid;
	};

	public void setDeptid( java.lang.Long deptid){
		this.deptid=deptid;
	}

	public java.lang.Long getDeptid(){
		return this.deptid;
	};

	public void setAssetsid( java.lang.Long assetsid){
		this.assetsid=assetsid;
	}

	public java.lang.Long getAssetsid(){
		return this.assetsid;
	};

	public void setEmployeeid( java.lang.Long employeeid){
		this.employeeid=employeeid;
	}

	public java.lang.Long getEmployeeid(){
		return this.employeeid;
	};

	/**
	 * No child forms exist: the id list is empty and child data lookups return null, so callers
	 * must handle null.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}
	public String[] getChildsID() {
		return new String[] {
		};
	}

	/**
	 * Every pair compares equal, so a stable sort over these entities keeps their input order.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	//转换属性 
	@Override
	public String[] getAllProperties() {		
		// Property paths listed for conversion. Plain names match fields of this class, while
		// dotted ones walk into the transient associations, so those values stay empty unless the
		// objects have been set.
		return new String[]{"entryid","credate","inputmanid","usestatus","memo","evaluate","repairdate","descripe","roomid","deptid","phonenumber","assetsid","employeeid","repairreqid","employee.employeeName","assests.assetsname","assests.assetsno","oaRoom.roomname","dept.deptName","assests.assetsopcode","employee.mobileno","employee.phone","employee.groupphone","employee.emergencyphone","submitdept.opcode","submitdept.deptName","submitdeptid","evaluatedegree","finishdate"
		};
	}

	public String[] getllPropertiesNew() {
		return new String[]{"entry.entryname", "entry.entryid", "credate", "inputMan.employeeId", "inputMan.employeeName", "usestatus", "wf_status", "processinstanceid", "eotstatus", "memo","evaluate","repairdate", "descripe","roomid","deptid","phonenumber","assetsid","employeeid","repairreqid" };
	}

	public String getDescription() {
		return null;
	}
	@Transient
	@JoinColumn(name="employeeid", referencedColumnName="employeeid")
	private Employee employee;//报修申请人

	public Employee getEmployee() {
		return employee;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

	@Transient
	@JoinColumn(name="assetsid", referencedColumnName="assetsid")
	private Assests assests;//资产

	public Assests getAssests() {
		return assests;
	}

	public void setAssests(Assests assests) {
		this.assests = assests;
	}

	@Transient
	@JoinColumn(name="roomid", referencedColumnName="roomid")
	private OaRoom oaRoom;//报修位置

	public OaRoom getOaRoom() {
		return oaRoom;
	}

	public void setOaRoom(OaRoom oaRoom) {
		this.oaRoom = oaRoom;
	}

	/**
	 * The annotation names companyid as the referenced column, but like the other transient
	 * objects this one is never loaded.
	 */
	@Transient
	@JoinColumn(name="deptid", referencedColumnName="companyid")
	private Dept dept;//报修部门

	public Dept getDept() {
		return dept;
	}

	public void setDept(Dept dept) {
		this.dept = dept;
	}

	public java.lang.String getPhonenumber() {
		return phonenumber;
	}

	public void setPhonenumber(java.lang.String phonenumber) {
		this.phonenumber = phonenumber;
	}

	public java.lang.Long getSubmitdeptid() {
		return submitdeptid;
	}

	public void setSubmitdeptid(java.lang.Long submitdeptid) {
		this.submitdeptid = submitdeptid;
	}

	@Transient
	@JoinColumn(name="submitdeptid", referencedColumnName="companyid")
	private Dept submitdept;//提单部门

	public Dept getSubmitdept() {
		return submitdept;
	}

	public void setSubmitdept(Dept submitdept) {
		this.submitdept = submitdept;
	}

	/**
	 * Returns null for an unsaved record, because repairreqid is assigned only on save.
	 */
	@Override
	public Long getEOTId() {
		return this.getRepairreqid();
	}

	public Long getEvaluatedegree() {
		return evaluatedegree;
	}

	public void setEvaluatedegree(Long evaluatedegree) {
		this.evaluatedegree = evaluatedegree;
	}

	public Date getFinishdate() {
		return finishdate;
	}

	public void setFinishdate(Date finishdate) {
		this.finishdate = finishdate;
	}
}
