/*
 * Query-condition holder for the columns of LowTmperGoods. Each field is a HighQuery created with
 * the Java type of its column: Long for the ids and Date for credate.
 */
package com.meldavan.scm.retail.gsp.lowtmpergoods.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

/**
 * Domain实体类 .
 */
public class LowTmperGoodsQuery extends EOTEntity {

	private static final long serialVersionUID = 1L;
	/**
	 * Each field starts already constructed, so a getter returns a HighQuery rather than null
	 * unless a setter passes null.
	 */
	private HighQuery seqid = new HighQuery(Long.class);
public void setSeqid(HighQuery seqid) {
		this.seqid = seqid;
	}
	public HighQuery getSeqid() {
		return this.seqid;
	}
private HighQuery credate = new HighQuery(Date.class);
public void setCredate(HighQuery credate) {
		this.credate = credate;
	}
	public HighQuery getCredate() {
		return this.credate;
	}
private HighQuery inputmanid = new HighQuery(Long.class);
public void setInputmanid(HighQuery inputmanid) {
		this.inputmanid = inputmanid;
	}
	public HighQuery getInputmanid() {
		return this.inputmanid;
	}
private HighQuery posid = new HighQuery(Long.class);
public void setPosid(HighQuery posid) {
		this.posid = posid;
	}
	public HighQuery getPosid() {
		return this.posid;
	}
private HighQuery counterid = new HighQuery(Long.class);
public void setCounterid(HighQuery counterid) {
		this.counterid = counterid;
	}
	public HighQuery getCounterid() {
		return this.counterid;
	}
private HighQuery goodsid = new HighQuery(Long.class);
public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	public HighQuery getGoodsid() {
		return this.goodsid;
	}
private HighQuery storageid = new HighQuery(Long.class);
public void setStorageid(HighQuery storageid) {
		this.storageid = storageid;
	}
	public HighQuery getStorageid() {
		return this.storageid;
	}


	/** default constructor */
	public LowTmperGoodsQuery() {
	}

	/**
	 * Always returns 0, so all query objects compare equal.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	
	/**
	 * Uses the same flat names as LowTmperGoods.getAllProperties but without dotted paths, since
	 * this class has no related-object fields.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[]{
				"wf_status","processinstanceid","eotstatus",
				"credate","inputmanid","posid","counterid","goodsid","storageid",
				"seqid"};
	}
	public String getDescription() {
		return null;
	}

}
