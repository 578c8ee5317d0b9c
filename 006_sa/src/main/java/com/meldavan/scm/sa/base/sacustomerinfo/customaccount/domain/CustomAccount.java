/*
 * Maps table PUB_CUSTOM_ACCOUNT to a JPA entity. Each row holds a customer id, old and new account
 * values, the ids and dates of input and confirmation, a use status, a memo and an adjust reason,
 * and the primary key is taken from sequence PUB_CUSTOM_ACCOUNT_seq on save. The Customer and
 * Employee fields are @Transient, so only the plain id columns are persisted, and those objects
 * must be filled by other code. The string arrays list property names, including dotted paths into
 * those objects, for callers that work by name.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.customaccount.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.Date;
import java.util.List;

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
 * 账户调整
 */
@Entity
@Table(name = "PUB_CUSTOM_ACCOUNT" )
public class CustomAccount extends EOTEntity {
	private static final long serialVersionUID = 1L;
	// Fields    
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO,generator="PUB_CUSTOM_ACCOUNT_seq")  
	@SequenceGenerator(name="PUB_CUSTOM_ACCOUNT_seq", sequenceName="PUB_CUSTOM_ACCOUNT_seq")  
    private Long accountid;
    @Column(name = "CREDATE" )
    private Date credate;
    @Column(name = "CUSTOMID" )
    private Long customid;
    /**
     * Stored as Long, so the old and new values carry no fractional part.
     */
    @Column(name = "ACCOUNTOLD" )
    private Long accountold;
    @Column(name = "ACCOUNTNEW" )
    private Long accountnew;
    @Column(name = "INPUTMANID" )
    private Long inputmanid;
    @Column(name = "MEMO" )
    private String memo;
    @Column(name = "ENTRYID" )
    private Long entryid;
    @Column(name = "CONFIRMMANID" )
    private Long confirmmanid;
    @Column(name = "CONFIRMDATE" )
    private Date confirmdate;
    /**
     * Its setter overrides the base class's setter, so status changes made through EOTEntity land
     * in this column.
     */
    @Column(name = "USESTATUS" )
    private Long usestatus;
    @Column(name = "ADJUSTREASON")
    private String adjustreason;

	public Long getAccountid() {
		return accountid;
	}
	public void setAccountid(Long accountid) {
		this.accountid = accountid;
	}
	/**
	 * JPA needs this no-argument constructor to create instances when it loads rows.
	 */
	public CustomAccount() {
    
    }

	/**
	 * Ignores eotDefObj; it only sets the platform status to EOTSTATUS_NULL and leaves every
	 * column null.
	 */
	public CustomAccount(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public String getAdjustreason() {
		return adjustreason;
	}
	public void setAdjustreason(String adjustreason) {
		this.adjustreason = adjustreason;
	}
	/**
	 * Returns the generated accountid, so it is null for a record that has not been saved yet.
	 */
	public Long getEOTId() {
		return this.getAccountid();
	}
	@Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="customid")
    private Customer customer;
	
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="confirmmanid",referencedColumnName="employeeId")
    private Employee confirmMan;
    
    @Transient
    @ManyToOne
    @Fetch(FetchMode.JOIN)
    @JoinColumn(name="inputmanid",referencedColumnName="employeeId")
    private Employee inputMan;
    
    public Customer getCustomer() {
		return customer;
	}
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
	public Employee getConfirmMan() {
		return confirmMan;
	}
	public void setConfirmMan(Employee confirmMan) {
		this.confirmMan = confirmMan;
	}
	public Employee getInputMan() {
		return inputMan;
	}
	public void setInputMan(Employee inputMan) {
		this.inputMan = inputMan;
	}

    /**
	 * @param credate the credate to set
	 */
	public void setCredate(Date credate) {
		this.credate = credate;
	}
	/**
	 * @return the credate
	 */
	public Date getCredate() {
		return credate;
	}
	/**
	 * @param customid the customid to set
	 */
	public void setCustomid(Long customid) {
		this.customid = customid;
	}
	/**
	 * @return the customid
	 */
	public Long getCustomid() {
		return customid;
	}
	/**
	 * @param accountold the accountold to set
	 */
	public void setAccountold(Long accountold) {
		this.accountold = accountold;
	}
	/**
	 * @return the accountold
	 */
	public Long getAccountold() {
		return accountold;
	}
	/**
	 * @param accountnew the accountnew to set
	 */
	public void setAccountnew(Long accountnew) {
		this.accountnew = accountnew;
	}
	/**
	 * @return the accountnew
	 */
	public Long getAccountnew() {
		return accountnew;
	}
	/**
	 * @param inputmanid the inputmanid to set
	 */
	public void setInputmanid(Long inputmanid) {
		this.inputmanid = inputmanid;
	}
	/**
	 * @return the inputmanid
	 */
	public Long getInputmanid() {
		return inputmanid;
	}
	/**
	 * @param memo the memo to set
	 */
	public void setMemo(String memo) {
		this.memo = memo;
	}
	/**
	 * @return the memo
	 */
	public String getMemo() {
		return memo;
	}
	/**
	 * @param entryid the entryid to set
	 */
	public void setEntryid(Long entryid) {
		this.entryid = entryid;
	}
	/**
	 * @return the entryid
	 */
	public Long getEntryid() {
		return entryid;
	}
	/**
	 * @param confirmmanid the confirmmanid to set
	 */
	public void setConfirmmanid(Long confirmmanid) {
		this.confirmmanid = confirmmanid;
	}
	/**
	 * @return the confirmmanid
	 */
	public Long getConfirmmanid() {
		return confirmmanid;
	}
	/**
	 * @param confirmdate the confirmdate to set
	 */
	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}
	/**
	 * @return the confirmdate
	 */
	public Date getConfirmdate() {
		return confirmdate;
	}
	/**
	 * @param usestatus the usestatus to set
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}
	/**
	 * @return the usestatus
	 */
	public Long getUsestatus() {
		return usestatus;
	}
	/**
	 * Declares no child forms: it returns null for any form id, and getChildsID returns an empty
	 * array.
	 */
	public List<EOTEntity> getChildDataByFormId(String childFormId) {
		return null;
	}

	public String[] getChildsID() {
		return new String[] {};
	}

	/**
	 * Gives no ordering, since every record compares equal to every other.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}

	/**
	 * Lists the column properties and the base-class fields eotstatus, processinstanceid and
	 * wf_status. It adds dotted paths that read the customer's code and name and the employees'
	 * names through the transient objects.
	 */
	public String[] getAllProperties() {
		return new String[] {"credate", "customid", "accountold", "accountnew", "inputmanid", "memo", "entryid", "confirmmanid", "confirmdate", "usestatus", "accountid", "customer.customopcode","customer.customname","confirmMan.employeeName","inputMan.employeeName","eotstatus", "processinstanceid", "wf_status","adjustreason" };
	}
	
	/**
	 * Unlike getAllProperties, it reads the customer and employee ids through the associated
	 * objects instead of the id columns, and it leaves out adjustreason.
	 */
	public String[] getllPropertiesNew() {
		return new String[] {
				"credate", 
				"customer.customopcode",
				"customer.customname",
				"customer.customid",
				"accountold", 
				"accountnew", 
				"inputMan.employeeId", 
				"inputMan.employeeName", 
				"memo", 
				"entry.entryname",
				"entry.entryid",
				"confirmMan.employeeId", 
				"confirmMan.employeeName", 
				"confirmdate", 
				"usestatus",
				"eotstatus", "processinstanceid", "wf_status", "accountid"};
	}

	/**
	 * Provides no description text and always returns null.
	 */
	public String getDescription() {
		return null;
	}
}
