/*
 * Holds one HighQuery criterion per GoodsSaRecord column, each created with the Java type its
 * compared value must have. The view uses it as the backing entity of the query form. Where a
 * second constructor argument is given, the criterion targets a path through an association of
 * GoodsSaRecord instead of the raw id column. getAllProperties names the subset of criteria the
 * platform exposes.
 */
package com.meldavan.scm.gsp.base.goodssarecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/** Query domain class for goodssarecord. */
public class GoodsSaRecordQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * Every criterion starts non-null, so a getter only returns null if a setter was given null.
	 */
	private HighQuery recordid = new HighQuery(Long.class);
	private HighQuery usestatus = new HighQuery(Long.class);
	private HighQuery prodarea = new HighQuery(String.class);
	private HighQuery sadate = new HighQuery(Date.class);
	private HighQuery totalmount = new HighQuery(BigDecimal.class);
	private HighQuery unitprice = new HighQuery(BigDecimal.class);
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);
	/**
	 * Targets customer.customid rather than the customid column, matching the path in
	 * GoodsSaRecord.getAllProperties. The lotid, goodsid and entryid criteria below follow the
	 * same pattern.
	 */
	private HighQuery customid = new HighQuery(Long.class, "customer.customid");
	private HighQuery customname = new HighQuery(String.class);
	private HighQuery lotid = new HighQuery(Long.class, "lotNumber.lotid");
	private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");
	private HighQuery sourceid = new HighQuery(Long.class);
	private HighQuery entryid = new HighQuery(Long.class, "entry.entryid");
	private HighQuery comefrom = new HighQuery(Long.class);

	public HighQuery getRecordid() {
		return recordid;
	}

	public void setRecordid(HighQuery recordid) {
		this.recordid = recordid;
	}

	/**
	 * returns the natural ordering of this object.
	 * 
	 * @param o
	 * @return natural ordering
	 */
	public int compareTo(Object o) {
		return 0;
	}

	/** Returns all properties of goodssarecord query entity. */
	@Override
	public String[] getAllProperties() {
		// Names only six of the fourteen criteria. The usestatus, prodarea, sale date, amount,
		// price, quantity, entryid and comefrom criteria keep their getters and setters but are
		// left out of this list.
		return new String[] { "customid", "customname", "lotid", "goodsid", "sourceid", "recordid" };
	}

	public String getDescription() {
		return null;
	}

	/**
	 * @return the usestatus
	 */
	public HighQuery getUsestatus() {
		return usestatus;
	}

	/**
	 * @param usestatus
	 *            the usestatus to set
	 */
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	/**
	 * @return the prodarea
	 */
	public HighQuery getProdarea() {
		return prodarea;
	}

	/**
	 * @param prodarea
	 *            the prodarea to set
	 */
	public void setProdarea(HighQuery prodarea) {
		this.prodarea = prodarea;
	}

	/**
	 * @return the sadate
	 */
	public HighQuery getSadate() {
		return sadate;
	}

	/**
	 * @param sadate
	 *            the sadate to set
	 */
	public void setSadate(HighQuery sadate) {
		this.sadate = sadate;
	}

	/**
	 * @return the totalmount
	 */
	public HighQuery getTotalmount() {
		return totalmount;
	}

	/**
	 * @param totalmount
	 *            the totalmount to set
	 */
	public void setTotalmount(HighQuery totalmount) {
		this.totalmount = totalmount;
	}

	/**
	 * @return the unitprice
	 */
	public HighQuery getUnitprice() {
		return unitprice;
	}

	/**
	 * @param unitprice
	 *            the unitprice to set
	 */
	public void setUnitprice(HighQuery unitprice) {
		this.unitprice = unitprice;
	}

	/**
	 * @return the goodsqty
	 */
	public HighQuery getGoodsqty() {
		return goodsqty;
	}

	/**
	 * @param goodsqty
	 *            the goodsqty to set
	 */
	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	/**
	 * @return the customid
	 */
	public HighQuery getCustomid() {
		return customid;
	}

	/**
	 * @param customid
	 *            the customid to set
	 */
	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}

	/**
	 * @return the customname
	 */
	public HighQuery getCustomname() {
		return customname;
	}

	/**
	 * @param customname
	 *            the customname to set
	 */
	public void setCustomname(HighQuery customname) {
		this.customname = customname;
	}

	/**
	 * @return the lotid
	 */
	public HighQuery getLotid() {
		return lotid;
	}

	/**
	 * @param lotid
	 *            the lotid to set
	 */
	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}

	public HighQuery getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}

	public HighQuery getSourceid() {
		return sourceid;
	}

	public void setSourceid(HighQuery sourceid) {
		this.sourceid = sourceid;
	}

	public HighQuery getEntryid() {
		return entryid;
	}

	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}

	public HighQuery getComefrom() {
		return comefrom;
	}

	public void setComefrom(HighQuery comefrom) {
		this.comefrom = comefrom;
	}

}
