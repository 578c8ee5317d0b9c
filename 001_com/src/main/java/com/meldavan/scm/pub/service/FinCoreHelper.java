/*
 * Voucher, fee, cost, settlement and price routines of PubService's business core. Documents queue
 * their voucher work in three interface tables that the accounting export (scm.zw gen* services)
 * turns into vouchers: bms_cert_dtl_tmp (one row per source, certtype and acctype; deleted when
 * booked), bms_cert_fee_tmp (fee rows; certid set when booked) and bms_cert_finfee_tmp (finance fee
 * rows; certtype = business type, usestatus 1 and certid set when booked). The routines run on the
 * calling service's DAO, so they join its transaction.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPrice;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPriceDtl;
import com.meldavan.scm.price.base.entrygoodsprice.domain.EntryGoodsPrice;
import com.meldavan.scm.pub.base.certtype.domain.CertType;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.constant.SaSetType;
import com.meldavan.scm.pub.constant.SaSettlementUsestatus;
import com.meldavan.scm.sa.base.areasaler.domain.AreaSaler;
import com.meldavan.scm.sa.base.costmanage.domain.CostManage;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.base.setupcost.domain.CostSetDtl;
import com.meldavan.scm.sa.order.saset.domain.Sales2Settle;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SaDtlTmp;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;
import com.meldavan.scm.zw.base.costingpricedef.domain.CostingPriceDef;
import com.meldavan.scm.zw.cert.domain.Cert;
import com.meldavan.scm.zw.certdtltmp.domain.CertDtlTmp;
import com.meldavan.scm.zw.certdtltmp.domain.CertFeeTmp;
import com.meldavan.scm.zw.certdtltmp.domain.CertFinFeeTmp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinCoreHelper {

	private final EOTDao dao;

	public FinCoreHelper(EOTDao dao) {
		this.dao = dao;
	}

	// ---- temporary vouchers ----

	/**
	 * Where clause on source, table and the two type columns; a null type matches any value.
	 */
	private String tmpWhere(String alias, Map params, Long sourceid, String sourcetable, String certtypeCol,
			Long certtype, String acctypeCol, Long acctype) throws EOTException {
		if (sourceid == null || ObjectHelper.isNULL(sourcetable)) {
			throw new EOTException("传票临时数据缺少来源ID或来源表");
		}
		StringBuilder hql = new StringBuilder(" where ").append(alias).append(".sourceid = :sourceid and ")
				.append(alias).append(".sourcetable = :sourcetable");
		params.put("sourceid", sourceid);
		params.put("sourcetable", sourcetable);
		if (certtype != null) {
			hql.append(" and ").append(alias).append(".").append(certtypeCol).append(" = :certtype");
			params.put("certtype", certtype);
		}
		if (acctypeCol != null && acctype != null) {
			hql.append(" and ").append(alias).append(".acctype = :acctype");
			params.put("acctype", acctype);
		}
		return hql.toString();
	}

	private List findTmp(Class cls, Long sourceid, String sourcetable, Long certtype, Long acctype, boolean hasAcctype)
			throws Exception {
		Map params = new HashMap();
		String where = tmpWhere("t", params, sourceid, sourcetable, "certtype", certtype, hasAcctype ? "acctype" : null,
				acctype);
		return dao.executeHqlSelect("from " + cls.getName() + " as t" + where, params);
	}

	/**
	 * Queues one bms_cert_dtl_tmp row for the source (acctype = busitype); a pending row with the same
	 * source and types is kept as it is.
	 */
	public void gencerttmp(Long sourceid, String sourcetable, Long certtype, Long busitype, Long transactionid)
			throws Exception {
		Map params = new HashMap();
		String where = tmpWhere("t", params, sourceid, sourcetable, "certtype", certtype, "acctype", busitype);
		if (certtype == null) {
			where += " and t.certtype is null";
		}
		if (busitype == null) {
			where += " and t.acctype is null";
		}
		List list = dao.executeHqlSelect("from " + CertDtlTmp.class.getName() + " as t" + where, params);
		if (!ObjectHelper.isNULL(list)) {
			return;
		}
		CertDtlTmp tmp = new CertDtlTmp();
		tmp.setSourceid(sourceid);
		tmp.setSourcetable(sourcetable);
		tmp.setCerttype(certtype);
		tmp.setAcctype(busitype);
		tmp.setTransactionid(transactionid);
		tmp.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
		dao.save(tmp);
	}

	/**
	 * Removes the pending bms_cert_dtl_tmp rows of the source (rows already booked are gone).
	 */
	public void delcerttmp(Long sourceid, String sourcetable, Long certtype, Long busitype) throws Exception {
		List list = findTmp(CertDtlTmp.class, sourceid, sourcetable, certtype, busitype, true);
		for (Object o : list) {
			dao.delete(o);
		}
	}

	/**
	 * Queues one bms_cert_fee_tmp row for the source unless an unbooked one is there.
	 */
	public void gencertFeetmp(Long sourceid, String sourcetable, Long certtype, Long busitype, Long transactionid)
			throws Exception {
		List list = findTmp(CertFeeTmp.class, sourceid, sourcetable, certtype, busitype, true);
		for (Object o : list) {
			if (((CertFeeTmp) o).getCertid() == null) {
				return;
			}
		}
		CertFeeTmp tmp = new CertFeeTmp();
		tmp.setSourceid(sourceid);
		tmp.setSourcetable(sourcetable);
		tmp.setCerttype(certtype);
		tmp.setAcctype(busitype);
		tmp.setTransactionid(transactionid);
		tmp.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
		dao.save(tmp);
	}

	/**
	 * Removes the bms_cert_fee_tmp rows of the source; refused when one is already on a voucher.
	 */
	public void delcertfeetmp(Long sourceid, String sourcetable, Long certtype, Long busitype) throws Exception {
		List list = findTmp(CertFeeTmp.class, sourceid, sourcetable, certtype, busitype, true);
		for (Object o : list) {
			Long certid = ((CertFeeTmp) o).getCertid();
			if (certid != null) {
				throw new EOTException(sourcetable + "(" + sourceid + ")已生成费用传票(" + certid + ")，不能删除传票临时数据！");
			}
		}
		for (Object o : list) {
			dao.delete(o);
		}
	}

	/**
	 * Queues one unused (usestatus 0) bms_cert_finfee_tmp row of the business type for the source
	 * unless an unused one is there.
	 */
	public void gencertFinFeetmp(Long sourceid, String sourcetable, Long busitype) throws Exception {
		if (busitype == null) {
			throw new EOTException("财务费用传票临时数据缺少业务类型");
		}
		List list = findTmp(CertFinFeeTmp.class, sourceid, sourcetable, busitype, null, false);
		for (Object o : list) {
			CertFinFeeTmp tmp = (CertFinFeeTmp) o;
			if (!Long.valueOf(1L).equals(tmp.getUsestatus()) && tmp.getCertid() == null) {
				return;
			}
		}
		CertFinFeeTmp tmp = new CertFinFeeTmp();
		tmp.setSourceid(sourceid);
		tmp.setSourcetable(sourcetable);
		tmp.setCerttype(busitype);
		tmp.setUsestatus(0L);
		tmp.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
		dao.save(tmp);
	}

	/**
	 * Removes the bms_cert_finfee_tmp rows of the source and business type; refused when one is used.
	 */
	public void delcertfinfeetmp(Long sourceid, String sourcetable, Long busitype) throws Exception {
		List list = findTmp(CertFinFeeTmp.class, sourceid, sourcetable, busitype, null, false);
		for (Object o : list) {
			CertFinFeeTmp tmp = (CertFinFeeTmp) o;
			if (Long.valueOf(1L).equals(tmp.getUsestatus()) || tmp.getCertid() != null) {
				throw new EOTException(sourcetable + "(" + sourceid + ")已生成财务费用传票(" + tmp.getCertid()
						+ ")，不能删除传票临时数据！");
			}
		}
		for (Object o : list) {
			dao.delete(o);
		}
	}

	/**
	 * A new temporary voucher (usestatus 1, no money yet) of the entry and type for the month usemm.
	 */
	public Cert createEmptyCert(Employee certMan, Entry entry, CertType certType, Long usemm) throws Exception {
		if (entry == null || entry.getEntryid() == null) {
			throw new EOTException("生成传票失败：没有独立单元");
		}
		if (certType == null || certType.getCerttypeid() == null) {
			throw new EOTException("生成传票失败：没有传票类型");
		}
		if (usemm == null) {
			throw new EOTException("生成传票失败：没有使用月份");
		}
		Cert cert = new Cert();
		cert.setEntryid(entry.getEntryid());
		cert.setCerttypeid(certType.getCerttypeid());
		if (certMan != null) {
			cert.setInputmanid(certMan.getEmployeeId());
			cert.setCertmanid(certMan.getEmployeeId());
		}
		cert.setUsemm(usemm);
		cert.setUsestatus(1L);
		cert.setTozwflag(0L);
		cert.setCredate(dao.getServerSysDate());
		cert.setDebitmoney(BigDecimal.ZERO);
		cert.setCreditmoney(BigDecimal.ZERO);
		cert.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
		dao.save(cert);
		return cert;
	}

	// ---- money totals ----

	/**
	 * Header total = sum of total_line over the lines not deleted, dtl_lines = their count.
	 */
	public void updateSaMoney(SalesShipping salesShipping) {
		List<SalesShippingDtl> dtls = dao.findByProperty(SalesShippingDtl.class, "salesid", salesShipping.getSalesid());
		BigDecimal total = BigDecimal.ZERO;
		long lines = 0L;
		if (dtls != null) {
			for (SalesShippingDtl dtl : dtls) {
				if (dtl.getEotstatus() != null && dtl.getEotstatus() < 0) {
					continue;
				}
				if (dtl.getTotal_line() != null) {
					total = total.add(dtl.getTotal_line());
				}
				lines++;
			}
		}
		salesShipping.setTotal(total);
		salesShipping.setDtl_lines(lines);
		dao.update(salesShipping);
	}

	/**
	 * A sales line's totalrecmoney = what its settlement lines have received (bms_sa_settorec).
	 */
	public void updateTotalRecMoney(Long salesdtlid) throws Exception {
		Map params = new HashMap();
		params.put("salesdtlid", salesdtlid);
		dao.executeUpdate("update bms_sa_dtl set totalrecmoney = (select sum(b.total_line) from bms_sa_doctoset a,"
				+ " bms_sa_settorec b where a.salesdtlid = :salesdtlid and a.sasettledtlid = b.sasettledtlid)"
				+ " where salesdtlid = :salesdtlid", params);
	}

	// ---- cost management ----

	/**
	 * One cost-management row (status 2, as CostSetDtlService.recount makes them) per line of the sales
	 * document and confirmed cost setting (bms_cost_set_dtl usestatus 2) of the line's customer and
	 * goods whose period holds the sales date and whose area saler belongs to the document's entry;
	 * lines that already carry a live row (usestatus > -1) for that cost name are skipped. Cost =
	 * per-unit amount x qty, else rate x line total, else the fixed sum; times the discount.
	 */
	public void gencostmanage(Long salesid) throws Exception {
		Map params = new HashMap();
		params.put("salesid", salesid);
		List<Map> lines = dao.executeSelect("select dtl.salesdtlid, dtl.goodsid, dtl.unitprice, dtl.goodsqty, dtl.total_line,"
				+ " doc.customid, doc.entryid, doc.credate from bms_sa_dtl dtl, bms_sa_doc doc"
				+ " where dtl.salesid = doc.salesid and doc.salesid = :salesid", params);
		if (lines == null) {
			return;
		}
		for (Map line : lines) {
			Long salesdtlid = longValue(line, "salesdtlid");
			Date sadate = (Date) value(line, "credate");
			Long entryid = longValue(line, "entryid");
			BigDecimal goodsqty = decimalValue(line, "goodsqty");
			BigDecimal totalLine = decimalValue(line, "total_line");
			Map q = new HashMap();
			q.put("customid", longValue(line, "customid"));
			q.put("goodsid", longValue(line, "goodsid"));
			List<CostSetDtl> sets = dao.executeHqlSelect("from " + CostSetDtl.class.getName()
					+ " as t where t.usestatus = 2 and t.customid = :customid and t.goodsid = :goodsid", q);
			if (sets == null) {
				continue;
			}
			for (CostSetDtl set : sets) {
				if (sadate != null && (set.getStardate() != null && sadate.before(set.getStardate())
						|| set.getEnddate() != null && sadate.after(endOfDay(set.getEnddate())))) {
					continue;
				}
				AreaSaler saler = set.getAreasalerid() == null ? null
						: (AreaSaler) dao.findByPK(AreaSaler.class, "areasalerid", set.getAreasalerid());
				if (saler != null && saler.getEntryid() != null && !saler.getEntryid().equals(entryid)) {
					continue;
				}
				Map e = new HashMap();
				e.put("saledtlid", salesdtlid);
				e.put("costname", set.getCostname());
				List exist = dao.executeSelect("select 1 from bms_cost_manage t, bms_cost_set_dtl t1"
						+ " where t.costsetdelid = t1.costdtlid and t1.costname = :costname and t.saledtlid = :saledtlid"
						+ " and t.usestatus > -1", e);
				if (!ObjectHelper.isNULL(exist)) {
					continue;
				}
				BigDecimal costtotal = BigDecimal.ZERO;
				if (positive(set.getOnedividend())) {
					costtotal = set.getOnedividend().multiply(goodsqty);
				} else if (positive(set.getSunscale())) {
					costtotal = set.getSunscale().multiply(totalLine);
				} else if (positive(set.getSumdividend())) {
					costtotal = set.getSumdividend();
				}
				if (set.getDiscount() != null) {
					costtotal = costtotal.multiply(set.getDiscount());
				}
				CostManage cost = new CostManage();
				cost.setCustomid(set.getCustomid());
				cost.setGoodsid(set.getGoodsid());
				if (saler != null) {
					cost.setArea(saler.getArea());
					cost.setSalername(saler.getSalername());
				}
				cost.setSaledtlid(salesdtlid);
				cost.setUnitprice(decimalValue(line, "unitprice"));
				cost.setGoodsuseqty(goodsqty);
				cost.setCredate(dao.getServerSysDate());
				cost.setSadate(sadate);
				cost.setEntryid(entryid);
				cost.setCostsetdelid(set.getCostdtlid());
				cost.setCostvalue(set.getOnedividend());
				cost.setCostscale(set.getSunscale());
				cost.setCosttotal(costtotal);
				cost.setUsestatus(2L);
				cost.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
				dao.save(cost);
			}
		}
	}

	private static boolean positive(BigDecimal v) {
		return v != null && v.compareTo(BigDecimal.ZERO) > 0;
	}

	private static Date endOfDay(Date d) {
		return new Date(d.getTime() + 24L * 3600 * 1000 - 1);
	}

	private static Object value(Map row, String key) {
		Object v = row.get(key);
		return v != null ? v : row.get(key.toUpperCase());
	}

	private static Long longValue(Map row, String key) {
		Object v = value(row, key);
		return v == null ? null : Long.valueOf(((Number) v).longValue());
	}

	private static BigDecimal decimalValue(Map row, String key) {
		Object v = value(row, key);
		return v == null ? BigDecimal.ZERO : new BigDecimal(v.toString());
	}

	// ---- automatic sales settlement ----

	/**
	 * Settles what is left of a confirmed sales document at once (autoSaProSet): one temporary sales
	 * settlement (bms_sa_settle_doc) with a line per sales line not yet fully settled, built as the
	 * settlement screen builds a line from a sales line, linked through bms_sa_doctoset; the sales
	 * lines' settled / unsettled figures, pending row and settleflag are refreshed as
	 * SalesSettlementService.setSaDtl does. The settlement is then confirmed in its own screen.
	 */
	public SalesSettlement pf_sasettle(SalesShipping doc, Employee employee) throws Exception {
		List<SalesShippingDtl> dtls = dao.findByProperty(SalesShippingDtl.class, "salesid", doc.getSalesid());
		if (ObjectHelper.isNULL(dtls)) {
			throw new EOTException("ID为" + doc.getSalesid() + "的销售单没有细单，不能自动结算！");
		}
		Date now = dao.getServerSysDate();
		BigDecimal exchange = doc.getExchange() == null ? BigDecimal.ONE : doc.getExchange();
		SalesSettlement set = null;
		BigDecimal total = BigDecimal.ZERO;
		long lines = 0L;
		for (SalesShippingDtl dtl : dtls) {
			BigDecimal qty = nz(dtl.getGoodsqty()).subtract(nz(dtl.getSettleqty()));
			if (qty.signum() == 0) {
				continue;
			}
			if (set == null) {
				set = new SalesSettlement();
				set.setCustomid(doc.getCustomid());
				set.setCustomname(doc.getCustomname());
				set.setAgentid(doc.getAgentid());
				set.setEntryid(doc.getEntryid());
				set.setSettletypeid(doc.getSettletypeid());
				set.setInputmanid(employee != null ? employee.getEmployeeId() : doc.getInputmanid());
				set.setSa_mode(doc.getSa_mode());
				set.setInitflag(doc.getInitflag() == null ? 0L : doc.getInitflag());
				set.setPrintflag(0L);
				set.setSettype(SaSetType.SASET);
				set.setCredate(now);
				set.setAssessdate(now);
				set.setFmid(doc.getFmid() == null ? 0L : doc.getFmid());
				set.setExchange(exchange);
				set.setSasettype(1L);
				set.setUsestatus(SaSettlementUsestatus.TEMPORARY);
				set.setTotal(BigDecimal.ZERO);
				set.setDtl_lines(0L);
				set.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
				dao.save(set);
			}
			SalesSettlementDtl line = new SalesSettlementDtl();
			line.setSasettleid(set.getSasettleid());
			line.setAgentid(dtl.getAgentid() == null ? -1L : dtl.getAgentid());
			line.setGoodsid(dtl.getGoodsid());
			line.setSalerid(doc.getSalerid());
			line.setSalesdeptid(doc.getSalesdeptid());
			line.setSaledate(doc.getCredate());
			line.setGoodsqty(qty);
			line.setProject(dtl.getProject());
			line.setSalesdtlid(dtl.getSalesdtlid());
			line.setShoulesettlemoney(dtl.getTotal_line());
			line.setTaxrate(dtl.getTaxrate());
			line.setInvalidflag(0L);
			line.setRecfinflag(0L);
			line.setCorrectflag(0L);
			line.setTaxflag(0L);
			line.setHighpriceflag(dtl.getHighpriceflag());
			if (dtl.getBaseprice() != null) {
				line.setBaseprice(dtl.getBaseprice());
				line.setBase_total_line(dtl.getBaseprice().multiply(qty).setScale(2, BigDecimal.ROUND_HALF_UP));
			}
			if (dtl.getTaxesunitprice() != null) {
				line.setTaxesunitprice(dtl.getTaxesunitprice());
				line.setTaxes_total_line(dtl.getTaxesunitprice().multiply(qty).setScale(2, BigDecimal.ROUND_HALF_UP));
			}
			BigDecimal unitprice = nz(dtl.getUnitprice());
			line.setSadtl_unitprice(dtl.getUnitprice());
			if (dtl.getCustomdiscount() != null) {
				line.setCustomdiscount(dtl.getCustomdiscount());
				unitprice = unitprice.subtract(unitprice.multiply(dtl.getCustomdiscount())).setScale(10, BigDecimal.ROUND_HALF_UP);
			}
			line.setUnitprice(unitprice);
			BigDecimal lineTotal = unitprice.multiply(exchange).multiply(qty).setScale(2, BigDecimal.ROUND_HALF_UP);
			BigDecimal notax = lineTotal.divide(BigDecimal.ONE.add(nz(dtl.getTaxrate())), 2, BigDecimal.ROUND_HALF_UP);
			line.setTotal_line(lineTotal);
			line.setNotaxmoney(notax);
			line.setTaxmoney(lineTotal.subtract(notax));
			line.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
			dao.save(line);

			Sales2Settle link = new Sales2Settle();
			link.setSalesdtlid(dtl.getSalesdtlid());
			link.setSasettledtlid(line.getSasettledtlid());
			link.setGoodsqty(qty);
			link.setTotal_line(lineTotal);
			link.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
			dao.save(link);
			refreshSettled(dtl.getSalesdtlid());
			total = total.add(lineTotal);
			lines++;
		}
		if (set != null) {
			set.setTotal(total);
			set.setDtl_lines(lines);
			dao.update(set);
		}
		return set;
	}

	/** a sales line's settled / unsettled quantity and money, its pending row and settleflag */
	private void refreshSettled(Long salesdtlid) throws Exception {
		Map params = new HashMap();
		params.put("salesdtlid", salesdtlid);
		String sum = " from bms_sa_doctoset b, bms_sa_settle_dtl c where b.salesdtlid = a.salesdtlid"
				+ " and b.sasettledtlid = c.sasettledtlid)";
		dao.executeUpdate("update bms_sa_dtl a set a.settleqty = (select sum(c.goodsqty)" + sum
				+ ", a.settlemoney = (select sum(c.total_line)" + sum
				+ ", a.nosettlesqty = (a.goodsqty - (select sum(c.goodsqty)" + sum + ")"
				+ ", a.nosettlemoney = (a.total_line - (select sum(c.total_line)" + sum + ")"
				+ " where a.salesdtlid = :salesdtlid", params);
		dao.executeUpdate("delete from bms_sa_dtl_tmp where salesdtlid = :salesdtlid", params);
		SaDtlTmp tmp = new SaDtlTmp();
		tmp.setSalesdtlid(salesdtlid);
		dao.save(tmp);
		dao.executeUpdate("update bms_sa_dtl set settleflag = case when nvl(settleqty, 0) = goodsqty then 1 else 0 end"
				+ " where salesdtlid = :salesdtlid", params);
	}

	private static BigDecimal nz(BigDecimal v) {
		return v == null ? BigDecimal.ZERO : v;
	}

	// ---- customer processing fees ----

	/**
	 * Customer processing-fee results (bms_sa_custom_fee_result) of a sales document (type 1), sales
	 * return (2) or sales settlement (3) come from the confirmed fee policy (bms_sa_custom_fee_set,
	 * usestatus 2) of the document's customer and agent. Without such a policy there is nothing to
	 * record. How the fee is worked out from a policy is not in the program: such a document is
	 * refused rather than booked without its fee.
	 */
	public void genFeeResult(Long sourceid, Long type) throws Exception {
		String table = Long.valueOf(3L).equals(type) ? "bms_sa_settle_doc where sasettleid = :id"
				: "bms_sa_doc where salesid = :id";
		Map params = new HashMap();
		params.put("id", sourceid);
		List<Map> docs = dao.executeSelect("select customid, agentid from " + table, params);
		if (ObjectHelper.isNULL(docs)) {
			return;
		}
		Long customid = longValue(docs.get(0), "customid");
		Long agentid = longValue(docs.get(0), "agentid");
		Map q = new HashMap();
		q.put("customid", customid);
		String sql = "select feesetid from bms_sa_custom_fee_set where usestatus = 2 and customid = :customid";
		if (agentid == null) {
			sql += " and agentid is null";
		} else {
			sql += " and agentid = :agentid";
			q.put("agentid", agentid);
		}
		List<Map> sets = dao.executeSelect(sql, q);
		if (ObjectHelper.isNULL(sets)) {
			return;
		}
		throw new EOTException("客户(" + customid + ")代理人(" + agentid + ")有确定的客户加工费政策(" + longValue(sets.get(0), "feesetid")
				+ ")：PubService.genFeeResult 按政策计算加工费的方法不在程序中");
	}

	// ---- default costing prices ----

	/**
	 * The confirmed purchase's cost prices become the default costing prices
	 * (bms_sk_costingprice_def_lst, the fallback of cost calculation) of its goods in the stock
	 * account its storage books into (bms_sk_to_st, accounts of the entry); voided lines and lines
	 * without a cost price are left out.
	 */
	public void updateDefCostingprice(SuDoc suDoc, Long entryid) throws Exception {
		List<SuDtl> dtls = dao.findByProperty(SuDtl.class, "sudocid", suDoc.getSudocid());
		if (dtls == null) {
			return;
		}
		for (SuDtl dtl : dtls) {
			if (Long.valueOf(1L).equals(dtl.getInvalidflag()) || dtl.getCostingprice() == null
					|| dtl.getGoodsid() == null || dtl.getStorageid() == null) {
				continue;
			}
			Map params = new HashMap();
			params.put("storageid", dtl.getStorageid());
			String sql = "select t.stockid from bms_sk_to_st t, bms_sk_def d where t.stockid = d.stockid"
					+ " and t.storageid = :storageid";
			if (entryid != null) {
				sql += " and d.entryid = :entryid";
				params.put("entryid", entryid);
			}
			List<Map> stocks = dao.executeSelect(sql, params);
			if (ObjectHelper.isNULL(stocks)) {
				continue;
			}
			Long stockid = longValue(stocks.get(0), "stockid");
			Map key = new HashMap();
			key.put("stockid", stockid);
			key.put("goodsid", dtl.getGoodsid());
			List<CostingPriceDef> defs = dao.findByParamMaps(CostingPriceDef.class, key);
			CostingPriceDef def;
			if (ObjectHelper.isNULL(defs)) {
				def = new CostingPriceDef();
				def.setStockid(stockid);
				def.setGoodsid(dtl.getGoodsid());
				def.setCostprice(dtl.getCostingprice());
				def.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
				dao.save(def);
			} else {
				def = defs.get(0);
				def.setCostprice(dtl.getCostingprice());
				dao.update(def);
			}
		}
	}

	// ---- entry prices ----

	/**
	 * Executes the entry price document (or, given none, every executed document of the entry again):
	 * each detail's toprice becomes the entry's goods price of that price type, grade 2.
	 */
	public List<AlterEntryPrice> pf_entry_price_exec(Long entryid, AlterEntryPrice alterEntryPrice) throws Exception {
		List<AlterEntryPrice> docs;
		boolean again = alterEntryPrice == null;
		if (!again) {
			docs = new ArrayList<AlterEntryPrice>();
			docs.add(alterEntryPrice);
		} else {
			Map params = new HashMap();
			params.put("entryid", entryid);
			docs = dao.executeHqlSelect("from " + AlterEntryPrice.class.getName()
					+ " as o where o.entryid = :entryid and o.execflag = 1", params);
			if (ObjectHelper.isNULL(docs)) {
				return null;
			}
		}
		for (AlterEntryPrice doc : docs) {
			Long alterdocid = doc.getAlterdocid();
			if (!again && Long.valueOf(1L).equals(doc.getExecflag())) {
				throw new EOTException("总单ID为" + alterdocid + "的定调价单已经执行过了!");
			}
			List<AlterEntryPriceDtl> dtls = dao.findByProperty(AlterEntryPriceDtl.class, "alterdocid", alterdocid);
			if (ObjectHelper.isNULL(dtls)) {
				throw new EOTException("没有找到总单ID为" + alterdocid + "的定调价细单!");
			}
			for (AlterEntryPriceDtl dtl : dtls) {
				Map params = new HashMap();
				params.put("entryid", entryid);
				params.put("priceid", dtl.getPriceid());
				params.put("goodsid", dtl.getGoodsid());
				List<EntryGoodsPrice> prices = dao.executeHqlSelect("from " + EntryGoodsPrice.class.getName()
						+ " as o where o.entryid = :entryid and o.priceid = :priceid and o.goodsid = :goodsid", params);
				if (ObjectHelper.isNULL(prices)) {
					EntryGoodsPrice price = new EntryGoodsPrice();
					price.setEntryid(entryid);
					price.setGoodsid(dtl.getGoodsid());
					price.setPriceid(dtl.getPriceid());
					price.setPrice(dtl.getToprice());
					price.setDiscount(BigDecimal.ONE);
					price.setGrade(2L);
					price.setUsestatus(1L);
					price.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
					dao.save(price);
				} else {
					EntryGoodsPrice price = prices.get(0);
					price.setPrice(dtl.getToprice());
					price.setGrade(2L);
					dao.update(price);
				}
			}
			doc.setExecflag(1L);
			doc.setExecdate(dao.getServerSysDate());
			dao.update(doc);
		}
		return docs;
	}
}
