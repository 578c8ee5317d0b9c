/*
 * License detail row mapped to gsp_company_license. It adds entrust text and id fields, an entrust
 * type, last-modify audit fields and a comefrom marker to SuperCustomerLicenseDtl. It also holds
 * in-memory references to license type, entry, input employee and owning customer. When the
 * platform attaches the row under a parent, setParentEntity records that parent as the customer
 * before delegating.
 */
package com.meldavan.scm.pub.base.customer.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "gsp_company_license")
public class CustomerLicenseDtl extends SuperCustomerLicenseDtl {

	@Column(name="GOODSENTRUST")
	private String goodsentrust;
	
	@Column(name="GOODSENTRUSTIDS")
	private String goodsentrustids;
	
	@Column(name="EMPLOYEEENTRUST")
	private String employeeentrust;
	
	@Column(name="EMPLOYEEENTRUSTIDS")
	private String employeeentrustids;
	
	@Column(name="LASTMODIFYUID")
	private Long lastmodifyuid;
	
	@Column(name="ENTRUSTTYPE")
	private Long entrusttype;
	
	@Column(name="LASTMODIFYTIME")
	private Date lastmodifytime;
	@Transient
	@Column(name="MODIFYMANNAME")
	private String  modifymanname;

	@Column(name="comefrom")
	private Long comefrom;
	
	
	public CustomerLicenseDtl() {
		super();
	}
	
	/**
	 * The argument is ignored and no status is set, unlike the equivalent Customer constructor.
	 */
	public CustomerLicenseDtl(EOTDefObj eotDefObj) {
	}

	@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="licensetypeid")
    @Transient
    private LicenseType licenseType;
	
	@Transient
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="entryid")
	private Entry entry;
	
	@Transient
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="inputmanid" ,referencedColumnName="employeeid")
	private Employee inputMan;
    
    /**
     * Joins companyid against Customer's customid column. setParentEntity fills this reference
     * when the detail is attached to a customer.
     */
    @Transient
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="companyid",referencedColumnName="customid")
	private Customer customer;
	
	@Deprecated
    public LicenseType getLicenseType() {
		return licenseType;
	}
	@Deprecated
	public void setLicenseType(LicenseType licenseType) {
		this.licenseType = licenseType;
	}
    @Deprecated
    public Entry getEntry() {
		return entry;
	}
    @Deprecated
	public void setEntry(Entry entry) {
		this.entry = entry;
	}
    
    @Deprecated
	public Employee getInputMan() {
		return inputMan;
	}
    @Deprecated
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}
    @Deprecated
	public Customer getCustomer() {
		return customer;
	}
    @Deprecated
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	/**
	 * Casts the parent to Customer before delegating. A parent of any other type throws
	 * ClassCastException before the superclass sees it, and a null parent passes the cast and
	 * clears the customer.
	 */
	@Override
    public void setParentEntity(EOTEntity parentEntity){
		setCustomer((Customer)parentEntity);
		super.setParentEntity(parentEntity);
    	
    }
	public Long getEntrusttype() {
		return entrusttype;
	}
	public void setEntrusttype(Long entrusttype) {
		this.entrusttype = entrusttype;
	}
	public Long getLastmodifyuid() {
		return lastmodifyuid;
	}
	public void setLastmodifyuid(Long lastmodifyuid) {
		this.lastmodifyuid = lastmodifyuid;
	}
	public Date getLastmodifytime() {
		return lastmodifytime;
	}
	public void setLastmodifytime(Date lastmodifytime) {
		this.lastmodifytime = lastmodifytime;
	}
	public String getModifymanname() {
		return modifymanname;
	}
	public void setModifymanname(String modifymanname) {
		this.modifymanname = modifymanname;
	}
	public String getEmployeeentrust() {
		return employeeentrust;
	}
	public void setEmployeeentrust(String employeeentrust) {
		this.employeeentrust = employeeentrust;
	}
	public String getEmployeeentrustids() {
		return employeeentrustids;
	}
	public void setEmployeeentrustids(String employeeentrustids) {
		this.employeeentrustids = employeeentrustids;
	}
	public String getGoodsentrust() {
		return goodsentrust;
	}
	public void setGoodsentrust(String goodsentrust) {
		this.goodsentrust = goodsentrust;
	}
	public String getGoodsentrustids() {
		return goodsentrustids;
	}
	public void setGoodsentrustids(String goodsentrustids) {
		this.goodsentrustids = goodsentrustids;
	}
	public Long getComefrom() {
		return comefrom;
	}
	public void setComefrom(Long comefrom) {
		this.comefrom = comefrom;
	}
	
	
	
}
