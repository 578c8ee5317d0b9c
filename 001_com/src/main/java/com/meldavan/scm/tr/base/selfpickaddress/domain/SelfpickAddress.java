/*
 * JPA entity for one row of selfpick_address, holding the address text, its name and op code, a
 * memo and two Long flags, with its key drawn from the selfpick_address_seq sequence. It overrides
 * setUsestatus so the status lands in this class's own USESTATUS column field. It also offers the
 * same property list under two method names.
 */
package com.meldavan.scm.tr.base.selfpickaddress.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 客户自提地址
 */

@Entity
@Table(name = "selfpick_address")
public class SelfpickAddress extends EOTEntity {

	
	private static final long serialVersionUID = 1L;

	@Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "selfpick_address_seq")
    @SequenceGenerator(name = "selfpick_address_seq", sequenceName = "selfpick_address_seq")
	private Long addressid;
	
	@Column(name = "MEMO")
	private String memo;
	
	@Column(name = "USESTATUS")
	private Long usestatus;
	
	@Column(name = "DEFAULTFLAG")
	private Long defaultflag;
	
	@Column(name = "ADDRESS")
	private String address;	
	
	@Column(name = "ADDRESSOPCODE")
	private String addressopcode;
	
	@Column(name = "ADDRESSNAME")
	private String addressname;
	
	
	public Long getAddressid() {
		return addressid;
	}

	public void setAddressid(Long addressid) {
		this.addressid = addressid;
	}

	public SelfpickAddress() {

	}

	/**
	 * Only sets the status to EOTSTATUS_NULL; the id and all address fields stay null.
	 */
	public SelfpickAddress(EOTDefObj eotDefObj) {
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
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

	/**
	 * Writes to this class's usestatus field without calling the superclass setter, so
	 * getUsestatus here reads back the value set.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getDefaultflag() {
		return defaultflag;
	}

	public void setDefaultflag(Long defaultflag) {
		this.defaultflag = defaultflag;
	}

	public String getAddress() {
		return address;
	}
	
	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddressopcode() {
		return addressopcode;
	}

	public void setAddressopcode(String addressopcode) {
		this.addressopcode = addressopcode;
	}

	public String getAddressname() {
		return addressname;
	}

	public void setAddressname(String addressname) {
		this.addressname = addressname;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "memo", "usestatus", "defaultflag", "address",
				"addressopcode", "addressname", "addressid" };
	}
	
	/**
	 * Returns the same names in the same order as getAllProperties, as a new array on each call;
	 * keep the two lists in step when a property is added.
	 */
	public String[] getllPropertiesNew() {
		return new String[] { "memo", "usestatus", "defaultflag", "address",
				"addressopcode", "addressname", "addressid" };
	}
	
	public String getDescription() {
		return null;
	}
}
