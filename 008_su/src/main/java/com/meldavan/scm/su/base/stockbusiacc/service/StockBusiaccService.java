/*
 * Creates procurement plan documents from stock rows and writes back the remaining planned
 * quantity. The list form of genSuPlan walks the rows and carries one SuProcureplan from row to
 * row. While that plan has no plandocid, a row creates the plan header through genSuPlanWorkDoc;
 * after that, rows add detail lines to it through genSuPlanWorkDtl. Each row is marked with a
 * success or failure message. The counts and rows come back in a map keyed okCount, errorCount and
 * respList, which the action reads.
 */
package com.meldavan.scm.su.base.stockbusiacc.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.su.base.stockbusiacc.domain.StockBusiacc;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplan;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplanDtl;
import com.meldavan.scm.su.service.SuService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("stockBusiaccService")
@Transactional
public class StockBusiaccService extends SuService {
	Logger logger = Logger.getLogger(StockBusiaccService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("stockBusiaccDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	
	public Map<String, Object> genSuPlan(List<EOTEntity> entitys,
			String sulank) {
		Map<String, Object> map = new HashMap<>();
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		// Carried from row to row; when a row fails, the previous plan is kept, since the call
		// throws before its result is assigned.
		SuProcureplan suProcureplan = new SuProcureplan();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = entitys.get(i);
			try {				
				// The temporary id is read before processing and written back after it, so the
				// returned row keeps the id it came in with.
				long eot_tmpid = entity.getEot_tmpid();
				suProcureplan = this.genSuPlan(entity, sulank, suProcureplan);
				entity.setEot_tmpid(eot_tmpid);
				entity.setSuccessMsg("生成采购计划成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				// Any non-null message passes this test, so the cause is appended whenever the
				// exception has one.
				if (e.getMessage() != null && e.getMessage().contains("")) {
					entity.setFaildMsg("生成采购计划失败，原因："
							+ e.getMessage());
				} else {
					entity.setFaildMsg("生成采购计划失败");
				}
			} finally {
				respList.add(entity);
			}
		}
		map.put("okCount", okCount);
		map.put("errorCount", errorCount);
		map.put("respList", respList);
		return map;
	}

	public SuProcureplan genSuPlan(EOTEntity entity, String sulank,
			SuProcureplan suProcureplan) throws Exception {
		try {
			StockBusiacc stockBusiacc = (StockBusiacc) entity;
			Long entryid = stockBusiacc.getEntryid();
			Long goodsid = stockBusiacc.getGoods().getGoodsid();
			Long userid = this.getErpServerUser().getEmployeeId();
			BigDecimal suplanqty = stockBusiacc.getSuplanqty();
			BigDecimal goodsqty = stockBusiacc.getPurchaseqty();
			if (ObjectHelper.isNULL(goodsqty)) {
				goodsqty = suplanqty;
			}
			// Example: suplanqty 10 with purchaseqty 12 throws here and the row counts as an
			// error; a missing purchaseqty takes the value 10 and so never throws.
			if (goodsqty.compareTo(suplanqty)==1) {
				throw new EOTException("执行本次采购数量会造成超出库存上限,请修改采购数量后进行操作");
			} else {
				if (ObjectHelper.isNULL(suProcureplan)
						|| ObjectHelper
								.isNULL(suProcureplan.getPlandocid())) {
					suProcureplan = this.genSuPlanWorkDoc(entryid,
							goodsid, goodsqty, sulank, userid,
							3L);
				} else {
					SuProcureplanDtl suProcureplanDtl = this
							.genSuPlanWorkDtl(suProcureplan, entryid,
									goodsid, goodsqty, sulank);
					logger.info("生成采购工作计划细单："
							+ suProcureplanDtl.getPlanid() + "，对应总单ID为："
							+ suProcureplan.getPlandocid());
				}
				// Only a partial purchase lowers the row: suplanqty 10 with purchaseqty 4 leaves 6
				// in both fields, while buying the full 10 leaves both unchanged before the
				// update.
				if (suplanqty.compareTo(goodsqty)==1) {
					stockBusiacc.setSuplanqty(suplanqty.subtract(goodsqty));
					stockBusiacc.setPurchaseqty(suplanqty.subtract(goodsqty));
				}
				dao.update(stockBusiacc);
			}
			return suProcureplan;
		} catch (Exception e) {
			logger.error(e);
			throw e;
		}
	}
	
	/**
	 * 依据补货商品ID汇总商品重复采购数量
	 */
	@SuppressWarnings("unchecked")
	private SuProcureplanDtl genOrUpdateSuPlanWorkDtl(
			SuProcureplan suProcureplan, Long entryid, Long goodsid,
			BigDecimal goodsqty, String sulank, Long userid) throws Exception {
		try {
			SuProcureplanDtl suProcureplanDtl = null;
			// Looks for an active detail line (usestatus 1) for this goods in the given plan. If
			// one is found, it adds goodsqty to that line's planqty, goodsqty and goodsuseqty,
			// treating nulls as zero; otherwise it creates a new line through genSuPlanWorkDtl.
			// When there are several matches, only the first one is updated.
			String hql = new StringBuilder().append(" from ")
					.append(SuProcureplanDtl.class.getName()).append(" as o ")
					.append(" where o.plandocid=:plandocid")
					.append(" and o.goodsid=:goodsid")
					.append(" and o.usestatus = 1").toString();
			Map params = new HashMap();
			params.put("plandocid", suProcureplan.getPlandocid());
			params.put("goodsid", goodsid);
			List<SuProcureplanDtl> suProcureplanDtlList = dao.executeHqlSelect(
					hql, params);
			if (!ObjectHelper.isNULL(suProcureplanDtlList)) {
				suProcureplanDtl = suProcureplanDtlList.get(0);
				BigDecimal planqty = suProcureplanDtl.getPlanqty() == null ? BigDecimal.ZERO
						: suProcureplanDtl.getPlanqty();
				BigDecimal goodsuseqty = suProcureplanDtl.getGoodsuseqty() == null ? BigDecimal.ZERO
						: suProcureplanDtl.getGoodsuseqty();

				suProcureplanDtl.setPlanqty(planqty.add(goodsqty));
				// 赋值订单所需数量（商品总数量）
				BigDecimal oldGoodsqty = suProcureplanDtl.getGoodsqty() == null ? BigDecimal.ZERO
						: suProcureplanDtl.getGoodsqty();
				suProcureplanDtl.setGoodsqty(oldGoodsqty.add(goodsqty));
				suProcureplanDtl.setGoodsuseqty(goodsuseqty.add(goodsqty));
				dao.update(suProcureplanDtl);
			} else {
				suProcureplanDtl = this.genSuPlanWorkDtl(suProcureplan,
						entryid, goodsid, goodsqty, sulank);
			}
			return suProcureplanDtl;
		} catch (Exception e) {
			logger.error(e);
			throw e;
		}
	}
}
