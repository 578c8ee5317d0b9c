/*
 * Maps one row of PUB_CUSTOMER_CODE: a sequence-generated id, a memo, an ERP customer id string, a
 * customer id and a source id. The Customer reference carries @Transient, so JPA does not store
 * it. getAllProperties and getllPropertiesNew list property paths, including nested customer
 * paths. The entity has no child data, and every instance compares as equal.
 */
package com.meldavan.scm.pub.customercode.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.scm.pub.base.customer.domain.Customer;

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

/**
 * CustomerCode entity.
 */
@Entity
@Table(name = "PUB_CUSTOMER_CODE")
public class CustomerCode extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * The id comes from the PUB_CUSTOMER_CODE_seq sequence when the row is saved and stays null
	 * until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "PUB_CUSTOMER_CODE_seq")
	@SequenceGenerator(name = "PUB_CUSTOMER_CODE_seq", sequenceName = "PUB_CUSTOMER_CODE_seq")	
	private Long pubcustomercodeid;
	@Column(name="MEMO" )
	private String memo;
	
	@Column(name="ERPCUSTOMID" )
	private String erpcustomid;
	/**
	 * customid is the stored column, while customer below is a separate in-memory reference;
	 * setting one never updates the other.
	 */
	@Column(name="CUSTOMID" )
	private Long customid;

	@Column(name="SOURCEID" )
	private Long sourceid;

	@Transient
	@ManyToOne
    @JoinColumn(name="customid")
    private Customer customer;
	
	
	public Long getPubcustomercodeid() {
		return pubcustomercodeid;
	}

	public void setPubcustomercodeid(Long pubcustomercodeid) {
		this.pubcustomercodeid = pubcustomercodeid;
	}

	// Constructors

	/** default constructor */
	public CustomerCode() {

	}
	
	/**
	 * The EOTDefObj argument is unused, and the constructor only sets the EOTSTATUS_NULL status.
	 */
	public CustomerCode(EOTDefObj eotDefObj) {
	      super();
	      this.setEotstatus(EOTConstant.EOTSTATUS_NULL);
	   }
	
	public com.meldavan.scm.pub.base.customer.domain.Customer getCustomer() {
		return customer;
	}

	public void setCustomer(
			com.meldavan.scm.pub.base.customer.domain.Customer customer) {
		this.customer = customer;
	}


	
	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return this.memo;
	}
	
	public String getErpcustomid() {
		return erpcustomid;
	}

	public void setErpcustomid(String erpcustomid) {
		this.erpcustomid = erpcustomid;
	}
	
	public void setCustomid(Long customid) {
		this.customid = customid;
	}

	public Long getCustomid() {
		return  customid;
	}
	
	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	public Long getSourceid() {
		return  sourceid;
	}

	public List<EOTEntity> getChildDataByFormId(String childFormId) {

		// Returns null for every form id because this entity has no children, which matches the
		// empty array from getChildsID.
		return null;
	}

	public String[] getChildsID() {

		return new String[0];
	}

	/**
	 * Always 0, so a stable sort leaves these entities in their existing order.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	@Override
	public String[] getAllProperties() {
		// Unlike getllPropertiesNew, this list includes the plain customid and omits
		// customer.customid, and it orders the entries differently.
		String[] propertys = {
				"wf_status", "processinstanceid",
				"memo","erpcustomid","customid","sourceid","pubcustomercodeid","customer.customopcode","customer.customname"};
		return propertys;
	}
	
    public String[] getllPropertiesNew() {
        String[] propertys = {
                "wf_status", "processinstanceid",
				"memo", "erpcustomid", "customer.customopcode", "customer.customname",
				"customer.customid", "sourceid", "pubcustomercodeid"};
        return propertys;
    }

	public String getDescription() {
	
		return null;
	}

}
