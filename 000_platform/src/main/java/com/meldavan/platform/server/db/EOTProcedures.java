/*
 * Java bodies of the stored procedures and functions the services call with {call NAME(...)} and
 * {?=call NAME(...)}: system initialisation, the voucher transfer to the accounting system, the
 * high-price flow records, the monthly commission calculation, the customer-info refresh, the
 * purchase tax adjustment and the stock limits of the goods accounts (the CD documents' ones are in
 * EOTCdProcedures). Each is written from what
 * its callers pass and read afterwards; 001_com-procs-schema.sql binds them with CREATE ALIAS.
 * A procedure with an OUT parameter returns one row whose column i is parameter i (H2 reads an
 * OUT parameter from the column of the same number); its message "处理成功" means done, any other
 * text is the reason nothing was changed.
 */
package com.meldavan.platform.server.db;

import static com.meldavan.platform.server.db.GpcsProcSupport.columnsOnly;
import static com.meldavan.platform.server.db.GpcsProcSupport.nextval;
import static com.meldavan.platform.server.db.GpcsProcSupport.row;
import static com.meldavan.platform.server.db.GpcsProcSupport.rows;
import static com.meldavan.platform.server.db.GpcsProcSupport.update;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.h2.tools.SimpleResultSet;

/**
 * H2 存储过程（对应 Oracle 的存储过程及函数）
 */
public class EOTProcedures {

	/** the text the callers compare with: anything else is shown as the error */
	public static final String OK = "处理成功";

	// ------------------------------------------------------------------ system initialisation

	/**
	 * SP_EOT_SYS_INITIALIZE(seqid, OUT message): sets the company of an EOT_SYS_INITIALIZE row up.
	 * The entry (pub_entry) named like the company is made with its company (pub_company) when
	 * there is none, else its company's names are updated; the entry gets the WMS goods owner id
	 * and its storages without one the WMS warehouse id.
	 */
	public static ResultSet spEotSysInitialize(Connection conn, Long seqid, String message) throws SQLException {
		if (columnsOnly(conn)) {
			return result(new int[] { Types.BIGINT, Types.VARCHAR });
		}
		Map<String, Object> init = row(conn, "select * from EOT_SYS_INITIALIZE where seqid = ?", seqid);
		if (init == null) {
			return result(new int[] { Types.BIGINT, Types.VARCHAR }, seqid, "没有找到初始化记录" + seqid);
		}
		String name = (String) init.get("COMPANYNAME");
		String shortName = (String) init.get("COMPANYSHORTNAME");
		Object goodsowner = init.get("GOODSOWNERID");
		Object wareh = init.get("WAREHID");
		if (name == null || name.trim().length() == 0) {
			return result(new int[] { Types.BIGINT, Types.VARCHAR }, seqid, "公司名称不能为空");
		}
		Map<String, Object> entry = row(conn,
				"select entryid, entrycompanyid from pub_entry where entryname = ? order by entryid", name);
		if (goodsowner != null) {
			Map<String, Object> other = row(conn, "select entryid, entryname from pub_entry where goodsownerid = ?"
					+ " and entryid <> ?", goodsowner, entry == null ? Long.valueOf(-1) : entry.get("ENTRYID"));
			if (other != null) {
				return result(new int[] { Types.BIGINT, Types.VARCHAR }, seqid,
						"WMS货主ID" + goodsowner + "已被独立单元" + other.get("ENTRYNAME") + "使用");
			}
		}
		Object entryid;
		if (entry == null) {
			Object companyid = nextval(conn, "PUB_COMPANY_SEQ");
			update(conn, "insert into pub_company (companyid, companyopcode, companyname, companyshortname, selfflag,"
					+ " usestatus, credate, eotstatus) values (?, ?, ?, ?, 1, 1, sysdate, 1)", companyid,
					String.valueOf(companyid), name, shortName);
			entryid = nextval(conn, "PUB_ENTRY_SEQ");
			update(conn, "insert into pub_entry (entryid, entryname, entrycompanyid, goodsownerid, usestatus, eotstatus)"
					+ " values (?, ?, ?, ?, 1, 1)", entryid, name, companyid, goodsowner);
		} else {
			entryid = entry.get("ENTRYID");
			update(conn, "update pub_company set companyname = ?, companyshortname = nvl(?, companyshortname)"
					+ " where companyid = ?", name, shortName, entry.get("ENTRYCOMPANYID"));
			update(conn, "update pub_entry set goodsownerid = nvl(?, goodsownerid) where entryid = ?", goodsowner, entryid);
		}
		if (wareh != null) {
			update(conn, "update bms_st_def set warehid = ? where entryid = ? and warehid is null", wareh, entryid);
		}
		return result(new int[] { Types.BIGINT, Types.VARCHAR }, seqid, OK);
	}

	// ------------------------------------------------------------------ voucher to the accounting system

	/**
	 * TOZW_GEN_FUN(certid, planid, userid) returns the id of the accounting voucher
	 * (tozw_account_doc) made from a posted ERP voucher: its account lines (BMS_CERT_DTL_UNION_V)
	 * get the subject number of plan planid (tozw_plan_set_doc: tozwkm = the line's account item,
	 * null for stock lines; a detail whose grpparam is the line's company, dept, employee or goods id
	 * overrides defaultkmno), lines of one subject and party are added up, and the ERP voucher is
	 * marked transferred (tozwflag 1).
	 */
	public static Integer tozwGenFun(Connection conn, String certid, Integer planid, String userid) throws SQLException {
		Map<String, Object> cert = row(conn, "select certid, certno, entryid, usestatus, nvl(tozwflag, 0) tozwflag"
				+ " from bms_cert_doc where certid = ?", num(certid));
		if (cert == null) {
			throw error("找不到传票" + certid);
		}
		long flag = num(cert.get("TOZWFLAG")).longValue();
		if (flag == 1) {
			throw error("传票ID为" + certid + "的单据已经转财务");
		}
		if (flag == 2) {
			throw error("传票ID为" + certid + "的单据已设置为不转财务");
		}
		if (cert.get("USESTATUS") == null || num(cert.get("USESTATUS")).longValue() != 2) {
			throw error("传票ID为" + certid + "的单据未记账不允许转财务");
		}
		List<Map<String, Object>> lines = rows(conn, "select * from BMS_CERT_DTL_UNION_V where certid = ? order by seqid",
				num(certid));
		if (lines.isEmpty()) {
			throw error("传票ID为" + certid + "的单据没有明细");
		}
		List<Map<String, Object>> plan = rows(conn, "select plansetdocid, tozwkm, defaultkmno, summary from tozw_plan_set_doc"
				+ " where planid = ? order by plansetdocid", planid);
		Map<String, Object[]> groups = new LinkedHashMap<String, Object[]>();
		for (Map<String, Object> line : lines) {
			Object accid = line.get("ACCID");
			Map<String, Object> set = null;
			for (Map<String, Object> p : plan) {
				if (accid == null ? p.get("TOZWKM") == null : p.get("TOZWKM") != null && num(p.get("TOZWKM")).compareTo(num(accid)) == 0) {
					set = p;
					break;
				}
			}
			String kmno = set == null ? null : (String) set.get("DEFAULTKMNO");
			String summary = set == null ? null : (String) set.get("SUMMARY");
			if (set != null) {
				for (String key : new String[] { "COMPANYID", "DEPTID", "EMPLOYEEID", "GOODSID" }) {
					Object id = line.get(key);
					Map<String, Object> dtl = id == null ? null : row(conn, "select kmno, summary from tozw_plan_set_dtl"
							+ " where plansetdocid = ? and trim(grpparam) = ?", set.get("PLANSETDOCID"), text(id));
					if (dtl != null && dtl.get("KMNO") != null) {
						kmno = (String) dtl.get("KMNO");
						summary = dtl.get("SUMMARY") == null ? summary : (String) dtl.get("SUMMARY");
						break;
					}
				}
			}
			if (kmno == null) {
				throw error("方案" + planid + "中没有科目" + (accid == null ? "库存商品" : line.get("ACCNAME") == null ? accid
						: line.get("ACCNAME")) + "对应的财务科目");
			}
			String key = kmno + "|" + line.get("COMPANYID") + "|" + line.get("DEPTID") + "|" + line.get("EMPLOYEEID") + "|"
					+ line.get("GOODSID");
			Object[] g = groups.get(key);
			if (g == null) {
				g = new Object[] { kmno, summary == null ? line.get("SUMMARY") : summary, BigDecimal.ZERO, BigDecimal.ZERO,
						BigDecimal.ZERO, BigDecimal.ZERO, line.get("COMPANYID"), line.get("DEPTID"), line.get("EMPLOYEEID"),
						line.get("GOODSID") };
				groups.put(key, g);
			}
			g[2] = ((BigDecimal) g[2]).add(zero(line.get("DEBITMONEY")));
			g[3] = ((BigDecimal) g[3]).add(zero(line.get("CREDITMONEY")));
			g[4] = ((BigDecimal) g[4]).add(zero(line.get("DEBITQTY")));
			g[5] = ((BigDecimal) g[5]).add(zero(line.get("CREDITQTY")));
		}
		Object accountid = nextval(conn, "TOZW_ACCOUNT_DOC_SEQ");
		update(conn, "insert into tozw_account_doc (accountid, certid, voucherno, entryid, inputmanid, credate, tozwdate,"
				+ " usestatus, exportflag, impflag, lcexportflag, eotstatus) values (?, ?, ?, ?, ?, sysdate, sysdate, 1, 0, 0, 0, 1)",
				accountid, cert.get("CERTID"), cert.get("CERTNO"), cert.get("ENTRYID"), num(userid));
		for (Object[] g : groups.values()) {
			update(conn, "insert into tozw_account_dtl (accountdtlid, accountid, kmno, summary, debitmoney, lendermoney,"
					+ " debitqty, lenderqty, companyid, deptid, employeeid, goodsid, eotstatus)"
					+ " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 1)", nextval(conn, "TOZW_ACCOUNT_DTL_SEQ"), accountid, g[0],
					g[1], g[2], g[3], g[4], g[5], g[6], g[7], g[8], g[9]);
		}
		update(conn, "update bms_cert_doc set tozwflag = 1 where certid = ?", cert.get("CERTID"));
		return Integer.valueOf(num(accountid).intValue());
	}

	// ------------------------------------------------------------------ high-price flow records

	/**
	 * SP_YM_SASUHIGHRECORD(sasurecordid, OUT message): prices a temporary YM_SASU_HIGH_RECORD flow
	 * line. The supplier's confirmed high price (YM_SU_HIGH_PRICE, goods + supplier) gives the
	 * supplier's back price = its high price (the line's price when none) less its base price; the
	 * saler's confirmed policy (YM_SA_HIGH_PRICE, goods + saler) gives the promotion fee and
	 * extraction per unit; the sales back price is their sum. Amounts are the prices times the qty.
	 */
	public static ResultSet spYmSasuhighrecord(Connection conn, Long id, String message) throws SQLException {
		int[] types = { Types.BIGINT, Types.VARCHAR };
		if (columnsOnly(conn)) {
			return result(types);
		}
		Map<String, Object> rec = row(conn, "select * from YM_SASU_HIGH_RECORD where sasurecordid = ?", id);
		String refused = checkFlowRecord(rec, id);
		if (refused != null) {
			return result(types, id, refused);
		}
		Map<String, Object> su = row(conn, "select * from YM_SU_HIGH_PRICE where goodsid = ? and supplyid = ? and usestatus = 1"
				+ " order by confirmdate desc nulls last, suhighpriceid desc", rec.get("GOODSID"), rec.get("SUPPLYID"));
		if (su == null) {
			return result(types, id, "没有找到供应商" + rec.get("SUPPLYID") + "品种" + rec.get("GOODSID") + "的正式高开价格");
		}
		Map<String, Object> sa = row(conn, "select * from YM_SA_HIGH_PRICE where goodsid = ? and employeeid = ? and usestatus = 1"
				+ " order by confirmdate desc nulls last, sahighpriceid desc", rec.get("GOODSID"), rec.get("SALERID"));
		if (sa == null) {
			return result(types, id, "没有找到业务员" + rec.get("SALERID") + "品种" + rec.get("GOODSID") + "的正式推广政策");
		}
		BigDecimal qty = zero(rec.get("GOODSQTY"));
		BigDecimal suback = suBackPrice(su, rec);
		BigDecimal promotion = zero(sa.get("PROMOTION_FEE"));
		BigDecimal extract = zero(sa.get("EXTRACT"));
		BigDecimal saback = promotion.add(extract);
		update(conn, "update YM_SASU_HIGH_RECORD set suhighpriceid = ?, sahighpriceid = ?, subackprice = ?, subackmoney = ?,"
				+ " promotion_fee = ?, promotion_fee_money = ?, extract = ?, extract_money = ?, sabackprice = ?, sabackmoney = ?"
				+ " where sasurecordid = ?", su.get("SUHIGHPRICEID"), sa.get("SAHIGHPRICEID"), suback, money(suback, qty),
				promotion, money(promotion, qty), extract, money(extract, qty), saback, money(saback, qty), id);
		return result(types, id, OK);
	}

	/**
	 * SP_ZX_SASUHIGHRECORD(sasurecordid, OUT message): prices a temporary LP_SASU_HIGH_RECORD flow
	 * line. The supplier's confirmed high price (LP_SU_HIGH_PRICE, goods + supplier) is copied
	 * (high price, price without tax, base price, formula) and gives the supplier's back price as
	 * for SP_YM_SASUHIGHRECORD; the customer's confirmed policy in force (LP_SA_HIGH_PRICE, goods +
	 * customer, not voided) gives the customer's price = policy price x discount (a discount above 1
	 * is a percentage), and the sales back price is the line's price above it.
	 */
	public static ResultSet spZxSasuhighrecord(Connection conn, Long id, String message) throws SQLException {
		int[] types = { Types.BIGINT, Types.VARCHAR };
		if (columnsOnly(conn)) {
			return result(types);
		}
		Map<String, Object> rec = row(conn, "select * from LP_SASU_HIGH_RECORD where sasurecordid = ?", id);
		String refused = checkFlowRecord(rec, id);
		if (refused != null) {
			return result(types, id, refused);
		}
		Map<String, Object> su = row(conn, "select * from LP_SU_HIGH_PRICE where goodsid = ? and supplyid = ? and usestatus = 1"
				+ " order by confirmdate desc nulls last, suhighpriceid desc", rec.get("GOODSID"), rec.get("SUPPLYID"));
		if (su == null) {
			return result(types, id, "没有找到供应商" + rec.get("SUPPLYID") + "品种" + rec.get("GOODSID") + "的正式高开价格");
		}
		Map<String, Object> sa = row(conn, "select * from LP_SA_HIGH_PRICE where goodsid = ? and customid = ? and usestatus = 1"
				+ " and (zfdate is null or zfdate > sysdate) order by confirmdate desc nulls last, sahighpriceid desc",
				rec.get("GOODSID"), rec.get("CUSTOMID"));
		if (sa == null) {
			return result(types, id, "没有找到客户" + rec.get("CUSTOMID") + "品种" + rec.get("GOODSID") + "的正式高开政策");
		}
		BigDecimal qty = zero(rec.get("GOODSQTY"));
		BigDecimal suback = suBackPrice(su, rec);
		BigDecimal discount = sa.get("DISCOUNT") == null ? BigDecimal.ONE : num(sa.get("DISCOUNT"));
		if (discount.compareTo(BigDecimal.ONE) > 0) {
			discount = discount.movePointLeft(2);
		}
		BigDecimal policy = zero(sa.get("POLICY"));
		BigDecimal saback = zero(rec.get("UNITPRICE")).subtract(policy.multiply(discount)).max(BigDecimal.ZERO)
				.setScale(6, RoundingMode.HALF_UP);
		update(conn, "update LP_SASU_HIGH_RECORD set suhighpriceid = ?, sahighpriceid = ?, highmoney = ?, taxprice = ?,"
				+ " baseprice = ?, formula = ?, policy = ?, discount = ?, subackprice = ?, subackmoney = ?, sabackprice = ?,"
				+ " sabackmoney = ? where sasurecordid = ?", su.get("SUHIGHPRICEID"), sa.get("SAHIGHPRICEID"),
				su.get("HIGHMONEY"), su.get("TAXPRICE"), su.get("BASEPRICE"), su.get("FORMULA"), text(policy),
				sa.get("DISCOUNT"), suback, money(suback, qty), saback, money(saback, qty), id);
		return result(types, id, OK);
	}

	private static String checkFlowRecord(Map<String, Object> rec, Long id) {
		if (rec == null) {
			return "没有找到流向记录" + id;
		}
		if (rec.get("USESTATUS") != null && num(rec.get("USESTATUS")).longValue() != 0) {
			return "选中数据不是临时状态";
		}
		if (rec.get("GOODSID") == null || rec.get("SUPPLYID") == null) {
			return "流向记录没有品种或供应商";
		}
		return null;
	}

	private static BigDecimal suBackPrice(Map<String, Object> su, Map<String, Object> rec) {
		BigDecimal high = su.get("HIGHMONEY") == null ? zero(rec.get("UNITPRICE")) : num(su.get("HIGHMONEY"));
		return high.subtract(zero(su.get("BASEPRICE"))).max(BigDecimal.ZERO).setScale(6, RoundingMode.HALF_UP);
	}

	// ------------------------------------------------------------------ monthly commission

	/**
	 * SP_ZX_BMS_FEETC_CALC_TH(accountmonth, entryid, OUT message): the replaced-saler part of the
	 * month's commission. Valid fee results (bms_fee_result usestatus 1) of the entry's sales in
	 * that month whose former person in charge (oldfhr) is not the saler are added up per former
	 * saler and customer into FR_TC_SUMINFO rows of fee type 9; unpaid rows of an earlier run go.
	 */
	public static ResultSet spZxBmsFeetcCalcTh(Connection conn, String month, Long entryid, String message)
			throws SQLException {
		return commission(conn, month, entryid, 9L, "oldfhr", " and r.oldfhr is not null and r.oldfhr <> nvl(r.salerid, -1)");
	}

	/**
	 * SP_ZX_BMS_FEETC_CALC_MOD(accountmonth, entryid, OUT message): the salers' commission of the
	 * month: the same fee results not taken by the replacement run, per saler and customer, into
	 * FR_TC_SUMINFO rows of fee type 8.
	 */
	public static ResultSet spZxBmsFeetcCalcMod(Connection conn, String month, Long entryid, String message)
			throws SQLException {
		return commission(conn, month, entryid, 8L, "salerid",
				" and r.salerid is not null and (r.oldfhr is null or r.oldfhr = r.salerid)");
	}

	private static ResultSet commission(Connection conn, String month, Long entryid, Long feetype, String person,
			String which) throws SQLException {
		int[] types = { Types.VARCHAR, Types.BIGINT, Types.VARCHAR };
		if (columnsOnly(conn)) {
			return result(types);
		}
		if (month == null || entryid == null) {
			return result(types, month, entryid, "核算月份和独立单元必填");
		}
		if (row(conn, "select 1 from FR_TC_SUMINFO where entryid = ? and accountmonth = ? and feetypeid = ?"
				+ " and nvl(useflag, 0) <> 0", entryid, month, feetype) != null) {
			return result(types, month, entryid, month + "的提成已付款，不能重新核算");
		}
		update(conn, "delete from FR_TC_SUMINFO where entryid = ? and accountmonth = ? and feetypeid = ?", entryid, month,
				feetype);
		List<Map<String, Object>> sums = rows(conn, "select r." + person + " salerid, r.customid, sum(nvl(r.feetotal, 0)) total"
				+ " from bms_fee_result r where r.entryid = ? and r.usestatus = 1 and to_char(r.salesdate, 'yyyymm') = ?" + which
				+ " group by r." + person + ", r.customid order by 1, 2", entryid, month);
		for (Map<String, Object> s : sums) {
			update(conn, "insert into FR_TC_SUMINFO (seqid, entryid, accountmonth, salerid, customid, feetypeid, total_line,"
					+ " insertdate, useflag) values (FR_TC_SUMINFO_SEQ.nextval, ?, ?, ?, ?, ?, ?, sysdate, 0)", entryid, month,
					s.get("SALERID"), s.get("CUSTOMID"), feetype, s.get("TOTAL"));
		}
		return result(types, month, entryid, OK);
	}

	// ------------------------------------------------------------------ customer information

	/**
	 * SP_UPDATE_SACUST(customerinfoid, OUT message): refreshes a customer-info document
	 * (bms_sacustomerinfo_doc) from the business: per goods line the customer's last sales price
	 * and date, the entry's last purchase price, the bid price in force, and the average monthly
	 * sales qty and money over the last 12, 6 and 3 months; on the document the number of goods,
	 * in sale (zx_usestatus null, 0 or 1), stopped (2) and dropped (other), and the days since the
	 * customer last bought in the entry.
	 */
	public static ResultSet spUpdateSacust(Connection conn, Long id, String message) throws SQLException {
		int[] types = { Types.BIGINT, Types.VARCHAR };
		if (columnsOnly(conn)) {
			return result(types);
		}
		Map<String, Object> doc = row(conn, "select customerinfoid, customid, entryid from bms_sacustomerinfo_doc"
				+ " where customerinfoid = ?", id);
		if (doc == null) {
			return result(types, id, "没有找到客户资料" + id);
		}
		Object customid = doc.get("CUSTOMID");
		Object entryid = doc.get("ENTRYID");
		String sales = " from bms_sa_dtl d, bms_sa_doc h where h.salesid = d.salesid and h.usestatus = 1 and h.customid = ?"
				+ " and h.entryid = ?";
		for (Map<String, Object> dtl : rows(conn, "select customerinfodtlid, goodsid from bms_sacustomerinfo_dtl"
				+ " where customerinfoid = ?", id)) {
			Object goodsid = dtl.get("GOODSID");
			Map<String, Object> last = row(conn, "select d.unitprice, h.confirmdate" + sales + " and d.goodsid = ?"
					+ " order by h.confirmdate desc nulls last, d.salesdtlid desc", customid, entryid, goodsid);
			Map<String, Object> su = row(conn, "select lastprice from bms_goods_suprice_ref where entryid = ? and goodsid = ?",
					entryid, goodsid);
			Map<String, Object> bid = row(conn, "select price from ZX_BMS_BID_PRICE_V where entryid = ? and goodsid = ?"
					+ " and zt = '正式' order by bidid desc", entryid, goodsid);
			Object[] avg = new Object[6];
			int[] months = { 12, 6, 3 };
			for (int i = 0; i < 3; i++) {
				Map<String, Object> s = row(conn, "select nvl(sum(d.goodsqty), 0) qty, nvl(sum(d.total_line), 0) total" + sales
						+ " and d.goodsid = ? and h.confirmdate >= add_months(sysdate, ?)", customid, entryid, goodsid, -months[i]);
				BigDecimal n = BigDecimal.valueOf(months[i]);
				avg[i] = zero(s.get("QTY")).divide(n, 0, RoundingMode.HALF_UP);
				avg[i + 3] = zero(s.get("TOTAL")).divide(n, 2, RoundingMode.HALF_UP);
			}
			update(conn, "update bms_sacustomerinfo_dtl set lastsaprice = ?, lastsadate = ?, lastsuprice = ?, bidprice = ?,"
					+ " avggoods12 = ?, avggoods6 = ?, avggoods3 = ?, avgtotal12 = ?, avgtotal6 = ?, avgtotal3 = ?"
					+ " where customerinfodtlid = ?", last == null ? null : last.get("UNITPRICE"),
					last == null ? null : last.get("CONFIRMDATE"), su == null ? null : su.get("LASTPRICE"),
					bid == null ? null : bid.get("PRICE"), avg[0], avg[1], avg[2], avg[3], avg[4], avg[5],
					dtl.get("CUSTOMERINFODTLID"));
		}
		Map<String, Object> lastSale = row(conn, "select max(h.confirmdate) lastdate" + sales, customid, entryid);
		Object days = null;
		if (lastSale != null && lastSale.get("LASTDATE") != null) {
			days = row(conn, "select datediff('DAY', cast(? as timestamp), sysdate) days from dual", lastSale.get("LASTDATE"))
					.get("DAYS");
		}
		update(conn, "update bms_sacustomerinfo_doc set"
				+ " sumgoods = (select count(*) from bms_sacustomerinfo_dtl t where t.customerinfoid = ?),"
				+ " salegoods = (select count(*) from bms_sacustomerinfo_dtl t where t.customerinfoid = ? and nvl(t.zx_usestatus, 0) in (0, 1)),"
				+ " stopgoods = (select count(*) from bms_sacustomerinfo_dtl t where t.customerinfoid = ? and t.zx_usestatus = 2),"
				+ " unsalegoods = (select count(*) from bms_sacustomerinfo_dtl t where t.customerinfoid = ? and t.zx_usestatus not in (0, 1, 2)),"
				+ " tdaysnosale = ? where customerinfoid = ?", id, id, id, id, days == null ? null : num(days).longValue(), id);
		return result(types, id, OK);
	}

	// ------------------------------------------------------------------ receipts

	/**
	 * SP_ZX_INSERT_SADOC(sarecid, OUT message): links a sales receipt (bms_sa_rec_doc) to the sales
	 * documents its lines pay for: one BMS_SALES_TO_REC row (salesid, sarecid, money = the receipt's
	 * lines of that document) per document not linked yet. It only reads the receipt, which the
	 * calling confirm holds locked on another connection.
	 */
	public static ResultSet spZxInsertSadoc(Connection conn, Long sarecid, String message) throws SQLException {
		int[] types = { Types.BIGINT, Types.VARCHAR };
		if (columnsOnly(conn)) {
			return result(types);
		}
		if (row(conn, "select 1 from bms_sa_rec_doc where sarecid = ?", sarecid) == null) {
			return result(types, sarecid, "没有找到收款单" + sarecid);
		}
		for (Map<String, Object> s : rows(conn, "select d.salesid, sum(nvl(r.total_line, 0)) money from bms_sa_rec_dtl r,"
				+ " bms_sa_dtl d where r.sarecid = ? and d.salesdtlid = r.salesdtlid and nvl(r.invalidflag, 0) = 0"
				+ " group by d.salesid order by d.salesid", sarecid)) {
			if (row(conn, "select 1 from BMS_SALES_TO_REC where salesid = ? and sarecid = ?", s.get("SALESID"), sarecid) == null) {
				update(conn, "insert into BMS_SALES_TO_REC (id, salesid, sarecid, money) values (BMS_SALES_TO_REC_SEQ.nextval, ?, ?, ?)",
						s.get("SALESID"), sarecid, s.get("MONEY"));
			}
		}
		return result(types, sarecid, OK);
	}

	// ------------------------------------------------------------------ supplier goods records

	/**
	 * SP_ZX_BDSUPPLYGOODS_RECORD(recordid, OUT message): makes the lines of a temporary supplier
	 * goods record (BD_SUPPLYERGOODS_DOC/_DTL) usable data: a line's goods becomes a BD_GOODS row
	 * (made from the line's descriptions when the line has no goods or the goods is unknown), its
	 * back price is the price above the base price when not given, its back total is back price x
	 * qty, and the supplier's price of the goods (BD_SUPPLYER_DTL) is set or updated.
	 */
	public static ResultSet spZxBdsupplygoodsRecord(Connection conn, Long recordid, String message) throws SQLException {
		int[] types = { Types.BIGINT, Types.VARCHAR };
		if (columnsOnly(conn)) {
			return result(types);
		}
		Map<String, Object> doc = row(conn, "select recordid, entryid, usestatus, inputmanid from BD_SUPPLYERGOODS_DOC"
				+ " where recordid = ?", recordid);
		if (doc == null) {
			return result(types, recordid, "没有找到供应商品种记录" + recordid);
		}
		if (doc.get("USESTATUS") != null && num(doc.get("USESTATUS")).longValue() != 0) {
			return result(types, recordid, "选中数据不是临时状态");
		}
		List<Map<String, Object>> lines = rows(conn, "select * from BD_SUPPLYERGOODS_DTL where recordid = ? order by recorddtlid",
				recordid);
		if (lines.isEmpty()) {
			return result(types, recordid, "记录没有明细");
		}
		for (Map<String, Object> line : lines) {
			if (line.get("SUPPLYID") == null
					|| row(conn, "select 1 from BD_SUPPLYER where supplyid = ?", line.get("SUPPLYID")) == null) {
				return result(types, recordid, "第" + line.get("RECORDNO") + "行的供应商" + line.get("SUPPLYID") + "不存在");
			}
			if (line.get("GOODSID") == null && line.get("GOODSNAME") == null) {
				return result(types, recordid, "第" + line.get("RECORDNO") + "行没有品种");
			}
		}
		Object entryid = doc.get("ENTRYID");
		Object inputman = doc.get("INPUTMANID");
		for (Map<String, Object> line : lines) {
			Object goodsid = line.get("GOODSID");
			if (goodsid == null || row(conn, "select 1 from BD_GOODS where goodsid = ?", goodsid) == null) {
				if (goodsid == null) {
					goodsid = nextval(conn, "BD_GOODS_SEQ");
				}
				update(conn, "insert into BD_GOODS (goodsid, goodsname, goodstype, medicinetye, packname, material,"
						+ " factorycode, factoryname, entryid, inputmanid, credate, usestatus, eotstatus)"
						+ " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, sysdate, 1, 1)", goodsid, line.get("GOODSNAME"),
						line.get("GOODSTYPE"), line.get("MEDICINETYE"), line.get("PACKNAME"), line.get("MATERIAL"),
						line.get("FACTORYCODE"), line.get("FACTORYNAME"), entryid, inputman);
			}
			BigDecimal back = line.get("BACKPRICE") != null ? num(line.get("BACKPRICE"))
					: zero(line.get("UNITPRICE")).subtract(zero(line.get("BASEPRICE"))).max(BigDecimal.ZERO);
			update(conn, "update BD_SUPPLYERGOODS_DTL set goodsid = ?, backprice = ?, backtotal_line = ?"
					+ " where recorddtlid = ?", goodsid, back, money(back, zero(line.get("GOODSQTY"))), line.get("RECORDDTLID"));
			Object[] prices = { line.get("UNITPRICE"), line.get("BASEPRICE"), back, line.get("SUPPLYID"), goodsid };
			if (update(conn, "update BD_SUPPLYER_DTL set unitprice = ?, baseprice = ?, backprice = ?, usestatus = 1"
					+ " where supplyid = ? and goodsid = ?", prices) == 0) {
				update(conn, "insert into BD_SUPPLYER_DTL (supplydtlid, unitprice, baseprice, backprice, supplyid, goodsid,"
						+ " entryid, inputmanid, credate, usestatus, eotstatus) values (?, ?, ?, ?, ?, ?, ?, ?, sysdate, 1, 1)",
						nextval(conn, "BD_SUPPLYER_DTL_SEQ"), prices[0], prices[1], prices[2], prices[3], prices[4], entryid,
						inputman);
			}
		}
		return result(types, recordid, OK);
	}

	// ------------------------------------------------------------------ purchase tax adjustment

	/**
	 * SP_ZX_TAXE_ADJUST(docid, OUT message): puts the new tax rates of a tax adjustment
	 * (bms_sutaxeadj_doc/_dtl) on the purchase lines it names (bms_su_dtl by sudocdtlid), whose rate
	 * must still be the old one; a line's price without tax (baseprice) and tax per unit
	 * (taxesunitprice) and their totals are worked out again from its price with tax.
	 */
	public static ResultSet spZxTaxeAdjust(Connection conn, Long docid, String message) throws SQLException {
		int[] types = { Types.BIGINT, Types.VARCHAR };
		if (columnsOnly(conn)) {
			return result(types);
		}
		Map<String, Object> doc = row(conn, "select usestatus from BMS_SUTAXEADJ_DOC where docid = ?", docid);
		if (doc == null) {
			return result(types, docid, "没有找到调整单" + docid);
		}
		if (doc.get("USESTATUS") != null && num(doc.get("USESTATUS")).longValue() == 1) {
			return result(types, docid, "此条数据已确定完成");
		}
		List<Map<String, Object>> dtls = rows(conn, "select * from bms_sutaxeadj_dtl where docid = ? order by dtlid", docid);
		if (dtls.isEmpty()) {
			return result(types, docid, "调整单没有明细");
		}
		List<Object[]> changes = new ArrayList<Object[]>();
		for (Map<String, Object> dtl : dtls) {
			Map<String, Object> line = row(conn, "select sudocdtlid, unitprice, goodsqty, taxrate from bms_su_dtl"
					+ " where sudocdtlid = ?", dtl.get("SUDOCDTLID"));
			if (line == null) {
				return result(types, docid, "没有找到采购细单" + dtl.get("SUDOCDTLID"));
			}
			if (dtl.get("NEWTAXE") == null) {
				return result(types, docid, "采购细单" + dtl.get("SUDOCDTLID") + "的新税率不能为空");
			}
			if (zero(line.get("TAXRATE")).compareTo(zero(dtl.get("OLDTAXE"))) != 0) {
				return result(types, docid, "采购细单" + dtl.get("SUDOCDTLID") + "的税率已不是" + text(zero(dtl.get("OLDTAXE")))
						+ "，请重新制单");
			}
			BigDecimal rate = num(dtl.get("NEWTAXE"));
			BigDecimal price = line.get("UNITPRICE") == null ? null : num(line.get("UNITPRICE"));
			BigDecimal base = price == null ? null : price.divide(BigDecimal.ONE.add(rate), 6, RoundingMode.HALF_UP);
			BigDecimal qty = zero(line.get("GOODSQTY"));
			changes.add(new Object[] { rate, base, price == null ? null : price.subtract(base),
					base == null ? null : money(base, qty), price == null ? null : money(price.subtract(base), qty),
					line.get("SUDOCDTLID") });
		}
		for (Object[] c : changes) {
			update(conn, "update bms_su_dtl set taxrate = ?, baseprice = nvl(?, baseprice), taxesunitprice = nvl(?, taxesunitprice),"
					+ " base_total_line = nvl(?, base_total_line), taxes_total_line = nvl(?, taxes_total_line) where sudocdtlid = ?", c);
		}
		return result(types, docid, OK);
	}

	// ------------------------------------------------------------------ goods of the business accounts

	/**
	 * sp_zx_bms_busi_dtl_calc(entryid, busiaccid or null): the goods lines of the entry's business
	 * accounts (bms_busi_dtl) as the goods-account screen keeps them: a line for every goods in
	 * stock in an account's storages (bms_busi_to_storage) that is GSP-qualified and purchasable in
	 * the entry and has none yet, and the stock qty of every line of those accounts brought up to
	 * date. Returns the number of lines made.
	 */
	public static int spZxBmsBusiDtlCalc(Connection conn, Long entryid, String busiaccid) throws SQLException {
		if (entryid == null) {
			throw error("独立单元不能为空");
		}
		Long acc = busiaccid == null || busiaccid.trim().length() == 0 ? null : Long.valueOf(busiaccid.trim());
		List<Map<String, Object>> missing = rows(conn, "select a.busiaccid, b.goodsid, sum(b.goodsqty) stqty"
				+ " from bms_busi_to_storage a, bms_st_qty_lst b, pub_entry_goods c"
				+ " where a.storageid = b.storageid and b.goodsid = c.goodsid and c.entryid = ?"
				+ " and nvl(c.gspusestatus, 0) = 1 and nvl(c.suuesstatus, 0) = 1 and (cast(? as bigint) is null or a.busiaccid = ?)"
				+ " and not exists (select 1 from bms_busi_dtl e where e.busiaccid = a.busiaccid and e.goodsid = b.goodsid)"
				+ " group by a.busiaccid, b.goodsid order by 1, 2", entryid, acc, acc);
		for (Map<String, Object> m : missing) {
			update(conn, "insert into bms_busi_dtl (pkid, busiaccid, goodsid, entryid, stqty, eotstatus)"
					+ " values (?, ?, ?, ?, ?, 1)", nextval(conn, "BMS_BUSI_DTL_SEQ"), m.get("BUSIACCID"), m.get("GOODSID"),
					entryid, zero(m.get("STQTY")));
		}
		update(conn, "update bms_busi_dtl e set stqty = (select nvl(sum(b.goodsqty), 0) from bms_busi_to_storage a,"
				+ " bms_st_qty_lst b where a.busiaccid = e.busiaccid and b.storageid = a.storageid and b.goodsid = e.goodsid)"
				+ " where e.entryid = ? and (cast(? as bigint) is null or e.busiaccid = ?)", entryid, acc, acc);
		return missing.size();
	}

	// ------------------------------------------------------------------ WMS and stock checks

	/**
	 * genWmsSuOrder(id): puts a purchase contract (bms_su_con_doc by suconid; when no contract has
	 * that id, the contract line bms_su_con_dtl by sucondtlid) into the WMS in-order interface: its
	 * unsent lines (EOT_INORDER_INF_V, operation 1) become one EOT_INORDER_DOC_INF_BACKUP header
	 * with EOT_INORDER_DTL_INF_BACKUP lines, are recorded in EOT_TOWMS_INFO (comefrom 1) and marked
	 * sent. Returns the number of lines sent.
	 */
	public static int genWmsSuOrder(Connection conn, Long id) throws SQLException {
		boolean doc = row(conn, "select 1 from bms_su_con_doc where suconid = ?", id) != null;
		String which = doc ? "a.srcno = ?" : "a.srcdtlno = ?";
		List<Map<String, Object>> lines = rows(conn, "select * from EOT_INORDER_INF_V a where a.operationtype = 1 and " + which
				+ " order by a.srcdtlno", id);
		if (lines.isEmpty()) {
			return 0;
		}
		Map<String, Object> head = lines.get(0);
		Long docpkid = nextval(conn, "EOT_INORDER_DOC_INF_SEQ");
		update(conn, "insert into EOT_INORDER_DOC_INF_BACKUP (docpkid, srcno, operationtype, warehid, goodsownerid, entryid,"
				+ " storageid, companyid, companytype, dtllines, memo, credate) values (?, ?, 1, ?, ?, ?, ?, ?, ?, ?, ?, sysdate)",
				docpkid, head.get("SRCNO"), head.get("WAREHID"), head.get("GOODSOWNERID"), head.get("ENTRYID"),
				head.get("STORAGEID"), head.get("COMPANYID"), head.get("COMPANYTYPE"), lines.size(), head.get("MEMO"));
		for (Map<String, Object> l : lines) {
			update(conn, "insert into EOT_INORDER_DTL_INF_BACKUP (dtlpkid, docpkid, srcdtlno, goodsid, goodsdtlid, packname,"
					+ " packsize, qty, lotno, proddate, validdate, batchno, goodsstatusid)"
					+ " values (EOT_INORDER_DTL_INF_SEQ.nextval, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", docpkid, l.get("SRCDTLNO"),
					l.get("GOODSID"), l.get("GOODSDTLID"), l.get("PACKNAME"), l.get("PACKSIZE"), l.get("QTY"), l.get("LOTNO"),
					l.get("PRODDATE"), l.get("VALIDDATE"), l.get("BATCHNO"), l.get("GOODSSTATUSID"));
			update(conn, "insert into EOT_TOWMS_INFO (comefrom, sourceid) values (1, ?)", l.get("SRCDTLNO"));
			update(conn, "update bms_su_con_dtl set sendflag = 1, sendqty = goodsqty where sucondtlid = ?", l.get("SRCDTLNO"));
		}
		return lines.size();
	}

	/**
	 * bms_inv_chk_pk.PF_CHECKQTY(sourcetable, sourceid): after an out record was fixed, the
	 * sellable qty (busiqty) of every stock row its unposted temporary out records
	 * (bms_st_io_doc_tmp by sourcetable + sourceid) take from must not be below zero.
	 */
	public static int pfCheckqty(Connection conn, Long sourcetable, Long sourceid) throws SQLException {
		List<Map<String, Object>> tmps = rows(conn, "select inoutid, storageid, goodsid from bms_st_io_doc_tmp"
				+ " where sourcetable = ? and sourceid = ? and nvl(usestatus, 1) = 1", sourcetable, sourceid);
		if (tmps.isEmpty()) {
			throw error("没有找到来源" + sourcetable + "/" + sourceid + "的出库记录");
		}
		int checked = 0;
		for (Map<String, Object> tmp : tmps) {
			for (Map<String, Object> d : rows(conn, "select goodsdtlid, batchid, lotid, posid, goodsstatusid from bms_st_io_dtl_tmp"
					+ " where inoutid = ?", tmp.get("INOUTID"))) {
				Map<String, Object> qty = row(conn, "select count(*) n, nvl(sum(busiqty), 0) busiqty from bms_st_qty_lst"
						+ " where storageid = ? and goodsid = ? and nvl(goodsdetailid, -1) = nvl(?, -1) and nvl(batchid, -1) = nvl(?, -1)"
						+ " and nvl(lotid, -1) = nvl(?, -1) and nvl(posid, -1) = nvl(?, -1) and nvl(goodsstatusid, -1) = nvl(?, -1)",
						tmp.get("STORAGEID"), tmp.get("GOODSID"), d.get("GOODSDTLID"), d.get("BATCHID"), d.get("LOTID"),
						d.get("POSID"), d.get("GOODSSTATUSID"));
				if (num(qty.get("N")).intValue() == 0 || num(qty.get("BUSIQTY")).signum() < 0) {
					throw error("品种" + tmp.get("GOODSID") + "的可销库存不足");
				}
				checked++;
			}
		}
		return checked;
	}

	// ------------------------------------------------------------------ helpers

	/** the OUT row: column i holds parameter i */
	static ResultSet result(int[] types, Object... values) {
		SimpleResultSet rs = new SimpleResultSet();
		for (int i = 0; i < types.length; i++) {
			rs.addColumn("P" + (i + 1), types[i], types[i] == Types.VARCHAR ? 4000 : 18, 0);
		}
		if (values.length > 0) {
			rs.addRow(values);
		}
		return rs;
	}

	private static SQLException error(String message) {
		return new SQLException(message, "90000");
	}

	static BigDecimal num(Object value) {
		if (value == null) {
			return null;
		}
		if (value instanceof BigDecimal) {
			return (BigDecimal) value;
		}
		return new BigDecimal(value.toString().trim());
	}

	static BigDecimal zero(Object value) {
		return value == null ? BigDecimal.ZERO : num(value);
	}

	private static BigDecimal money(BigDecimal price, BigDecimal qty) {
		return price.multiply(qty).setScale(2, RoundingMode.HALF_UP);
	}

	private static String text(Object value) {
		return value instanceof BigDecimal ? ((BigDecimal) value).stripTrailingZeros().toPlainString() : String.valueOf(value);
	}
}
