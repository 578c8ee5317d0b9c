/*
 * Row bean for an Oracle query that combines, for each goods and batch, net movement totals with
 * balance totals for one stock account. The query text lives in static strings that every caller
 * shares, with #{stockid}, #{minusemm} and #{maxusemm} placeholders. The instance fields mirror
 * the selected column aliases one to one. setOtherWheres changes only the batch query, and the
 * change stays in place for all later getSql calls.
 */
package com.meldavan.scm.zw.calcost.domain;

import com.meldavan.platform.sqldomain.BaseSQLDomain;
import com.meldavan.platform.util.ObjectHelper;

import java.math.BigDecimal;

public class SkSumAndRem extends BaseSQLDomain {
	private static final long serialVersionUID = 1L;
	/**
	 * Subquery x nets debit minus credit quantity and money from bms_sk_io_doc for storages linked
	 * to the stock, keeping only certificates with usemm equal to minusemm and needcalc 0.
	 * Subquery y sums remqty and remmoney for usemm equal to maxusemm. The (+) outer join keeps
	 * every x row, and nvl turns a missing y side into 0: with an x qty of 10 and no y row, remqty
	 * is 0 and sumqty is 10. Pairs found only in y are dropped.
	 */
	private static String sql = "select nvl(x.qty, 0) skqty," +
			"       nvl(x.money, 0) skmoney," + 
			"       x.goodsid," + 
			"       nvl(y.qty, 0) remqty," + 
			"       nvl(y.money, 0) remmoney," + 
			"       nvl(x.qty, 0) + nvl(y.qty, 0) sumqty," + 
			"       nvl(x.money, 0) + nvl(y.money, 0) summoney," + 
			"       x.batchid" + 
			"  from (select sum(nvl(a.debitqty, 0) - nvl(a.creditqty, 0)) qty," + 
			"               sum(nvl(a.debitmoney, 0) - nvl(a.creditmoney, 0)) money," + 
			"               goodsid," +
			"               a.batchid" +
			"          from bms_sk_io_doc a, bms_sk_to_st b, bms_cert_doc c" + 
			"         where a.storageid = b.storageid" + 
			"           and b.stockid = #{stockid}" + 
			"           and a.certid = c.certid" + 
			"           and c.usemm = #{minusemm}" + 
			"           and needcalc = 0" + 
			"         group by goodsid,batchid) x," + 
			"       (select sum(nvl(remqty, 0)) qty, sum(nvl(remmoney, 0)) money,goodsid,batchid" + 
			"          from bms_sk_rem a, bms_sk_to_st b" + 
			"         where a.storageid = b.storageid" + 
			"           and b.stockid = #{stockid}" + 
			"           and a.usemm = #{maxusemm}" + 
			"         group by goodsid,batchid) y" + 
			" where x.goodsid = y.goodsid(+) and x.batchid = y.batchid(+)";

	/**
	 * The same query grouped by goodsid alone, so it selects no batchid column.
	 */
	private static String noBatchSql = "select nvl(x.qty, 0) skqty," +
			"       nvl(x.money, 0) skmoney," + 
			"       x.goodsid," + 
			"       nvl(y.qty, 0) remqty," + 
			"       nvl(y.money, 0) remmoney," + 
			"       nvl(x.qty, 0) + nvl(y.qty, 0) sumqty," + 
			"       nvl(x.money, 0) + nvl(y.money, 0) summoney" + 
			"  from (select sum(nvl(a.debitqty, 0) - nvl(a.creditqty, 0)) qty," + 
			"               sum(nvl(a.debitmoney, 0) - nvl(a.creditmoney, 0)) money," + 
			"               goodsid" + 
			"          from bms_sk_io_doc a, bms_sk_to_st b, bms_cert_doc c" + 
			"         where a.storageid = b.storageid" + 
			"           and b.stockid = #{stockid}" + 
			"           and a.certid = c.certid" + 
			"           and c.usemm = #{minusemm}" + 
			"           and needcalc = 0" + 
			"         group by goodsid) x," + 
			"       (select sum(nvl(remqty, 0)) qty, sum(nvl(remmoney, 0)) money,goodsid" + 
			"          from bms_sk_rem a, bms_sk_to_st b" + 
			"         where a.storageid = b.storageid" + 
			"           and b.stockid = #{stockid}" + 
			"           and a.usemm = #{maxusemm}" + 
			"         group by goodsid) y" + 
			" where x.goodsid = y.goodsid(+)";
	
	public static void setOtherWheres(String otherWheres)
	{
		// When ObjectHelper.isNULL reports the argument as null, sql is left untouched.
		if (ObjectHelper.isNULL(otherWheres)==false)
		{
			// The base text already has a where clause, so the filter is joined with and. Passing
			// "a.x = 1" appends " and a.x = 1" after the final outer-join condition. Calling again
			// appends again, because sql itself is reassigned.
			if (sql.toLowerCase().contains("where"))
				sql=sql+" and " +otherWheres;
			else
				sql=sql+" where " +otherWheres;
		}
	}
	
	
	
	public static String getSql() {
		return sql;
	}

	public static void setSql(String sql) {
		SkSumAndRem.sql = sql;
	}

	public static String getNoBatchSql() {
		return noBatchSql;
	}
	public static void setNoBatchSql(String noBatchSql) {
		SkSumAndRem.noBatchSql = noBatchSql;
	}
	private BigDecimal skqty;
	private BigDecimal skmoney;
	private Long goodsid;
	private BigDecimal remqty;
	private BigDecimal remmoney;
	private BigDecimal sumqty;
	private BigDecimal summoney;
	private Long batchid;
	public BigDecimal getSkqty() {
		return skqty;
	}

	public void setSkqty(BigDecimal skqty) {
		this.skqty = skqty;
	}

	public BigDecimal getSkmoney() {
		return skmoney;
	}

	public void setSkmoney(BigDecimal skmoney) {
		this.skmoney = skmoney;
	}

	public Long getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(Long goodsid) {
		this.goodsid = goodsid;
	}

	public BigDecimal getRemqty() {
		return remqty;
	}

	public void setRemqty(BigDecimal remqty) {
		this.remqty = remqty;
	}

	public BigDecimal getRemmoney() {
		return remmoney;
	}

	public void setRemmoney(BigDecimal remmoney) {
		this.remmoney = remmoney;
	}

	public BigDecimal getSumqty() {
		return sumqty;
	}

	public void setSumqty(BigDecimal sumqty) {
		this.sumqty = sumqty;
	}

	public BigDecimal getSummoney() {
		return summoney;
	}

	public void setSummoney(BigDecimal summoney) {
		this.summoney = summoney;
	}

	public Long getBatchid() {
		return batchid;
	}

	public void setBatchid(Long batchid) {
		this.batchid = batchid;
	}

}
