/*
 * JPA entity for detail table pub_custom_set_dtl, one row linking a CustomSet to a Customer. The
 * object links are @Transient, so the database references live in the plain setid and customid
 * columns, which callers must fill themselves.
 */
package com.meldavan.scm.pub.base.customset.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;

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
 * 	*@Description: Customers类
 *	 
*/
@Entity
@Table(name = "pub_custom_set_dtl")
public class Customers extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key drawn from the database sequence pub_custom_set_dtl_seq.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "pub_custom_set_dtl_seq")
	@SequenceGenerator(name = "pub_custom_set_dtl_seq", sequenceName = "pub_custom_set_dtl_seq")
	private Long setdtlid;

	public Long getSetdtlid() {
		return this.setdtlid;
	}

	public void setSetdtlid(Long setdtlid) {
		this.setdtlid = setdtlid;
	}


//主表对象
	@Transient
	@ManyToOne(optional = false)
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name = "setid", referencedColumnName = "setid")  
	private CustomSet customSet = new CustomSet();

	public Customers(){

	}

	/**
	 * The EOTDefObj argument is not read; only eotstatus is set to EOTSTATUS_NULL.
	 */
	public Customers(EOTDefObj eotDefObj){
		this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}
	/**
	 * Never null unless setCustomSet passes null, since the field starts as a new empty CustomSet.
	 */
	@Deprecated
	public CustomSet getCustomSet() {
		return this.customSet;
	}
@Deprecated
	public void setCustomSet(CustomSet customSet) {
		this.customSet = customSet;
	}

	public int compareTo(Object o) {
		return 0;
	}

	/**
	 * These paths read through the in-memory customSet and customer objects, not the setid and
	 * customid columns.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{"setdtlid","customSet.setid","customer.customopcode","customer.customname","customer.customid",};
	}

	@Transient
	@ManyToOne
	@Fetch(FetchMode.JOIN)
	@JoinColumn(name="customid")
	private Customer customer;
	@Deprecated
	public Customer getCustomer() {
		return this.customer;
	}

	@Deprecated
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public String getDescription() {
		return null;
	}
	@Column
	private Long customid;

	/**
	 * Parent key column; nothing here keeps it in step with customSet.setid.
	 */
	@Column
	private Long setid;

    public void setCustomid(Long customid) {
        this.customid = customid;
    }

    public Long getCustomid() {
        return this.customid;
    }

    public void setSetid(Long setid) {
        this.setid = setid;
    }
    
    public Long getSetid() {
        return this.setid;
    }



}
