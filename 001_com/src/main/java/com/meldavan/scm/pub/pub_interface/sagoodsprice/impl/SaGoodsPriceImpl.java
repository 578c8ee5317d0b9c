/*
 * Looks up a sales unit price for a customer, unit and goods from several price sources, and
 * checks a sales shipping line against price and sale-status rules. Each single-source lookup
 * builds an SQL string, reads rows through the inherited selectList, selectOne and getMapValue
 * helpers, and fills a SaGoodsPriceResult that starts unsucceeded. getSaGoodsPrice chains three of
 * these lookups in order. The price type on a result comes from pub_price_type: a fixed
 * wholeresaleflag row for protocol and bidding prices, the customer's own priceid for default
 * prices, and the sale line's priceid for the last price. Failures that are not EOTExceptions are
 * logged and replaced by an EOTException with a per-method message.
 */
package com.meldavan.scm.pub.pub_interface.sagoodsprice.impl;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.constant.ErpUsestatus;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.pub_interface.result.SaGoodsPriceResult;
import com.meldavan.scm.pub.pub_interface.sagoodsprice.AbstractSaGoodsPrice;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saGoodsPriceImpl")
@Transactional
public class SaGoodsPriceImpl extends AbstractSaGoodsPrice {
	private Logger logger = LoggerFactory.getLogger(SaGoodsPriceImpl.class);

	/**
	 * Injected through setDao with the salesShippingDao bean and returned by getDao; checkSaDtl
	 * runs its parameterised queries through it.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {

		return dao;
	}

	@Autowired
	@Qualifier("salesShippingDao")
	public void setDao(EOTDao dao) {

		this.dao = dao;
	}

	/**
	 * Returns the first successful result of the protocol, default and bidding lookups. The
	 * bidding result is returned even when unsucceeded, so when no source has a price the caller
	 * sees the bidding message.
	 */
	@Override
	public SaGoodsPriceResult getSaGoodsPrice(Long customid, Long entryid,
			Long goodsid,Long agentid) throws Exception {
		try {
			// A protocol hit also carries the special price from tmpprice; the default and bidding
			// lookups never set it.
			SaGoodsPriceResult protocolPriceResult = getProtocolPrice(customid,
					entryid, goodsid);
			if (protocolPriceResult.isSucceed()) {
				return protocolPriceResult;
			}

			SaGoodsPriceResult defaultPriceResult = getSaGoodsDefaultPrice(
					customid, entryid, goodsid);
			if (defaultPriceResult.isSucceed()) {
				return defaultPriceResult;
			}

			SaGoodsPriceResult biddingPriceResult = getSaGoodsBiddingPrice(
					customid, entryid, goodsid);
			return biddingPriceResult;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			// EOTExceptions from the lookups keep their own message; anything else, such as an SQL
			// or cast error, becomes the generic failure message.
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("取价失败");
			}
		}
	}

	@Override
	public SaGoodsPriceResult getSaGoodsBiddingPrice(Long customid,
			Long entryid, Long goodsid) throws Exception {
		try {
			// The result starts unsucceeded with an empty message, so every early return below
			// reports failure.
			SaGoodsPriceResult result = new SaGoodsPriceResult();
			result.setSucceed(false);
			result.setMsg("");
			BigDecimal price = null;
			StringBuilder builder = new StringBuilder();
			// Joins the bid price document and its lines to the bid set and its customer lines.
			// The set must belong to entryid and list customid, the price line must be for
			// goodsid, and the document must have the CONFIRM use status. Today must fall within
			// the start and end dates, both days included, since all three values are truncated to
			// the day.
			builder.append("select b.price from pub_bid_price_doc a,pub_bid_price_dtl b,")
					.append("pub_bid_set_doc c,pub_bid_set_dtl d ")
					.append(" where a.bidid = b.bidid")
					.append(" and a.setid = c.setid")
					.append(" and c.setid=d.setid")
					.append(" and c.entryid =")
					.append(entryid)
					.append(" and d.customid=")
					.append(customid)
					.append(" and b.goodsid = ")
					.append(goodsid)
					.append(" and a.usestatus=")
					.append(PubConstant.bidPriceUsestatus.CONFIRM)
					.append(" and trunc(sysdate) between trunc(a.startdate) and trunc(a.enddate)");
			String sql =  builder.toString();
			List<Map<String, Object>> biddingPriceList = this
					.selectList(sql);
			// There is no ORDER BY, so when several bid prices match, the database decides which
			// row comes first; only that row is used.
			if (biddingPriceList != null && biddingPriceList.size() > 0) {
				Map<String, Object> map = biddingPriceList.get(0);
				if (map != null) {
					price = (BigDecimal) this.getMapValue(map, "price");
				}
			}
			if (price == null) {
				result.setSucceed(false);
				result.setMsg("客户未维护中标价！");
				return result;
			}
			// The bidding price type is the pub_price_type row with wholeresaleflag 12. If that
			// row or its priceid is missing, the result stays unsucceeded with an empty message,
			// even though a price was found.
			sql = "select t.priceid,t.opcode,t.pricename from pub_price_type t where t.wholeresaleflag =12";
			Map<String, Object> bidpriceMap = this.selectOne(sql);
			if (bidpriceMap != null) {
				BigDecimal priceid = (BigDecimal) this.getMapValue(bidpriceMap,
						"priceid");
				if (priceid != null) {
					// Parsing through toString needs an integral priceid; a value with a fraction
					// or exponent throws NumberFormatException, which the catch turns into the
					// generic failure.
					Long l_priceid = Long.parseLong(priceid.toString());
					String priceopcode = (String) this.getMapValue(bidpriceMap,
							"opcode");
					String pricename = (String) this.getMapValue(bidpriceMap,
							"pricename");
					result.setPriceid(l_priceid);
					result.setPriceopcode(priceopcode);
					result.setPricename(pricename);
					result.setPrice(price);
					result.setSucceed(true);
					result.setMsg("");
				}
			}
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("取中标价失败");
			}
		}
	}

	@Override
	public SaGoodsPriceResult getSaGoodsDefaultPrice(Long customid,
			Long entryid, Long goodsid) throws Exception {
		try {
			SaGoodsPriceResult result = new SaGoodsPriceResult();
			result.setSucceed(false);
			result.setMsg("");
			BigDecimal price = null;
			// Default pricing takes two steps: first the customer's price type for this unit from
			// pub_entry_customer, then that type's price for the goods from bms_entry_goods_price.
			String sql = "select priceid from pub_entry_customer t where t.entryid="
					+ entryid + " and t.customid=" + customid;
			Map<String, Object> entrycustomerMap = this.selectOne(sql);
			if (entrycustomerMap != null) {
				BigDecimal priceid = (BigDecimal) this.getMapValue(
						entrycustomerMap, "priceid");
				if (priceid != null) {
					Long l_priceid = Long.parseLong(priceid.toString());
					sql = "select t.price,s.pricename,s.opcode from bms_entry_goods_price t,pub_price_type s"
							+ " where t.priceid=s.priceid "
							+ " and t.entryid="
							+ entryid
							+ " and t.goodsid=" + goodsid + " and t.priceid="
							+ l_priceid;
					Map<String, Object> entrygoodspriceMap = this
							.selectOne(sql);
					// A matching row counts as success even if its price column is null, because
					// price is not checked before succeed is set.
					if (entrygoodspriceMap != null) {
						price = (BigDecimal) this.getMapValue(
								entrygoodspriceMap, "price");
						String priceopcode = (String) this.getMapValue(
								entrygoodspriceMap, "opcode");
						String pricename = (String) this.getMapValue(
								entrygoodspriceMap, "pricename");
						result.setPriceid(l_priceid);
						result.setPriceopcode(priceopcode);
						result.setPricename(pricename);
						result.setPrice(price);
						result.setSucceed(true);
						result.setMsg("");
						return result;
					}
				} else {
					result.setMsg("客户未维护默认价格类型！");
				}
			} else {
				result.setMsg("客户未维护默认价格类型！");
			}
			// Every path that reaches here still has price null, so a failed default lookup always
			// ends with this message.
			if (price == null) {
				result.setMsg("未取到客户默认价！");
			}
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("取客户默认价失败");
			}
		}
	}

	@Override
	public SaGoodsPriceResult getLastCustomerSaPrice(Long customid,
			Long entryid, Long goodsid, Long agentid) {
		try {
			// A null agent becomes -1 to match the nvl(a.agentid,-1) condition. For example, a
			// null agentid matches a row whose agentid is null, while agentid 7 matches only rows
			// with 7.
			if(agentid == null){
				agentid = -1l;
			}
			SaGoodsPriceResult result = new SaGoodsPriceResult();
			result.setSucceed(false);
			result.setMsg("");

			//最后一次销售价
			String sql = "select a.lastsaprice unitprice,b.priceid,c.opcode priceopcode,"
					+ "      c.pricename,"
					+ "      e.credate,"
		            + "      d.goodsqty "
		            + " from bms_goods_saprice_custom_ref a,"
		            + "      bms_sa_dtl                   b,"
		            + "      pub_price_type               c,"
					+ "      bms_sa_dtl                   d,"
		            + "      bms_sa_doc                   e"
		            + " where a.lastsadtlid = b.salesdtlid(+) "
					+ "  and b.priceid = c.priceid(+) "
		            + "  and a.lastsadtlid = d.salesdtlid(+) "
					+ "  and d.salesid = e.salesid(+) "
		            + "  and a.entryid = "
		            + entryid
		            + "  and a.customid = "
		            + customid
		            + "  and a.goodsid = "
		            + goodsid
		            + "  and nvl(a.agentid,-1)="  + agentid
					+ "  and b.priceid is not null";
			// Reads the last sale price from bms_goods_saprice_custom_ref and takes the price type
			// from the referenced sale line. The (+) outer joins keep the row when a join finds
			// nothing, but the final b.priceid is not null drops rows whose sale line is absent or
			// has no price type.
			Map<String, Object> lastsapriceMap = this.selectOne(sql);
			// No row, or no priceid, returns the unsucceeded result with an empty message rather
			// than an exception.
			if (lastsapriceMap == null) {
				return result;
			}
			BigDecimal priceid = (BigDecimal) this.getMapValue(lastsapriceMap,
					"priceid");
			if (priceid == null) {
				return result;
			}
			Long l_priceid = Long.parseLong(priceid.toString());
			BigDecimal price = (BigDecimal) this.getMapValue(lastsapriceMap,
					"unitprice");
			String pricename = (String) this.getMapValue(lastsapriceMap,
					"pricename");
			String priceopcode = (String) this.getMapValue(lastsapriceMap,
					"priceopcode");
			result.setPriceid(l_priceid);
			result.setPricename(pricename);
			result.setPriceopcode(priceopcode);
			// unitprice may still be null here; success depends only on priceid.
			result.setPrice(price);
			result.setSucceed(true);
			result.setMsg("");
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("取上次销价失败");
			}
		}
	}

	@Override
	public SaGoodsPriceResult getProtocolPrice(Long customid, Long entryid,
			Long goodsid) throws Exception {
		try {
			SaGoodsPriceResult result = new SaGoodsPriceResult();
			result.setSucceed(false);
			result.setMsg("");
			BigDecimal price = null;
			BigDecimal specialprice = null;
			// Matches the customer's active protocol rows for this unit and goods. sysdate keeps
			// its time of day while both dates are truncated, so a protocol stops matching after
			// midnight at the start of its end date; the bidding query truncates sysdate as well.
			String sql = "select * from bms_pr_custom t where t.customid="
					+ customid + " and t.goodsid=" + goodsid
					+ " and t.entryid =" + entryid
					+ " and t.usestatus=" + ErpUsestatus.NORMAL
					+ " and sysdate between trunc(t.startdate) and trunc(t.enddate)";
			List<Map<String, Object>> protocolPriceList = this
					.selectList(sql);
			// As with bidding prices, only the first returned row is read.
			if (protocolPriceList != null && protocolPriceList.size() > 0) {
				Map<String, Object> map = protocolPriceList.get(0);
				if (map != null) {
					price = (BigDecimal) this.getMapValue(map, "price");
					// tmpprice may be null, and it is copied into specialprice only on success.
					specialprice = (BigDecimal) this.getMapValue(map, "tmpprice");
				}
			}
			if (price == null) {
				result.setSucceed(false);
				result.setMsg("未取到协议价！");
				return result;
			}
			// The protocol price type is the pub_price_type row with wholeresaleflag 11; the same
			// missing-row rule as for bidding prices applies.
			sql = "select t.priceid,t.opcode,t.pricename from pub_price_type t where t.wholeresaleflag =11";
			Map<String, Object> bidpriceMap = this.selectOne(sql);
			if (bidpriceMap != null) {
				BigDecimal priceid = (BigDecimal) this.getMapValue(bidpriceMap,
						"priceid");
				if (priceid != null) {
					Long l_priceid = Long.parseLong(priceid.toString());
					String priceopcode = (String) this.getMapValue(bidpriceMap,
							"opcode");
					String pricename = (String) this.getMapValue(bidpriceMap,
							"pricename");
					result.setPriceid(l_priceid);
					result.setPriceopcode(priceopcode);
					result.setPricename(pricename);
					result.setPrice(price);
					result.setSpecialprice(specialprice);
					result.setSucceed(true);
					result.setMsg("");
				}
			}
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("取协议价失败");
			}
		}
	}

	/**
	 * Validates element i of dtllist, which must be a SalesShippingDtl. At the first failed rule
	 * it throws an EOTException naming the line, goods and price: checkSA returns false, the
	 * goods' sausestatus is 2, or the batch unit price is above the line's unit price. It returns
	 * normally when all rules pass.
	 */
	public void checkSaDtl(Long entryid, List dtllist, int i) throws Exception {
		SalesShippingDtl sadtl = (SalesShippingDtl) dtllist.get(i);
		Long goodsid = sadtl.getGoodsid();
		BigDecimal price = sadtl.getUnitprice();
		Long batchid = sadtl.getBatchid();
		
		if (!this.checkSA(goodsid, price, entryid)) {
			throw new EOTException("销售细单为:" + sadtl.getSalesdtlid() + "货品ID为:"
					+ goodsid.toString() + ",价格为:" + price + "的销售单价应高于批发最低限价，低于国家零售价");
		}

		// Unlike the price lookups, these queries bind values as named parameters. The status is
		// read by goods only, without entryid, and only the first row counts.
		String sql = "select t.sausestatus from pub_entry_goods t where t.goodsid = :goodsid";
		EOTMap map = new EOTMap();
		map.put("goodsid", goodsid);
		List sausestatusList = this.getDao().executeSelect(sql, map);
		if (sausestatusList != null && sausestatusList.size() != 0) {
			EOTMap samap = (EOTMap) sausestatusList.get(0);
			Long sausestatus = samap.getLong("sausestatus");
			// A null status, or any value other than 2, lets the line through.
			if (sausestatus != null && sausestatus == 2L) {
				throw new EOTException("销售细单为:" + sadtl.getSalesdtlid() + "货品ID为:"
						+ goodsid.toString() + ",价格为:" + price + "为禁售品种");
			}
		}

		// 判断单价是否低于SA批次价
		sql = "select t.unitprice sabatchprice from bms_batch_def t where t.batchid = :batchid";
		// When the batch has no bms_batch_def row, the batch price check is skipped.
		EOTMap map1 = new EOTMap();
		map1.put("batchid", batchid);
		List sabatchpriceList = this.getDao().executeSelect(sql, map1);
		if (sabatchpriceList != null && sabatchpriceList.size() != 0) {
			EOTMap samap = (EOTMap) sabatchpriceList.get(0);
			BigDecimal sabatchprice = samap.getBigDecimal("sabatchprice");
			// The line is rejected only when the batch price compares greater, so equal prices
			// pass; for example, a batch price of 10.00 rejects a unit price of 9.50 but accepts
			// 10.00.
			if (DoubleArith.compareTo(sabatchprice, price) > 0) {
				throw new EOTException("销售细单为:" + sadtl.getSalesdtlid() + "货品ID为:"
						+ goodsid.toString() + ",价格为:" + price + "销售价格低于批次价格"
						+ sabatchprice);
			}
		}
	}
}
