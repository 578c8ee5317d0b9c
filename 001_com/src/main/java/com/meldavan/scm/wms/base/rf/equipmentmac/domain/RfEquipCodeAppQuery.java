/*
 * Query-form counterpart of RfEquipCodeApp: every column property becomes a HighQuery typed with
 * that column's Java class, so conditions can be held per field. Long is used for ids and status,
 * Date for the two dates, and String for the MAC address.
 */
package com.meldavan.scm.wms.base.rf.equipmentmac.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class RfEquipCodeAppQuery extends EOTEntity
{
	private static final long serialVersionUID = 1L;

	/**
	 * Every field starts as a non-null HighQuery, so getters return null only after a setter
	 * passes null.
	 */
	private HighQuery macid=new HighQuery(Long.class);
	private HighQuery appdate= new HighQuery(Date.class);
	private HighQuery regdate= new HighQuery(Date.class);
	private HighQuery usestatus= new HighQuery(Long.class);
	private HighQuery appid= new HighQuery(Long.class);
	private HighQuery regid= new HighQuery(Long.class);
	private HighQuery macaddr= new HighQuery(String.class);

	public HighQuery getMacid() {
		return macid;
	}

	public void setMacid(HighQuery macid) {
		this.macid = macid;
	}

	public HighQuery getAppdate() {
		return appdate;
	}

	public void setAppdate(HighQuery appdate) {
		this.appdate = appdate;
	}

	public HighQuery getRegdate() {
		return regdate;
	}

	public void setRegdate(HighQuery regdate) {
		this.regdate = regdate;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getAppid() {
		return appid;
	}

	public void setAppid(HighQuery appid) {
		this.appid = appid;
	}

	public HighQuery getRegid() {
		return regid;
	}

	public void setRegid(HighQuery regid) {
		this.regid = regid;
	}

	public HighQuery getMacaddr() {
		return macaddr;
	}

	public void setMacaddr(HighQuery macaddr) {
		this.macaddr = macaddr;
	}

	public int compareTo(Object o) {
		
		return 0;
	}

	/**
	 * Unlike the entity's list, this one omits "eotstatus", because this class declares no
	 * condition for it.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{ "appdate", "regdate", "usestatus",
				"appid", "regid", "macaddr", "macid"};
	}


	public String getDescription()
	{
		return null;
	}

}
