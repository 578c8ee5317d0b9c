/*
 * Holds query criteria for searching storage records. Each searchable property is a HighQuery
 * created with the Java type of its values, so one condition can be held per field. The fields
 * cover OaStorage columns such as storagedate, quantity and stormanid, plus office attributes such
 * as officename, officeformat and officemodel that OaStorage does not declare. getAllProperties
 * names these fields and adds wf_status, processinstanceid and eotstatus, which are not declared
 * here.
 */
package com.meldavan.scm.pub.oa.oaStorage.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class OaStorageQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * id编号
	 */
	private HighQuery storageid = new HighQuery(Long.class);

	public void setStorageid(HighQuery storageid) {
		this.storageid = storageid;
	}

	public HighQuery getStorageid() {
		return storageid;
	}

	/**
	 * 入库日期
	 */
	private HighQuery storagedate = new HighQuery(Date.class);

	public void setStoragedate(HighQuery storagedate) {
		this.storagedate = storagedate;
	}

	public HighQuery getStoragedate() {
		return storagedate;
	}

	/**
	 * 录入人
	 */
	private HighQuery inputmanid = new HighQuery(Long.class);

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	/**
	 * 用户状态
	 */
	private HighQuery userstate = new HighQuery(Long.class);

	public void setUserstate(HighQuery userstate) {
		this.userstate = userstate;
	}

	public HighQuery getUserstate() {
		return userstate;
	}

	/**
	 * 单据日期
	 */
	private HighQuery credate = new HighQuery(Date.class);

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getCredate() {
		return credate;
	}

	/**
	 * 入库数量
	 */
	private HighQuery quantity = new HighQuery(Long.class);

	public void setQuantity(HighQuery quantity) {
		this.quantity = quantity;
	}

	public HighQuery getQuantity() {
		return quantity;
	}

	/**
	 * 厂商
	 */
	private HighQuery manufacturer = new HighQuery(String.class);

	public void setManufacturer(HighQuery manufacturer) {
		this.manufacturer = manufacturer;
	}

	public HighQuery getManufacturer() {
		return manufacturer;
	}

	/**
	 * 规格
	 */
	private HighQuery officeformat = new HighQuery(String.class);

	public void setOfficeformat(HighQuery officeformat) {
		this.officeformat = officeformat;
	}

	public HighQuery getOfficeformat() {
		return officeformat;
	}

	/**
	 * 型号
	 */
	private HighQuery officemodel = new HighQuery(String.class);

	public void setOfficemodel(HighQuery officemodel) {
		this.officemodel = officemodel;
	}

	public HighQuery getOfficemodel() {
		return officemodel;
	}

	private HighQuery officeprice = new HighQuery(Long.class);

	public void setOfficeprice(HighQuery officeprice) {
		this.officeprice = officeprice;
	}

	public HighQuery getOfficeprice() {
		return officeprice;
	}

	/**
	 * 资产编号
	 */
	private HighQuery officeopcode = new HighQuery(String.class);

	public void setOfficeopcode(HighQuery officeopcode) {
		this.officeopcode = officeopcode;
	}

	public HighQuery getOfficeopcode() {
		return officeopcode;
	}

	/**
	 * 办公用品
	 */
	private HighQuery officename = new HighQuery(String.class);

	public void setOfficename(HighQuery officename) {
		this.officename = officename;
	}

	public HighQuery getOfficename() {
		return officename;
	}

	private HighQuery stormanid = new HighQuery(Long.class);

	public void setStormanid(HighQuery stormanid) {
		this.stormanid = stormanid;
	}

	public HighQuery getStormanid() {
		return stormanid;
	}

	private HighQuery officeid = new HighQuery(Long.class);

	public void setOfficeid(HighQuery officeid) {
		this.officeid = officeid;
	}

	public HighQuery getOfficeid() {
		return officeid;
	}

	/**
	 * Reports every pair as equal; query objects carry no ordering of their own.
	 */
	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// Unlike OaStorage.getAllProperties, this list has no pay, price or supplier-contact
		// entries, and it puts storageid last.
		return new String[] { "storagedate", "inputmanid", "wf_status",
				"processinstanceid", "eotstatus", "userstate", "credate",
				"quantity", "manufacturer", "officeformat", "officemodel",
				"officeprice", "officeopcode", "officename", "stormanid",
				"officeid", "storageid" };

	}

	/**
	 * No description text is kept for a query; null is returned.
	 */
	public String getDescription() {
		return null;
	}

}
