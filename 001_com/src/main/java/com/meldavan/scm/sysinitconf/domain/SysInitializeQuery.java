/*
 * Holds query conditions for SysInitialize searches, with one HighQuery per searchable property,
 * which the proxy passes to the service layer. Each HighQuery is created with the Java type of the
 * matching SysInitialize field: Long for seqid, warehid, goodsownerid and usestatus, and String
 * for the text columns. Condition values are therefore interpreted with that type.
 */
package com.meldavan.scm.sysinitconf.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * SysInitializeQuery entity class. return query condition for proxy to service layer.
 */
public class SysInitializeQuery extends EOTEntity {

	// Fields
	private static final long serialVersionUID = 1L;

	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}

	public HighQuery getSeqid() {
		return seqid;
	}

	/**
	 * Every field starts non-null, so a caller can use a getter's result directly without first
	 * creating a HighQuery.
	 */
	private HighQuery seqid = new HighQuery(Long.class);
	// Property accessors
	private HighQuery companyname = new HighQuery(String.class);

	public void setCompanyname(HighQuery companyname) {
		this.companyname = companyname;
	}

	public HighQuery getCompanyname() {
		return companyname;
	}

	private HighQuery companyshortname = new HighQuery(String.class);

	public void setCompanyshortname(HighQuery companyshortname) {
		this.companyshortname = companyshortname;
	}

	public HighQuery getCompanyshortname() {
		return companyshortname;
	}

	private HighQuery warehid = new HighQuery(Long.class);

	public void setWarehid(HighQuery warehid) {
		this.warehid = warehid;
	}

	public HighQuery getWarehid() {
		return warehid;
	}

	private HighQuery goodsownerid = new HighQuery(Long.class);

	public void setGoodsownerid(HighQuery goodsownerid) {
		this.goodsownerid = goodsownerid;
	}

	public HighQuery getGoodsownerid() {
		return goodsownerid;
	}

	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	private HighQuery message = new HighQuery(String.class);

	public void setMessage(HighQuery message) {
		this.message = message;
	}

	public HighQuery getMessage() {
		return message;
	}

	public int compareTo(Object o) {
		return 0;
	}

	@Override
	public String[] getAllProperties() {
		// These are the same ten names as SysInitialize.getAllProperties, so keep the two lists in
		// step when adding a field.
		return new String[] { "companyname", "companyshortname", "warehid", "goodsownerid", "usestatus", "message",
				"eotstatus", "processinstanceid", "wf_status", "seqid" };
	}

	// 描述方法
	public String getDescription() {
		return null;
	}

}
