/*
 * JPA mapping of the wms_rf_mac table: each row has a sequence-generated macid, a MAC address
 * string, application and registration dates and ids, and a use status. It extends EOTEntity,
 * whose status fields the action and DAO set around saving.
 */
package com.meldavan.scm.wms.base.rf.equipmentmac.domain;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.richclient.EOTDefObj;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "wms_rf_mac")
public class RfEquipCodeApp extends EOTEntity 
{
	private static final long serialVersionUID = 1L;

	/**
	 * When Hibernate saves the entity, it fills macid from the database sequence wms_rf_mac_seq.
	 */
	@Id @GeneratedValue(strategy = GenerationType.AUTO, generator = "wms_rf_mac_seq")
	@SequenceGenerator(name = "wms_rf_mac_seq", sequenceName = "wms_rf_mac_seq")
	private Long macid;
	@Column(name = "APPDATE")
	private Date appdate;
	@Column(name = "REGDATE")
	private Date regdate;
	@Column(name = "USESTATUS")
	private Long usestatus;
	@Column(name = "APPID")
	private Long appid;
	@Column(name = "REGID")
	private Long regid;
	@Column(name = "MACADDR")
	private String macaddr;

	public Long getMacid() {
		return macid;
	}
	public void setMacid(Long macid) {
		this.macid = macid;
	}
	
	public RfEquipCodeApp() {
	}
	

	/**
	 * The argument is ignored; this only sets eotstatus to EOTConstant.EOTSTATUS_NULL.
	 */
	public RfEquipCodeApp(EOTDefObj eotDefObj)
	{
		setEotstatus(EOTConstant.EOTSTATUS_NULL);
	}

	public Date getAppdate() {
		return appdate;
	}
	public void setAppdate(Date appdate) {
		this.appdate = appdate;
	}

	public Date getRegdate() {
		return regdate;
	}
	public void setRegdate(Date regdate) {
		this.regdate = regdate;
	}

	public Long getUsestatus() {
		return usestatus;
	}
	/**
	 * This override stores the value in this mapped USESTATUS field, so the action's setUsestatus
	 * call updates the column-backed property.
	 */
	@Override
	public void setUsestatus(Long usestatus) {
		this.usestatus = usestatus;
	}

	public Long getAppid() {
		return appid;
	}
	public void setAppid(Long appid) {
		this.appid = appid;
	}

	public Long getRegid() {
		return regid;
	}
	public void setRegid(Long regid) {
		this.regid = regid;
	}

	public String getMacaddr() {
		return macaddr;
	}
	public void setMacaddr(String macaddr) {
		this.macaddr = macaddr;
	}

	public int compareTo(Object o) {
		
		return 0;
	}

	/**
	 * Includes the inherited "eotstatus" alongside the mapped columns. Names must match getter
	 * names for any code that reads properties by name.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{ "appdate", "regdate", "usestatus",
				"appid", "regid", "macaddr", "macid", "eotstatus"};
	}
	
	/**
	 * Returns the same names in the same order as getAllProperties, so the two lists must be kept
	 * in step.
	 */
	public String[] getllPropertiesNew() {
		return new String[]{ "appdate", "regdate", "usestatus",
				"appid", "regid", "macaddr", "macid", "eotstatus"};
	}

	public String getDescription() {
		return null;
	}
}
