/*
 * Condition holder for the advanced query on suBackKeepRecord. Each searchable field is a
 * HighQuery built with the Java type of its values: Long for ids and status codes, String for
 * names and area, BigDecimal for quantity and Date for the keep date. A query screen can therefore
 * build typed conditions for each field. getAllProperties decides which of these conditions are
 * exposed, and it lists only a subset.
 */
package com.meldavan.scm.gsp.base.subackkeeprecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 委托收货不合格库存记录 高级查询类
 */
public class SuBackKeepRecordQuery extends EOTEntity{

	private static final long serialVersionUID = 1L;
	/**
	 * Every HighQuery is created when the object is built, so getters return a ready condition
	 * unless a setter replaces it.
	 */
	private HighQuery recordid = new HighQuery(Long.class);
	private HighQuery entryid = new HighQuery(Long.class);
	private HighQuery sourceid = new HighQuery(Long.class);
	private HighQuery goodsid = new HighQuery(Long.class);
	private HighQuery lotid = new HighQuery(Long.class);	
	/**
	 * customname and customid are text and Long conditions that sit alongside the id fields.
	 */
	private HighQuery customname = new HighQuery(String.class);
	private HighQuery customid = new HighQuery(Long.class);

	/**
	 * Quantity conditions are typed BigDecimal, and keepdate conditions are typed Date, matching
	 * the entity's column types.
	 */
	private HighQuery goodsqty  = new HighQuery(BigDecimal.class);
	private HighQuery keepdate  = new HighQuery(Date.class);
	private HighQuery prodarea  = new HighQuery(String.class);
	/**
	 * Status, checker and source codes are all typed Long, like their entity columns.
	 */
	private HighQuery qualitystatus   = new HighQuery(Long.class);
	private HighQuery checkmanid   = new HighQuery(Long.class);
	private HighQuery secondcheckmanid   = new HighQuery(Long.class);
	private HighQuery comefrom  = new HighQuery(Long.class);
	private HighQuery usestatus  = new HighQuery(Long.class);	
	

	public HighQuery getRecordid() {
		return recordid;
	}
	public void setRecordid(HighQuery recordid) {
		this.recordid = recordid;
	}
	public HighQuery getEntryid() {
		return entryid;
	}
	public void setEntryid(HighQuery entryid) {
		this.entryid = entryid;
	}
	public HighQuery getSourceid() {
		return sourceid;
	}
	public void setSourceid(HighQuery sourceid) {
		this.sourceid = sourceid;
	}
	public HighQuery getGoodsid() {
		return goodsid;
	}
	public void setGoodsid(HighQuery goodsid) {
		this.goodsid = goodsid;
	}
	public HighQuery getLotid() {
		return lotid;
	}
	public void setLotid(HighQuery lotid) {
		this.lotid = lotid;
	}
	public HighQuery getCustomname() {
		return customname;
	}
	public void setCustomname(HighQuery customname) {
		this.customname = customname;
	}
	public HighQuery getCustomid() {
		return customid;
	}
	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}
	public HighQuery getGoodsqty() {
		return goodsqty;
	}
	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}
	public HighQuery getKeepdate() {
		return keepdate;
	}
	public void setKeepdate(HighQuery keepdate) {
		this.keepdate = keepdate;
	}
	public HighQuery getProdarea() {
		return prodarea;
	}
	public void setProdarea(HighQuery prodarea) {
		this.prodarea = prodarea;
	}
	public HighQuery getQualitystatus() {
		return qualitystatus;
	}
	public void setQualitystatus(HighQuery qualitystatus) {
		this.qualitystatus = qualitystatus;
	}
	public HighQuery getCheckmanid() {
		return checkmanid;
	}
	public void setCheckmanid(HighQuery checkmanid) {
		this.checkmanid = checkmanid;
	}
	public HighQuery getSecondcheckmanid() {
		return secondcheckmanid;
	}
	public void setSecondcheckmanid(HighQuery secondcheckmanid) {
		this.secondcheckmanid = secondcheckmanid;
	}
	public HighQuery getComefrom() {
		return comefrom;
	}
	public void setComefrom(HighQuery comefrom) {
		this.comefrom = comefrom;
	}
	public HighQuery getUsestatus() {
		return usestatus;
	}
	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}
	/**
	 * Static accessor that returns serialVersionUID, which is 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Every pair compares as equal (0), so this method imposes no ordering.
	 */
	public int compareTo(Object arg0) {
		return 0;
	}
	
	/**
	 * Exposes 9 of the 15 condition fields. The ones not listed are entryid, sourceid, goodsqty,
	 * prodarea, qualitystatus and comefrom. These still have getters and setters but are left out
	 * of this property list.
	 */
	public String[] getAllProperties() {
		return new String[] {"goodsid","lotid","customname","customid","keepdate","checkmanid","secondcheckmanid","usestatus","recordid"};
	}

	/**
	 * Returns null, so the query object has no description text.
	 */
	public String getDescription() {
		return null;
	}
}
