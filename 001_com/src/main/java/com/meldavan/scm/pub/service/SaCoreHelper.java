/*
 * Sales routines of PubService around the sales and sales-return documents (bms_sa_doc/_dtl):
 * the base price and tax-difference rate a high-price sales line takes (getSaBasePrice), the batch
 * and checked prices a line gets once its batch is known (getBacthExamPrice, updateExamPrice), the
 * settlement of a confirmed return (pf_sabacksettle), taking back a return line (saInvalid), the
 * project (item) lines of a document (genItemDtlInfo) and the fee records of a settlement
 * (delsetRecord); the return made from an arrival check of returned goods (genSaback) and the new
 * batch returned goods are checked in under (genNewbatchNumber4SaBack); the fee rule a confirmed
 * high-price sales policy (genAfterSahigh) or a confirmed sale of goods without one (genAfterSadoc)
 * starts.
 *
 * High-price goods: the batch carries the base price (bms_batch_def.baseprice, from the purchase);
 * bms_sa_highrate keeps per customer, goods, entry and agent (-1 = none) the discount rate of the
 * tax difference (unit price - base price). One instance works for one PubService call, through
 * that service's DAO.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.feerule.domain.FeeRule;
import com.meldavan.scm.pub.base.item.domain.Item;
import com.meldavan.scm.pub.base.item.domain.ItemDtl;
import com.meldavan.scm.pub.constant.CheckDocConstant;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.IORecordConstant;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.ReceiveDocConstant;
import com.meldavan.scm.pub.constant.SaSettlementUsestatus;
import com.meldavan.scm.pub.util.info.StinInfo;
import com.meldavan.scm.sa.base.high.domain.SaHighSet;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.order.sabackdispose.domain.RgToSaBack;
import com.meldavan.scm.sa.order.sabackdispose.domain.SaBackDispose;
import com.meldavan.scm.sa.order.sabackdispose.domain.SaBackDisposeDtl;
import com.meldavan.scm.sa.order.salesback.domain.SalesBack;
import com.meldavan.scm.sa.order.salesback.domain.SalesBackDtl;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequest;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequestDtl;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SaDtlTmp;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.su.base.high.domain.SuHighSet;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaCoreHelper {

	/** agentid kept for "no agent" */
	static final Long NO_AGENT = -1L;

	/** createfrom of a batch made from an arrival check line */
	static final Long BATCH_FROM_CHECK = 10L;

	/** profit rate a fee rule change record assumes (7 points) */
	static final BigDecimal DEFAULT_LRL = new BigDecimal("0.07");

	/** bms_sarec_record.typeid of the fee records a sales settlement makes */
	static final Long SETTLE_RECORD = 1L;

	private final PubService service;

	public SaCoreHelper(PubService service) {
		this.service = service;
	}

	private EOTDao dao() {
		return service.getDao();
	}

	private static Map params(Object... kv) {
		Map m = new HashMap();
		for (int i = 0; i < kv.length; i += 2) {
			m.put(kv[i], kv[i + 1]);
		}
		return m;
	}

	private EOTMap first(String sql, Map params) throws Exception {
		List list = dao().executeSelect(sql, params);
		return list == null || list.isEmpty() ? null : new EOTMap((Map) list.get(0));
	}

	private static BigDecimal nvl(BigDecimal v) {
		return v == null ? BigDecimal.ZERO : v;
	}

	/**
	 * Base price of a high-price sales line: map "baseprice" (the batch's base price) and
	 * "discountrate" (the rate of the customer, goods, entry and agent; the goods' rate for all
	 * customers when the customer has none; 1 when none is kept). Empty when the batch has no base
	 * price, i.e. the goods is not sold as high-price goods.
	 */
	public Map getSaBasePrice(Long customid, Long agentid, Long entryid, Long goodsid, Long batchid) throws Exception {
		Map map = new HashMap();
		if (goodsid == null || batchid == null) {
			return map;
		}
		BatchNumber batch = (BatchNumber) dao().findByPK(BatchNumber.class, "batchid", batchid);
		if (batch == null || batch.getBaseprice() == null) {
			return map;
		}
		Map p = params("goodsid", goodsid, "entryid", entryid, "agentid", agentid == null ? NO_AGENT : agentid, "customid",
				customid);
		String sql = "select t.discountrate from bms_sa_highrate t where t.goodsid = :goodsid and t.entryid = :entryid"
				+ " and nvl(t.agentid, -1) = :agentid and nvl(t.usestatus, 0) <> -1 and t.discountrate is not null";
		EOTMap rate = customid == null ? null : first(sql + " and t.customid = :customid order by t.credate desc, t.highrateid desc", p);
		if (rate == null) {
			p.remove("customid");
			rate = first(sql + " and t.customid is null order by t.credate desc, t.highrateid desc", p);
		}
		map.put("baseprice", batch.getBaseprice());
		map.put("discountrate", rate == null ? BigDecimal.ONE : rate.getBigDecimal("discountrate"));
		return map;
	}

	/**
	 * Prices of a batch as a sales line shows them: [0] batch price (unit price), [1] guide price
	 * (0 when none), [2] guide price without tax (the batch price when none), [3] published sales
	 * price (0 when none).
	 */
	private static BigDecimal[] batchPrices(BatchNumber batch) {
		BigDecimal unitprice = batch.getUnitprice();
		return new BigDecimal[] { unitprice, batch.getGuideprice() == null ? BigDecimal.ZERO : batch.getGuideprice(),
				batch.getGuideprice1() == null ? unitprice : batch.getGuideprice1(),
				batch.getQt_guideprice() == null ? BigDecimal.ZERO : batch.getQt_guideprice() };
	}

	/** batch gross profit of a line: (unit price - batch price) * quantity */
	private static BigDecimal lotgross(BigDecimal unitprice, BigDecimal batchprice, BigDecimal goodsqty) {
		return nvl(unitprice).subtract(nvl(batchprice)).multiply(nvl(goodsqty)).setScale(2, BigDecimal.ROUND_HALF_UP);
	}

	private static BigDecimal rate(BigDecimal gross, BigDecimal total) {
		return total == null || total.signum() == 0 ? null : gross.divide(total, 6, BigDecimal.ROUND_HALF_UP);
	}

	/**
	 * A sales line whose stock is fixed takes the prices of the batches it goes out from (the fixed
	 * details of its temporary out record, else its own batch): batch price (weighted over the
	 * batches), the guide prices of the main batch, batch gross profit and its rate, and the checked
	 * price of the entry with the profit over it.
	 */
	public void getBacthExamPrice(Long salesdtlid) throws Exception {
		SalesShippingDtl dtl = (SalesShippingDtl) dao().findByPK(SalesShippingDtl.class, "salesdtlid", salesdtlid);
		if (dtl == null) {
			throw new EOTException("ID为" + salesdtlid + "的销售细单没有找到！");
		}
		List<Map> fixed = dao().executeSelect("select d.batchid, sum(d.dtlgoodsqty) qty from bms_st_io_dtl_tmp d, bms_st_io_doc_tmp t"
				+ " where d.inoutid = t.inoutid and t.comefrom = :comefrom and t.sourceid = :sourceid and d.batchid is not null"
				+ " group by d.batchid order by qty desc", params("comefrom", ComeFrom.SA, "sourceid", salesdtlid));
		BatchNumber main = null;
		BigDecimal money = BigDecimal.ZERO, qty = BigDecimal.ZERO;
		if (fixed != null) {
			for (Map row : fixed) {
				EOTMap r = new EOTMap(row);
				BatchNumber b = (BatchNumber) dao().findByPK(BatchNumber.class, "batchid", r.getLong("batchid"));
				if (b == null) {
					continue;
				}
				main = main == null ? b : main;
				money = money.add(nvl(b.getUnitprice()).multiply(nvl(r.getBigDecimal("qty"))));
				qty = qty.add(nvl(r.getBigDecimal("qty")));
			}
		}
		if (main == null && dtl.getBatchid() != null) {
			main = (BatchNumber) dao().findByPK(BatchNumber.class, "batchid", dtl.getBatchid());
		}
		if (main == null) {
			return;
		}
		BigDecimal[] prices = batchPrices(main);
		BigDecimal batchprice = qty.signum() == 0 ? prices[0] : money.divide(qty, 6, BigDecimal.ROUND_HALF_UP);
		dtl.setBatchprice(batchprice);
		dtl.setGuideprice(prices[1]);
		dtl.setGuideprice1(prices[2]);
		dtl.setQt_guideprice(prices[3]);
		BigDecimal gross = lotgross(dtl.getUnitprice(), batchprice, dtl.getGoodsqty());
		dtl.setLotgross(gross);
		dtl.setLotgrossrate(rate(gross, dtl.getTotal_line()));
		SalesShipping doc = (SalesShipping) dao().findByPK(SalesShipping.class, "salesid", dtl.getSalesid());
		BigDecimal examprice = doc == null ? null : new PriceLookupHelper(service).getExamprice(dtl.getGoodsid(), 0L, doc.getEntryid());
		dtl.setExamprice(examprice);
		dtl.setExamprofit(service.getExamprofit(examprice, dtl.getUnitprice(), dtl.getGoodsqty()));
		dao().update(dtl);
	}

	/**
	 * A sales-return line being confirmed with its batch: the batch's prices, the batch gross
	 * profit and the checked price of the entry with the profit over it.
	 */
	public void updateExamPrice(Long salesdtlid, Long batchid) throws Exception {
		SalesBackDtl dtl = (SalesBackDtl) dao().findByPK(SalesBackDtl.class, "salesdtlid", salesdtlid);
		if (dtl == null) {
			throw new EOTException("ID为" + salesdtlid + "的销退细单没有找到！");
		}
		BatchNumber batch = batchid == null ? null : (BatchNumber) dao().findByPK(BatchNumber.class, "batchid", batchid);
		if (batch != null) {
			BigDecimal[] prices = batchPrices(batch);
			dtl.setBatchprice(prices[0]);
			dtl.setGuideprice(prices[1]);
			dtl.setGuideprice1(prices[2]);
			dtl.setQt_guideprice(prices[3]);
			BigDecimal gross = lotgross(dtl.getUnitprice(), prices[0], dtl.getGoodsqty());
			dtl.setLotgross(gross);
			dtl.setLotgrossrate(rate(gross, dtl.getTotal_line()));
		}
		SalesBack doc = (SalesBack) dao().findByPK(SalesBack.class, "salesid", dtl.getSalesid());
		BigDecimal examprice = doc == null ? null : new PriceLookupHelper(service).getExamprice(dtl.getGoodsid(), 0L, doc.getEntryid());
		dtl.setExamprice(examprice);
		dtl.setExamprofit(service.getExamprofit(examprice, dtl.getUnitprice(), dtl.getGoodsqty()));
		dao().update(dtl);
	}

	/**
	 * Settlement of a confirmed sales return (autoSaProSet): the same temporary settlement and
	 * bms_sa_doctoset links as a sales document gets (FinCoreHelper.pf_sasettle), over the return's
	 * lines.
	 */
	public void pf_sabacksettle(SalesBack salesBack, Employee employee) throws Exception {
		// the return and its lines as confirmed so far, read through the sales document's mapping
		dao().getSessionFactory().getCurrentSession().flush();
		SalesShipping doc = (SalesShipping) dao().findByPK(SalesShipping.class, "salesid", salesBack.getSalesid());
		if (doc == null) {
			throw new EOTException("ID为" + salesBack.getSalesid() + "的销退单没有找到！");
		}
		new FinCoreHelper(dao()).pf_sasettle(doc, employee);
	}

	/**
	 * Takes a confirmed return line back so the return can be changed or deleted (the return
	 * rollback screen, and taking back the arrival check a return was made from). Refused when its
	 * stock-in is posted or it is in a confirmed settlement. Its in records taken over from the
	 * check line go back to it (comefrom CHECK, sourceid the check line), its own are removed; its
	 * temporary settlement lines, queue row, costs and project lines go (the project's total follows); the document goes back to
	 * temporary with its queued voucher removed.
	 */
	public void saInvalid(Long salesid, Long salesdtlid) throws Exception {
		SalesBack doc = (SalesBack) dao().findByPKWithLock(SalesBack.class, "salesid", salesid);
		SalesBackDtl dtl = (SalesBackDtl) dao().findByPKWithLock(SalesBackDtl.class, "salesdtlid", salesdtlid);
		if (doc == null || dtl == null || !salesid.equals(dtl.getSalesid())) {
			throw new EOTException("没有找到总单ID为" + salesid + "、细单ID为" + salesdtlid + "的销退单！");
		}
		Map key = params("comefrom", ComeFrom.SA_BACK, "sourceid", salesdtlid);
		List<IORecord> ios = dao().executeHqlSelect("from IORecord as io where io.comefrom = :comefrom and io.sourceid = :sourceid", key);
		for (IORecord io : ios) {
			if (IORecordConstant.USESTATUS_RE.equals(io.getUsestatus())) {
				throw new EOTException("ID为" + salesdtlid + "的销退细单的入库单已经记账，不能回退！");
			}
		}
		Map line = params("salesdtlid", salesdtlid);
		List<Map> sets = dao().executeSelect("select c.usestatus, b.sasettleid, b.sasettledtlid"
				+ " from bms_sa_doctoset a, bms_sa_settle_dtl b, bms_sa_settle_doc c"
				+ " where a.sasettledtlid = b.sasettledtlid and b.sasettleid = c.sasettleid and a.salesdtlid = :salesdtlid", line);
		for (Map row : sets) {
			if (SaSettlementUsestatus.FORMAL.equals(new EOTMap(row).getLong("usestatus"))) {
				throw new EOTException("ID为" + salesdtlid + "的销退细单已经结算并确认，不能回退！");
			}
		}

		// stock-in: back to the check line it came from, else removed
		for (IORecord io : ios) {
			if (io.getRgdtlid() != null) {
				io.setComefrom(ComeFrom.CHECK);
				io.setSourceid(io.getRgdtlid());
				io.setSourcetable(StockCoreHelper.sourcetable(ComeFrom.CHECK));
				dao().update(io);
			}
		}
		service.delstin(ComeFrom.SA_BACK, salesdtlid);

		// temporary settlement lines; a settlement left without lines goes too
		for (Map row : sets) {
			EOTMap r = new EOTMap(row);
			Map set = params("sasettleid", r.getLong("sasettleid"));
			dao().executeUpdate("delete from bms_sa_doctoset where sasettledtlid = :sasettledtlid",
					params("sasettledtlid", r.getLong("sasettledtlid")));
			dao().executeUpdate("delete from bms_sa_settle_dtl where sasettledtlid = :sasettledtlid",
					params("sasettledtlid", r.getLong("sasettledtlid")));
			EOTMap left = first("select count(*) cnt from bms_sa_settle_dtl where sasettleid = :sasettleid", set);
			if (left == null || left.getLong("cnt") == null || left.getLong("cnt").longValue() == 0L) {
				dao().executeUpdate("delete from bms_sa_settle_doc where sasettleid = :sasettleid", set);
			} else {
				dao().executeUpdate("update bms_sa_settle_doc a set a.total = (select sum(b.total_line) from bms_sa_settle_dtl b"
						+ " where b.sasettleid = a.sasettleid), a.dtl_lines = (select count(*) from bms_sa_settle_dtl c"
						+ " where c.sasettleid = a.sasettleid) where a.sasettleid = :sasettleid", set);
			}
		}
		dao().executeUpdate("update bms_sa_dtl set settleqty = null, settlemoney = null, nosettlesqty = goodsqty,"
				+ " nosettlemoney = total_line where salesdtlid = :salesdtlid", line);
		dao().executeUpdate("delete from bms_sa_dtl_tmp where salesdtlid = :salesdtlid", line);
		dao().executeUpdate("update bms_cost_manage set usestatus = -1 where saledtlid = :salesdtlid", line);
		dao().executeUpdate("delete from bms_sa_item_dtl where salesdtlid = :salesdtlid", line);
		if (doc.getItemid() != null) {
			Item item = (Item) dao().findByPK(Item.class, "itemid", doc.getItemid());
			if (item != null) {
				refreshItemTotal(item);
			}
		}

		if (!PubConstant.salesBack.TMPED.equals(doc.getUsestatus())) {
			service.delcerttmp(salesid, "BMS_SA_DOC", 0L, 2L);
			doc.setUsestatus(PubConstant.salesBack.TMPED);
			doc.setConfirmMan(null);
			doc.setConfirmanid(null);
			doc.setConfirmdate(null);
			dao().update(doc);
		}
	}

	/**
	 * Project lines of a sales (or return) document made for a project: one bms_sa_item_dtl row
	 * per line not yet on the project, the line marked with the project, and the project's sales
	 * total summed again over its lines.
	 */
	public void genItemDtlInfo(Long salesid) throws Exception {
		SalesShipping doc = (SalesShipping) dao().findByPK(SalesShipping.class, "salesid", salesid);
		if (doc == null || doc.getItemid() == null) {
			return;
		}
		Long itemid = doc.getItemid();
		Item item = (Item) dao().findByPK(Item.class, "itemid", itemid);
		if (item == null) {
			throw new EOTException("没有找到ID为" + itemid + "的项目立项！");
		}
		List<Map> lines = dao().executeSelect("select d.salesdtlid from bms_sa_dtl d where d.salesid = :salesid"
				+ " and not exists (select 1 from bms_sa_item_dtl i where i.salesdtlid = d.salesdtlid)", params("salesid", salesid));
		for (Map row : lines) {
			Long salesdtlid = new EOTMap(row).getLong("salesdtlid");
			ItemDtl itemDtl = new ItemDtl();
			itemDtl.setItemid(itemid);
			itemDtl.setSalesdocid(salesid);
			itemDtl.setSalesdtlid(salesdtlid);
			itemDtl.setCredate(dao().getServerSysDate());
			itemDtl.setUsestatus(0L);
			dao().save(itemDtl);
			dao().executeUpdate("update bms_sa_dtl set itemid = :itemid, itemno = :itemno where salesdtlid = :salesdtlid",
					params("itemid", itemid, "itemno", doc.getItemno() != null ? doc.getItemno() : item.getItemno(),
							"salesdtlid", salesdtlid));
		}
		refreshItemTotal(item);
	}

	/** a project's sales total: the lines on it */
	private void refreshItemTotal(Item item) throws Exception {
		EOTMap total = first("select sum(d.total_line) total from bms_sa_dtl d, bms_sa_item_dtl i"
				+ " where d.salesdtlid = i.salesdtlid and i.itemid = :itemid", params("itemid", item.getItemid()));
		item.setSales_total(total == null ? null : total.getBigDecimal("total"));
		dao().update(item);
	}

	/**
	 * Unconfirming a sales settlement (genHosFee on): the fee records its confirmation made
	 * (bms_sarec_record typeid 1, sarecid = the settlement) are removed; refused when one of them
	 * is already confirmed.
	 */
	public void delsetRecord(Long sasettleid) throws Exception {
		new FeeCoreHelper(service).delrecRecord(sasettleid, SETTLE_RECORD);
	}

	/**
	 * The sales return of an arrival check of returned goods (rgtype 2; the return disposal screen,
	 * the check's automatic business processing): one confirmed return document (bms_sa_doc, rgid =
	 * the check) with a line per checked line that passed (negative quantity, the price the check
	 * line carries, the request's original sales line for price type and tax rate). Each line is
	 * linked to its check line (bms_rg_to_saback, the check line's target) and to the sales line it
	 * returns (bms_sa_to_sa); the check's stock-in records become the line's (comefrom SA_BACK), a
	 * line without one gets its own. Then, as the return confirmation does: batch prices, the
	 * settlement (autoSaProSet 1 and settled per document) or the settlement queue, the queued
	 * voucher, the return listed for the rollback screen (bms_sabk_strg_tmp), and the check marked
	 * all finished. Refused for another check type, a check not yet finished, one that already has
	 * its return, and lines without a price.
	 */
	public SaBackDispose genSaback(EOTEntity dispose, Long type) throws Exception {
		Long rgid = dispose instanceof CheckDoc ? ((CheckDoc) dispose).getRgid() : ((SaBackDispose) dispose).getRgid();
		SaBackDispose doc = (SaBackDispose) dao().findByPKWithLock(SaBackDispose.class, "rgid", rgid);
		if (doc == null) {
			throw new EOTException("没有找到ID为" + rgid + "的收货单！");
		}
		if (!ReceiveDocConstant.RE_TYPE_SA_RETURN.equals(doc.getRgtype())) {
			throw new EOTException("ID为" + rgid + "的收货单不是销货退回，不能生成销退单！");
		}
		if (doc.getUsestatus() == null || doc.getUsestatus().longValue() < CheckDocConstant.USESTATUS_LEVEL_2_CHECK_FINSHED.longValue()) {
			throw new EOTException("ID为" + rgid + "的收货单还没有验收完成，不能生成销退单！");
		}
		Map key = params("rgid", rgid);
		if (first("select t.salesid from bms_sa_doc t where t.rgid = :rgid and nvl(t.usestatus, 1) <> 0", key) != null) {
			throw new EOTException("ID为" + rgid + "的收货单已经生成销退单！");
		}
		List<SaBackDisposeDtl> checkLines = dao().findByPropertyWithLock(SaBackDisposeDtl.class, "rgid", rgid);
		List<SaBackDisposeDtl> lines = new ArrayList<SaBackDisposeDtl>();
		for (SaBackDisposeDtl c : checkLines) {
			if (nvl(c.getGoodsqty()).signum() <= 0) {
				continue;
			}
			if (c.getUnitprice() == null || c.getUnitprice().signum() <= 0) {
				throw new EOTException("ID为" + c.getRgdtlid() + "的收货细单上没有价格或价格不大于零，不能生成销退单！");
			}
			lines.add(c);
		}
		if (lines.isEmpty()) {
			throw new EOTException("ID为" + rgid + "的收货单没有验收合格的细单，不能生成销退单！");
		}

		Employee user = service.getErpServerUser();
		Long userid = user == null ? null : user.getEmployeeId();
		SalesBack back = new SalesBack();
		back.setRgid(rgid);
		back.setCustomid(doc.getCompanyid());
		Customer customer = doc.getCompanyid() == null ? null : (Customer) dao().findByPK(Customer.class, "customid", doc.getCompanyid());
		back.setCustomname(customer == null ? null : customer.getCustomname());
		back.setEntryid(doc.getEntryid());
		back.setAgentid(doc.getAgentid());
		back.setComefrom(ComeFrom.CHECK);
		back.setSa_mode(1L);
		back.setCredate(dao().getServerSysDate());
		back.setInputmanid(userid);
		back.setUsestatus(PubConstant.salesBack.CONFIRMED);
		back.setConfirmanid(userid);
		back.setConfirmdate(dao().getServerSysDate());
		back.setMemo(doc.getMemo());
		boolean headed = false;
		dao().save(back);
		Long salesid = back.getSalesid();

		BigDecimal total = BigDecimal.ZERO;
		for (SaBackDisposeDtl c : lines) {
			SaRetRequestDtl req = c.getFetchdtlid() == null ? null
					: (SaRetRequestDtl) dao().findByPK(SaRetRequestDtl.class, "fetchdtlid", c.getFetchdtlid());
			SalesShippingDtl sold = req == null || req.getSaledtlid() == null ? null
					: (SalesShippingDtl) dao().findByPK(SalesShippingDtl.class, "salesdtlid", req.getSaledtlid());
			if (!headed) {
				SaRetRequest reqDoc = req == null || req.getFetchid() == null ? null
						: (SaRetRequest) dao().findByPK(SaRetRequest.class, "fetchid", req.getFetchid());
				SalesShipping soldDoc = sold == null ? null : (SalesShipping) dao().findByPK(SalesShipping.class, "salesid", sold.getSalesid());
				if (reqDoc != null) {
					back.setSalerid(reqDoc.getSalerid());
					back.setDeptid(reqDoc.getDeptid());
					back.setSalesdeptid(reqDoc.getSalesdeptid());
				}
				if (soldDoc != null) {
					back.setSa_mode(soldDoc.getSa_mode() == null ? 1L : soldDoc.getSa_mode());
					back.setSettletypeid(soldDoc.getSettletypeid());
					back.setFmid(soldDoc.getFmid());
					back.setExchange(soldDoc.getExchange());
				}
				headed = true;
			}
			BigDecimal qty = c.getGoodsqty().negate();
			BigDecimal lineTotal = qty.multiply(c.getUnitprice()).setScale(2, BigDecimal.ROUND_HALF_UP);
			SalesBackDtl dtl = new SalesBackDtl();
			dtl.setSalesid(salesid);
			dtl.setGoodsid(c.getGoodsid());
			dtl.setGoodsdtlid(c.getGoodsdtlid());
			dtl.setGoodsqty(qty);
			dtl.setUnitprice(c.getUnitprice());
			dtl.setTotal_line(lineTotal);
			dtl.setStorageid(c.getStorageid());
			dtl.setBatchid(c.getBatchid());
			dtl.setLotid(c.getLotid());
			dtl.setPosid(c.getPosid());
			dtl.setGoodsstatusid(c.getGoodsstatusid());
			dtl.setBackwhyid(c.getBackwhyid());
			dtl.setAgentid(doc.getAgentid());
			if (sold != null) {
				dtl.setPriceid(sold.getPriceid());
				dtl.setTaxrate(sold.getTaxrate());
				dtl.setOldsalesdtlid(sold.getSalesdtlid());
			}
			dao().save(dtl);
			Long salesdtlid = dtl.getSalesdtlid();
			total = total.add(lineTotal);

			RgToSaBack link = new RgToSaBack();
			link.setRgdtlid(c.getRgdtlid());
			link.setSalesdtlid(salesdtlid);
			dao().save(link);
			c.setTargetsourceid(salesdtlid);
			c.setTargetgoodsqty(c.getGoodsqty());
			dao().update(c);
			if (sold != null) {
				dao().executeUpdate("insert into bms_sa_to_sa (sadtlid1, iodtlid, goodsqty, sadtlid2)"
						+ " values (:sadtlid1, :iodtlid, :goodsqty, :sadtlid2)", params("sadtlid1", sold.getSalesdtlid(),
						"iodtlid", req.getIodtlid(), "goodsqty", c.getGoodsqty(), "sadtlid2", salesdtlid));
			}

			// the check's stock-in becomes the return line's
			List<IORecord> ios = dao().executeHqlSelect("from IORecord as io where io.rgdtlid = :rgdtlid and io.comefrom = :comefrom",
					params("rgdtlid", c.getRgdtlid(), "comefrom", ComeFrom.CHECK));
			for (IORecord io : ios) {
				io.setComefrom(ComeFrom.SA_BACK);
				io.setSourceid(salesdtlid);
				io.setSourcetable(StockCoreHelper.sourcetable(ComeFrom.SA_BACK));
				dao().update(io);
			}
			if (ios.isEmpty()) {
				service.genstin(new StinInfo(ComeFrom.SA_BACK, doc.getEntryid(), salesdtlid, c.getStorageid(), c.getGoodsid(),
						doc.getCompanyid(), null, null, c.getBatchid(), null, null, null, null));
			}
			updateExamPrice(salesdtlid, c.getBatchid());
		}
		back.setTotal(total);
		back.setDtl_lines(Long.valueOf(lines.size()));
		dao().update(back);

		if (Long.valueOf(1L).equals(type) && Long.valueOf(1L).equals(back.getSa_mode())) {
			pf_sabacksettle(back, user);
		} else {
			for (SaBackDisposeDtl c : lines) {
				SaDtlTmp tmp = new SaDtlTmp();
				tmp.setSalesdtlid(c.getTargetsourceid());
				dao().save(tmp);
			}
		}
		service.gencerttmp(salesid, "BMS_SA_DOC", 0L, 2L, service.getSeqValue("bms_cert_dtl_tmp_trans_seq"));
		dao().executeUpdate("insert into bms_sabk_strg_tmp (salesid) values (:salesid)", params("salesid", salesid));

		doc.setUpstatus(CheckDocConstant.USESTATUS_LEVEL_3_ALL_FINISHED);
		dao().update(doc);
		return doc;
	}
	/**
	 * Returned goods checked in a batch-managed storage go under a batch of their own: a copy of
	 * the batch they were sold from (goods, prices, licences; oldbatchid = the first batch), made
	 * from the check line and marking the returning customer, salesman, department and request
	 * memo (saback_*). Another storage keeps the batch. The new batch id is returned.
	 */
	public Long genNewbatchNumber4SaBack(Long companyid, Long rgtype, Long salerid, Long deptid, String memo,
			Long batchflag, Long batchid, Long supplyerid, Long rgdtlid, String batchno) throws Exception {
		if (!Long.valueOf(1L).equals(batchflag)) {
			return batchid;
		}
		if (!ReceiveDocConstant.RE_TYPE_SA_RETURN.equals(rgtype)) {
			throw new EOTException("ID为" + rgdtlid + "的收货细单不是销货退回，不能按退回生成批次！");
		}
		BatchNumber old = batchid == null ? null : (BatchNumber) dao().findByPK(BatchNumber.class, "batchid", batchid);
		if (old == null) {
			throw new EOTException("没有找到ID为" + batchid + "的批次，不能生成销退批次！");
		}
		BatchNumber b = new BatchNumber();
		b.setGoodsid(old.getGoodsid());
		b.setGoodsdtlid(old.getGoodsdtlid());
		b.setCompanyid(old.getCompanyid());
		b.setUnitprice(old.getUnitprice());
		b.setNotaxsuprice(old.getNotaxsuprice());
		b.setTaxrate(old.getTaxrate());
		b.setDeputyid(old.getDeputyid());
		b.setBaseprice(old.getBaseprice());
		b.setTaxesunitprice(old.getTaxesunitprice());
		b.setPrivateunitprice1(old.getPrivateunitprice1());
		b.setGuideprice(old.getGuideprice());
		b.setGuideprice1(old.getGuideprice1());
		b.setQt_guideprice(old.getQt_guideprice());
		b.setSu_highid(old.getSu_highid());
		b.setSagroup_batchid(old.getSagroup_batchid());
		b.setApprovedocno(old.getApprovedocno());
		b.setRegistcertnum(old.getRegistcertnum());
		b.setBatchmemo(old.getBatchmemo());
		b.setOldbatchid(old.getOldbatchid() != null ? old.getOldbatchid() : old.getBatchid());
		b.setCreatefrom(BATCH_FROM_CHECK);
		b.setSourceid(rgdtlid);
		b.setSaback_customid(companyid);
		b.setSaback_salerid(salerid);
		b.setSaback_deptid(deptid);
		b.setSaback_memo(memo);
		Employee user = service.getErpServerUser();
		b.setInputmanid(user == null ? null : user.getEmployeeId());
		b.setCredate(dao().getServerSysDate());
		b.setUsestatus(1L);
		b.setBatchno(batchno != null ? batchno : old.getBatchno());
		dao().save(b);
		return b.getBatchid();
	}

	/**
	 * A temporary fee rule (bms_fee_rule) of a goods, customer and entry, and its change record
	 * carrying the delivery fee for approval on the fee rule change screen, whose approval puts the
	 * rule in force (FeeRuleListService.gen_feerecord_confim).
	 */
	private FeeRule startFeeRule(Long entryid, Long customid, Long goodsid, Long sa_highid, Long salesdtlid, Long salerid,
			BigDecimal fh, Date salesdate, String memo) throws Exception {
		Employee user = service.getErpServerUser();
		FeeRule rule = new FeeRule();
		rule.setEntryid(entryid);
		rule.setCustomid(customid);
		rule.setGoodsid(goodsid);
		rule.setSa_highid(sa_highid);
		rule.setSalesdtlid(salesdtlid);
		rule.setSalerid(salerid);
		rule.setFh(BigDecimal.ZERO);
		rule.setTc(BigDecimal.ZERO);
		rule.setLrl(DEFAULT_LRL);
		rule.setUsestatus(0L);
		rule.setInputmanid(user == null ? null : user.getEmployeeId());
		rule.setCredate(dao().getServerSysDate());
		rule.setMemo(memo);
		dao().save(rule);
		service.genFeeRuleList(rule.getCredate(), BigDecimal.ZERO, fh, BigDecimal.ZERO, BigDecimal.ZERO, entryid, customid,
				goodsid, rule.getFeeid(), DEFAULT_LRL, salesdate == null ? rule.getCredate() : salesdate, BigDecimal.ZERO,
				BigDecimal.ZERO, memo, 1L, null, null);
		return rule;
	}

	/**
	 * A confirmed high-price sales policy whose goods, customer and entry have no fee rule yet:
	 * the fee rule linked to the policy (sa_highid) with the policy's delivery fee (fhunitprice).
	 */
	public void genAfterSahigh(SaHighSet saHighSet, SuHighSet suHighSet) throws Exception {
		startFeeRule(saHighSet.getEntryid(), saHighSet.getCustomid(), saHighSet.getGoodsid(), saHighSet.getSahighpriceid(), null,
				null, nvl(saHighSet.getFhunitprice()), null, "销售政策确定自动生成");
	}

	/**
	 * A confirmed sales line (autoCreatefh and genSacrefeerule on, for the departments of
	 * autoCreatefhDept) of a goods the customer has no fee rule for in the entry: the estimated fee
	 * rule from the line, with the delivery fee of the line's sales policy (0 without one).
	 */
	public void genAfterSadoc(SalesShippingDtl salesShippingDtl, SalesShipping salesShipping) throws Exception {
		Long goodsid = salesShippingDtl.getGoodsid();
		Map key = params("goodsid", goodsid, "customid", salesShipping.getCustomid(), "entryid", salesShipping.getEntryid());
		if (first("select t.feeid from bms_fee_rule t where t.goodsid = :goodsid and t.customid = :customid"
				+ " and t.entryid = :entryid", key) != null) {
			return;
		}
		Long sa_highid = salesShippingDtl.getSa_highid();
		SaHighSet policy = sa_highid == null ? null : (SaHighSet) dao().findByPK(SaHighSet.class, "sahighpriceid", sa_highid);
		startFeeRule(salesShipping.getEntryid(), salesShipping.getCustomid(), goodsid, sa_highid,
				salesShippingDtl.getSalesdtlid(), salesShipping.getSalerid(), policy == null ? BigDecimal.ZERO : nvl(policy.getFhunitprice()),
				salesShipping.getCredate(), "销售确定自动预估");
	}
}
