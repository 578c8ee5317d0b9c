/*
 * Holds one HighQuery filter for each searchable GoodsControl property, each typed to that
 * property's Java class (Long, Date, BigDecimal or String). The constructor builds every filter,
 * so a new instance has no null filter fields; setters can replace or clear them afterwards. Four
 * filters carry a dotted path into the entity's linked objects, the same paths that
 * GoodsControl.getAllProperties lists, while the rest are created without a path. getAllProperties
 * names the filter fields, in constructor order except that entrygoodsid moves to the end.
 */
package com.meldavan.scm.gsp.base.goodscontrol.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.math.BigDecimal;
import java.util.Date;

/**
 * GoodsControl 查询类
 */
public class GoodsControlQuery extends EOTEntity{
    private static final long serialVersionUID = 1L;


	/**
	 * Filter on the primary key; like most filters here it is built with a type only.
	 */
	private HighQuery entrygoodsid;


		public HighQuery getEntrygoodsid() {
			return entrygoodsid;
		}

		/**
		 * Replaces the filter built by the constructor; passing null leaves this field null, since
		 * nothing here restores a default.
		 */
		public void setEntrygoodsid(HighQuery entrygoodsid) {
			this.entrygoodsid = entrygoodsid;
		}

    	/**
    	 * Filter on the goods link; it is built with path goods.goodsid instead of the entity's
    	 * flat goodsid column.
    	 */
    	private HighQuery goodsid;

		/**
		 * Each call creates new HighQuery objects, so two query instances never share filter
		 * state; the Class argument fixes the value type, for example Date for firstsudate and
		 * BigDecimal for leastsaleqty.
		 */
		public GoodsControlQuery() {
			entrygoodsid = new HighQuery(Long.class);
			goodsid = new HighQuery(Long.class, "goods.goodsid");
			entryid = new HighQuery(Long.class, "entry.entryid");
			gspusestatus = new HighQuery(Long.class);
			firstsudate = new HighQuery(Date.class);
			firstapprovedate = new HighQuery(Date.class);
			suuesstatus = new HighQuery(Long.class);
			sausestatus = new HighQuery(Long.class);
			leastsaleqty = new HighQuery(BigDecimal.class);
			// supplyerid filters through supplyerMan.employeeId, the supplier Employee's property,
			// not the raw supplyerid column.
			supplyerid = new HighQuery(Long.class, "supplyerMan.employeeId");
			goodsinvname = new HighQuery(String.class);
			salestaxrate = new HighQuery(BigDecimal.class);
			supplytaxrate = new HighQuery(BigDecimal.class);
			customstax = new HighQuery(BigDecimal.class);
			bmsusestatus = new HighQuery(Long.class);
			usestatus = new HighQuery(Long.class);
			comefrom = new HighQuery(Long.class);
			initflag = new HighQuery(Long.class);
			financeno = new HighQuery(String.class);
			// The path matches the entry in GoodsControl.getAllProperties exactly, including its
			// lower-case spelling.
			subscribesetdtlid = new HighQuery(Long.class, "entrySubscribeRuleDtl.subscribesetdtlid");
		}

		public HighQuery getGoodsid() {
			return goodsid;
		}

		public void setGoodsid(HighQuery goodsid) {
			this.goodsid = goodsid;
		}

    /**
     * Filter on the entry link, built with path entry.entryid.
     */
    private HighQuery entryid;

		public HighQuery getEntryid() {
			return entryid;
		}

		public void setEntryid(HighQuery entryid) {
			this.entryid = entryid;
		}

    private HighQuery gspusestatus;

		public HighQuery getGspusestatus() {
			return gspusestatus;
		}

		public void setGspusestatus(HighQuery gspusestatus) {
			this.gspusestatus = gspusestatus;
		}

    private HighQuery firstsudate;

		public HighQuery getFirstsudate() {
			return firstsudate;
		}

		public void setFirstsudate(HighQuery firstsudate) {
			this.firstsudate = firstsudate;
		}

    private HighQuery firstapprovedate;

		public HighQuery getFirstapprovedate() {
			return firstapprovedate;
		}

		public void setFirstapprovedate(HighQuery firstapprovedate) {
			this.firstapprovedate = firstapprovedate;
		}

    private HighQuery suuesstatus;

		public HighQuery getSuuesstatus() {
			return suuesstatus;
		}

		public void setSuuesstatus(HighQuery suuesstatus) {
			this.suuesstatus = suuesstatus;
		}

    private HighQuery sausestatus;

		public HighQuery getSausestatus() {
			return sausestatus;
		}

		public void setSausestatus(HighQuery sausestatus) {
			this.sausestatus = sausestatus;
		}

    private HighQuery leastsaleqty;

		public HighQuery getLeastsaleqty() {
			return leastsaleqty;
		}

		public void setLeastsaleqty(HighQuery leastsaleqty) {
			this.leastsaleqty = leastsaleqty;
		}

    private HighQuery supplyerid;

		public HighQuery getSupplyerid() {
			return supplyerid;
		}

		public void setSupplyerid(HighQuery supplyerid) {
			this.supplyerid = supplyerid;
		}

    private HighQuery goodsinvname;

		public HighQuery getGoodsinvname() {
			return goodsinvname;
		}

		public void setGoodsinvname(HighQuery goodsinvname) {
			this.goodsinvname = goodsinvname;
		}

    private HighQuery salestaxrate;

		public HighQuery getSalestaxrate() {
			return salestaxrate;
		}

		public void setSalestaxrate(HighQuery salestaxrate) {
			this.salestaxrate = salestaxrate;
		}

    private HighQuery supplytaxrate;

		public HighQuery getSupplytaxrate() {
			return supplytaxrate;
		}

		public void setSupplytaxrate(HighQuery supplytaxrate) {
			this.supplytaxrate = supplytaxrate;
		}

    private HighQuery customstax;

		public HighQuery getCustomstax() {
			return customstax;
		}

		public void setCustomstax(HighQuery customstax) {
			this.customstax = customstax;
		}

    private HighQuery bmsusestatus;

		public HighQuery getBmsusestatus() {
			return bmsusestatus;
		}

		public void setBmsusestatus(HighQuery bmsusestatus) {
			this.bmsusestatus = bmsusestatus;
		}

    private HighQuery usestatus;

		public HighQuery getUsestatus() {
			return usestatus;
		}

		public void setUsestatus(HighQuery usestatus) {
			this.usestatus = usestatus;
		}

    private HighQuery comefrom;

		public HighQuery getComefrom() {
			return comefrom;
		}

		public void setComefrom(HighQuery comefrom) {
			this.comefrom = comefrom;
		}

    private HighQuery initflag;

		public HighQuery getInitflag() {
			return initflag;
		}

		public void setInitflag(HighQuery initflag) {
			this.initflag = initflag;
		}

    private HighQuery financeno;

		public HighQuery getFinanceno() {
			return financeno;
		}

		public void setFinanceno(HighQuery financeno) {
			this.financeno = financeno;
		}

    private HighQuery subscribesetdtlid;

		public HighQuery getSubscribesetdtlid() {
			return subscribesetdtlid;
		}

		public void setSubscribesetdtlid(HighQuery subscribesetdtlid) {
			this.subscribesetdtlid = subscribesetdtlid;
		}

		/**
		 * Returns 0 for every argument, so all query instances compare as equal.
		 */
		public int compareTo(Object obj) {
			return 0;
		}

		@Override
		public String[] getAllProperties()
		{
			// Each name is a HighQuery field of this class, not an entity path; entrygoodsid is
			// listed last although the constructor builds it first.
			return new String[]{ "goodsid","entryid","gspusestatus","firstsudate","firstapprovedate","suuesstatus","sausestatus","leastsaleqty","supplyerid","goodsinvname","salestaxrate","supplytaxrate","customstax","bmsusestatus","usestatus","comefrom","initflag","financeno","subscribesetdtlid", "entrygoodsid"};
		}

		/**
		 * Always null.
		 */
		public String getDescription() {
			return null;
		}

}
