/*
 * Holds search criteria for assets, one HighQuery per column that can be searched. Each criterion
 * is created with the Java type of the values it filters. Every field starts with a fresh
 * HighQuery, so a search form can fill criteria in without a null check. A setter replaces the
 * whole criterion, and passing null removes it. getAllProperties pairs these names with the
 * platform's workflow and status fields.
 */
package com.meldavan.scm.pub.oa.assets.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class AssestsQuery extends EOTEntity{
	
	private static final long serialVersionUID = 1L;

	
	/**
	 * Built for Long values, the same type as Assests.assetsid.
	 */
	private HighQuery assetsid = new HighQuery(Long.class);

	/**
	 * 
	 * @setter assetsid
	 */
	public void setAssetsid(HighQuery assetsid) {
		this.assetsid = assetsid;
	}

	/**
	 * 
	 * @getter assetsid
	 */
	public HighQuery getAssetsid() {
		return assetsid;
	}
	
	/**
	 * Built for String values, as are the other text criteria in this class: assetsno, model,
	 * format, assetsopcode and manufacturer.
	 */
	private HighQuery assetsname = new HighQuery(String.class);

	/**
	 * 
	 * @setter assetsname
	 */
	public void setAssetsname(HighQuery assetsname) {
		this.assetsname = assetsname;
	}

	/**
	 * 
	 * @getter assetsname
	 */
	public HighQuery getAssetsname() {
		return assetsname;
	}
	
	private HighQuery assetsno = new HighQuery(String.class);

	/**
	 * 
	 * @setter assetsno
	 */
	public void setAssetsno(HighQuery assetsno) {
		this.assetsno = assetsno;
	}

	/**
	 * 
	 * @getter assetsno
	 */
	public HighQuery getAssetsno() {
		return assetsno;
	}
	
	/**
	 * Built for Date values, as is credate.
	 */
	private HighQuery purchasedate = new HighQuery(Date.class);

	/**
	 * 
	 * @setter purchasedate
	 */
	public void setPurchasedate(HighQuery purchasedate) {
		this.purchasedate = purchasedate;
	}

	/**
	 * 
	 * @getter purchasedate
	 */
	public HighQuery getPurchasedate() {
		return purchasedate;
	}
	
	private HighQuery price = new HighQuery(Long.class);

	/**
	 * 
	 * @setter price
	 */
	public void setPrice(HighQuery price) {
		this.price = price;
	}

	/**
	 * 
	 * @getter price
	 */
	public HighQuery getPrice() {
		return price;
	}
	
	private HighQuery model = new HighQuery(String.class);

	/**
	 * 
	 * @setter model
	 */
	public void setModel(HighQuery model) {
		this.model = model;
	}

	/**
	 * 
	 * @getter model
	 */
	public HighQuery getModel() {
		return model;
	}
	
	private HighQuery format = new HighQuery(String.class);

	/**
	 * 
	 * @setter format
	 */
	public void setFormat(HighQuery format) {
		this.format = format;
	}

	/**
	 * 
	 * @getter format
	 */
	public HighQuery getFormat() {
		return format;
	}
	
	private HighQuery assetsopcode = new HighQuery(String.class);

	/**
	 * 
	 * @setter assetsopcode
	 */
	public void setAssetsopcode(HighQuery assetsopcode) {
		this.assetsopcode = assetsopcode;
	}

	/**
	 * 
	 * @getter assetsopcode
	 */
	public HighQuery getAssetsopcode() {
		return assetsopcode;
	}
	
	private HighQuery manufacturer = new HighQuery(String.class);

	/**
	 * 
	 * @setter manufacturer
	 */
	public void setManufacturer(HighQuery manufacturer) {
		this.manufacturer = manufacturer;
	}

	/**
	 * 
	 * @getter manufacturer
	 */
	public HighQuery getManufacturer() {
		return manufacturer;
	}
	
	/**
	 * Built for Long values, matching the plain id column on Assests and not the transient
	 * employee object.
	 */
	private HighQuery userempid = new HighQuery(Long.class);

	/**
	 * 
	 * @setter userempid
	 */
	public void setUserempid(HighQuery userempid) {
		this.userempid = userempid;
	}

	/**
	 * 
	 * @getter userempid
	 */
	public HighQuery getUserempid() {
		return userempid;
	}
	
	private HighQuery inputmanid = new HighQuery(Long.class);

	/**
	 * 
	 * @setter inputmanid
	 */
	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	/**
	 * 
	 * @getter inputmanid
	 */
	public HighQuery getInputmanid() {
		return inputmanid;
	}
	
	private HighQuery credate = new HighQuery(Date.class);

	/**
	 * 
	 * @setter credate
	 */
	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	/**
	 * 
	 * @getter credate
	 */
	public HighQuery getCredate() {
		return credate;
	}
	
	private HighQuery userstate = new HighQuery(Long.class);

	/**
	 * 
	 * @setter userstate
	 */
	public void setUserstate(HighQuery userstate) {
		this.userstate = userstate;
	}

	/**
	 * 
	 * @getter userstate
	 */
	public HighQuery getUserstate() {
		return userstate;
	}
	

	/**
	 * Every instance compares as equal, so sorting criteria objects never reorders them.
	 */
	public int compareTo(Object o) {

		return 0;
	}
	/**
	 * eotstatus, processinstanceid and wf_status have no HighQuery field in this class. The list
	 * matches Assests.getllPropertiesNew except for how the input man is named.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "assetsname", "assetsno", "purchasedate",
				"price", "model", "format", "assetsopcode", "manufacturer",
				"userempid", "inputmanid", "credate", "userstate",
				"eotstatus", "processinstanceid", "wf_status", "assetsid" };
	}

	/**
	 * Returns null; query objects provide no description text.
	 */
	public String getDescription() {
		
		return null;
	}

}
