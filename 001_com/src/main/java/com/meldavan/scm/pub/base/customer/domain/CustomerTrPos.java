/*
 * Maps rows of BMS_TR_POS_DEF as children of a customer, with in-memory links to a Customer and a
 * Transline. The platform calls setParentEntity to attach the owning customer. getAllProperties
 * exposes property paths, including some reached through those links, such as
 * transline.translinename and customer.customid.
 */
package com.meldavan.scm.pub.base.customer.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.tr.base.transline.domain.Transline;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name="BMS_TR_POS_DEF")
public class CustomerTrPos extends SuperCustomerTrPos {
	private static final long serialVersionUID = 1L;

	public CustomerTrPos()
	{
		super();
	}

	/**
	 * The EOTDefObj argument is never read; this constructor only marks the new row with
	 * EOTSTATUS_NULL.
	 */
	public CustomerTrPos(EOTDefObj eotDefObj)
	{
		super();
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	
	/**
	 * Returns 0 for any argument, so all instances compare as equal.
	 */
	public int compareTo(Object arg0) {

		return 0;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="translineid")
	private Transline transline;
	
	@Deprecated
	public Transline getTransline() {
		return transline;
	}
	@Deprecated
	public void setTransline(Transline transline) {
		this.transline = transline;
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="companyid",referencedColumnName="customid")
	private Customer customer;

	@Deprecated
	public Customer getCustomer() {
		return customer;
	}

	@Deprecated
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public String[] getAllProperties() {		
		return new String[] {"defaultflag","transortno","transline.translineid","transline.translinename","transline.translineopcode","memo","usestatus","contractman","postcode","fax","telephone","address","distance","tranpostype","posorder","tranposname","customer.customid","opcode","tranposid"};
	}

	public String getDescription() {
		return null;
	}
	
	/**
	 * 子类实现，设置自己的父EOT实体
	 * 
	 * @param parentEntity
	 */
	public void setParentEntity(EOTEntity parentEntity) 
	{
		// The cast throws ClassCastException for a parent that is not a Customer, while null
		// passes and clears customer. The customer is set before the superclass sees the parent.
		this.setCustomer((Customer)parentEntity);
		super.setParentEntity(parentEntity);
	}
}
