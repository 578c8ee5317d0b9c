/*
 * JPA entity for a row of OA_ZC_OFFICE: an office item with its name, codes, model, price,
 * quantity, stock limits, flags and dates. The key comes from a database sequence and also serves
 * as the platform id through getEOTId. The department and input-employee references are transient,
 * so only their numeric ids are stored. Fields reached through those objects must be filled in by
 * whoever loads the entity. getAllProperties gives the property paths, including dotted paths into
 * those transient objects.
 */
package com.meldavan.scm.pub.oa.office.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.dept.domain.Dept;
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

@Entity()
@Table(name = "OA_ZC_OFFICE")
public class Office extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The key is generated from the OA_ZC_OFFICE_seq sequence, so it stays null until the entity
	 * is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "OA_ZC_OFFICE_seq")
	@SequenceGenerator(name = "OA_ZC_OFFICE_seq", sequenceName = "OA_ZC_OFFICE_seq")
	private Long officeid;
	public void setOfficeid(Long officeid) {
		this.officeid = officeid;
	}
	public Long getOfficeid() {
		return officeid;
	}
	/**
	 * The platform id is the database key, so a new, unsaved Office returns null here.
	 */
	@Override
	public Long getEOTId() {
		return this.getOfficeid();
	}	
	@Column(name="CANUSE")
	private Long canuse;
	public Office(){
		
	}
	
	/**
	 * The EOTDefObj argument is never read. This constructor differs from the no-argument one only
	 * in setting eotstatus to EOTConstant.EOTSTATUS_NULL.
	 */
	public Office(EOTDefObj eotDefObj) {
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	 
	
	@Column(name="HOLDDEPTID")
	private Long holddeptid;
	@Transient
	@JoinColumn(name = "holddeptid", referencedColumnName ="companyid")
	private Dept holddept;
	public Long getHolddeptid() {
		return holddeptid;
	}
	public void setHolddeptid(Long holddeptid) {
		this.holddeptid = holddeptid;
	}
	public Dept getHolddept() {
		return holddept;
	}
	public void setHolddept(Dept holddept) {
		this.holddept = holddept;
	}
	public Long getCanuse() {
		return canuse;
	}
	public void setCanuse(Long canuse) {
		this.canuse = canuse;
	}
	/**
	 * inputMan is transient in the same way, and the stored reference is the INPUTMANID column in
	 * inputmanid. Keep inputMan and inputmanid consistent by hand.
	 */
	@Transient
	@JoinColumn(name = "inputmanid", referencedColumnName = "employeeid")
	private Employee inputMan;
	
	@Column(name="MANUFMAN")
	private String manufman;
	@Column(name="MANUFPHONE")
	private String manufphone;
	public Employee getInputMan() {
		return inputMan;
	}

	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

	

	public String getManufman() {
		return manufman;
	}
	public void setManufman(String manufman) {
		this.manufman = manufman;
	}
	public String getManufphone() {
		return manufphone;
	}
	public void setManufphone(String manufphone) {
		this.manufphone = manufphone;
	}
	@Column(name="CANBUY")
	private Long canbuy;
	/**
	 * maxlimite and minlimite are stored as given. Nothing here checks that minlimite is not above
	 * maxlimite.
	 */
	@Column(name="MAXLIMITE")
	private BigDecimal maxlimite;
	@Column(name="MINLIMITE")
	private BigDecimal minlimite;
	public Long getCanbuy() {
		return canbuy;
	}
	public void setCanbuy(Long canbuy) {
		this.canbuy = canbuy;
	}
	public BigDecimal getMaxlimite() {
		return maxlimite;
	}
	public void setMaxlimite(BigDecimal maxlimite) {
		this.maxlimite = maxlimite;
	}
	public BigDecimal getMinlimite() {
		return minlimite;
	}
	public void setMinlimite(BigDecimal minlimite) {
		this.minlimite = minlimite;
	}
	@Column(name="MEMO")
	private String memo;
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	@Column(name="OFFICENAME")
	private String officename;
	public void setOfficename(String officename) {
		this.officename = officename;
	}
	public String getOfficename() {
		return officename;
	}
	@Column(name="OFFICEOPCODE")
	private String officeopcode;
	public void setOfficeopcode(String officeopcode) {
		this.officeopcode = officeopcode;
	}
	public String getOfficeopcode() {
		return officeopcode;
	}
	@Column(name="OFFICEPRICE")
	private BigDecimal officeprice;
	public BigDecimal getOfficeprice() {
		return officeprice;
	}
	public void setOfficeprice(BigDecimal officeprice) {
		this.officeprice = officeprice;
	}
	@Column(name="OFFICEMODEL")
	private String officemodel;
	public void setOfficemodel(String officemodel) {
		this.officemodel = officemodel;
	}
	public String getOfficemodel() {
		return officemodel;
	}
	@Column(name="OFFICEFORMAT")
	private String officeformat;
	public void setOfficeformat(String officeformat) {
		this.officeformat = officeformat;
	}
	public String getOfficeformat() {
		return officeformat;
	}
	@Column(name="MANUFACTURER")
	private String manufacturer;
	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}
	public String getManufacturer() {
		return manufacturer;
	}
	@Column(name="QUANTITY")
	private BigDecimal quantity;
	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}
	public BigDecimal getQuantity() {
		return quantity;
	}
	@Column(name="CREDATE")
	private Date credate;
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	public Date getCredate() {
		return credate;
	}
	@Column(name="USERSTATE")
	private Long userstate;
	public void setUserstate(Long userstate) {
		this.userstate = userstate;
	}
	public Long getUserstate() {
		return userstate;
	}
	@Column(name="INPUTMANID")
	private Long inputmanid;
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	public Long getInputmanid() {
		return inputmanid;
	}
	/**
	 * No child forms exist for this entity: this returns null for any form id, and getChildsID
	 * returns an empty array.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		
		return null;
	}
	public String[] getChildsID() {
		return new String[]{};
	}

	/**
	 * Every Office compares equal to any object, so a stable sort by this ordering leaves the
	 * existing order unchanged.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * Dotted entries such as holddept.deptName and inputMan.employeeName read from the transient
	 * objects, so they have values only when those objects have been set. entryid is not in this
	 * list.
	 */
	@Override
	public String[] getAllProperties() {

		return new String[]{"officename","officeopcode","officeprice","officemodel","officeformat","manufacturer","quantity","credate","userstate", "inputmanid","inputMan.employeeName","officeid"
			,"memo","minlimite","maxlimite","canbuy","manufman","manufphone","officetype","officevld","holddeptid","holddept.deptName","holddept.opcode","suitablerange","canuse"};
	}
	/**
	 * getllPropertiesNew is a shorter set of twelve paths. It takes the employee id through
	 * inputMan.employeeId rather than the inputmanid column.
	 */
	public String[] getllPropertiesNew() {

		return new String[]{"officename","officeopcode","officeprice","officemodel","officeformat","manufacturer","quantity","credate","userstate", "inputMan.employeeId","inputMan.employeeName","officeid"};
	}
	public String getDescription() {
		return null;
	}
	@Column(name="OFFICETYPE")
	private Long officetype;
	public Long getOfficetype() {
		return officetype;
	}
	public void setOfficetype(Long officetype) {
		this.officetype = officetype;
	}
	@Column(name="OFFICEVLD")
	private Date officevld;

	public Date getOfficevld() {
		return officevld;
	}
	public void setOfficevld(Date officevld) {
		this.officevld = officevld;
	}
	/**
	 * entryid is mapped to ENTRYID but does not appear in either property list.
	 */
	@Column(name="ENTRYID")
	private Long entryid;
	
	public Long getEntryid() {
		return entryid;
	}
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	@Column(name="SUITABLERANGE")
	private String suitablerange;
	/**
	 * @return the suitablerange
	 */
	public String getSuitablerange() {
		return suitablerange;
	}
	/**
	 * @param suitablerange the suitablerange to set
	 */
	public void setSuitablerange(String suitablerange) {
		this.suitablerange = suitablerange;
	}

}
