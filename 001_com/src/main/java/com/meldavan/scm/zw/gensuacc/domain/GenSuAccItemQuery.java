/*
 * Holds the filter criteria for searching voucher lines, with one HighQuery per filterable column.
 * Each is created with the Java type of the values it compares, so a getter returns a ready object
 * unless a setter was given null. getAllProperties lists those eleven names. Money, entryname,
 * usemm, settletypeid and invno have no criterion here.
 */
package com.meldavan.scm.zw.gensuacc.domain;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;

import java.util.Date;

	public class GenSuAccItemQuery extends EOTEntity {
		private static final long serialVersionUID = 1L;

		private HighQuery tmpid = new HighQuery(Long.class);
		
		private HighQuery transactionid = new HighQuery(Long.class);
		
		private HighQuery acctype = new HighQuery(Long.class);
		
		private HighQuery certtype = new HighQuery(Long.class);
		
		private HighQuery sourcetable = new HighQuery(String.class);
		
		private HighQuery sourceid = new HighQuery(Long.class);
		
		private HighQuery credate = new HighQuery(Date.class);
		
		private HighQuery entryid = new HighQuery(Long.class);
		
		private HighQuery companyid = new HighQuery(Long.class);
		
		private HighQuery comefrom = new HighQuery(Long.class);
		
		private HighQuery companyname = new HighQuery(String.class);

		public HighQuery getComefrom() {
			return comefrom;
		}

		public void setComefrom(HighQuery comefrom) {
			this.comefrom = comefrom;
		}

		public HighQuery getCompanyname() {
			return companyname;
		}

		public void setCompanyname(HighQuery companyname) {
			this.companyname = companyname;
		}

		public HighQuery getCompanyid() {
			return companyid;
		}

		public void setCompanyid(HighQuery companyid) {
			this.companyid = companyid;
		}

		public HighQuery getEntryid() {
			return entryid;
		}

		public void setEntryid(HighQuery entryid) {
			this.entryid = entryid;
		}

		public HighQuery getCredate() {
			return credate;
		}

		public void setCredate(HighQuery credate) {
			this.credate = credate;
		}

		public HighQuery getTmpid() {
			return tmpid;
		}

		public void setTmpid(HighQuery tmpid) {
			this.tmpid = tmpid;
		}

		public HighQuery getTransactionid() {
			return transactionid;
		}

		public void setTransactionid(HighQuery transactionid) {
			this.transactionid = transactionid;
		}

		public HighQuery getAcctype() {
			return acctype;
		}

		public void setAcctype(HighQuery acctype) {
			this.acctype = acctype;
		}

		public HighQuery getCerttype() {
			return certtype;
		}

		public void setCerttype(HighQuery certtype) {
			this.certtype = certtype;
		}

		public HighQuery getSourcetable() {
			return sourcetable;
		}

		public void setSourcetable(HighQuery sourcetable) {
			this.sourcetable = sourcetable;
		}

		public HighQuery getSourceid() {
			return sourceid;
		}

		public void setSourceid(HighQuery sourceid) {
			this.sourceid = sourceid;
		}

		@Override
		public int compareTo(Object o) {
			// Every instance compares equal to any argument, including null, so a stable sort
			// keeps these objects in their input order.
			return 0;
		}

		@Override
		public String[] getAllProperties() {
			// Names the eleven criteria in an order that differs from the field declarations, with
			// companyname and comefrom last.
			return new String[]{
				"transactionid","acctype","certtype","sourcetable",
				"sourceid","tmpid","credate","entryid","companyid","companyname","comefrom"				
			};
		}

		@Override
		public String getDescription() {
			// Always returns null, so there is no description text.
			return null;
		}
		
		
	}
