/*
 * Reads stock detail rows from raw SQL instead of a mapped table. executeQuery passes the static
 * sql text and a parameter map to EOTDao.excuteSelect, which returns one GenSkItem per result row.
 * The query takes bms_sk_init rows that have a certificate detail row and attaches goods, factory,
 * storage, stock and accounting-period data. Columns that this source lacks are selected as
 * constant 0 or null, so the row shape still fits the field list. The sql text is a single static
 * value shared by every caller, and setSql changes it for all later queries.
 */
package com.meldavan.scm.zw.gensk.domain;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.sqldomain.BaseSQLDomain;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;

/**
 * 存货明细表
 */
public class GenSkItem extends BaseSQLDomain{
	private static final long serialVersionUID = 1L;
	// lines carrying an SQL "--" comment end in a newline so the comment does not swallow the rest of the query
	private static String sql="select a.credate,"
+"       to_number(null) companyid,"
+"       null companyname,"
+"       0 calcflag,"
+"       a.goodsid,"
+"       d.goodsname,"
+"       d.goodstype,"
+"       d.goodsunit,"
+"       d.prodarea,"
+"       e.factoryname,"
+"       a.goodsqty,"
+"       a.costprice costingprice,"
+"       a.money costingmoney,"
+"       0 comefrom, --增加选项字典，表示单据来源\n"
+"       a.storageid,"
+"       f.storagename,"
+"       to_number(null) tostorageid,"
+"       null tostoragename,"
+"       h.stockid,"
+"       h.costmethod,"
+"       a.seqid sourceid,"
+"       c.tmpid,"
+"       c.transactionid,"
+"       h.entryid,"
+"       i.usemm,"
+"       0 fmid, --2012-03-29  增加取币种\n"
+"       to_number(null) taxrate,"
+"       to_number(null) agentid,"
+"       null agentname,"
+"       d.accflag,--2013-3-27 工业增加  货品属性\n"
+"       null cmdtype--2013-3-27 工业增加  任务单类型\n"
+"  from bms_sk_init          a,"
+"       bms_cert_dtl_tmp     c,"
+"       pub_goods            d,"
+"       pub_factory          e,"
+"       bms_st_def           f,"
+"       bms_sk_to_st         g,"
+"       bms_sk_def           h,"
+"       pub_settle_account_v i"
+" where a.seqid = c.sourceid"
+"   and c.sourceid >= 0 --强制使用索引\n"
+"   and c.sourcetable = 'BMS_SK_INIT'"
+"   and c.acctype = 1"
+"   and a.goodsid = d.goodsid"
+"   and d.factoryid = e.factoryid(+)"
+"   and a.storageid = f.storageid"
+"   and f.storageid = g.storageid"
+"   and g.stockid = h.stockid"
+"   and h.entryid = i.entryid"
+"   and a.credate between i.startdate and i.enddate";
	/**
	 * Aliases in the select list, such as costprice to costingprice and seqid to sourceid, give
	 * each selected column the name of a field below; a new column needs a matching alias, field
	 * and getAllProperties entry.
	 */
	@Column
	private Date credate;	
	@Column
	private Long companyid;	
	@Column
	private String companyname;	
	@Column
	private Long calcflag;	
	@Column
	private Long goodsid;	
	@Column
	private String goodsname;	
	@Column
	private String goodstype;	
	@Column
	private String goodsunit;	
	@Column
	private String prodarea;	
	@Column
	private String factoryname;	
	/**
	 * Quantity, unit cost and cost amount come from a.goodsqty, a.costprice and a.money, and they
	 * stay BigDecimal so no decimal digits are lost.
	 */
	@Column
	private BigDecimal goodsqty;	
	@Column
	private BigDecimal costingprice;	
	@Column
	private BigDecimal costingmoney;	
	/**
	 * This query always selects the constant 0 for comefrom.
	 */
	@Column
	private Long comefrom;	
	@Column
	private Long storageid;	
	@Column
	private String storagename;	
	/**
	 * tostorageid and tostoragename are always selected as null by this query.
	 */
	@Column
	private Long tostorageid;	
	@Column
	private String tostoragename;	
	@Column
	private Long stockid;	
	@Column
	private Long costmethod;	
	@Column
	private Long sourceid;	
	@Column
	private Long tmpid;	
	@Column
	private Long transactionid;	
	@Column
	private Long entryid;	
	@Column
	private Long usemm;	
	@Column
	private Long fmid;	
	/**
	 * taxrate is held as a Long, and this query always selects it as null.
	 */
	@Column
	private Long taxrate;	
	@Column
	private Long agentid;	
	@Column
	private String agentname;
	@Column
	private Long accflag;	  //货品属性
	@Column
	private String cmdtype;		//任务单类型
	@Column
	private String invno;
	@Column
	private Date invdate;

	
	/**
	 * Returns the current shared text, including any earlier setSql replacement.
	 */
	public static String getSql() {
		return sql;
	}
	/**
	 * Because the field is static, this replaces the query for every caller in the JVM; a
	 * replacement must still return columns named like the fields.
	 */
	public static void setSql(String sql) {
		GenSkItem.sql = sql;
	}
	/**
	 * 存货明细查询
	 */
	   public static java.util.List<GenSkItem> executeQuery(EOTDao dao,
	            java.util.Map<String, Object> nmap)throws Exception {			
			// Passes the shared sql and nmap to the dao and returns its list unchanged; any
			// exception from the dao reaches the caller.
			java.util.List<GenSkItem> records=dao.excuteSelect(sql,nmap,GenSkItem.class);
			return records;
		}
	   public GenSkItem() {
	   	}

	   public String getInvno() {
		return invno;
	}
	public void setInvno(String invno) {
		this.invno = invno;
	}
	public Date getInvdate() {
		return invdate;
	}
	public void setInvdate(Date invdate) {
		this.invdate = invdate;
	}

	public Date getCredate() {
		return credate;
	}

	public void setCredate(Date value) {
		this.credate = value;
	}

	public Long getCompanyid() {
		return companyid;
	}

	public void setCompanyid(Long value) {
		this.companyid = value;
	}

	public String getCompanyname() {
		return companyname;
	}

	public void setCompanyname(String value) {
		this.companyname = value;
	}

	public Long getCalcflag() {
		return calcflag;
	}

	public void setCalcflag(Long value) {
		this.calcflag = value;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long value) {
		this.goodsid = value;
	}

	public String getGoodsname() {
		return goodsname;
	}

	public void setGoodsname(String value) {
		this.goodsname = value;
	}

	public String getGoodstype() {
		return goodstype;
	}

	public void setGoodstype(String value) {
		this.goodstype = value;
	}

	public String getGoodsunit() {
		return goodsunit;
	}

	public void setGoodsunit(String value) {
		this.goodsunit = value;
	}

	public String getProdarea() {
		return prodarea;
	}

	public void setProdarea(String value) {
		this.prodarea = value;
	}

	public String getFactoryname() {
		return factoryname;
	}

	public void setFactoryname(String value) {
		this.factoryname = value;
	}

	public BigDecimal getGoodsqty() {
		return goodsqty;
	}

	public void setGoodsqty(BigDecimal value) {
		this.goodsqty = value;
	}

	public BigDecimal getCostingprice() {
		return costingprice;
	}

	public void setCostingprice(BigDecimal value) {
		this.costingprice = value;
	}

	public BigDecimal getCostingmoney() {
		return costingmoney;
	}

	public void setCostingmoney(BigDecimal value) {
		this.costingmoney = value;
	}

	public Long getComefrom() {
		return comefrom;
	}

	public void setComefrom(Long value) {
		this.comefrom = value;
	}

	public Long getStorageid() {
		return storageid;
	}

	public void setStorageid(Long value) {
		this.storageid = value;
	}

	public String getStoragename() {
		return storagename;
	}

	public void setStoragename(String value) {
		this.storagename = value;
	}

	public Long getTostorageid() {
		return tostorageid;
	}

	public void setTostorageid(Long value) {
		this.tostorageid = value;
	}

	public String getTostoragename() {
		return tostoragename;
	}

	public void setTostoragename(String value) {
		this.tostoragename = value;
	}

	public Long getStockid() {
		return stockid;
	}

	public void setStockid(Long value) {
		this.stockid = value;
	}

	public Long getCostmethod() {
		return costmethod;
	}

	public void setCostmethod(Long value) {
		this.costmethod = value;
	}

	public Long getSourceid() {
		return sourceid;
	}

	public void setSourceid(Long value) {
		this.sourceid = value;
	}

	public Long getTmpid() {
		return tmpid;
	}

	public void setTmpid(Long value) {
		this.tmpid = value;
	}

	public Long getTransactionid() {
		return transactionid;
	}

	public void setTransactionid(Long value) {
		this.transactionid = value;
	}

	public Long getEntryid() {
		return entryid;
	}

	public void setEntryid(Long value) {
		this.entryid = value;
	}

	public Long getUsemm() {
		return usemm;
	}

	public void setUsemm(Long value) {
		this.usemm = value;
	}

	public Long getFmid() {
		return fmid;
	}

	public void setFmid(Long value) {
		this.fmid = value;
	}

	public Long getTaxrate() {
		return taxrate;
	}

	public void setTaxrate(Long value) {
		this.taxrate = value;
	}

	public Long getAgentid() {
		return agentid;
	}

	public void setAgentid(Long value) {
		this.agentid = value;
	}

	public String getAgentname() {
		return agentname;
	}

	public void setAgentname(String value) {
		this.agentname = value;
	}

	public Long getAccflag() {
		return accflag;
	}

	public void setAccflag(Long value) {
		this.accflag = value;
	}

	public String getCmdtype() {
		return cmdtype;
	}

	public void setCmdtype(String value) {
		this.cmdtype = value;
	}
	
	/**
	 * Lists 33 names: the 31 select-list columns plus invno and invdate. Keep the list in step
	 * with the fields whenever the select list changes.
	 */
	public String[] getAllProperties() {
		return new String[]{"credate","companyid","companyname","calcflag","goodsid","goodsname","goodstype","goodsunit","prodarea","factoryname","goodsqty","costingprice","costingmoney","comefrom","storageid","storagename","tostorageid","tostoragename","stockid","costmethod","sourceid","tmpid","transactionid","entryid","usemm","fmid","taxrate","agentid","agentname","accflag","cmdtype","invno","invdate"};
	}
	
}
