/*
 * Holds search criteria for inbound forecast headers, one HighQuery per filterable field, each
 * built with the Java type of the values it compares. The criteria on supplier name, supplier id,
 * entry and input employee also carry a dotted path into SaPresentIn's associations; the others
 * carry no path. getAllProperties lists five criteria, leaving out supplyname, entryid and
 * inputmanid.
 */
package com.meldavan.scm.sa.base.sapresentin.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/** 入库预报单查询表单. */
public class SaPresentInQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/** 入库预报单主键 */
	private HighQuery presinid = new HighQuery(Long.class);

	/**
	 * Each query instance starts with its own fresh HighQuery objects, so criteria set on one form
	 * do not carry over to another.
	 */
	public HighQuery getPresinid() {
		return presinid;
	}

	public void setPresinid(HighQuery presinid) {
		this.presinid = presinid;
	}
	
	/** 确认日期 */
	private HighQuery confirmdate = new HighQuery(Date.class);

	public HighQuery getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(HighQuery confirmdate) {
		this.confirmdate = confirmdate;
	}


	/** 到货日期 */
	private HighQuery arrivedate = new HighQuery(Date.class);

	public HighQuery getArrivedate() {
		return arrivedate;
	}

	public void setArrivedate(HighQuery arrivedate) {
		this.arrivedate = arrivedate;
	}


	/** 供应商名称 */
	private HighQuery supplyname = new HighQuery(String.class,"supplyer.supplyname");

	/**
	 * The path supplyer.supplyname points at the transient Supplyer object of SaPresentIn, not at
	 * a stored column of the header.
	 */
	public HighQuery getSupplyname() {
		return supplyname;
	}

	public void setSupplyname(HighQuery supplyname) {
		this.supplyname = supplyname;
	}

	/** 供应商. */
	private HighQuery supplyid = new HighQuery(Long.class,"supplyer.supplyid");

	public HighQuery getSupplyid() {
		return supplyid;
	}

	public void setSupplyid(HighQuery supplyid) {
		this.supplyid = supplyid;
	}

	private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	/** 录入人. */
	private HighQuery inputmanid = new HighQuery(Long.class,"inputMan.employeeId");

	public HighQuery getInputmanid() {
		return inputmanid;
	}

	public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}

	/** 创建时间 */
	private HighQuery credate = new HighQuery(Date.class);

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}


	public int compareTo(Object obj) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		return new String[] { "presinid","supplyid","credate",
				"confirmdate", "arrivedate",
				};
	}
	
	public String getDescription() {
		return null;
	}

}
