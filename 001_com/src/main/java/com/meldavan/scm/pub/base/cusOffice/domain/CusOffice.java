/*
 * Maps one row of PUB_CUSTOM_OFFICE, a customer's handling person, with name, use status, memo,
 * creation date, the adding employee's id and the customer id. The key comes from the database
 * sequence PUB_CUSTOM_OFFICE_seq. The two property-name arrays give the platform the field paths
 * to read, including the nested inputMan.employeeName path, which only resolves once inputMan has
 * been set, since that field is not persisted.
 */
package com.meldavan.scm.pub.base.cusOffice.domain;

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
 * 客户经办人信息
 */

@Entity
@Table(name="PUB_CUSTOM_OFFICE")
public class CusOffice extends EOTEntity {
	private static final long serialVersionUID = 1L;


	
	/**
	 * Filled from the sequence on save, so callers leave it null on new rows; CusOfficeService
	 * reads it to lock and reload the row.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_CUSTOM_OFFICE_seq")
	@SequenceGenerator(name = "PUB_CUSTOM_OFFICE_seq", sequenceName = "PUB_CUSTOM_OFFICE_seq")
	private java.lang.Long officeid;
	public void setOfficeid(java.lang.Long officeid){
		this.officeid = officeid;
	}
	
	public java.lang.Long getOfficeid(){
		return officeid;
	}



	/**
	 * 属性: 经办人姓名
	 */
	
	@Column(name="OFFICENAME")
	private java.lang.String officename;
	
	public CusOffice(){
	}
	
	/**
	 * The argument is never read; this constructor only marks the entity's eotstatus as
	 * EOTSTATUS_NULL.
	 */
	public CusOffice(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public void setOfficename(java.lang.String officename){
		this.officename = officename;
	}
	
	public java.lang.String getOfficename(){
		return officename;
	}



	/**
	 * 属性: 使用状态
	 */
	
	@Column(name="USESTATUS")
	private java.lang.Long usestatus;
	
	//0是无状态。1是临时状态，2是正式状态
	@Override
	public void setUsestatus(java.lang.Long usestatus){
		this.usestatus = usestatus;
	}
	
	public java.lang.Long getUsestatus(){
		return usestatus;
	}



	/**
	 * 属性: 说明
	 */
	
	@Column(name="MEMO")
	private java.lang.String memo;
	
	public void setMemo(java.lang.String memo){
		this.memo = memo;
	}
	
	public java.lang.String getMemo(){
		return memo;
	}



	/**
	 * 属性: 添加日期
	 */
	
	@Column(name="CREDATE")
	private java.util.Date credate;
	
	public void setCredate(java.util.Date credate){
		this.credate = credate;
	}
	
	public java.util.Date getCredate(){
		return credate;
	}



	/**
	 * 属性: 添加人
	 */
	
	@Column(name="INPUTMANID")
	private java.lang.Long inputmanid;
	
	public void setInputmanid(java.lang.Long inputmanid){
		this.inputmanid = inputmanid;
	}
	
	public java.lang.Long getInputmanid(){
		return inputmanid;
	}
	
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
	
		return null;
	}

	public int compareTo(Object o) {
	
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// The names must match the getters, for example officename maps to getOfficename; customid
		// is listed here, while eotstatus and the workflow fields appear only in
		// getllPropertiesNew.
		String[] properties = new String[]{"officename","usestatus","memo","credate","inputmanid","inputMan.employeeName","officeid","customid"};
		return properties;
	}
	
	public String[] getllPropertiesNew() {
		String[] properties = new String[]{"officename","usestatus","memo","credate","inputMan.employeeId","inputMan.employeeName","eotstatus","processinstanceid","wf_status","officeid","customid"};
		return properties;
	}
	public String getDescription() {
	
		return null;
	}

	/**
	 * Transient means JPA neither loads nor stores this reference; the stored link to the employee
	 * is the inputmanid column, so this object has to be set separately to stay in step with it.
	 */
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;
	public Employee getInputMan() {
		return inputMan;
	}
	
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	@Column(name="CUSTOMID")
	private Long customid;
	public Long getCustomid() {
		return customid;
	}
	public void setCustomid(Long customid) {
		this.customid = customid;
	}
	
}
