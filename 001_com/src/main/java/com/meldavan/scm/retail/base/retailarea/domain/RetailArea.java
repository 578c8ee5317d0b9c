/*
 * Holds one retail area record mapped to table gpcs_shop_area_doc: its code, name, memo, status,
 * creation time and the id of the employee who entered it. The key is drawn from the
 * gpcs_shop_area_doc_seq sequence. The entering employee is stored through the plain inputmanid
 * column, while the Employee reference is kept out of persistence. getAllProperties gives the
 * platform the property names to expose, including nested employee paths.
 */
package com.meldavan.scm.retail.base.retailarea.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "gpcs_shop_area_doc")
public class RetailArea extends EOTEntity {

	/**
	 * 零售区域建档类
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Left null by both constructors and filled from the named sequence when the row is inserted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "gpcs_shop_area_doc_seq")
	@SequenceGenerator(name = "gpcs_shop_area_doc_seq", sequenceName = "gpcs_shop_area_doc_seq")
	private Long areadocid;		
	@Column(name="MEMO")
	private String memo;		//备注
	@Column(name="USESTATUS")
	private Long usestatus;		//建档状态
	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "INPUTMANID", referencedColumnName = "employeeId")
	private Employee inputMan;				//经办人
	@Column(name="CREDATE")
	private Date credate;			//制单时间
	@Column(name="AREAOPCODE")
	private String areaopcode;		//区域编码
	@Column(name="AREANAME")
	private String areaname;		//区域名称
	
	
	/**
	 * The column name defaults to the field name; this is the employee id that is actually saved.
	 */
	@Column
	private Long inputmanid;
	 
	public Long getAreadocid() {
		return areadocid;
	}
	public void setAreadocid(Long areadocid) {
		this.areadocid = areadocid;
	}
	public RetailArea() {

	}

	/**
	 * The argument is never read; the only step beyond the no-arg setup is setting eotstatus to
	 * EOTConstant.EOTSTATUS_NULL.
	 */
	public RetailArea(EOTDefObj eotDefObj) {
		super();
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/**
	 * Returns 0 for any argument, so all areas compare equal and a stable sort keeps the existing
	 * order.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	/**
	 * inputMan.employeeId and inputMan.employeeName go through the Employee object, which JPA
	 * leaves unset on a loaded row because the field is transient.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"memo","usestatus","inputMan.employeeId","inputMan.employeeName","credate","areaopcode","areaname","areadocid"};
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public Long getUsestatus() {
		return usestatus;
	}
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	@Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
	@Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
	
	public Date getCredate() {
		return credate;
	}
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public String getAreaopcode() {
		return areaopcode;
	}
	public void setAreaopcode(String areaopcode) {
		this.areaopcode = areaopcode;
	}
	public String getAreaname() {
		return areaname;
	}
	public void setAreaname(String areaname) {
		this.areaname = areaname;
	}

	public String getDescription(){
		return null;
	}
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
	
}
