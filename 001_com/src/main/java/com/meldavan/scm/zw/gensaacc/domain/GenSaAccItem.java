/*
 * Reads settlement and receipt document rows joined to bms_cert_dtl_tmp through one raw SQL
 * statement, and returns each result row as an instance of this class. The statement lives in a
 * static field shared by all callers. executeQuery sends it with a parameter map to the platform
 * DAO and gets back a list of populated items. The select aliases, the field names and the
 * getAllProperties entries carry the same names and must stay in step.
 */
package com.meldavan.scm.zw.gensaacc.domain;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.sqldomain.BaseSQLDomain;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;

public class GenSaAccItem extends BaseSQLDomain {
	private static final long serialVersionUID = 1L;
	/**
	 * Four branches are joined by union all, which keeps duplicate rows: settle documents with
	 * acctype 3 (comefrom '6'), receipt documents with recmethod other than 1 and acctype 3 ('7'),
	 * receipt documents with recmethod 1 and acctype 4 ('8'), and non-voided bms_sa_rec_dtl lines
	 * of those receipts ('9'). The fragments are concatenated with no line breaks, so each one
	 * begins with spaces. Every embedded -- comment ends in \n, because without it the comment
	 * would run on and swallow the rest of the statement.
	 */
	private static String sql ="select a.credate,"+
  "       a.confirmdate,-- 增加确认时间\n"+
  "       a.customid companyid,"+
  "       a.customname companyname,"+
  "       a.total money,"+
  "       a.sasettleid sourceid,"+
  "       b.tmpid,"+
  "       b.sourcetable,"+
  "       b.transactionid,"+
  "       c.entryname,"+
  "       i.usemm,"+
  "       '6' comefrom,"+
  "       a.entryid,"+
  "       a.settletypeid,"+
  "       my_concat('bms_sa_settle_dtl', 'invno', 'sasettleid', a.sasettleid) invno"+
  "  from bms_sa_settle_doc    a,"+
  "       bms_cert_dtl_tmp     b,"+
  "       pub_entry            c,"+
  "       pub_settle_account_v i"+
  " where a.sasettleid = b.sourceid"+
  "   and b.sourcetable = 'BMS_SA_SETTLE_DOC'"+
  "   and b.acctype = 3"+
  "   and a.entryid = c.entryid(+)"+
  "   and a.entryid = i.entryid"+
  "   and a.credate between i.startdate and i.enddate"+

  " union all\n"+
  "select a.credate,"+
  "       a.confirmdate,"+
  "       a.customid companyid,"+
  "       a.customname companyname,"+
  "       a.total money,"+
  "       a.sarecid sourceid,"+
  "       b.tmpid,"+
  "       b.sourcetable,"+
  "       b.transactionid,"+
  "       c.entryname,"+
  "       i.usemm,"+
  "       '7' comefrom,"+
  "       a.entryid,"+
  "       a.rectypeid settletypeid,"+
  "       pf_getinvno_bypayorrec('bms_sa_rec_doc',a.sarecid) invno"+
  "  from bms_sa_rec_doc       a,"+
  "       bms_cert_dtl_tmp     b,"+
  "       pub_entry            c,"+
  "       pub_settle_account_v i"+
  " where a.sarecid = b.sourceid"+
  "   and b.sourcetable = 'BMS_SA_REC_DOC'"+
  "   and b.acctype = 3"+
  "   and a.recmethod <> 1"+
  "   and a.entryid = c.entryid(+)"+
  "   and a.entryid = i.entryid"+
  "   and a.credate between i.startdate and i.enddate"+

  " union all\n"+
  "--预收\n"+
  "select a.credate,"+
  "       a.confirmdate,"+
  "       a.customid companyid,"+
  "       a.customname companyname,"+
  "       a.total money,"+
  "       a.sarecid sourceid,"+
  "       b.tmpid,"+
  "       b.sourcetable,"+
  "       b.transactionid,"+
  "       c.entryname,"+
  "       i.usemm,"+
  "       '8' comefrom,"+
  "       a.entryid,"+
  "       a.rectypeid settletypeid,"+
  "       null invno"+
  "  from bms_sa_rec_doc       a,"+
  "       bms_cert_dtl_tmp     b,"+
  "       pub_entry            c,"+
  "       pub_settle_account_v i"+
  " where a.sarecid = b.sourceid"+
  "   and b.sourcetable = 'BMS_SA_REC_DOC'"+
  "   and b.acctype = 4"+
  "   and a.recmethod = 1"+
  "   and a.entryid = c.entryid(+)"+
  "   and a.entryid = i.entryid"+
  "   and a.credate between i.startdate and i.enddate"+

  " union all\n"+
  "--预收核销\n"+
  "select b.cdate credate,"+
  "       a.confirmdate,"+
  "       a.customid companyid,"+
  "       a.customname companyname,"+
  "       b.total_line money,"+
  "       b.sarecdtlid sourceid,"+
  "       c.tmpid,"+
  "       c.sourcetable,"+
  "       c.transactionid,"+
  "       d.entryname,"+
  "       i.usemm,"+
  "       '9' comefrom,"+
  "       a.entryid,"+
  "       a.rectypeid settletypeid,"+
  "       (select q.invno"+
  "          from bms_sa_settorec p, bms_sa_settle_dtl q"+
  "         where p.sasettledtlid = q.sasettledtlid"+
  "           and p.sarecdtlid = b.sarecdtlid) invno"+
  "  from bms_sa_rec_doc       a,"+
  "       bms_sa_rec_dtl       b,"+
  "       bms_cert_dtl_tmp     c,"+
  "       pub_entry            d,"+
  "       pub_settle_account_v i"+
  " where a.sarecid = b.sarecid"+
  "   and b.sarecdtlid = c.sourceid"+
  "   and c.sourcetable = 'BMS_SA_REC_DTL'"+
  "   and c.acctype = 4"+
  "   and a.recmethod = 1"+
  "   and a.entryid = d.entryid(+)"+
  "   and a.entryid = i.entryid"+
  "   and nvl(b.invalidflag, 0) = 0 --显示非作废状态\n"+
  "   and b.cdate between i.startdate and i.enddate";




	/**
	 * Each field name equals a select alias. comefrom is a String because the query selects it as
	 * a quoted literal.
	 */
	@Column
	private Date credate;
	@Column
	private Date confirmdate;
	@Column
	private Long companyid;
	@Column
	private String companyname;
	@Column
	private BigDecimal money;
	@Column
	private Long sourceid;
	@Column
	private Long tmpid;
	@Column
	private String sourcetable;
	@Column 
	private Long transactionid;
	@Column
	private String entryname;
	@Column
	private Long usemm;
	@Column
	private String comefrom; 
	@Column
	private Long entryid; 
	@Column
	private Long settletypeid; 
	@Column 
	private String invno;
	
	/**
	 * Returns the current shared statement, including any replacement made through setSql.
	 */
	public static String getSql() {
		return sql;
	}

	/**
	 * The field is static, so a replacement takes effect for every later executeQuery call in the
	 * process. The new text must still select the aliased columns the fields expect.
	 */
	public static void setSql(String sql) {
		GenSaAccItem.sql = sql;
	}
    /**
     * Sends the current sql and the caller's map to the DAO, and any exception from it passes
     * straight out. A row appears only when its date falls between startdate and enddate of a
     * pub_settle_account_v period for the same entry, and that period also supplies usemm.
     * pub_entry is outer-joined with (+), so a missing entry leaves entryname null. The last
     * branch dates its rows by the detail line's cdate, and its invno subquery gives null when no
     * settle line matches.
     */
    public static List<GenSaAccItem> executeQuery(EOTDao dao,Map<String,Object> params) throws Exception{
    	return dao.excuteSelect(sql, params, GenSaAccItem.class);
    }

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date credate) {
		this.credate = credate;
	}

	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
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

	public BigDecimal getMoney() {
		return money;
	}

	public void setMoney(BigDecimal money) {
		this.money = money;
	}

	public Long getSourceid() {
		return sourceid;
	}

	public void setSourceid(Long sourceid) {
		this.sourceid = sourceid;
	}

	public Long getTmpid() {
		return tmpid;
	}

	public void setTmpid(Long tmpid) {
		this.tmpid = tmpid;
	}

	public String getSourcetable() {
		return sourcetable;
	}

	public void setSourcetable(String sourcetable) {
		this.sourcetable = sourcetable;
	}

	public Long getTransactionid() {
		return transactionid;
	}

	public void setTransactionid(Long transactionid) {
		this.transactionid = transactionid;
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

	public String getComefrom() {
		return comefrom;
	}

	public void setComefrom(String comefrom) {
		this.comefrom = comefrom;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long entryid) {
		this.entryid = entryid;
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

	/**
	 * Names the fifteen selected columns in select order; update it together with the aliases and
	 * fields whenever the SQL changes.
	 */
	public String[] getAllProperties() {
		return new String[] { "credate", "confirmdate",
				"companyid", "companyname", "money", "sourceid", "tmpid",
				"sourcetable","transactionid","entryname","usemm","comefrom",
				"entryid","settletypeid","invno"};
	}

}
