/*
 * Search conditions on entry goods records: one HighQuery per EntryGoods column, typed like the column.
 */
package com.meldavan.scm.pub.base.entrygoods.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

public class EntryGoodsQuery extends EOTEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The fields start non-null, so a new object has all twelve HighQuery instances ready; a
	 * setter can still replace one with null.
	 */
	private HighQuery gspusestatus = new HighQuery(Long.class);
	/**
	 * firstsudate and firstapprovedate are built with Date.class, unlike the Long status fields
	 * around them.
	 */
	private HighQuery firstsudate = new HighQuery(Date.class);
	private HighQuery firstapprovedate = new HighQuery(Date.class);
	/**
	 * suuesstatus has this spelling in the field, its getter and setter, and getAllProperties;
	 * renaming one without the others breaks the match between names.
	 */
	private HighQuery suuesstatus = new HighQuery(Long.class);
	private HighQuery sausestatus = new HighQuery(Long.class);
	/**
	 * The quantity field and the three rate fields use BigDecimal.class, which keeps decimal
	 * values exact instead of rounding them as double would.
	 */
	private HighQuery leastsaleqty = new HighQuery(BigDecimal.class);
	private HighQuery salestaxrate = new HighQuery(BigDecimal.class);
	private HighQuery supplytaxrate = new HighQuery(BigDecimal.class);
	private HighQuery customstax = new HighQuery(BigDecimal.class);
	/**
	 * comefrom, initflag and subscribesetdtlid are Long, like the status fields above.
	 */
	private HighQuery comefrom = new HighQuery(Long.class);
	private HighQuery initflag = new HighQuery(Long.class);
	private HighQuery subscribesetdtlid = new HighQuery(Long.class);

	public HighQuery getGspusestatus() {
		return gspusestatus;
	}

	public void setGspusestatus(HighQuery gspusestatus) {
		this.gspusestatus = gspusestatus;
	}

	public HighQuery getFirstsudate() {
		return firstsudate;
	}

	public void setFirstsudate(HighQuery firstsudate) {
		this.firstsudate = firstsudate;
	}

	public HighQuery getFirstapprovedate() {
		return firstapprovedate;
	}

	public void setFirstapprovedate(HighQuery firstapprovedate) {
		this.firstapprovedate = firstapprovedate;
	}

	public HighQuery getSuuesstatus() {
		return suuesstatus;
	}

	public void setSuuesstatus(HighQuery suuesstatus) {
		this.suuesstatus = suuesstatus;
	}

	public HighQuery getSausestatus() {
		return sausestatus;
	}

	public void setSausestatus(HighQuery sausestatus) {
		this.sausestatus = sausestatus;
	}

	public HighQuery getLeastsaleqty() {
		return leastsaleqty;
	}

	public void setLeastsaleqty(HighQuery leastsaleqty) {
		this.leastsaleqty = leastsaleqty;
	}

	public HighQuery getSalestaxrate() {
		return salestaxrate;
	}

	public void setSalestaxrate(HighQuery salestaxrate) {
		this.salestaxrate = salestaxrate;
	}

	public HighQuery getSupplytaxrate() {
		return supplytaxrate;
	}

	public void setSupplytaxrate(HighQuery supplytaxrate) {
		this.supplytaxrate = supplytaxrate;
	}

	public HighQuery getCustomstax() {
		return customstax;
	}

	public void setCustomstax(HighQuery customstax) {
		this.customstax = customstax;
	}

	public HighQuery getComefrom() {
		return comefrom;
	}

	public void setComefrom(HighQuery comefrom) {
		this.comefrom = comefrom;
	}

	public HighQuery getInitflag() {
		return initflag;
	}

	public void setInitflag(HighQuery initflag) {
		this.initflag = initflag;
	}

	public HighQuery getSubscribesetdtlid() {
		return subscribesetdtlid;
	}

	public void setSubscribesetdtlid(HighQuery subscribesetdtlid) {
		this.subscribesetdtlid = subscribesetdtlid;
	}

	/**
	 * Returns a new array of the twelve field names in declaration order, each matching a getter
	 * of this class.
	 */
	@Override
	public String[] getAllProperties() {
		return new String[] { "gspusestatus", "firstsudate", "firstapprovedate", "suuesstatus", "sausestatus", "leastsaleqty", "salestaxrate", "supplytaxrate", "customstax", "comefrom", "initflag", "subscribesetdtlid" };
	}
}
