/*
 * Fee, cost and margin routines of PubService's business core that documents call as they are
 * confirmed or recalculated: sales fee results (bms_fee_result) worked out again from their fee
 * rule the way a confirmed fee rule adjustment does it (FeeRuleListService), finance fee lines
 * (bms_finfee_dtl) of the finance fee document, receipt fee records (bms_sarec_record) from the
 * customer's receipt fee settings (bms_sarec_info) and their removal, cost-management rows
 * (bms_cost_manage) of a sales document and their recalculation from the cost setting, and the
 * agents' margin records (bms_margin_doc) of a purchase payment. The routines run on the calling
 * service's DAO, so they join its transaction.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.feeresult.domain.FeeResult;
import com.meldavan.scm.pub.base.feerule.domain.FeeRule;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDtlsj;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;
import com.meldavan.scm.sa.base.areasaler.domain.AreaSaler;
import com.meldavan.scm.sa.base.costmanage.domain.CostManage;
import com.meldavan.scm.sa.base.setupcost.domain.CostSetDtl;
import com.meldavan.scm.sa.order.sarecrecord.domain.SarecRecord;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeeCoreHelper {

	/** bms_fee_result.feetype of a fixed fee (goods qty x fh); the others are a share (qty x price x tc) */
	static final Long FEETYPE_FIXED = 1L;
	/** gennewcostmanage type of a sales document (bms_sa_doc) */
	static final Long COST_SOURCE_SALES = 1L;
	/** bms_cost_manage.usestatus of a row that may be recalculated in place */
	static final Long COST_INITIAL = 1L;

	private final PubService service;

	public FeeCoreHelper(PubService service) {
		this.service = service;
	}

	private EOTDao dao() {
		return service.getDao();
	}

	private static BigDecimal nvl(BigDecimal v) {
		return v == null ? BigDecimal.ZERO : v;
	}

	private static boolean positive(BigDecimal v) {
		return v != null && v.compareTo(BigDecimal.ZERO) > 0;
	}

	private EOTMap first(String sql, Map params) throws Exception {
		List list = dao().executeSelect(sql, params);
		return list == null || list.isEmpty() ? null : (EOTMap) list.get(0);
	}

	// ---- sales fee results ----

	/**
	 * The fee result (confirmed, as FeeResultService.adjfee hands it on) worked out again from its
	 * fee rule's current values: the fee value and total, the rule's saler with his big area. A
	 * result whose sales month is already in a closed fee account of its entry is refused.
	 */
	public FeeResult modifyfeeresult(Long feeresultid) throws Exception {
		FeeResult result = (FeeResult) dao().findByPKWithLock(FeeResult.class, "feeresultid", feeresultid);
		if (result == null) {
			throw new EOTException("没有找到ID为" + feeresultid + "的费用结果");
		}
		FeeRule rule = result.getFeeid() == null ? null : (FeeRule) dao().findByPK(FeeRule.class, "feeid", result.getFeeid());
		if (rule == null) {
			throw new EOTException("ID为" + feeresultid + "的费用结果没有对应的费用规则(" + result.getFeeid() + ")，不能调整");
		}
		if (result.getSalesdate() != null) {
			Map params = new HashMap();
			params.put("entryid", result.getEntryid());
			EOTMap closed = first("select max(accountmonth) accountmonth from bms_fee_account where usestatus = 1"
					+ " and entryid = :entryid", params);
			String month = closed == null ? null : closed.getString("accountmonth");
			String salesmonth = new SimpleDateFormat("yyyyMM").format(result.getSalesdate());
			if (month != null && salesmonth.compareTo(month) <= 0) {
				throw new EOTException("ID为" + feeresultid + "的费用结果所在月份" + salesmonth + "已经结账，不能调整");
			}
		}
		BigDecimal goodsqty = nvl(result.getGoodsqty());
		if (FEETYPE_FIXED.equals(result.getFeetype())) {
			BigDecimal fh = nvl(rule.getFh());
			result.setFeevalue(fh);
			result.setFeetotal(goodsqty.multiply(fh).setScale(2, BigDecimal.ROUND_HALF_UP));
		} else {
			BigDecimal tc = nvl(rule.getTc());
			result.setFeevalue(tc);
			result.setFeetotal(goodsqty.multiply(nvl(result.getUnitprice())).multiply(tc).setScale(2, BigDecimal.ROUND_HALF_UP));
		}
		if (rule.getSalerid() != null) {
			InvnoEmp saler = (InvnoEmp) dao().findByPK(InvnoEmp.class, "invnoempid", rule.getSalerid());
			result.setSalerid(rule.getSalerid());
			if (saler != null) {
				result.setSalername(saler.getInvnoempname());
				result.setBigareaid(saler.getBigareaid());
			}
		}
		result.setModdate(service.getServerDate());
		dao().update(result);
		return result;
	}

	// ---- finance fee lines ----

	/**
	 * A line of the finance fee document docid of fee type type (1 market, 2 promotion, 3 tax) for
	 * the sales line sourceid: its confirm date, line total, unit price, quantity, formula and fee,
	 * with the market man (sw), area manager and agent the document's query found. feeid and deptid
	 * are not kept on the line.
	 */
	public void genFinfeeDtl(Long docid, Long type, Long sourceid, Date confirmdate, BigDecimal total, BigDecimal money1,
			BigDecimal money2, String memo, BigDecimal money3, Long entryid, Long customid, Long goodsid, Long feeid,
			Long deptid) throws Exception {
		if (docid == null) {
			throw new EOTException("生成费用细单失败：没有费用总单！");
		}
		FinfeeDtlsj dtl = new FinfeeDtlsj();
		dtl.setDocid(docid);
		dtl.setFeetypeid(type);
		dtl.setSalesdtlid(sourceid);
		if (sourceid != null) {
			Map params = new HashMap();
			params.put("salesdtlid", sourceid);
			EOTMap line = first("select salesid from bms_sa_dtl where salesdtlid = :salesdtlid", params);
			dtl.setSalesid(line == null ? null : line.getLong("salesid"));
		}
		dtl.setSalesdate(confirmdate);
		dtl.setTotal_line(total);
		dtl.setUnitprice(money1);
		dtl.setGoodsqty(money2);
		dtl.setFormula(memo);
		dtl.setFeetotal(money3);
		dtl.setSw(entryid);
		dtl.setAreamanger(customid);
		dtl.setAgentid(goodsid);
		dtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
		dao().save(dtl);
	}

	// ---- receipt fee records ----

	/**
	 * A temporary receipt fee record (usestatus 0) of the customer's receipt fee setting seqid: the
	 * amount received (total) and the fee (discounttotal) at the discount, for the source sourceid
	 * of type type (1 sales settlement, 2 receipt), its line and goods when the setting is per line.
	 */
	public void genHosFee(Long seqid, Long customid, Long entryid, Long inputmanid, BigDecimal discount,
			String salername, Long area, Date backdate, BigDecimal total, BigDecimal discounttotal, Date credate,
			Long sourceid, Long type, BigDecimal goodsqty, Long goodsid, Long sourcedtlid, String settledays)
			throws Exception {
		SarecRecord record = new SarecRecord();
		record.setSeqid(seqid);
		record.setCustomid(customid);
		record.setEntryid(entryid);
		record.setInputmanid(inputmanid);
		record.setDiscount(discount);
		record.setSalername(salername);
		record.setArea(area);
		record.setBackdate(backdate);
		record.setRectotal(total);
		record.setDistotal(discounttotal);
		record.setCredate(credate == null ? service.getServerDate() : credate);
		record.setSarecid(sourceid);
		record.setTypeid(type);
		record.setGoodsqty(goodsqty);
		record.setGoodsid(goodsid);
		record.setSarecdtlid(sourcedtlid);
		record.setSettledays(settledays);
		record.setUsestatus(0L);
		record.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
		dao().save(record);
	}

	/** Deletes the receipt fee records of the source and type; refused while one of them is confirmed. */
	public void delrecRecord(Long sarecid, Long type) throws Exception {
		Map params = new HashMap();
		params.put("sarecid", sarecid);
		params.put("typeid", type);
		List<SarecRecord> records = dao().executeHqlSelect("from " + SarecRecord.class.getName()
				+ " as r where r.sarecid = :sarecid and r.typeid = :typeid", params);
		if (records == null) {
			return;
		}
		for (SarecRecord record : records) {
			if (Long.valueOf(1L).equals(record.getUsestatus())) {
				throw new EOTException("ID为" + sarecid + "的单据的回款费用(" + record.getRecordid() + ")已确认，不能删除！");
			}
		}
		for (SarecRecord record : records) {
			dao().delete(record);
		}
	}

	// ---- cost management ----

	/** The cost-management rows of a newly confirmed document: type 1 = the lines of sales document salesid. */
	public void gennewcostmanage(Long salesid, Long type) throws Exception {
		if (!COST_SOURCE_SALES.equals(type)) {
			throw new EOTException("PubService.gennewcostmanage：来源类型" + type + "的单据还不能生成成本归集");
		}
		new FinCoreHelper(dao()).gencostmanage(salesid);
	}

	/**
	 * The initial cost-management row worked out again from its cost setting and its sales line as
	 * they are now (quantity, price, line total; area and saler of the setting's area saler): per-unit
	 * amount x qty, else rate x line total, else the fixed sum; times the discount.
	 */
	public CostManage modifycostmanage(Long costmanageid) throws Exception {
		CostManage cost = (CostManage) dao().findByPKWithLock(CostManage.class, "costmanageid", costmanageid);
		if (cost == null) {
			throw new EOTException("没有找到ID为" + costmanageid + "的单据");
		}
		if (!COST_INITIAL.equals(cost.getUsestatus())) {
			throw new EOTException("ID为" + costmanageid + "的单据不是初始状态，不能重新计算!");
		}
		CostSetDtl set = cost.getCostsetdelid() == null ? null
				: (CostSetDtl) dao().findByPK(CostSetDtl.class, "costdtlid", cost.getCostsetdelid());
		if (set == null) {
			throw new EOTException("ID为" + costmanageid + "的单据没有找到核算费用设定(" + cost.getCostsetdelid() + ")，不能重新计算!");
		}
		Map params = new HashMap();
		params.put("salesdtlid", cost.getSaledtlid());
		EOTMap line = cost.getSaledtlid() == null ? null
				: first("select goodsqty, unitprice, total_line from bms_sa_dtl where salesdtlid = :salesdtlid", params);
		if (line == null) {
			throw new EOTException("ID为" + costmanageid + "的单据没有找到销售细单(" + cost.getSaledtlid() + ")，不能重新计算!");
		}
		BigDecimal goodsqty = nvl(line.getBigDecimal("goodsqty"));
		BigDecimal costtotal = BigDecimal.ZERO;
		if (positive(set.getOnedividend())) {
			costtotal = set.getOnedividend().multiply(goodsqty);
		} else if (positive(set.getSunscale())) {
			costtotal = set.getSunscale().multiply(nvl(line.getBigDecimal("total_line")));
		} else if (positive(set.getSumdividend())) {
			costtotal = set.getSumdividend();
		}
		if (set.getDiscount() != null) {
			costtotal = costtotal.multiply(set.getDiscount());
		}
		AreaSaler saler = set.getAreasalerid() == null ? null
				: (AreaSaler) dao().findByPK(AreaSaler.class, "areasalerid", set.getAreasalerid());
		if (saler != null) {
			cost.setArea(saler.getArea());
			cost.setSalername(saler.getSalername());
		}
		cost.setGoodsuseqty(goodsqty);
		cost.setUnitprice(line.getBigDecimal("unitprice"));
		cost.setTotal(null);
		cost.setCostvalue(set.getOnedividend());
		cost.setCostscale(set.getSunscale());
		cost.setCosttotal(costtotal);
		cost.setCredate(service.getServerDate());
		dao().update(cost);
		return cost;
	}

	// ---- agents' margins ----

	/**
	 * The margin record marginid (drawn by the caller from BMS_MARGIN_DOC_seq) of the agent: the
	 * amount of type type (2 prepayment, 7 payment line) from source sourceid. It is in force at once
	 * (usestatus 1, confirmed by its maker), as the caller adds it to the agent's system margin.
	 */
	public void genMarginrecord(Long marginid, Long agentid, BigDecimal marginmoney, Long inputmanid, Date credate,
			Long entryid, Long type, Long sourceid) throws Exception {
		if (marginid == null || agentid == null) {
			throw new EOTException("生成保证金记录失败：没有保证金ID或代理商！");
		}
		Map params = new HashMap();
		params.put("marginid", marginid);
		params.put("agentid", agentid);
		params.put("marginmoney", nvl(marginmoney));
		params.put("inputmanid", inputmanid);
		params.put("credate", credate == null ? service.getServerDate() : credate);
		params.put("entryid", entryid);
		params.put("margintype", type);
		params.put("sourceid", sourceid);
		dao().executeUpdate("insert into bms_margin_doc (marginid, agentid, marginmoney, inputmanid, credate, entryid,"
				+ " margintype, sourceid, usestatus, confirmanid, confirmdate)"
				+ " values (:marginid, :agentid, :marginmoney, :inputmanid, :credate, :entryid, :margintype, :sourceid, 1,"
				+ " :inputmanid, :credate)", params);
	}
}
