/*
 * Java bodies of the project's own scalar functions that the code's SQL calls inside selects
 * (001_com-funcs-schema.sql binds them with CREATE ALIAS): the dividend unit price a high-price
 * sales policy leaves at the standard profit rate (get_fhunitprice_mod / _sumod), the profit rate
 * of a fee rule's dividend (get_lrl_mod on the policy, get_lrl_qxmod on the sales line), the
 * book gross margin of a fee rule (get_zsml), a batch's cost price (get_batch_price) and the
 * recent sales of a goods to a customer (get_nowgoods_to_fee6), the customer's receipt fee rate
 * (get_sarecdiscount) and an agent's margin in use (get_usemarginmoney).
 *
 * The profit model is the one the cost setting screens compute on the client (CostSetDtlForm,
 * CostSetDtlApproveForm): from the sales price s, the purchase policy (bms_su_high_price) and the
 * customer's payment days d (pub_entry_customer.backmoneydays: 0 without a row, 6 when empty), the
 * margin before the dividend is
 *   whole packs (backprice 0):      0.7 s - 0.84 (highmoney + privateunitprice1) - 0.01 s d
 *   split packs (halfhigh 0):       s - baseprice - taxesunit - privateunitprice1 - 0.125 s - 0.01 s d
 *                                   - 0.015 s (publicorprivate 0 or 1 only)
 * and the profit rate is (margin - dividend) / s. Other policies have no model (null).
 */
package com.meldavan.platform.server.db;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * H2 函数（对应 Oracle 自定义函数：分红单价、利润率、帐面毛利、批次价格、新品替换销量）
 */
public class EOTSqlFunctions {

	/** 默认7个点的利润：分红单价按此利润率倒推 */
	private static final BigDecimal DEFAULT_LRL = new BigDecimal("0.07");

	/**
	 * get_fhunitprice_mod(sahighpriceid): the dividend unit price (F01, after taxes) of a sales
	 * policy: its sales price less the purchase policy's costs, leaving the default profit rate.
	 */
	public static BigDecimal getFhunitpriceMod(Connection conn, Long sahighpriceid) throws SQLException {
		Map<String, Object> sa = row(conn, "select salesprice, suhighpriceid, entryid, customid from bms_sa_high_price"
				+ " where sahighpriceid = ?", sahighpriceid);
		if (sa == null) {
			return null;
		}
		return fhunitprice(conn, lng(sa.get("SUHIGHPRICEID")), dec(sa.get("SALESPRICE")), lng(sa.get("ENTRYID")),
				lng(sa.get("CUSTOMID")));
	}

	/**
	 * get_fhunitprice_sumod(suhighpriceid, salesprice, customid): the same for a sales price not
	 * yet saved on a policy, in the purchase policy's entry.
	 */
	public static BigDecimal getFhunitpriceSumod(Connection conn, Long suhighpriceid, BigDecimal salesprice, Long customid)
			throws SQLException {
		Map<String, Object> su = row(conn, "select entryid from bms_su_high_price where suhighpriceid = ?", suhighpriceid);
		if (su == null) {
			return null;
		}
		return fhunitprice(conn, suhighpriceid, salesprice, lng(su.get("ENTRYID")), customid);
	}

	private static BigDecimal fhunitprice(Connection conn, Long suhighpriceid, BigDecimal salesprice, Long entryid,
			Long customid) throws SQLException {
		BigDecimal margin = margin(conn, suhighpriceid, salesprice, entryid, customid);
		if (margin == null) {
			return null;
		}
		// 分红不为负：达不到默认利润时为0
		BigDecimal fh = margin.subtract(salesprice.multiply(DEFAULT_LRL)).setScale(2, RoundingMode.HALF_UP);
		return fh.signum() < 0 ? BigDecimal.ZERO.setScale(2) : fh;
	}

	/**
	 * get_lrl_mod(sa_highid, zfh): the profit rate a sales policy keeps when it pays the dividend
	 * zfh (dividend + reward) per unit.
	 */
	public static BigDecimal getLrlMod(Connection conn, Long sahighpriceid, BigDecimal zfh) throws SQLException {
		Map<String, Object> sa = row(conn, "select salesprice, suhighpriceid, entryid, customid from bms_sa_high_price"
				+ " where sahighpriceid = ?", sahighpriceid);
		if (sa == null) {
			return null;
		}
		BigDecimal salesprice = dec(sa.get("SALESPRICE"));
		BigDecimal margin = margin(conn, lng(sa.get("SUHIGHPRICEID")), salesprice, lng(sa.get("ENTRYID")),
				lng(sa.get("CUSTOMID")));
		if (margin == null) {
			return null;
		}
		return margin.subtract(nvl(zfh)).divide(salesprice, 4, RoundingMode.HALF_UP);
	}

	/**
	 * get_lrl_qxmod(salesdtlid, zfh): the profit rate of a sales line after the dividend zfh: its
	 * unit price less the money back to the customer (refundprice) and the batch's cost price, the
	 * profit the sales confirmation checks (get_batch_price type 3).
	 */
	public static BigDecimal getLrlQxmod(Connection conn, Long salesdtlid, BigDecimal zfh) throws SQLException {
		Map<String, Object> dtl = row(conn, "select unitprice, refundprice, batchid from bms_sa_dtl where salesdtlid = ?",
				salesdtlid);
		if (dtl == null) {
			return null;
		}
		BigDecimal unitprice = dec(dtl.get("UNITPRICE"));
		BigDecimal cost = getBatchPrice(conn, lng(dtl.get("BATCHID")), 3L);
		if (unitprice == null || unitprice.signum() == 0 || cost == null) {
			return null;
		}
		return unitprice.subtract(nvl(dec(dtl.get("REFUNDPRICE")))).subtract(cost).subtract(nvl(zfh))
				.divide(unitprice, 4, RoundingMode.HALF_UP);
	}

	/**
	 * get_batch_price(batchid, 3): the cost price of a batch: for high-price goods the base price
	 * plus the tax and private unit prices it was bought with (the rest of the invoiced unit price
	 * comes back from the supplier), else its unit price.
	 */
	public static BigDecimal getBatchPrice(Connection conn, Long batchid, Long pricetype) throws SQLException {
		if (pricetype == null || pricetype.longValue() != 3L) {
			throw new SQLException("get_batch_price: unknown price type " + pricetype, "22023");
		}
		Map<String, Object> b = row(conn, "select unitprice, baseprice, taxesunitprice, privateunitprice1 from bms_batch_def"
				+ " where batchid = ?", batchid);
		if (b == null) {
			return null;
		}
		BigDecimal baseprice = dec(b.get("BASEPRICE"));
		if (baseprice == null) {
			return dec(b.get("UNITPRICE"));
		}
		return baseprice.add(nvl(dec(b.get("TAXESUNITPRICE")))).add(nvl(dec(b.get("PRIVATEUNITPRICE1"))));
	}

	/**
	 * get_zsml(feeid): the book gross margin per unit of a fee rule, as the fee rule screen shows
	 * it: the policy's sales price less base price, taxes, private unit price, dividend, commission
	 * (tc x price), the customer's receipt discount (get_sarecdiscount x price) and the reward.
	 */
	public static BigDecimal getZsml(Connection conn, Long feeid) throws SQLException {
		Map<String, Object> r = row(conn, "select r.entryid, r.customid, r.goodsid, r.fh, r.tc, r.rewardfh, sa.salesprice,"
				+ " su.baseprice, su.taxesunit, su.privateunitprice1 from bms_fee_rule r"
				+ " join bms_sa_high_price sa on sa.sahighpriceid = r.sa_highid"
				+ " left join bms_su_high_price su on su.suhighpriceid = sa.suhighpriceid where r.feeid = ?", feeid);
		if (r == null || dec(r.get("SALESPRICE")) == null) {
			return null;
		}
		BigDecimal salesprice = dec(r.get("SALESPRICE"));
		BigDecimal discount = getSarecdiscount(conn, lng(r.get("ENTRYID")), lng(r.get("CUSTOMID")), lng(r.get("GOODSID")));
		return salesprice.subtract(nvl(dec(r.get("BASEPRICE")))).subtract(nvl(dec(r.get("TAXESUNIT"))))
				.subtract(nvl(dec(r.get("PRIVATEUNITPRICE1")))).subtract(nvl(dec(r.get("FH"))))
				.subtract(nvl(dec(r.get("TC"))).multiply(salesprice)).subtract(nvl(discount).multiply(salesprice))
				.subtract(nvl(dec(r.get("REWARDFH")))).setScale(2, RoundingMode.HALF_UP);
	}

	/**
	 * get_nowgoods_to_fee6(entryid, customid, goodsid, type): what the customer bought of a goods
	 * in the entry over the last six months (confirmed sales, usestatus 1): type 1 the money, type 2 the
	 * quantity; 0 when none. A new goods replacing it records these.
	 */
	public static BigDecimal getNowgoodsToFee6(Connection conn, Long entryid, Long customid, Long goodsid, Long type)
			throws SQLException {
		String sum;
		if (type != null && type.longValue() == 1L) {
			sum = "t.total_line";
		} else if (type != null && type.longValue() == 2L) {
			sum = "t.goodsqty";
		} else {
			throw new SQLException("get_nowgoods_to_fee6: unknown type " + type, "22023");
		}
		try (PreparedStatement ps = conn.prepareStatement("select nvl(sum(" + sum + "), 0) from bms_sa_dtl t, bms_sa_doc d"
				+ " where t.salesid = d.salesid and d.entryid = ? and d.customid = ? and t.goodsid = ? and d.usestatus = 1"
				+ " and d.confirmdate >= add_months(sysdate, -6)")) {
			ps.setObject(1, entryid);
			ps.setObject(2, customid);
			ps.setObject(3, goodsid);
			try (ResultSet rs = ps.executeQuery()) {
				rs.next();
				return rs.getBigDecimal(1);
			}
		}
	}

	/**
	 * get_sarecdiscount(entryid, customid, goodsid): the customer's receipt fee rate on a goods in
	 * the entry (bms_sarec_info, rows not voided): the rates on the whole money (typeid 1
	 * settlement, 2 receipt, 4 and 10 every receipt line) plus the goods' own rate (typeid 6);
	 * 0 when none. The per-unit amounts (typeid 5) and the agent-bound rates (11, 12) are no rate
	 * of the price.
	 */
	public static BigDecimal getSarecdiscount(Connection conn, Long entryid, Long customid, Long goodsid)
			throws SQLException {
		try (PreparedStatement ps = conn.prepareStatement("select nvl(sum(a.discount), 0) from bms_sarec_info a"
				+ " where a.entryid = ? and a.customid = ? and nvl(a.usestatus, 0) <> -1"
				+ " and (a.typeid in (1, 2, 4, 10) or (a.typeid = 6 and a.goodsid = ?))")) {
			ps.setObject(1, entryid);
			ps.setObject(2, customid);
			ps.setObject(3, goodsid);
			try (ResultSet rs = ps.executeQuery()) {
				rs.next();
				return rs.getBigDecimal(1);
			}
		}
	}

	/**
	 * get_usemarginmoney(agentid): the margin of an agent in use: what it paid in (marginmoney)
	 * less what is left (sysmarginmoney, drawn down by the prepayments); 0 without the agent.
	 */
	public static BigDecimal getUsemarginmoney(Connection conn, Long agentid) throws SQLException {
		Map<String, Object> a = row(conn, "select marginmoney, sysmarginmoney from bms_agent_def where agentid = ?", agentid);
		if (a == null) {
			return BigDecimal.ZERO;
		}
		return nvl(dec(a.get("MARGINMONEY"))).subtract(nvl(dec(a.get("SYSMARGINMONEY"))));
	}

	/** 利润模型：分红前的单位毛利（见类注释）；无模型时为 null */
	private static BigDecimal margin(Connection conn, Long suhighpriceid, BigDecimal salesprice, Long entryid, Long customid)
			throws SQLException {
		if (salesprice == null || salesprice.signum() == 0) {
			return null;
		}
		Map<String, Object> su = row(conn, "select baseprice, highmoney, taxesunit, backprice, privateunitprice1, halfhigh,"
				+ " publicorprivate from bms_su_high_price where suhighpriceid = ?", suhighpriceid);
		if (su == null) {
			return null;
		}
		BigDecimal days = BigDecimal.ZERO;
		try (PreparedStatement ps = conn.prepareStatement(
				"select backmoneydays from pub_entry_customer where entryid = ? and customid = ?")) {
			ps.setObject(1, entryid);
			ps.setObject(2, customid);
			try (ResultSet rs = ps.executeQuery()) {
				if (rs.next()) {
					BigDecimal d = rs.getBigDecimal(1);
					days = d == null ? new BigDecimal(6) : d;
				}
			}
		}
		BigDecimal priv = nvl(dec(su.get("PRIVATEUNITPRICE1")));
		BigDecimal occupied = salesprice.multiply(days).multiply(new BigDecimal("0.01"));
		if (nvl(dec(su.get("BACKPRICE"))).signum() == 0) {
			// 整件：卖出价*0.7 - 平均高价费(高价费*84%) - 资金占用
			BigDecimal highmoney = nvl(dec(su.get("HIGHMONEY"))).add(priv);
			return salesprice.multiply(new BigDecimal("0.7")).subtract(highmoney.multiply(new BigDecimal("0.84")))
					.subtract(occupied);
		}
		Long halfhigh = lng(su.get("HALFHIGH"));
		if (halfhigh != null && halfhigh.longValue() != 0L) {
			return null;
		}
		// 拆零or半整件
		Object p = su.get("PUBLICORPRIVATE");
		long publicorprivate = p == null ? 0L : Long.parseLong(p.toString().trim());
		if (publicorprivate < 0 || publicorprivate > 3) {
			return null;
		}
		BigDecimal m = salesprice.subtract(nvl(dec(su.get("BASEPRICE")))).subtract(nvl(dec(su.get("TAXESUNIT")))).subtract(priv)
				.subtract(salesprice.multiply(new BigDecimal("0.125"))).subtract(occupied);
		if (publicorprivate <= 1) {
			m = m.subtract(salesprice.multiply(new BigDecimal("0.015")));
		}
		return m;
	}

	private static Map<String, Object> row(Connection conn, String sql, Long id) throws SQLException {
		if (id == null) {
			return null;
		}
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			ps.setLong(1, id.longValue());
			try (ResultSet rs = ps.executeQuery()) {
				if (!rs.next()) {
					return null;
				}
				Map<String, Object> map = new HashMap<String, Object>();
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
					map.put(rs.getMetaData().getColumnLabel(i).toUpperCase(), rs.getObject(i));
				}
				return map;
			}
		}
	}

	private static BigDecimal dec(Object v) {
		return v == null ? null : v instanceof BigDecimal ? (BigDecimal) v : new BigDecimal(v.toString());
	}

	private static Long lng(Object v) {
		return v == null ? null : Long.valueOf(((Number) dec(v)).longValue());
	}

	private static BigDecimal nvl(BigDecimal v) {
		return v == null ? BigDecimal.ZERO : v;
	}
}
