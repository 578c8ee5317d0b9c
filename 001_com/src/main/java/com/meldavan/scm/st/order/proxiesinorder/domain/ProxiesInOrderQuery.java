/*
 * Holds one HighQuery criterion per searchable header field. Each is created with its value type
 * and, for the key fields, a dotted property path. getAllProperties lists the field names that
 * carry criteria.
 */
package com.meldavan.scm.st.order.proxiesinorder.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class ProxiesInOrderQuery extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * eraid and credate get only their value types, Long and Date, with no path argument.
	 */
	private HighQuery eraid = new HighQuery(Long.class);
	private HighQuery credate = new HighQuery(Date.class);
	/**
	 * The paths for inputmanid, companyid and storageid match the nested paths in
	 * ProxiesInOrder.getAllProperties rather than its id column names.
	 */
	private HighQuery inputmanid = new HighQuery(Long.class , "inputMan.employeeId");
	private HighQuery companyid = new HighQuery(Long.class , "company.companyid");
	private HighQuery storageid = new HighQuery(Long.class , "storage.storageid");
	private HighQuery rgdtlid = new HighQuery(Long.class , "checkDtl.rgdtlid");	
	
	public HighQuery getEraid() {
		return eraid;
	}

	public void setEraid(HighQuery eraid) {
		this.eraid = eraid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getCompanyid() {
		return companyid;
	}

	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}

	public HighQuery getStorageid() {
		return storageid;
	}

	public void setStorageid(HighQuery storageid) {
		this.storageid = storageid;
	}

	public HighQuery getRgdtlid() {
		return rgdtlid;
	}

	public void setRgdtlid(HighQuery rgdtlid) {
		this.rgdtlid = rgdtlid;
	}

	
	
	@SuppressWarnings("unchecked")
	public int compareTo(Object o){
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[]{"credate","inputmanid","companyid","storageid","rgdtlid","eraid"};
	}

	public String getDescription() {
		return null;
	}
}
