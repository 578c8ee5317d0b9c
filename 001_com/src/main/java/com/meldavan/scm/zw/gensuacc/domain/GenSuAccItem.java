/*
 * Loads supplier account voucher lines. A fixed SQL text unions four kinds of source records, each
 * already paired with a row in bms_cert_dtl_tmp. executeQuery hands that text and the caller's
 * parameters to the DAO, which returns one GenSuAccItem per result row. The sixteen fields mirror
 * the select-list aliases, and getAllProperties names them again. The SQL sits in one static
 * field, so setSql changes what every later executeQuery runs.
 */
package com.meldavan.scm.zw.gensuacc.domain;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.sqldomain.BaseSQLDomain;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;

	/**
	 * The query's branches differ in source and filter. Comefrom '2' takes settlement documents
	 * with acctype 6, and '3' takes payment documents whose paytype is not 3, with acctype 6. '4'
	 * takes paytype-3 payment documents with acctype 7, and '5' takes their valid detail lines
	 * (invalidflag null or 0), with acctype 7. A row survives only if pub_settle_account_v has a
	 * period for its entry whose startdate to enddate covers its date. pub_entry is outer-joined,
	 * so entryname may be null. Because of union all, every branch must keep the same column count
	 * and order.
	 */
	public class GenSuAccItem extends BaseSQLDomain {
		private static final long serialVersionUID = 1L;

		// each line ends with a newline so the "--" SQL comments only cover their own line
		private static String sql = "select a.credate,\n" +
				        "       a.susetdocid as sourceid,\n" +
				        "       a.total_in as money,\n" +
				        "       --a.dtl_lines dtllines,\n" +
				        "       a.entryid,\n" +
				        "       'BMS_SU_SET_DOC' as sourcetable,\n" +
				        "       '2' as comefrom,\n" +
				        "       b.transactionid,\n" +
				        "       b.certtype,\n" +
				        "       b.acctype,\n" +
				        "       b.tmpid,\n" +
				        "       a.supplyid as companyid,\n" +
				        "       a.supplyname as companyname,\n" +
				        "       c.entryname,\n" +
				        "       i.usemm,\n" +
				        "       --结算/付款方式、发票号\n" +
				        "       a.settletypeid,\n" +
				        "       my_concat('bms_su_set_dtl', 'invno', 'susetdocid', a.susetdocid) as invno\n" +
				        "  from bms_su_set_doc       a,\n" +
				        "       bms_cert_dtl_tmp     b,\n" +
				        "       pub_entry            c,\n" +
				        "       pub_settle_account_v i\n" +
				        " where a.susetdocid = b.sourceid\n" +
				        "   and b.sourcetable = 'BMS_SU_SET_DOC'\n" +
				        "   and b.acctype = 6\n" +
				        "   and a.entryid = c.entryid(+)\n" +
				        "   and a.entryid = i.entryid\n" +
				        "   and a.credate between i.startdate and i.enddate\n" +
				        "union all\n" +
				        "--应付\n" +
				        "select a.credate,\n" +
				        "       a.payid as sourceid,\n" +
				        "       a.total_out as money,\n" +
				        "       a.entryid,\n" +
				        "       'BMS_PAY_DOC' as sourcetable,\n" +
				        "       '3' as comefrom,\n" +
				        "       b.transactionid,\n" +
				        "       b.certtype,\n" +
				        "       b.acctype,\n" +
				        "       b.tmpid,\n" +
				        "       a.supplyid as companyid,\n" +
				        "       a.supplyname as companyname,\n" +
				        "       c.entryname,\n" +
				        "       i.usemm,\n" +
				        "       a.settletypeid,\n" +
				        "       pf_getinvno_bypayorrec('bms_pay_doc',a.payid) as invno\n" +
				        "  from bms_pay_doc          a,\n" +
				        "       bms_cert_dtl_tmp     b,\n" +
				        "       pub_entry            c,\n" +
				        "       pub_settle_account_v i\n" +
				        " where a.payid = b.sourceid\n" +
				        "   and b.sourcetable = 'BMS_PAY_DOC'\n" +
				        "   and b.acctype = 6\n" +
				        "   and a.paytype <> 3\n" +
				        "   and a.entryid = c.entryid(+)\n" +
				        "   and a.entryid = i.entryid\n" +
				        "   and a.credate between i.startdate and i.enddate\n" +
				        "union all\n" +
				        "--预付\n" +
				        "select a.credate,\n" +
				        "       a.payid as sourceid,\n" +
				        "       a.total_out as money,\n" +
				        "       a.entryid,\n" +
				        "       'BMS_PAY_DOC' as sourcetable,\n" +
				        "       '4' as comefrom,\n" +
				        "       b.transactionid,\n" +
				        "       b.certtype,\n" +
				        "       b.acctype,\n" +
				        "       b.tmpid,\n" +
				        "       a.supplyid as companyid,\n" +
				        "       a.supplyname as companyname,\n" +
				        "       c.entryname,\n" +
				        "       i.usemm,\n" +
				        "       a.settletypeid,\n" +
				        "       null as invno\n" +
				        "  from bms_pay_doc          a,\n" +
				        "       bms_cert_dtl_tmp     b,\n" +
				        "       pub_entry            c,\n" +
				        "       pub_settle_account_v i\n" +
				        " where a.payid = b.sourceid\n" +
				        "   and b.sourcetable = 'BMS_PAY_DOC'\n" +
				        "   and b.acctype = 7\n" +
				        "   and a.paytype = 3\n" +
				        "   and a.entryid = c.entryid(+)\n" +
				        "   and a.entryid = i.entryid\n" +
				        "   and a.credate between i.startdate and i.enddate\n" +
				        "union all\n" +
				        "--预付核销\n" +
				        "select b.cdate as credate,\n" +
				        "       b.paydtlid as sourceid,\n" +
				        "       b.total_line as money,\n" +
				        "       a.entryid,\n" +
				        "       'BMS_PAY_DTL' as sourcetable,\n" +
				        "       '5' as comefrom,\n" +
				        "       c.transactionid,\n" +
				        "       c.certtype,\n" +
				        "       c.acctype,\n" +
				        "       c.tmpid,\n" +
				        "       a.supplyid as companyid,\n" +
				        "       a.supplyname as companyname,\n" +
				        "       d.entryname,\n" +
				        "       i.usemm,\n" +
				        "       a.settletypeid,\n" +
				        "       (select q.invno\n" +
				        "          from bms_settle_pay p, bms_su_set_dtl q\n" +
				        "         where p.susetdtlid = q.susetdtlid\n" +
				        "           and p.paydtlid = b.paydtlid) as invno\n" +
				        "  from bms_pay_doc          a,\n" +
				        "       bms_pay_dtl          b,\n" +
				        "       bms_cert_dtl_tmp     c,\n" +
				        "       pub_entry            d,\n" +
				        "       pub_settle_account_v i\n" +
				        " where a.payid = b.payid\n" +
				        "   and b.paydtlid = c.sourceid\n" +
				        "   and c.sourcetable = 'BMS_PAY_DTL'\n" +
				        "   and c.acctype = 7\n" +
				        "   and a.paytype = 3\n" +
				        "   and a.entryid = d.entryid(+)\n" +
				        "   and a.entryid = i.entryid\n" +
				        "   and nvl(b.invalidflag, 0) = 0\n" +
				        "   and b.cdate between i.startdate and i.enddate"
				;

		
		
		/**
		 * Document date. In branch '5' it is the detail line's cdate, which is also the date
		 * checked against the settlement period.
		 */
		@Column
		private Date credate;
		
		/**
		 * Id of the source row: susetdocid, payid or paydtlid, depending on branch. Read it
		 * together with sourcetable, since payid appears in two branches.
		 */
		@Column
		private Long sourceid;
		
		/**
		 * Taken from total_in for settlement documents, total_out for payment documents and
		 * total_line for payment detail lines.
		 */
		@Column
		private BigDecimal money;
		
		@Column
		private Long entryid;
		
		@Column
		private String sourcetable;
		
		/**
		 * Branch marker as a string, one of the literals '2' to '5' set in the query.
		 */
		@Column
		private String comefrom;
		
		@Column
		private Long transactionid;
		
		@Column
		private Long certtype;
		
		/**
		 * Under the current query this is always 6 or 7, because each branch filters the temp
		 * row's acctype to one of those values.
		 */
		@Column
		private Long acctype;
		
		@Column
		private Long tmpid;
		
		/**
		 * Copied from the document's supplyid, and companyname from its supplyname, not from
		 * pub_entry.
		 */
		@Column
		private Long companyid;
		
		@Column
		private String companyname;
		
		@Column
		private String entryname;
		
		/**
		 * Comes from the settlement period row whose date range matched the record's date.
		 */
		@Column
		private Long usemm;
		
		@Column
		private Long settletypeid;
		
		/**
		 * Invoice number: built by my_concat over bms_su_set_dtl for settlement documents and by
		 * pf_getinvno_bypayorrec for ordinary payments. It is always null in branch '4'. In branch
		 * '5' it comes from a scalar subquery through bms_settle_pay, which yields null when no
		 * link exists and fails the whole query if a detail line links to more than one row.
		 */
		@Column
		private String invno;
		
		/**
		 * Returns the shared static text, including any replacement made earlier through setSql.
		 */
		public static String getSql() {
			return sql;
		}

		/**
		 * Replaces the query for the whole class, not for one instance. It stays in effect for
		 * every later executeQuery until set again.
		 */
		public static void setSql(String sql) {
			GenSuAccItem.sql = sql;
		}
		
		
	    /**
	     * Runs the current static SQL through dao.excuteSelect with the given params and
	     * GenSuAccItem as the row class. Any exception from the DAO propagates unchanged.
	     */
	    public static List<GenSuAccItem> executeQuery(EOTDao dao, Map<String, Object> params) throws Exception {
	        return dao.excuteSelect(sql, params, GenSuAccItem.class);
	    }

	    
		public Date getCredate() {
			return credate;
		}

		public void setCredate(Date credate) {
			this.credate = credate;
		}

		public Long getSourceid() {
			return sourceid;
		}

		public void setSourceid(Long sourceid) {
			this.sourceid = sourceid;
		}

		public BigDecimal getMoney() {
			return money;
		}

		public void setMoney(BigDecimal money) {
			this.money = money;
		}

		public Long getEntryid() {
			return entryid;
		}

		public void setEntryid(Long entryid) {
			this.entryid = entryid;
		}

		public String getSourcetable() {
			return sourcetable;
		}

		public void setSourcetable(String sourcetable) {
			this.sourcetable = sourcetable;
		}

		public String getComefrom() {
			return comefrom;
		}

		public void setComefrom(String comefrom) {
			this.comefrom = comefrom;
		}

		public Long getTransactionid() {
			return transactionid;
		}

		public void setTransactionid(Long transactionid) {
			this.transactionid = transactionid;
		}

		public Long getCerttype() {
			return certtype;
		}

		public void setCerttype(Long certtype) {
			this.certtype = certtype;
		}

		public Long getAcctype() {
			return acctype;
		}

		public void setAcctype(Long acctype) {
			this.acctype = acctype;
		}

		public Long getTmpid() {
			return tmpid;
		}

		public void setTmpid(Long tmpid) {
			this.tmpid = tmpid;
		}

		public Long getCompanyid() {
			return companyid;
		}

		public void setCompanyid(Long companyid) {
			this.companyid = companyid;
		}

		public String getCompanyname() {
			return companyname;
		}

		public void setCompanyname(String companyname) {
			this.companyname = companyname;
		}

		public String getEntryname() {
			return entryname;
		}

		public void setEntryname(String entryname) {
			this.entryname = entryname;
		}

		public Long getUsemm() {
			return usemm;
		}

		public void setUsemm(Long usemm) {
			this.usemm = usemm;
		}

		public Long getSettletypeid() {
			return settletypeid;
		}

		public void setSettletypeid(Long settletypeid) {
			this.settletypeid = settletypeid;
		}

		public String getInvno() {
			return invno;
		}

		public void setInvno(String invno) {
			this.invno = invno;
		}

		
		
		@Override
		public String[] getAllProperties() {
			// Same sixteen names as the fields and the select aliases, in the same order as the
			// query's select list.
			return new String[] {
					"credate",
					"sourceid",
					"money",
					"entryid",
					"sourcetable",
					"comefrom",
					"transactionid",
					"certtype",
					"acctype",
					"tmpid",
					"companyid",
					"companyname",
					"entryname",
					"usemm",
					"settletypeid",
					"invno",
			};
		}
		
		
	}
