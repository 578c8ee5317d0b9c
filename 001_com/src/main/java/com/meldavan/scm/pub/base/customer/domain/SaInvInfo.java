/*
 * Maps one row of bms_sa_inv_info, the invoice details kept for a company: bank, address, phone,
 * tax number, account, memo and a company-type code. The key infoid comes from a database
 * sequence. The owning company is stored only through the plain companyid column, and the customer
 * reference lives in memory alone. The platform attaches the parent through setParentEntity, and
 * getAllProperties lists the properties it reads, reaching the company through customer.customid.
 */
package com.meldavan.scm.pub.base.customer.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import javax.persistence.CascadeType;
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

/**
 * 销售发票信息
 */   

@Entity
@Table(name="bms_sa_inv_info")
public class SaInvInfo extends EOTEntity{
	private static final long serialVersionUID = 1L;
	/**
	 * AUTO generation with the named generator below, which draws from the database sequence
	 * bms_sa_inv_info_seq.
	 */
	@Id	
	@GeneratedValue(strategy=GenerationType.AUTO,generator="bms_sa_inv_info_seq")
	@SequenceGenerator(name="bms_sa_inv_info_seq",sequenceName="bms_sa_inv_info_seq")
	private Long infoid;
	
	public Long getInfoid() {
		return infoid;
	}
	public void setInfoid(Long infoid) {
		this.infoid = infoid;
	}
	
	/**
	 * JPA needs this no-argument constructor to build instances when it loads rows.
	 */
	public SaInvInfo(){
	}

	/**
	 * Ignores the EOTDefObj and only sets the status to EOTSTATUS_NULL.
	 */
	public SaInvInfo(EOTDefObj eotDefObj){
	    this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	 
	/**
	 * Returns 0 for any argument, so all instances compare as equal.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	/**
	 * 银行
	 */
	@Column(name="BANKNAME")
	private String bankname;
	
	/**
	 * 公司地址
	 */
	@Column(name="ADDRESS")
	private String address;
	
	/**
	 * 公司电话
	 */
	@Column(name="TELEPHONE")
	private String telephone;
	
	/**
	 * 税务登记号
	 */
	@Column(name="TAXNO")
	private String taxno;
		
	/**
	 * 发票公司名称
	 */
	@Column(name="INVCOMPANYNAME")
	private String invcompanyname;
	 
	/**
	 * 公司性质
	 */
	@Column(name="COMPANYFUNCTION")
	private Long companyfunction;
	
	/**
	 * 备注
	 */
	@Column(name="MEMO")
	private String memo;
	
	/**
	 * 账号
	 */
	@Column(name="ACCNO")
	private String accno;
	
	/**
	 * 所属公司
	 */
	@Column(name="companyid")
	private Long companyid;	
	@Transient
	
	@ManyToOne(cascade={CascadeType.REFRESH},optional=false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="companyid",referencedColumnName="customid")
	private Customer customer;
	
	public String getBankname() {
		return bankname;
	}
	public void setBankname(String bankname) {
		this.bankname = bankname;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getTelephone() {
		return telephone;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	public String getTaxno() {
		return taxno;
	}
	public void setTaxno(String taxno) {
		this.taxno = taxno;
	}
	public String getInvcompanyname() {
		return invcompanyname;
	}
	public void setInvcompanyname(String invcompanyname) {
		this.invcompanyname = invcompanyname;
	}
	public Long getCompanyfunction() {
		return companyfunction;
	}
	public void setCompanyfunction(Long companyfunction) {
		this.companyfunction = companyfunction;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getAccno() {
		return accno;
	}
	public void setAccno(String accno) {
		this.accno = accno;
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
	 * This is the value written to the companyid column; setting customer leaves it unchanged.
	 */
	public Long getCompanyid() {
		return companyid;
	}
	public void setCompanyid(Long companyid) {
		this.companyid = companyid;
	}
	/**
	 * Reading customer.customid goes through the in-memory customer, so that entry depends on
	 * setParentEntity or setCustomer having run.
	 */
	public String[] getAllProperties() {		
		return new String[] {"bankname","address","telephone","taxno","invcompanyname","customer.customid","companyfunction","memo","accno","infoid"};
	}
	
	/**
	 * 子类实现，设置自己的父EOT实体
	 * 
	 */
	public void setParentEntity(EOTEntity parentEntity) 
	{
		// A parent that is not a Customer makes the cast throw ClassCastException. Only customer
		// is set here and companyid keeps its old value, so storing the link also needs
		// setCompanyid.
		this.setCustomer((Customer)parentEntity);
		super.setParentEntity(parentEntity);
	}

	/**
	 * Always returns null, so callers get no description text.
	 */
	public String getDescription() {
		return null;
	}
}
