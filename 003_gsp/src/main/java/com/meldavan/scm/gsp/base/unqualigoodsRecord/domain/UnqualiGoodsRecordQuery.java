/*
 * Holds search criteria for UnqualiGoodsRecord, one HighQuery per searchable field, each typed to
 * match the field's Java type (Long or Date). Criteria on associated data carry the dotted path
 * that the record exposes in its own getAllProperties. The criterion objects are built when the
 * instance is created, so the getters never return null unless a setter replaces one with null.
 */
package com.meldavan.scm.gsp.base.unqualigoodsRecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class UnqualiGoodsRecordQuery extends EOTEntity{
	private static final long serialVersionUID = 1L;

	/**
	 * A criterion with only a type and no path. It lines up with the record's own unqualifyid
	 * field.
	 */
	private HighQuery unqualifyid = new HighQuery(Long.class);

	private HighQuery sourceid = new HighQuery(Long.class);

	/**
	 * The path "appMan.employeeId" filters by the employee object's id. It does not use the raw
	 * appmanid column, so it matches the entry in the record's getAllProperties.
	 */
	private HighQuery appmanid = new HighQuery(Long.class, "appMan.employeeId");

	private HighQuery credate = new HighQuery(Date.class);

	private HighQuery storageid = new HighQuery(Long.class,"storageAccountDtl.storageid");

	private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");

	private HighQuery posid = new HighQuery(Long.class,"stPos.posid");

	private HighQuery lotid = new HighQuery(Long.class,"lotNumber.lotid");

	private HighQuery batchid = new HighQuery(Long.class,"batchNumber.batchid");

	private HighQuery goodsdtlid = new HighQuery(Long.class,"goodsDetail.goodsdtlid");

	private HighQuery goodsid = new HighQuery(Long.class,"goods.goodsid");

	
	/**
	 * Every query compares equal to any object.
	 */
	public int compareTo(Object o) {
		return 0;
	}
	
	public HighQuery getUnqualifyid() {
		return unqualifyid;
	}

	public void setUnqualifyid(HighQuery unqualifyid) {
		this.unqualifyid = unqualifyid;
	}

	public HighQuery getSourceid() {
		return sourceid;
	}

	public void setSourceid(HighQuery sourceid) {
		this.sourceid = sourceid;
	}

	public HighQuery getAppmanid() {
		return appmanid;
	}

	public void setAppmanid(HighQuery appmanid) {
		this.appmanid = appmanid;
	}

	public HighQuery getCredate() {
		return credate;
	}

	public void setCredate(HighQuery credate) {
		this.credate = credate;
	}

	public HighQuery getStorageid() {
		return storageid;
	}

	public void setStorageid(HighQuery storageid) {
		this.storageid = storageid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getPosid() {
		return posid;
	}

	public void setPosid(HighQuery posid) {
		this.posid = posid;
	}

	public HighQuery getLotid() {
		return lotid;
	}

	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}

	public HighQuery getBatchid() {
		return batchid;
	}

	public void setBatchid(HighQuery batchid) {
		this.batchid = batchid;
	}

	public HighQuery getGoodsdtlid() {
		return goodsdtlid;
	}

	public void setGoodsdtlid(HighQuery goodsdtlid) {
		this.goodsdtlid = goodsdtlid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	/**
	 * Names seven of the eleven criteria. sourceid, appmanid, entryid and goodsdtlid have fields
	 * and accessors but are not listed here.
	 */
	public String[] getAllProperties() {
		return new String[]{"unqualifyid","credate",
				"storageid","posid","lotid",
				"batchid","goodsid"
		};
	}
	/**
	 * There is no description text; callers always receive null.
	 */
	@Override
	public String getDescription() {
		return null;
	}

}
