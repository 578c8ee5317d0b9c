/*
 * Holds one HighQuery condition for each column of StGuideSetDtl. Each condition is built with the
 * Java type of the matching entity field, so a value or range can be set on any column. Unlike the
 * entity, it has no object references: lotid and batchid are plain conditions, not paths through
 * lot or batch objects.
 */
package com.meldavan.scm.pub.base.batch.guide.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;

public  class StGuideSetDtlQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;


	/**
	 * Every condition starts as a non-null HighQuery built for its column type: Long for ids and
	 * usestatus, BigDecimal for quantities. If an entity column changes type, the class passed
	 * here must change with it.
	 */
	private HighQuery seqid = new HighQuery(Long.class);

	/**
	 * Each setter replaces the whole condition object. Passing null stores null and drops the one
	 * created at construction.
	 */
	public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}

	public HighQuery getSeqid() {
		return this.seqid;
	}

	private HighQuery usestatus = new HighQuery(Long.class);

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getUsestatus() {
		return this.usestatus;
	}

	/**
	 * The six quantity conditions use BigDecimal because the entity's matching columns are
	 * BigDecimal.
	 */
	private HighQuery outwaitqty = new HighQuery(BigDecimal.class);

	public void setOutwaitqty(HighQuery outwaitqty) {
		this.outwaitqty = outwaitqty;
	}

	public HighQuery getOutwaitqty() {
		return this.outwaitqty;
	}

	private HighQuery tradeinwaitqty = new HighQuery(BigDecimal.class);

	public void setTradeinwaitqty(HighQuery tradeinwaitqty) {
		this.tradeinwaitqty = tradeinwaitqty;
	}

	public HighQuery getTradeinwaitqty() {
		return this.tradeinwaitqty;
	}

	private HighQuery poswaitqty = new HighQuery(BigDecimal.class);

	public void setPoswaitqty(HighQuery poswaitqty) {
		this.poswaitqty = poswaitqty;
	}

	public HighQuery getPoswaitqty() {
		return this.poswaitqty;
	}

	private HighQuery posqty = new HighQuery(BigDecimal.class);

	public void setPosqty(HighQuery posqty) {
		this.posqty = posqty;
	}

	public HighQuery getPosqty() {
		return this.posqty;
	}

	private HighQuery busiqty = new HighQuery(BigDecimal.class);

	public void setBusiqty(HighQuery busiqty) {
		this.busiqty = busiqty;
	}

	public HighQuery getBusiqty() {
		return this.busiqty;
	}

	private HighQuery goodsqty = new HighQuery(BigDecimal.class);

	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	public HighQuery getGoodsqty() {
		return this.goodsqty;
	}

	/**
	 * The id conditions from goodsstatusid to goodsid are Long, like the entity's id columns.
	 */
	private HighQuery goodsstatusid = new HighQuery(Long.class);

	public void setGoodsstatusid(HighQuery goodsstatusid) {
		this.goodsstatusid = goodsstatusid;
	}

	public HighQuery getGoodsstatusid() {
		return this.goodsstatusid;
	}

	private HighQuery posid = new HighQuery(Long.class);

	public void setPosid(HighQuery posid) {
		this.posid = posid;
	}

	public HighQuery getPosid() {
		return this.posid;
	}

	private HighQuery lotid = new HighQuery(Long.class);

	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}

	public HighQuery getLotid() {
		return this.lotid;
	}

	private HighQuery batchid = new HighQuery(Long.class);

	public void setBatchid(HighQuery batchid) {
		this.batchid = batchid;
	}

	public HighQuery getBatchid() {
		return this.batchid;
	}

	private HighQuery storageid = new HighQuery(Long.class);

	public void setStorageid(HighQuery storageid) {
		this.storageid = storageid;
	}

	public HighQuery getStorageid() {
		return this.storageid;
	}

	private HighQuery goodsdetailid = new HighQuery(Long.class);

	public void setGoodsdetailid(HighQuery goodsdetailid) {
		this.goodsdetailid = goodsdetailid;
	}

	public HighQuery getGoodsdetailid() {
		return this.goodsdetailid;
	}

	private HighQuery goodsid = new HighQuery(Long.class);

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getGoodsid() {
		return this.goodsid;
	}


	@Override
	public String getDescription() {
		return null;

		}
	
	
	/**
	 * Returns 18 names in a fresh array. These are all 15 condition fields, including seqid, plus
	 * processinstanceid, eotstatus and wf_status, which this class does not declare.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "processinstanceid", "usestatus", "outwaitqty",
				"tradeinwaitqty", "poswaitqty", "posqty", "busiqty",
				"eotstatus", "goodsqty", "goodsstatusid", "posid", "lotid",
				"batchid", "storageid", "goodsdetailid", "goodsid",
				"wf_status", "seqid" };
	}
	
	/**
	 * Every pair compares as equal, so a stable sort leaves input order unchanged.
	 */
	@Override
    public int compareTo(Object o) {
        return 0;
    }

}
