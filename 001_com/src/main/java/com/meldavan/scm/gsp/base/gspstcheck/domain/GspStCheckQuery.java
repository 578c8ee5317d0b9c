/*
 * Holds one HighQuery filter condition for each of eighteen id and date columns of GspStCheck, so
 * a query on those fields can be built from this object. Each filter is created up front with the
 * Java type of its column. getAllProperties lists the same names in the same order as the fields.
 * Like GspStCheck, it compares equal to everything and has no description.
 */
package com.meldavan.scm.gsp.base.gspstcheck.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

public class GspStCheckQuery extends EOTEntity {
	
	private static final long serialVersionUID = 1L;
	
		/**
		 * Every filter starts as a non-null HighQuery built with its column's value type. A getter
		 * therefore returns null only after its setter is given null.
		 */
		private HighQuery stcheckid = new HighQuery(Long.class);
		public void setStcheckid(HighQuery stcheckid) {
				this.stcheckid=stcheckid;
		}
		public HighQuery getStcheckid() {
				return stcheckid;
		}
	
		/**
		 * fromcompanyid, like the other id filters below, is typed Long.class to match the Long
		 * column of the same name in GspStCheck.
		 */
		private HighQuery fromcompanyid = new HighQuery(Long.class);
		public void setFromcompanyid(HighQuery fromcompanyid) {
				this.fromcompanyid=fromcompanyid;
		}
		public HighQuery getFromcompanyid() {
				return fromcompanyid;
		}
	
		private HighQuery checkcompanyid = new HighQuery(Long.class);
		public void setCheckcompanyid(HighQuery checkcompanyid) {
				this.checkcompanyid=checkcompanyid;
		}
		public HighQuery getCheckcompanyid() {
				return checkcompanyid;
		}
	
		private HighQuery fromstorageid = new HighQuery(Long.class);
		public void setFromstorageid(HighQuery fromstorageid) {
				this.fromstorageid=fromstorageid;
		}
		public HighQuery getFromstorageid() {
				return fromstorageid;
		}
	
		private HighQuery comefrom = new HighQuery(Long.class);
		public void setComefrom(HighQuery comefrom) {
				this.comefrom=comefrom;
		}
		public HighQuery getComefrom() {
				return comefrom;
		}
	
		private HighQuery goodsid = new HighQuery(Long.class);
		public void setGoodsid(HighQuery goodsid) {
				this.goodsid=goodsid;
		}
		public HighQuery getGoodsid() {
				return goodsid;
		}
	
		private HighQuery goodsdtlid = new HighQuery(Long.class);
		public void setGoodsdtlid(HighQuery goodsdtlid) {
				this.goodsdtlid=goodsdtlid;
		}
		public HighQuery getGoodsdtlid() {
				return goodsdtlid;
		}
	
		private HighQuery batchid = new HighQuery(Long.class);
		public void setBatchid(HighQuery batchid) {
				this.batchid=batchid;
		}
		public HighQuery getBatchid() {
				return batchid;
		}
	
		private HighQuery lotid = new HighQuery(Long.class);
		public void setLotid(HighQuery lotid) {
				this.lotid=lotid;
		}
		public HighQuery getLotid() {
				return lotid;
		}
	
		private HighQuery posid = new HighQuery(Long.class);
		public void setPosid(HighQuery posid) {
				this.posid=posid;
		}
		public HighQuery getPosid() {
				return posid;
		}
	
		private HighQuery goodsstatusid = new HighQuery(Long.class);
		public void setGoodsstatusid(HighQuery goodsstatusid) {
				this.goodsstatusid=goodsstatusid;
		}
		public HighQuery getGoodsstatusid() {
				return goodsstatusid;
		}
	
		/**
		 * The usestatus filter matches the column that GspStCheck sets through its overridden
		 * setUsestatus.
		 */
		private HighQuery usestatus = new HighQuery(Long.class);
		public void setUsestatus(HighQuery usestatus) {
				this.usestatus=usestatus;
		}
		public HighQuery getUsestatus() {
				return usestatus;
		}
	
		private HighQuery buyerid = new HighQuery(Long.class);
		public void setBuyerid(HighQuery buyerid) {
				this.buyerid=buyerid;
		}
		public HighQuery getBuyerid() {
				return buyerid;
		}
	
		private HighQuery undertakedeptid = new HighQuery(Long.class);
		public void setUndertakedeptid(HighQuery undertakedeptid) {
				this.undertakedeptid=undertakedeptid;
		}
		public HighQuery getUndertakedeptid() {
				return undertakedeptid;
		}
	
		private HighQuery reservedtlid = new HighQuery(Long.class);
		public void setReservedtlid(HighQuery reservedtlid) {
				this.reservedtlid=reservedtlid;
		}
		public HighQuery getReservedtlid() {
				return reservedtlid;
		}
	
		/**
		 * credate is the only filter built with Date.class, matching the Date column in
		 * GspStCheck. Every other filter uses Long.class.
		 */
		private HighQuery credate = new HighQuery(Date.class);
		public void setCredate(HighQuery credate) {
				this.credate=credate;
		}
		public HighQuery getCredate() {
				return credate;
		}
	
		private HighQuery inputmanid = new HighQuery(Long.class);
		public void setInputmanid(HighQuery inputmanid) {
				this.inputmanid=inputmanid;
		}
		public HighQuery getInputmanid() {
				return inputmanid;
		}
	
		/**
		 * The entryid filter is the last field, and its name is also last in getAllProperties.
		 */
		private HighQuery entryid = new HighQuery(Long.class);
		public void setEntryid(HighQuery entryid) {
				this.entryid=entryid;
		}
		public HighQuery getEntryid() {
				return entryid;
		}
	
		@Override
		public int compareTo(Object o) {
			// All query objects compare equal, so a stable sort leaves their order unchanged.
			return 0;
		}
	
    @Override
    public String[] getAllProperties() {
        // The names match the field names one to one and in declaration order. A new filter field
        // needs its name added here to appear in this list. The trailing comma after "entryid" is
        // legal in a Java array initializer and adds no element.
        return new String[]{
				"stcheckid",
				"fromcompanyid",
				"checkcompanyid",
				"fromstorageid",
				"comefrom",
				"goodsid",
				"goodsdtlid",
				"batchid",
				"lotid",
				"posid",
				"goodsstatusid",
				"usestatus",
				"buyerid",
				"undertakedeptid",
				"reservedtlid",
				"credate",
				"inputmanid",
				"entryid",
        };
    }

		@Override
		public String getDescription() {
			// Returns null, matching GspStCheck, so there is no description text for a query.
			return null;
		}
}
