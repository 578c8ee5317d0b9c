/*
 * Search criteria for SelfpickAddress: one HighQuery per entity field, each typed with the Java
 * class of that field and created up front so none starts as null. All seven criteria have
 * accessors, but getAllProperties reports only addressname and addressid, so code driven by that
 * list sees just those two.
 */
package com.meldavan.scm.tr.base.selfpickaddress.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 客户自提地址
 */
public class SelfpickAddressQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Long.class mirrors the Long addressid in SelfpickAddress, and the String and Long classes
	 * below likewise mirror the text and flag fields.
	 */
	private HighQuery addressid = new HighQuery(Long.class);
	
	private HighQuery memo = new HighQuery(String.class);	
	
	private HighQuery usestatus = new HighQuery(Long.class);
	
	private HighQuery defaultflag = new HighQuery(Long.class);
	
	private HighQuery address = new HighQuery(String.class);
	
	private HighQuery addressopcode = new HighQuery(String.class);
	
	private HighQuery addressname = new HighQuery(String.class);

	public HighQuery getAddressid() {
		return addressid;
	}

	public void setAddressid(HighQuery addressid) {
		this.addressid = addressid;
	}

	public HighQuery getMemo() {
		return memo;
	}

	public void setMemo(HighQuery memo) {
		this.memo = memo;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getDefaultflag() {
		return defaultflag;
	}

	public void setDefaultflag(HighQuery defaultflag) {
		this.defaultflag = defaultflag;
	}

	public HighQuery getAddress() {
		return address;
	}

	public void setAddress(HighQuery address) {
		this.address = address;
	}

	public HighQuery getAddressopcode() {
		return addressopcode;
	}

	public void setAddressopcode(HighQuery addressopcode) {
		this.addressopcode = addressopcode;
	}

	public HighQuery getAddressname() {
		return addressname;
	}

	public void setAddressname(HighQuery addressname) {
		this.addressname = addressname;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// To report another criterion, list its field name here; the HighQuery and its accessors
		// already exist for all seven.
		return new String[] { "addressname", "addressid" };
	}

	public String getDescription() {
		return null;
	}
}
