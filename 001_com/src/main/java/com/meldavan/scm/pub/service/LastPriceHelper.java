/*
 * Keeps the last-price references right after a sales or purchase line is taken back (PubService
 * updateLastPriceForInvalid, updatelastprice): the reference is worked out again from the lines
 * that still count, so a voided or unconfirmed line no longer shows as the last price.
 *
 * Sales: bms_goods_saprice_custom_ref holds per customer, goods, entry and agent (-1 = none) the
 * last sales line and its price; the lines that count are those of confirmed sales documents
 * (bms_sa_doc usestatus 1), the latest confirmed first.
 * Purchase: bms_goods_suprice_ref holds per goods and entry the last and the lowest purchase
 * price with their lines, bms_goods_suprice_supply_ref the same per supplier with the highest
 * price; the lines that count are those of formal purchase documents (bms_su_doc usestatus 1).
 * A reference without any line that counts is removed.
 * One instance works for one PubService call, through that service's DAO.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SuDocUsestatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LastPriceHelper {

	/** agentid kept on a customer price reference without agent */
	static final Long NO_AGENT = -1L;

	private final PubService service;

	public LastPriceHelper(PubService service) {
		this.service = service;
	}

	private EOTDao dao() {
		return service.getDao();
	}

	private EOTMap first(String sql, Map params) throws Exception {
		List list = dao().executeSelect(sql, params);
		return list == null || list.isEmpty() ? null : new EOTMap((Map) list.get(0));
	}

	/**
	 * The customer's last price of the goods after the sales line was voided, unconfirmed or
	 * made: the latest line of a confirmed document of the customer, entry and agent.
	 */
	public void updateLastPriceForInvalid(Long customid, Long entryid, Long goodsid, Long salesdtlid, Long agentid)
			throws Exception {
		Long agent = agentid == null ? NO_AGENT : agentid;
		Map params = new HashMap();
		params.put("customid", customid);
		params.put("entryid", entryid);
		params.put("goodsid", goodsid);
		params.put("agentid", agent);
		params.put("confirmed", PubConstant.sashippingConstant.CONFIRMED);
		EOTMap last = first("select d.salesdtlid, d.unitprice from bms_sa_dtl d, bms_sa_doc m"
				+ " where d.salesid = m.salesid and m.customid = :customid and m.entryid = :entryid"
				+ " and d.goodsid = :goodsid and nvl(m.agentid, -1) = :agentid and m.usestatus = :confirmed"
				+ " and d.unitprice is not null order by m.confirmdate desc nulls last, d.salesdtlid desc", params);
		EOTMap ref = first("select t.seqid from bms_goods_saprice_custom_ref t where t.customid = :customid"
				+ " and t.goodsid = :goodsid and t.entryid = :entryid and nvl(t.agentid, -1) = :agentid", params);
		if (last == null) {
			if (ref != null) {
				dao().executeUpdate("delete from bms_goods_saprice_custom_ref where seqid = :seqid",
						single("seqid", ref.getLong("seqid")));
			}
			return;
		}
		Map values = new HashMap(params);
		values.put("lastsadtlid", last.getLong("salesdtlid"));
		values.put("lastsaprice", last.getBigDecimal("unitprice"));
		if (ref == null) {
			dao().executeUpdate("insert into bms_goods_saprice_custom_ref (seqid, entryid, customid, goodsid, lastsadtlid,"
					+ " lastsaprice, comefrom, agentid) values (bms_goods_saprice_custom_seq.nextval, :entryid,"
					+ " :customid, :goodsid, :lastsadtlid, :lastsaprice, 1, :agentid)", values);
		} else {
			values.put("seqid", ref.getLong("seqid"));
			dao().executeUpdate("update bms_goods_saprice_custom_ref set lastsadtlid = :lastsadtlid,"
					+ " lastsaprice = :lastsaprice where seqid = :seqid", values);
		}
	}

	private static Map single(String key, Object value) {
		Map m = new HashMap();
		m.put(key, value);
		return m;
	}

	/**
	 * The purchase price references of the goods in the entry, and of the supplier, after a
	 * purchase line was taken back.
	 */
	public void updatelastprice(Long supplyid, Long entryid, Long goodsid) throws Exception {
		Map params = new HashMap();
		params.put("entryid", entryid);
		params.put("goodsid", goodsid);
		params.put("formal", SuDocUsestatus.FORMAL);
		String lines = " from bms_su_dtl d, bms_su_doc m where d.sudocid = m.sudocid and m.entryid = :entryid"
				+ " and d.goodsid = :goodsid and m.usestatus = :formal and d.unitprice is not null";
		String latest = " order by m.confirmdate desc nulls last, d.sudocdtlid desc";
		String lowest = " order by d.unitprice, d.sudocdtlid desc";
		String highest = " order by d.unitprice desc, d.sudocdtlid desc";

		EOTMap last = first("select d.sudocdtlid, d.unitprice" + lines + latest, params);
		EOTMap low = first("select d.sudocdtlid, d.unitprice" + lines + lowest, params);
		EOTMap ref = first("select t.seqid from bms_goods_suprice_ref t where t.entryid = :entryid and t.goodsid = :goodsid",
				params);
		if (last == null) {
			if (ref != null) {
				dao().executeUpdate("delete from bms_goods_suprice_ref where seqid = :seqid", single("seqid", ref.getLong("seqid")));
			}
		} else {
			Map values = new HashMap(params);
			values.put("lastprice", last.getBigDecimal("unitprice"));
			values.put("lastsudtlid", last.getLong("sudocdtlid"));
			values.put("lowestprice", low.getBigDecimal("unitprice"));
			values.put("lowestsudtlid", low.getLong("sudocdtlid"));
			if (ref == null) {
				dao().executeUpdate("insert into bms_goods_suprice_ref (seqid, entryid, goodsid, lastprice, lastsudtlid,"
						+ " lowestprice, lowestsudtlid) values (bms_goods_suprice_ref_seq.nextval, :entryid, :goodsid,"
						+ " :lastprice, :lastsudtlid, :lowestprice, :lowestsudtlid)", values);
			} else {
				values.put("seqid", ref.getLong("seqid"));
				dao().executeUpdate("update bms_goods_suprice_ref set lastprice = :lastprice, lastsudtlid = :lastsudtlid,"
						+ " lowestprice = :lowestprice, lowestsudtlid = :lowestsudtlid where seqid = :seqid", values);
			}
		}

		if (supplyid == null) {
			return;
		}
		params.put("supplyid", supplyid);
		String supplyLines = lines + " and m.supplyid = :supplyid";
		last = first("select d.sudocdtlid, d.unitprice" + supplyLines + latest, params);
		low = first("select d.sudocdtlid, d.unitprice" + supplyLines + lowest, params);
		EOTMap high = first("select d.sudocdtlid, d.unitprice" + supplyLines + highest, params);
		ref = first("select t.seqid from bms_goods_suprice_supply_ref t where t.entryid = :entryid and t.goodsid = :goodsid"
				+ " and t.supplyid = :supplyid", params);
		if (last == null) {
			if (ref != null) {
				dao().executeUpdate("delete from bms_goods_suprice_supply_ref where seqid = :seqid",
						single("seqid", ref.getLong("seqid")));
			}
			return;
		}
		Map values = new HashMap(params);
		values.put("lastprice", last.getBigDecimal("unitprice"));
		values.put("lastsudtlid", last.getLong("sudocdtlid"));
		values.put("lowestprice", low.getBigDecimal("unitprice"));
		values.put("lowestsudtlid", low.getLong("sudocdtlid"));
		values.put("highestprice", high.getBigDecimal("unitprice"));
		values.put("highestsudtlid", high.getLong("sudocdtlid"));
		if (ref == null) {
			dao().executeUpdate("insert into bms_goods_suprice_supply_ref (seqid, entryid, goodsid, supplyid, lastprice,"
					+ " lastsudtlid, lowestprice, lowestsudtlid, highestprice, highestsudtlid) values"
					+ " (bms_goods_suprice_supply_seq.nextval, :entryid, :goodsid, :supplyid, :lastprice, :lastsudtlid,"
					+ " :lowestprice, :lowestsudtlid, :highestprice, :highestsudtlid)", values);
		} else {
			values.put("seqid", ref.getLong("seqid"));
			dao().executeUpdate("update bms_goods_suprice_supply_ref set lastprice = :lastprice, lastsudtlid = :lastsudtlid,"
					+ " lowestprice = :lowestprice, lowestsudtlid = :lowestsudtlid, highestprice = :highestprice,"
					+ " highestsudtlid = :highestsudtlid where seqid = :seqid", values);
		}
	}
}
