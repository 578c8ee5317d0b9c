/*
 * Filter object for searching ProxiesOutOrder headers. Each HighQuery field holds one criterion
 * whose value type is given by its Class argument, and getAllProperties lists all six by field
 * name. Where a second constructor argument is given, it is a dotted path into one of the header's
 * transient association fields (inputMan, company, storage, checkDtl). eraid and credate have no
 * path and match the header's own fields by name.
 */
package com.meldavan.scm.st.order.proxiesoutorder.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class ProxiesOutOrderQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * All criteria are created when the object is built, so getters return a HighQuery rather than
	 * null unless a setter has passed null.
	 */
	private HighQuery eraid = new HighQuery(Long.class);

	private HighQuery credate = new HighQuery(Date.class);

	/**
	 * The path targets the transient inputMan object, not the header's persisted inputmanid
	 * column.
	 */
	private HighQuery inputmanid = new HighQuery(Long.class, "inputMan.employeeId");

	private HighQuery companyid = new HighQuery(Long.class, "company.companyid");

	private HighQuery storageid = new HighQuery(Long.class, "storage.storageid");

	private HighQuery rgdtlid = new HighQuery(Long.class, "checkDtl.rgdtlid");

	/**
	 * @see com.meldavan.platform.base.EOTEntity#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Names the HighQuery fields of this class, unlike the header's list, which names entity
		// properties.
		return new String[] { "credate", "inputmanid", "companyid", "storageid", "rgdtlid", "eraid", };
	}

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

	/**
	 * 制单人EntityName为Employee HighQuery构造参数:entityName 制单人EmployeeId
	 * 制单人EntityName为Employee属性
	 */
	public HighQuery getInputmanid() {
		return inputmanid;
	}

	/**
	 * 制单人EntityName为Employee HighQuery构造参数:entityName 制单人EmployeeId
	 * 制单人EntityName为Employee属性
	 */
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	/**
	 * 单位EntityName为Company HighQuery构造参数:entityName 单位ID
	 * 单位EntityName为Company属性
	 */
	public HighQuery getCompanyid() {
		return companyid;
	}

	/**
	 * 单位EntityName为Company HighQuery构造参数:entityName 单位ID
	 * 单位EntityName为Company属性
	 */
	public void setCompanyid(HighQuery companyid) {
		this.companyid = companyid;
	}

	/**
	 * 库房EntityName为Storage HighQuery构造参数:entityName 库房ID
	 * 库房EntityName为Storage属性
	 */
	public HighQuery getStorageid() {
		return storageid;
	}

	/**
	 * 库房EntityName为Storage HighQuery构造参数:entityName 库房ID
	 * 库房EntityName为Storage属性
	 */
	public void setStorageid(HighQuery storageid) {
		this.storageid = storageid;
	}

	/**
	 * 盘点明细ID EntityName为CheckDtl HighQuery构造参数:entityName 盘点明细ID
	 * 盘点明细ID EntityName为CheckDtl属性
	 */
	public HighQuery getRgdtlid() {
		return rgdtlid;
	}

	/**
	 * 盘点明细ID EntityName为CheckDtl HighQuery构造参数:entityName 盘点明细ID
	 * 盘点明细ID EntityName为CheckDtl属性
	 */
	public void setRgdtlid(HighQuery rgdtlid) {
		this.rgdtlid = rgdtlid;
	}

	@Override
	public String getDescription() {

		return null;
	}

}
