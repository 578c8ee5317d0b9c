/*
 * Holds one detail row of pub_bid_set_dtl, keyed by the sequence-generated setdtlid, with the
 * stored customid and setid id columns. The BidGroup and Customer objects are transient and live
 * only in memory. The parent object is attached through setParentEntity.
 */
package com.meldavan.scm.price.base.bidgroup.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;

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

@Entity
@Table(name = "pub_bid_set_dtl")
public class BidGroupDtl extends EOTEntity {
	
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_bid_set_dtl_seq")
	@SequenceGenerator(name = "pub_bid_set_dtl_seq", sequenceName = "pub_bid_set_dtl_seq")
	private Long setdtlid;
	public Long getSetdtlid() {
		return setdtlid;
	}
	public void setSetdtlid(Long setdtlid) {
		this.setdtlid = setdtlid;
	}
	public BidGroupDtl() {
		
	}

	public BidGroupDtl(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
 
	/**
	 * Starts as a fresh, empty BidGroup, so getBidGroup is not null before a parent is attached;
	 * as a transient field, its join annotations do not drive persistence.
	 */
	@Transient 
	@ManyToOne(cascade = CascadeType.REFRESH, optional = false)
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "setid", referencedColumnName = "setid")
	private BidGroup bidGroup = new BidGroup();     
    @Transient
    @ManyToOne(optional = false)
	@Fetch(value = FetchMode.JOIN)
	@JoinColumn(name = "customid")
	private Customer customer;
	@Column
	private Long customid;
	@Column
	private Long setid;
	@Deprecated
	public BidGroup getBidGroup() {
		return bidGroup;
	}

	@Deprecated
	public void setBidGroup(BidGroup bidGroup) {
		this.bidGroup = bidGroup;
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
	 * Reports every pair as equal in ordering.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
    public String[] getAllProperties(){
    	// Paths starting with customer. and bidGroup. read through the in-memory objects, not
    	// through the stored customid and setid columns.
    	return new String[]{"eotstatus","customer.customopcode","customer.customname","customer.customid","setdtlid","bidGroup.setid"};
	}
    
    public String getDescription(){
        return null;
    }
    /**
     * Casting the parent to BidGroup means any other EOTEntity type throws ClassCastException
     * before the superclass is called. Only the object reference is set here; the stored setid
     * column keeps its old value.
     */
    public void setParentEntity(EOTEntity parentEntity){
    	setBidGroup((BidGroup)parentEntity);
    	super.setParentEntity(parentEntity);
    }
	public void setCustomid(Long customid) {
		this.customid = customid;
	}
	public Long getCustomid() {
		return customid;
	}
	public void setSetid(Long setid) {
		this.setid = setid;
	}
	public Long getSetid() {
		return setid;
	}
    
}
