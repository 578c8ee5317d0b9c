/*
 * Executing a retail price alteration (ngpcs_pr_alter_doc / _dtl) for RetailService: each line's new
 * price goes into the price list of the alteration's level - the company's goods prices
 * (pub_goods_price), a price area's (ngpcs_area_price) or one store's (gpcs_subshop_price).
 */
package com.meldavan.scm.retail.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.constant.AlterLevel;
import com.meldavan.scm.pub.constant.RetailPriceAlterUsestatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * A new helper is built for each RetailService.executePriceAlter call; it keeps only the service
 * and runs every statement through service.getDao().
 */
public class RetailPriceAlterHelper {

	Logger logger = Logger.getLogger(RetailPriceAlterHelper.class);

	private final RetailService service;

	public RetailPriceAlterHelper(RetailService service) {
		this.service = service;
	}

	private EOTDao dao() {
		return service.getDao();
	}

	/** the new prices of the alteration written to its level's price list; refused when executed before */
	public void execute(Long pralterid) throws Exception {
		Map params = new HashMap();
		params.put("pralterid", pralterid);
		// The for update clause keeps the header row locked until the transaction ends, so a
		// second execution of the same alteration waits here.
		List<Map> docs = dao().executeSelect("select alterlevel, placepointid, areadocid, usestatus from ngpcs_pr_alter_doc"
				+ " where pralterid = :pralterid for update", params);
		if (docs == null || docs.isEmpty()) {
			throw new EOTException("ID为" + pralterid + "的调价单不存在！");
		}
		EOTMap doc = new EOTMap(docs.get(0));
		// usestatus is only read here; this method writes no status back.
		if (RetailPriceAlterUsestatus.EXECUTE.equals(doc.getLong("usestatus"))) {
			throw new EOTException("ID为" + pralterid + "的调价单已经执行，不能重复执行！");
		}
		Long level = doc.getLong("alterlevel");
		String table;
		String owner;
		Object ownerid;
		// The level picks the price table and the column naming its owner; company prices have no
		// owner, so neither the key nor the values carry one.
		if (AlterLevel.SUBSHOP.equals(level)) {
			table = "gpcs_subshop_price";
			owner = "placepointid";
			ownerid = doc.getLong("placepointid");
		} else if (AlterLevel.AREA.equals(level)) {
			table = "ngpcs_area_price";
			owner = "areadocid";
			ownerid = doc.getLong("areadocid");
		} else if (AlterLevel.COMPANY.equals(level)) {
			table = "pub_goods_price";
			owner = null;
			ownerid = null;
		} else {
			throw new EOTException("ID为" + pralterid + "的调价单调价级别" + level + "不正确！");
		}
		// A store or area alteration without its placepointid or areadocid is refused before any
		// price is written.
		if (owner != null && ownerid == null) {
			throw new EOTException("ID为" + pralterid + "的调价单没有指定" + (AlterLevel.SUBSHOP.equals(level) ? "门店" : "价格区域") + "！");
		}
		List<Map> dtls = dao().executeSelect("select goodsid, priceid, priceunit, toprice from ngpcs_pr_alter_dtl where pralterid = :pralterid"
				+ " order by pralterdtlid", params);
		if (dtls == null || dtls.isEmpty()) {
			throw new EOTException("ID为" + pralterid + "的调价单没有细单！");
		}
		// For an area alteration this reads " where goodsid = :goodsid and priceid = :priceid and
		// areadocid = :ownerid"; at company level the owner clause is left out.
		String key = " where goodsid = :goodsid and priceid = :priceid" + (owner == null ? "" : " and " + owner + " = :ownerid");
		for (Map m : dtls) {
			EOTMap dtl = new EOTMap(m);
			// Lines are written in pralterdtlid order, so the lines before one without toprice are
			// already updated when it is refused.
			if (dtl.getBigDecimal("toprice") == null) {
				throw new EOTException("ID为" + pralterid + "的调价单货品" + dtl.getLong("goodsid") + "没有新价格！");
			}
			Map p = new HashMap();
			p.put("goodsid", dtl.getLong("goodsid"));
			p.put("priceid", dtl.getLong("priceid"));
			p.put("price", dtl.getBigDecimal("toprice"));
			if (owner != null) {
				p.put("ownerid", ownerid);
			}
			int n;
			// Company prices change only the price; store and area rows also take the line's
			// priceunit, and nvl keeps the stored unit when the line has none.
			if (owner == null) {
				n = dao().executeUpdate("update pub_goods_price set price = :price" + key, p);
			} else {
				p.put("priceunit", dtl.get("priceunit"));
				n = dao().executeUpdate("update " + table + " set price = :price, priceunit = nvl(:priceunit, priceunit)" + key, p);
			}
			// When no row matches the key, one is inserted: the company row gets usestatus 1, and
			// the others take ids from the sequence named after their table, e.g.
			// ngpcs_area_price_seq.
			if (n == 0) {
				if (owner == null) {
					dao().executeUpdate("insert into pub_goods_price (gdspriceid, goodsid, priceid, price, usestatus)"
							+ " values (pub_goods_price_seq.nextval, :goodsid, :priceid, :price, 1)", p);
				} else {
					dao().executeUpdate("insert into " + table + " (seqid, " + owner + ", goodsid, priceid, price, priceunit)"
							+ " values (" + table + "_seq.nextval, :ownerid, :goodsid, :priceid, :price, :priceunit)", p);
				}
			}
		}
		// The count is of detail lines, not of rows changed.
		logger.info("调价单" + pralterid + "执行：" + dtls.size() + "行写入" + table);
	}
}
