/*
 * Price lookups of PubService: the prices of a goods by price type, the purchase reference prices,
 * the checked (exam) price, the sales price limits and the purchaser of a goods. One instance works
 * for one PubService call, through that service's DAO.
 *
 * Where the prices live: pub_price_type holds the price types (priceid; wholeresaleflag 1 marks the
 * wholesale price, 2 the resale price), bms_entry_goods_price the prices of a goods in one entry,
 * pub_goods_price the goods' unified prices (the same for every entry), bms_goods_suprice_ref the
 * last and lowest purchase price of a goods in an entry, bms_goods_suprice_supply_ref the same per
 * supplier, and bms_examine_prtype_def which price type is the checked price of a company.
 * Price type ids the callers pass: 13 national retail price, 14 lowest wholesale price, 16 highest
 * purchase price, 20 acceptance price, 22 guide price.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PriceLookupHelper {

	static Logger logger = LoggerFactory.getLogger(PriceLookupHelper.class);

	/** price type ids */
	static final Long PRICE_NATIONAL_RETAIL = 13L;
	static final Long PRICE_LOWEST_WHOLESALE = 14L;
	static final Long PRICE_HIGHEST_PURCHASE = 16L;

	/** wholeresaleflag of the wholesale and the resale price types */
	static final Long WHOLESALE = 1L;
	static final Long RESALE = 2L;

	private final PubService service;

	public PriceLookupHelper(PubService service) {
		this.service = service;
	}

	private EOTDao dao() {
		return service.getDao();
	}

	/** first row of a select, null when there is none */
	private EOTMap first(String sql, Map params) throws Exception {
		List list = dao().executeSelect(sql, params);
		if (list == null || list.isEmpty() || list.get(0) == null) {
			return null;
		}
		Object row = list.get(0);
		return row instanceof EOTMap ? (EOTMap) row : new EOTMap((Map) row);
	}

	private static Map params(Object... kv) {
		Map m = new HashMap();
		for (int i = 0; i < kv.length; i += 2) {
			m.put(kv[i], kv[i + 1]);
		}
		return m;
	}

	/**
	 * The purchaser of a goods in an entry (pub_entry_goods.supplyerid) and the purchaser's
	 * department: map "supplyerMan" (Employee) and "dept" (Dept); null when either is not set.
	 */
	public Map getSupplyerMan(Long entryid, Long goodsid) throws Exception {
		if (entryid == null || goodsid == null) {
			return null;
		}
		List<EntryGoods> list = dao().findByParamMaps(EntryGoods.class, params("entryid", entryid, "goodsid", goodsid));
		if (list == null || list.isEmpty() || list.get(0).getSupplyerid() == null) {
			return null;
		}
		Employee supplyerMan = (Employee) dao().findByPK(Employee.class, "employeeId", list.get(0).getSupplyerid());
		if (supplyerMan == null || supplyerMan.getDeptid() == null) {
			return null;
		}
		Dept dept = (Dept) dao().findByPK(Dept.class, "deptId", supplyerMan.getDeptid());
		if (dept == null) {
			return null;
		}
		Map map = new HashMap();
		map.put("supplyerMan", supplyerMan);
		map.put("dept", dept);
		return map;
	}

	/**
	 * Price of a goods under a price type: byEntry reads the entry's price
	 * (bms_entry_goods_price), otherwise the goods' unified price (pub_goods_price). Null when none
	 * is kept.
	 */
	public BigDecimal getPriceByType(Long priceid, Long entryid, Long goodsid, boolean byEntry) throws Exception {
		if (priceid == null || goodsid == null) {
			return null;
		}
		EOTMap row;
		if (byEntry) {
			row = first("select t.price from bms_entry_goods_price t where t.priceid = :priceid"
					+ " and t.goodsid = :goodsid and t.entryid = :entryid", params("priceid", priceid, "goodsid", goodsid,
					"entryid", entryid));
		} else {
			row = first("select t.price from pub_goods_price t where t.priceid = :priceid and t.goodsid = :goodsid",
					params("priceid", priceid, "goodsid", goodsid));
		}
		return row == null ? null : row.getBigDecimal("price");
	}

	/**
	 * Entry price of a goods under the price type with this wholeresaleflag (1 wholesale, 2
	 * resale); byEntry false reads the unified price instead.
	 */
	BigDecimal getPriceByKind(Long wholeresaleflag, Long entryid, Long goodsid, boolean byEntry) throws Exception {
		EOTMap row;
		if (byEntry) {
			row = first("select t.price from bms_entry_goods_price t, pub_price_type p where t.priceid = p.priceid"
					+ " and p.wholeresaleflag = :flag and t.goodsid = :goodsid and t.entryid = :entryid order by t.priceid",
					params("flag", wholeresaleflag, "goodsid", goodsid, "entryid", entryid));
		} else {
			row = first("select t.price from pub_goods_price t, pub_price_type p where t.priceid = p.priceid"
					+ " and p.wholeresaleflag = :flag and t.goodsid = :goodsid order by t.priceid",
					params("flag", wholeresaleflag, "goodsid", goodsid));
		}
		return row == null ? null : row.getBigDecimal("price");
	}

	/**
	 * The checked price of a goods: the price, under the price type the entry's company names as
	 * its checked price (bms_examine_prtype_def in use), that the entry keeps (type 0) or that the
	 * goods carries for all entries (any other type). Null when no checked price type is set.
	 */
	public BigDecimal getExamprice(Long goodsid, Long type, Long entryid) throws Exception {
		EOTMap row = first("select t.exampriceid from bms_examine_prtype_def t, pub_entry e"
				+ " where e.entryid = :entryid and t.companyid = e.entrycompanyid and nvl(t.usestatus, 1) = 1"
				+ " order by t.credate desc", params("entryid", entryid));
		Long exampriceid = row == null ? null : row.getLong("exampriceid");
		if (exampriceid == null) {
			return null;
		}
		boolean byEntry = type == null || type.longValue() == 0L;
		BigDecimal price = getPriceByType(exampriceid, entryid, goodsid, byEntry);
		if (price == null && byEntry) {
			price = getPriceByType(exampriceid, entryid, goodsid, false);
		}
		return price;
	}

	/**
	 * A sales price is allowed when it is not below the entry's lowest wholesale price and not
	 * above the national retail price; a limit that is not kept does not restrict.
	 */
	public boolean checkSA(Long goodsid, BigDecimal price, Long entryid) throws Exception {
		BigDecimal p = price == null ? BigDecimal.ZERO : price;
		BigDecimal lowest = getPriceByType(PRICE_LOWEST_WHOLESALE, entryid, goodsid, true);
		if (lowest != null && p.compareTo(lowest) < 0) {
			return false;
		}
		BigDecimal retail = getPriceByType(PRICE_NATIONAL_RETAIL, entryid, goodsid, false);
		if (retail != null && retail.signum() > 0 && p.compareTo(retail) > 0) {
			return false;
		}
		return true;
	}

	/**
	 * The highest purchase price of a goods: the entry's own, else the unified one; null when
	 * neither is kept.
	 */
	public BigDecimal getCtrlHighPrice(Long goodsid, Long entryid) throws Exception {
		BigDecimal price = getPriceByType(PRICE_HIGHEST_PURCHASE, entryid, goodsid, true);
		return price != null ? price : getPriceByType(PRICE_HIGHEST_PURCHASE, entryid, goodsid, false);
	}

	/** last ("lastprice") or lowest ("lowestprice") purchase price of a goods in an entry */
	BigDecimal getSuprice(String column, Long goodsid, Long entryid) throws Exception {
		EOTMap row = first("select t." + column + " price from bms_goods_suprice_ref t"
				+ " where t.goodsid = :goodsid and t.entryid = :entryid", params("goodsid", goodsid, "entryid", entryid));
		return row == null ? null : row.getBigDecimal("price");
	}

	/** last ("lastprice") or lowest ("lowestprice") purchase price of a goods from a supplier */
	BigDecimal getSupplySuprice(String column, Long goodsid, Long entryid, Long supplyid) throws Exception {
		EOTMap row = first("select t." + column + " price from bms_goods_suprice_supply_ref t"
				+ " where t.goodsid = :goodsid and t.entryid = :entryid and t.supplyid = :supplyid",
				params("goodsid", goodsid, "entryid", entryid, "supplyid", supplyid));
		return row == null ? null : row.getBigDecimal("price");
	}

	/**
	 * Reference prices of a goods for a purchase line: 0 lowest purchase price, 1 last purchase
	 * price, 2 the supplier's last price, 3 wholesale price, 4 resale price of the entry, 5 the
	 * goods' unified resale price. Unknown prices stay null.
	 */
	public BigDecimal[] getRefSuPrice(Long entryid, Long goodsid, Long supplyid) throws Exception {
		BigDecimal[] ref = new BigDecimal[6];
		if (goodsid == null) {
			return ref;
		}
		ref[0] = getSuprice("lowestprice", goodsid, entryid);
		ref[1] = getSuprice("lastprice", goodsid, entryid);
		if (supplyid != null && supplyid.longValue() >= 0L) {
			ref[2] = getSupplySuprice("lastprice", goodsid, entryid, supplyid);
		}
		ref[3] = getPriceByKind(WHOLESALE, entryid, goodsid, true);
		ref[4] = getPriceByKind(RESALE, entryid, goodsid, true);
		ref[5] = getPriceByKind(RESALE, entryid, goodsid, false);
		return ref;
	}

	/**
	 * Default sales price of a goods for a customer: the customer's price type in the entry
	 * (pub_entry_customer.priceid) and the entry's price under it. Map "result" (Boolean),
	 * "message", and on success "pricetype" (PriceType) and "price".
	 */
	public Map getSaGoodsPrice(Customer customer, Goods goods, Entry entry) throws Exception {
		Map map = new HashMap();
		map.put("result", Boolean.FALSE);
		if (customer == null || goods == null || entry == null) {
			map.put("message", "客户、货品或单元为空，无法取价！");
			return map;
		}
		EOTMap row = first("select t.priceid from pub_entry_customer t where t.entryid = :entryid and t.customid = :customid",
				params("entryid", entry.getEntryid(), "customid", customer.getCustomid()));
		Long priceid = row == null ? null : row.getLong("priceid");
		if (priceid == null) {
			map.put("message", "客户未维护默认价格类型！");
			return map;
		}
		PriceType priceType = (PriceType) dao().findByPK(PriceType.class, "priceid", priceid);
		BigDecimal price = getPriceByType(priceid, entry.getEntryid(), goods.getGoodsid(), true);
		if (price == null) {
			map.put("message", "未取到客户默认价！");
			map.put("pricetype", priceType);
			return map;
		}
		map.put("result", Boolean.TRUE);
		map.put("message", "");
		map.put("pricetype", priceType);
		map.put("price", price);
		return map;
	}

	/**
	 * Price of a goods under a chosen price type: the entry's, else the unified one. Map "result",
	 * "message" and on success "price".
	 */
	public Map getPriceWithPriceType(Long goodsid, Long priceid, Long entryid) throws Exception {
		Map map = new HashMap();
		BigDecimal price = getPriceByType(priceid, entryid, goodsid, true);
		if (price == null) {
			price = getPriceByType(priceid, entryid, goodsid, false);
		}
		if (price == null) {
			map.put("result", Boolean.FALSE);
			map.put("message", "货品未维护该价格类型的价格！");
			return map;
		}
		map.put("result", Boolean.TRUE);
		map.put("message", "");
		map.put("price", price);
		return map;
	}
}
