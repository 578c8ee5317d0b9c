/*
 * The stock side of a distribution order (gpcs_placesupply) for RetailService: its storage rows
 * (gpcs_placesupplydtl_st) split by the stock rows the dispatch fixed (one shipped unit per
 * lot/batch/position, gpcs_placesupplydtl_stdtl), and the automatic stock-out of its dispatch order.
 */
package com.meldavan.scm.retail.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.sa.base.sapresentout.domain.SaPresentOut;
import com.meldavan.scm.sa.base.sapresentout.domain.SaPresentOutDtl;
import com.meldavan.scm.tr.trorder.domain.TrOrder;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class RetailSupplyHelper {

	Logger logger = Logger.getLogger(RetailSupplyHelper.class);

	private final RetailService service;

	public RetailSupplyHelper(RetailService service) {
		this.service = service;
	}

	private EOTDao dao() {
		return service.getDao();
	}

	/**
	 * Each storage row of the order without shipped units yet takes the key of the first stock
	 * row its out record was fixed on (quantity and amount to match); every further fixed stock
	 * row becomes a storage row of its own (same line, storage and prices). Each gets one shipped
	 * unit. Refused when a storage row's out record is not fixed.
	 */
	public void supplyStSplit(Long placesupplyid) throws Exception {
		Map params = new HashMap();
		params.put("placesupplyid", placesupplyid);
		List<Map> sts = dao().executeSelect("select st.placesupplydtlstid, st.placeprice from gpcs_placesupplydtl_st st, gpcs_placesupplydtl d"
				+ " where d.placesupplydtlid = st.placesupplydtlid and d.placesupplyid = :placesupplyid"
				+ " and not exists (select 1 from gpcs_placesupplydtl_stdtl t where t.placesupplydtlstid = st.placesupplydtlstid)"
				+ " order by st.placesupplydtlstid", params);
		for (Map m : sts) {
			EOTMap st = new EOTMap(m);
			Long stid = st.getLong("placesupplydtlstid");
			Map p = new HashMap();
			p.put("comefrom", ComeFrom.MATCH_OUT);
			p.put("stid", stid);
			List<Map> dtls = dao().executeSelect("select d.goodsdtlid, d.batchid, d.lotid, d.posid, d.goodsstatusid, d.dtlgoodsqty"
					+ " from bms_st_io_doc_tmp t, bms_st_io_dtl_tmp d where d.inoutid = t.inoutid and t.comefrom = :comefrom"
					+ " and t.sourceid = :stid and nvl(d.fixflag, 0) > 0 order by d.iodtlid", p);
			if (dtls == null || dtls.isEmpty()) {
				throw new EOTException("配送单" + placesupplyid + "的保管帐细单" + stid + "还没有配货，不能拆分！");
			}
			for (int i = 0; i < dtls.size(); i++) {
				EOTMap d = new EOTMap(dtls.get(i));
				Map q = new HashMap();
				q.put("stid", stid);
				q.put("goodsqty", d.getBigDecimal("dtlgoodsqty"));
				q.put("lotid", d.getLong("lotid"));
				q.put("batchid", d.getLong("batchid"));
				q.put("posid", d.getLong("posid"));
				q.put("goodsstatusid", d.getLong("goodsstatusid"));
				Long rowid = stid;
				if (i == 0) {
					dao().executeUpdate("update gpcs_placesupplydtl_st set goodsqty = :goodsqty, lotid = :lotid, batchid = :batchid,"
							+ " posid = :posid, goodsstatusid = :goodsstatusid, total_line = nvl(placeprice * :goodsqty, total_line)"
							+ " where placesupplydtlstid = :stid", q);
				} else {
					rowid = service.getSeqValue("gpcs_placesupplydtl_st_seq");
					q.put("newid", rowid);
					dao().executeUpdate("insert into gpcs_placesupplydtl_st (placesupplydtlstid, placesupplydtlid, storageid, goodsqty,"
							+ " placepriceid, unitprice, placeprice, total_line, pricemod, entryid, customid, settletypeid, placetype, invtype,"
							+ " suprice, subatchid, lotid, batchid, posid, goodsstatusid) select :newid, placesupplydtlid, storageid, :goodsqty,"
							+ " placepriceid, unitprice, placeprice, placeprice * :goodsqty, pricemod, entryid, customid, settletypeid,"
							+ " placetype, invtype, suprice, subatchid, :lotid, :batchid, :posid, :goodsstatusid from gpcs_placesupplydtl_st"
							+ " where placesupplydtlstid = :stid", q);
				}
				q.put("rowid", rowid);
				q.put("seqid", service.getSeqValue("gpcs_placesupplydtl_stdtl_seq"));
				dao().executeUpdate("insert into gpcs_placesupplydtl_stdtl (seqid, placesupplydtlstid, lotid, batchid, posid, goodsstatusid)"
						+ " values (:seqid, :rowid, :lotid, :batchid, :posid, :goodsstatusid)", q);
			}
			logger.info("配送单" + placesupplyid + "保管帐细单" + stid + "拆分为" + dtls.size() + "行");
		}
	}

	/**
	 * The gifts of the distribution order's lines by the confirmed single-goods present policies
	 * (bms_pres_goods_policy) of the entry in force today, for the store's customer or for
	 * everyone: every full policy quantity supplied gives the policy's gift quantity. They go into
	 * one temporary present-out (bms_pres_out_doc, source 16 = the order, policy type 3) with a
	 * line per gift from the supplying storage. false when no gift is due.
	 */
	public boolean presout(Employee employee, Long placesupplyid, Long entryid) throws Exception {
		Map params = new HashMap();
		params.put("placesupplyid", placesupplyid);
		params.put("entryid", entryid);
		List<Map> lines = dao().executeSelect("select d.placesupplydtlid, d.goodsqty, p.policyid, p.goodsqty policyqty, p.presgoodsqty,"
				+ " p.presgoodsid, g.goodsunit, s.customerid, (select min(st.storageid) from gpcs_placesupplydtl_st st"
				+ " where st.placesupplydtlid = d.placesupplydtlid) storageid"
				+ " from gpcs_placesupply h join gpcs_placesupplydtl d on d.placesupplyid = h.placesupplyid"
				+ " join bms_pres_goods_policy p on p.goodsid = d.goodsid and p.entryid = :entryid and p.usestatus = 1"
				+ " and p.goodsqty > 0 and p.presgoodsqty > 0 and p.presgoodsid is not null"
				+ " and trunc(sysdate) between nvl(trunc(p.startdate), trunc(sysdate)) and nvl(trunc(p.enddate), trunc(sysdate))"
				+ " left join gpcs_entry_placepoint s on s.placepointid = h.placepointid and s.entryid = :entryid"
				+ " left join pub_goods g on g.goodsid = p.presgoodsid"
				+ " where h.placesupplyid = :placesupplyid and (p.companyid is null or p.companyid = s.customerid)"
				+ " order by d.placesupplydtlid, p.companyid nulls last, p.policyid desc", params);
		SaPresentOut doc = null;
		Long done = null;
		int count = 0;
		for (Map m : lines) {
			EOTMap line = new EOTMap(m);
			Long dtlid = line.getLong("placesupplydtlid");
			if (dtlid.equals(done)) {
				continue; // one policy per line: the store's own first
			}
			done = dtlid;
			BigDecimal times = line.getBigDecimal("goodsqty").divideToIntegralValue(line.getBigDecimal("policyqty"));
			if (times.signum() <= 0) {
				continue;
			}
			if (doc == null) {
				doc = new SaPresentOut();
				doc.setSourcetable(ComeFrom.MATCH_OUT);
				doc.setSourceid(placesupplyid);
				doc.setComefrom(ComeFrom.MATCH_OUT);
				doc.setPolicyid(line.getLong("policyid"));
				doc.setPolicytype(3L);
				doc.setCustomid(line.getLong("customerid"));
				doc.setEntryid(entryid);
				doc.setUsestatus(0L);
				doc.setInputmanid(employee == null ? null : employee.getEmployeeId());
				doc.setCredate(dao().getServerSysDate());
				doc.setMemo("配送单" + placesupplyid + "赠品");
				dao().save(doc);
			}
			SaPresentOutDtl dtl = new SaPresentOutDtl();
			dtl.setPresoutid(doc.getPresoutid());
			dtl.setGoodsid(line.getLong("presgoodsid"));
			dtl.setGoodsqty(times.multiply(line.getBigDecimal("presgoodsqty")));
			dtl.setGoodsuseunit((String) line.get("goodsunit"));
			dtl.setStorageid(line.getLong("storageid"));
			dtl.setPolicyid(line.getLong("policyid"));
			dtl.setComefrom(6L);
			dtl.setSourcetable(ComeFrom.MATCH_OUT);
			dtl.setSourceid(dtlid);
			dtl.setUsestatus(0L);
			dao().save(dtl);
			count++;
		}
		if (doc != null) {
			doc.setDtl_lines(Long.valueOf(count));
			dao().update(doc);
		}
		return doc != null;
	}

	/** the distribution order's dispatch orders (comefrom 16), every detail checked out */
	public void decisionKeepOut(Long placesupplyid, Employee employee) throws Exception {
		Map<String, Object> keys = new HashMap<String, Object>();
		keys.put("comefrom", ComeFrom.MATCH_OUT);
		keys.put("sourceid", placesupplyid);
		List<TrOrder> orders = dao().findByParamMapWithLock(TrOrder.class, keys);
		if (orders == null || orders.isEmpty()) {
			throw new EOTException("配送单" + placesupplyid + "没有调度单，不能出库记账！");
		}
		for (TrOrder order : orders) {
			List<TrOrderDetail> dtls = dao().findByPropertyWithLock(TrOrderDetail.class, "trid", order.getTrid());
			for (TrOrderDetail dtl : dtls) {
				service.keepOutTr(dtl, employee);
			}
		}
	}
}
