/*
 * Purchase work plans that other screens raise for a goods (PubService genSuPlanWorkDoc,
 * genSuPlanWorkDtl): a plan header in bms_su_plan_doc, in the state the purchase plan screen gives
 * a new plan (temporary, workflow not started), with one line per goods in bms_su_plan. The line
 * takes the goods' purchaser in the entry and its last purchase price, as the purchase plan screen
 * shows them. Also the goods source list (bms_su_gdsres_lst: which supplier, and agent, supplies a
 * goods to the entry, at what price lately, lowest and highest) kept from signed purchase orders
 * and purchase documents (autoGenSuconGdsres). One instance works for one PubService call, through that service's DAO.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.constant.ErpUsestatus;
import com.meldavan.scm.pub.constant.SuProcureplanDtlUsestatus;
import com.meldavan.scm.pub.constant.SuProcureplanUsestatus;
import com.meldavan.scm.pub.constant.WfUsestatus;
import com.meldavan.scm.su.base.sugdsres.domain.SuGdsres;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplan;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplanDtl;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuPlanHelper {

	private final PubService service;

	public SuPlanHelper(PubService service) {
		this.service = service;
	}

	private EOTDao dao() {
		return service.getDao();
	}

	/**
	 * A new plan of the entry made by the user, marked with where it comes from (3 stock
	 * accounts, 4 out-of-stock records, 5 sales business plans), with one line for the goods.
	 */
	public SuProcureplan genSuPlanWorkDoc(Long entryid, Long goodsid, BigDecimal goodsqty, String memo, Long userid,
			Long comefrom) throws Exception {
		if (entryid == null || goodsid == null) {
			throw new EOTException("生成采购计划失败：单元或货品为空！");
		}
		SuProcureplan plan = new SuProcureplan();
		plan.setEntryid(entryid);
		plan.setInputmanid(userid);
		plan.setCredate(service.getServerDate());
		plan.setUsestatus(SuProcureplanUsestatus.TEMPORARY);
		plan.setWfusestatus(WfUsestatus.INIT);
		plan.setComefrom(comefrom);
		dao().save(plan);
		genSuPlanWorkDtl(plan, entryid, goodsid, goodsqty, memo);
		return plan;
	}

	/** a temporary line of the plan for the goods and quantity */
	public SuProcureplanDtl genSuPlanWorkDtl(SuProcureplan plan, Long entryid, Long goodsid, BigDecimal goodsqty,
			String memo) throws Exception {
		if (plan == null || plan.getPlandocid() == null) {
			throw new EOTException("生成采购计划细单失败：没有采购计划总单！");
		}
		if (goodsqty == null || goodsqty.signum() <= 0) {
			throw new EOTException("生成采购计划细单失败：货品(" + goodsid + ")的计划数量应大于零！");
		}
		SuProcureplanDtl dtl = new SuProcureplanDtl();
		dtl.setPlandocid(plan.getPlandocid());
		dtl.setSuProcureplan(plan);
		dtl.setGoodsid(goodsid);
		dtl.setGoodsqty(goodsqty);
		dtl.setPlanqty(goodsqty);
		dtl.setPlandate(service.getServerDate());
		dtl.setMemo(memo);
		dtl.setUsestatus(SuProcureplanDtlUsestatus.TEMPORARY);
		PriceLookupHelper prices = new PriceLookupHelper(service);
		Map supplyerMan = prices.getSupplyerMan(entryid, goodsid);
		if (supplyerMan != null) {
			dtl.setSupplyermanid(((Employee) supplyerMan.get("supplyerMan")).getEmployeeId());
		}
		dtl.setLastprice(prices.getSuprice("lastprice", goodsid, entryid));
		dao().save(dtl);
		return dtl;
	}

	/**
	 * Keeps the goods source list from the lines of a purchase order (SuConDtl, docid = suconid)
	 * or a purchase document (SuDtl, docid = sudocid): per goods the row of the document's
	 * supplier and agent in the entry is made when missing, and takes the line's price as the
	 * latest price (with its date, tax rate, purchaser and payment terms) and as lowest or highest
	 * price when it is one.
	 */
	public void autoGenSuconGdsres(Long docid, List dtls) throws Exception {
		if (dtls == null || dtls.isEmpty()) {
			return;
		}
		Long supplyid, entryid, agentid;
		if (dtls.get(0) instanceof SuDtl) {
			SuDoc doc = (SuDoc) dao().findByPK(SuDoc.class, "sudocid", docid);
			if (doc == null) {
				throw new EOTException("没有找到ID为" + docid + "的采购单！");
			}
			supplyid = doc.getSupplyid();
			entryid = doc.getEntryid();
			agentid = doc.getAgentid();
		} else {
			SuConDoc doc = (SuConDoc) dao().findByPK(SuConDoc.class, "suconid", docid);
			if (doc == null) {
				throw new EOTException("没有找到ID为" + docid + "的采购订单！");
			}
			supplyid = doc.getSupplyid();
			entryid = doc.getEntryid();
			agentid = doc.getAgentid();
		}
		Date now = service.getServerDate();
		for (Object o : dtls) {
			Long goodsid, supplyerid, paymethod, paylimit;
			BigDecimal unitprice, taxrate;
			if (o instanceof SuDtl) {
				SuDtl d = (SuDtl) o;
				goodsid = d.getGoodsid();
				supplyerid = d.getSupplyerid();
				paymethod = d.getPaymethod();
				paylimit = d.getPaylimit();
				unitprice = d.getUnitprice();
				taxrate = d.getTaxrate();
			} else {
				SuConDtl d = (SuConDtl) o;
				goodsid = d.getGoodsid();
				supplyerid = d.getSupplyerid();
				paymethod = d.getPaymethod();
				paylimit = d.getPaylimit();
				unitprice = d.getUnitprice();
				taxrate = d.getTaxrate();
			}
			if (goodsid == null) {
				continue;
			}
			Map params = new HashMap();
			params.put("entryid", entryid);
			params.put("goodsid", goodsid);
			params.put("supplyid", supplyid);
			String hql = "from " + SuGdsres.class.getName() + " as model where model.entryid = :entryid"
					+ " and model.goodsid = :goodsid and model.supplyid = :supplyid";
			if (agentid == null) {
				hql += " and model.agentid is null";
			} else {
				hql += " and model.agentid = :agentid";
				params.put("agentid", agentid);
			}
			List<SuGdsres> rows = dao().executeHqlSelectWithLock(hql, params, "model");
			SuGdsres res;
			boolean isNew = rows == null || rows.isEmpty();
			if (isNew) {
				res = new SuGdsres();
				res.setEntryid(entryid);
				res.setGoodsid(goodsid);
				res.setSupplyid(supplyid);
				res.setAgentid(agentid);
				res.setUsestatus(ErpUsestatus.NORMAL);
				res.setInputmanid(service.getServerUserid());
				res.setCredate(now);
				res.setPriority(Long.valueOf(1L));
			} else {
				res = rows.get(0);
			}
			if (unitprice != null) {
				res.setGoodsprice(unitprice);
				res.setUnitprice(unitprice);
				res.setLastdate(now);
				if (res.getLowestprice() == null || unitprice.compareTo(res.getLowestprice()) < 0) {
					res.setLowestprice(unitprice);
					res.setLowestdate(now);
				}
				if (res.getHighestprice() == null || unitprice.compareTo(res.getHighestprice()) > 0) {
					res.setHighestprice(unitprice);
					res.setHighestdate(now);
				}
			}
			if (taxrate != null) {
				res.setLastsutaxrate(taxrate);
			}
			if (supplyerid != null) {
				res.setSupplyermanid(supplyerid);
			}
			if (paymethod != null) {
				res.setPaymode(paymethod);
			}
			if (paylimit != null) {
				res.setPaylimit(paylimit);
			}
			if (isNew) {
				dao().save(res);
			} else {
				dao().update(res);
			}
		}
	}
}
