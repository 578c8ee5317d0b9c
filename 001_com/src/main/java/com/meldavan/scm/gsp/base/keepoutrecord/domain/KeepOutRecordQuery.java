/*
 * Holds one HighQuery criterion per searchable KeepOutRecord property. Each criterion is typed by
 * its value class, and some name a nested path such as "goods.goodsid" or "lotNubmer.lotid".
 * getAllProperties lists only some of these criteria, so usestatus, comefrom, qualitystatus,
 * prodarea, goodsqty and entryid are held here but left out of that list.
 */
package com.meldavan.scm.gsp.base.keepoutrecord.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class KeepOutRecordQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Every criterion is created non-null, so a getter returns null only after a setter has been
	 * passed null.
	 */
	private HighQuery recordid = new HighQuery(Long.class);
	private HighQuery usestatus = new HighQuery(Long.class);
	private HighQuery comefrom = new HighQuery(Long.class);
	/**
	 * The second argument is a nested path; this criterion compares against
	 * secondcheckMan.employeeId rather than a field of its own name.
	 */
	private HighQuery secondcheckmanid = new HighQuery(Long.class,
			"secondcheckMan.employeeId");
	private HighQuery checkmanid = new HighQuery(Long.class,
			"checkMan.employeeId");
	private HighQuery qualitystatus = new HighQuery(Long.class);
	private HighQuery prodarea = new HighQuery(String.class);
	private HighQuery keepdate = new HighQuery(Date.class);
	private HighQuery goodsqty = new HighQuery(BigDecimal.class);

	/**
	 * Customer criteria point at customer.customid, a path that KeepOutRecord does not declare.
	 */
	private HighQuery customid = new HighQuery(Long.class, "customer.customid");
	private HighQuery customname = new HighQuery(String.class);

	private HighQuery lotid = new HighQuery(Long.class, "lotNubmer.lotid");
	private HighQuery goodsid = new HighQuery(Long.class, "goods.goodsid");
	private HighQuery sourceid = new HighQuery(Long.class);
	private HighQuery entryid = new HighQuery(Long.class,"entry.entryid");
	/**
	 * Filters on the goods' specialcontrol value through the goods association.
	 */
	private HighQuery specialcontrol = new HighQuery(String.class,"goods.specialcontrol");

	public HighQuery getSpecialcontrol() {
		return specialcontrol;
	}

	public void setSpecialcontrol(HighQuery specialcontrol) {
		this.specialcontrol = specialcontrol;
	}

	public HighQuery getRecordid() {
		return recordid;
	}

	public void setRecordid(HighQuery recordid) {
		this.recordid = recordid;
	}

	public HighQuery getUsestatus() {
		return usestatus;
	}

	public void setUsestatus(HighQuery usestatus) {
		this.usestatus = usestatus;
	}

	public HighQuery getComefrom() {
		return comefrom;
	}

	public void setComefrom(HighQuery comefrom) {
		this.comefrom = comefrom;
	}

	public HighQuery getSecondcheckmanid() {
		return secondcheckmanid;
	}

	public void setSecondcheckmanid(HighQuery secondcheckmanid) {
		this.secondcheckmanid = secondcheckmanid;
	}

	public HighQuery getCheckmanid() {
		return checkmanid;
	}

	public void setCheckmanid(HighQuery checkmanid) {
		this.checkmanid = checkmanid;
	}

	public HighQuery getQualitystatus() {
		return qualitystatus;
	}

	public void setQualitystatus(HighQuery qualitystatus) {
		this.qualitystatus = qualitystatus;
	}

	public HighQuery getProdarea() {
		return prodarea;
	}

	public void setProdarea(HighQuery prodarea) {
		this.prodarea = prodarea;
	}

	public HighQuery getKeepdate() {
		return keepdate;
	}

	public void setKeepdate(HighQuery keepdate) {
		this.keepdate = keepdate;
	}

	public HighQuery getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(HighQuery goodsqty) {
		this.goodsqty = goodsqty;
	}

	public HighQuery getCustomid() {
		return customid;
	}

	public void setCustomid(HighQuery customid) {
		this.customid = customid;
	}

	public HighQuery getCustomname() {
		return customname;
	}

	public void setCustomname(HighQuery customname) {
		this.customname = customname;
	}

	public HighQuery getLotid() {
		return lotid;
	}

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

	/**
	 * Lists the criteria in their order; criteria missing from this list are still reachable
	 * through their getters.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "keepdate", "customid", "customname", "lotid",
				"goodsid", "sourceid", "secondcheckmanid", "checkmanid","recordid","specialcontrol" };
	}

	public String getDescription() {
		return null;
	}

	/**
	 * Every instance compares equal.
	 */
	public int compareTo(Object o) {
		return 0;
	}
}
