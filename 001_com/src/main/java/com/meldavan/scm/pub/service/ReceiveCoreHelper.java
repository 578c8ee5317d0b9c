/*
 * Receiving core of PubService: the arrival check (bms_st_rg_doc/_dtl) a finished receipt
 * (bms_st_re_doc/_dtl) leaves, confirming that check into in records (bms_st_io_doc/_dtl, comefrom
 * CHECK, source the check line) and entrusted-goods in orders (bms_st_era_doc/_dtl), the GSP
 * records of the check (gsp_physic_quality_check, gsp_medicine_reject), the purchase order lines'
 * received quantities, and the put-away preparation (positions, put-away tasks bms_up_task_doc).
 * Stock itself moves through StockCoreHelper (genstin, keepin, putaway). One instance works for
 * one PubService call, through that service's DAO.
 *
 * In records of a check start waiting for positions (upstatus 1); doSj gives them positions and
 * makes them ready for put-away (upstatus 2), putting them away at once when the storer says so.
 * A purchase order bought for a purchasing customer leaves that customer's sales order (genSa).
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.gsp.base.medicinereject.domain.MedicineReject;
import com.meldavan.scm.gsp.base.quacheckgoods.domain.PhyQuaCheckRecord;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.CheckDocConstant;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.constant.IORecordConstant;
import com.meldavan.scm.pub.constant.InoutFlag;
import com.meldavan.scm.pub.constant.SalesShippingConstant;
import com.meldavan.scm.pub.constant.SuConUsestatus;
import com.meldavan.scm.pub.util.info.GSPPhysicQualityCheckData;
import com.meldavan.scm.pub.util.info.Reject;
import com.meldavan.scm.pub.util.info.StinInfo;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.io.domain.IORecordDetail;
import com.meldavan.scm.st.order.proxiesinorder.domain.ProxiesInOrder;
import com.meldavan.scm.st.order.proxiesinorder.domain.ProxiesInOrderDtl;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.storer.domain.Storer;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;
import com.meldavan.scm.tr.order.check.domain.CheckDtl;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDoc;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDtl;
import com.meldavan.scm.tr.order.uptaskdoc.domain.UpTaskDoc;
import com.meldavan.scm.tr.order.wmscheck.domain.WmsCheckDoc;
import com.meldavan.scm.tr.order.wmscheck.domain.WmsCheckDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceiveCoreHelper {

	/** createfrom of a batch made on checking a received line (source: the check line) */
	static final Long BATCH_FROM_CHECK = 10L;

	/** goods status of the unqualified quantity of a check line */
	static final Long GOODSSTATUS_UNQUALIFIED = 2L;

	/** in records of a check: waiting for positions, ready for put-away */
	static final Long UPSTATUS_WAITPOS = 1L;
	static final Long UPSTATUS_READY = 2L;

	/** automatic sale of a purchase order (autosalestatus): waiting for goods, received in full, sales order made */
	static final Long AUTOSALE_WAITING = 1L;
	static final Long AUTOSALE_READY = 2L;
	static final Long AUTOSALE_DONE = 3L;

	/** put-away task states (bms_up_task_doc.usestatus): made, finished */
	static final Long TASK_MADE = 1L;
	static final Long TASK_FINISHED = 2L;

	private final PubService service;

	public ReceiveCoreHelper(PubService service) {
		this.service = service;
	}

	private EOTDao dao() {
		return service.getDao();
	}

	private static BigDecimal nvl(BigDecimal v) {
		return v == null ? BigDecimal.ZERO : v;
	}

	private Long userId() {
		Employee user = service.getErpServerUser();
		return user == null ? null : user.getEmployeeId();
	}

	// ---- receipt -> check ----

	/** the check of a receipt: its header as the receipt has it, waiting for the check (usestatus 1) */
	public CheckDoc genCheckDoc(ReceiveDoc receiveDoc) throws Exception {
		if (receiveDoc == null || receiveDoc.getReid() == null) {
			throw new EOTException("收货单为空，不能生成验收单！");
		}
		CheckDoc doc = new CheckDoc();
		doc.setReid(receiveDoc.getReid());
		doc.setRgtype(receiveDoc.getRetype());
		doc.setCredate(dao().getServerSysDate());
		doc.setCompanyid(receiveDoc.getCompanyid());
		doc.setStorerid(receiveDoc.getStorerid());
		doc.setAgentid(receiveDoc.getAgentid());
		doc.setEntryid(receiveDoc.getEntryid());
		doc.setFreightbillno(receiveDoc.getFreightbillno());
		doc.setGspunconfirmflag(receiveDoc.getGspunconfirmflag());
		doc.setMemo(receiveDoc.getMemo());
		Long userid = userId();
		doc.setInputmanid(userid != null ? userid : receiveDoc.getInputmanid());
		doc.setUsestatus(CheckDocConstant.USESTATUS_LEVEL_1_PADDING);
		dao().save(doc);
		return doc;
	}

	/** the check line of a receipt line, not checked yet (usestatus 0) */
	public void genCheckDtl(ReceiveDtl r, CheckDoc checkDoc) throws Exception {
		if (checkDoc == null || checkDoc.getRgid() == null) {
			throw new EOTException("验收总单为空，不能生成验收细单！");
		}
		CheckDtl d = new CheckDtl();
		d.setRgid(checkDoc.getRgid());
		d.setRedtlid(r.getRedtlid());
		d.setStorageid(r.getStorageid());
		d.setGoodsid(r.getGoodsid());
		d.setGoodsdtlid(r.getGoodsdtlid());
		d.setBatchid(r.getBatchid());
		d.setBatchno(r.getBatchno());
		d.setLotid(r.getLotid());
		d.setPosid(r.getPosid());
		d.setPosmemo(r.getPosmemo());
		d.setGoodsstatusid(r.getGoodsstatusid());
		d.setSupplyerid(r.getSupplyerid());
		d.setSalerid(r.getSalerid());
		d.setLimitid(r.getLimitid());
		d.setLimitcustomersetid(r.getLimitcustomersetid());
		d.setBannedcustomerid(r.getBannedcustomerid());
		d.setBannedcustomersetid(r.getBannedcustomersetid());
		d.setSucondtlid(r.getSucondtlid());
		d.setSucongoodsqty(r.getSucongoodsqty());
		d.setFetchdtlid(r.getFetchdtlid());
		d.setFetchgoodsqty(r.getFetchgoodsqty());
		d.setHaspresendflag(r.getHaspersendflag());
		d.setPresendinfo(r.getPersendinfo());
		d.setGoodsqty(r.getGoodsqty());
		d.setWholeqty(r.getWholeqty());
		d.setScatterqty(r.getScatterqty());
		d.setPackqty(r.getPackqty());
		d.setUnqualifiedqty(r.getUnqualifiedqty());
		d.setUnwholeqty(r.getUnwholeqty());
		d.setUnscatterqty(r.getUnscatterqty());
		d.setUnpackqty(r.getUnpackqty());
		d.setUnintrustqty(r.getUnintrustqty());
		d.setUnintrustwholeqty(r.getUnintrustwholeqty());
		d.setUnintrustscatterqty(r.getUnintrustscatterqty());
		d.setUnintrustpackqty(r.getUnintrustpackqty());
		d.setUnrefuseqty(r.getUnrefuseqty());
		d.setUnrefusewholeqty(r.getUnrefusewholeqty());
		d.setUnrefusescatterqty(r.getUnrefusescatterqty());
		d.setUnrefusepackqty(r.getUnrefusepackqty());
		d.setUnqualifiedmethod(r.getUnqualifiedmethod());
		d.setUnqualifiedmemo(r.getUnqualtfiedmemo());
		d.setUnitprice(r.getUnitprice());
		d.setRealprice(r.getRealprice());
		d.setLowestprice(r.getLowestprice());
		d.setLastprice(r.getLastprice());
		d.setSupplylastprice(r.getSupplylastprice());
		d.setPackquality(r.getPackquality());
		d.setFacequality(r.getFacequality());
		d.setTransmethod(r.getTransmethod());
		d.setTranstemp(r.getTranstemp());
		d.setTranstep(r.getTranstemp());
		d.setTranstimes(r.getTranstimes());
		d.setStarttransdate(r.getStarttransdate());
		d.setArrivedate(r.getArrivedate());
		d.setArrivetemp(r.getArrivetemp());
		d.setColdmemo(r.getColdmemo());
		d.setBackwhyid(r.getBackwhyid());
		d.setSabackmemo(r.getSabackmemo());
		d.setSabackdeptid(r.getSabackdeptid());
		d.setMemo(r.getMemo());
		d.setUsestatus(0L);
		dao().save(d);
	}

	// ---- confirming a check ----

	/**
	 * Confirms a check waiting for it: the lines get their batches, the checked and unqualified
	 * quantities their in records (waiting for positions), the entrusted ones an entrusted-goods
	 * in order; then the GSP records and the source lines (operationWithDtlsWhenConfirm). The
	 * check is finished (2), or all done (3) when nothing goes into stock.
	 */
	public CheckDoc confirm(CheckDoc checkDoc) throws Exception {
		if (checkDoc == null) {
			return null;
		}
		Long rgid = checkDoc.getRgid();
		CheckDoc doc = (CheckDoc) dao().findByPKWithLock(CheckDoc.class, "rgid", rgid);
		if (doc == null) {
			throw new EOTException("验收总单" + rgid + "没有找到，或被占用");
		}
		if (!CheckDocConstant.USESTATUS_LEVEL_1_PADDING.equals(doc.getUsestatus())) {
			throw new EOTException("验收单" + rgid + "不是待验收状态，不能重复验收！");
		}
		List<CheckDtl> dtls = dao().findByPropertyWithLock(CheckDtl.class, "rgid", rgid);
		if (dtls == null || dtls.isEmpty()) {
			throw new EOTException("没有验收细单，不能验收完成！");
		}
		Long userid = userId();
		for (CheckDtl dtl : dtls) {
			checkLine(dtl.getRgdtlid(), dtl.getLotid(), dtl.getUnqualifiedqty(), dtl.getUnrefuseqty(), dtl.getUnintrustqty(),
					dtl.getUnqualifiedmemo());
			if (dtl.getCheckmanid() == null || dtl.getCheckmanid() < 0) {
				dtl.setCheckmanid(userid);
			}
			if (dtl.getBatchid() == null || dtl.getBatchid() < 1) {
				dtl.setBatchid(lineBatch(doc.getCompanyid(), dtl));
			} else if (CheckDocConstant.RE_TYPE_SA_RETURN.equals(doc.getRgtype())) {
				// a returned line goes back in under a new batch of the return
				Storage storage = storage(dtl.getRgdtlid(), dtl.getStorageid());
				dtl.setBatchid(service.genNewbatchNumber4SaBack(doc.getCompanyid(), doc.getRgtype(), dtl.getSalerid(),
						dtl.getSabackdeptid(), dtl.getSabackmemo(), nvlLong(storage.getBatchflag()), dtl.getBatchid(),
						dtl.getSupplyerid(), dtl.getRgdtlid(), dtl.getBatchno()));
			}
		}
		int goOn = 0;
		for (CheckDtl dtl : dtls) {
			BigDecimal goodsqty = nvl(dtl.getGoodsqty());
			if (goodsqty.signum() > 0) {
				dtl.setRginflag(CheckDocConstant.RG_IN_YES);
			} else if (nvl(dtl.getUnqualifiedqty()).signum() > 0 || nvl(dtl.getUnrefuseqty()).signum() > 0
					|| nvl(dtl.getUnintrustqty()).signum() > 0) {
				dtl.setRginflag(CheckDocConstant.RG_IN_NO);
			}
			if (goodsqty.signum() > 0 || nvl(dtl.getUnintrustqty()).signum() > 0
					|| CheckDocConstant.RE_TYPE_SA_RETURN.equals(doc.getRgtype())) {
				goOn++;
			}
			dao().update(dtl);
			lineStin(doc.getEntryid(), doc.getCompanyid(), dtl.getRgdtlid(), dtl.getStorageid(), dtl.getGoodsid(),
					dtl.getGoodsdtlid(), dtl.getBatchid(), dtl.getLotid(), dtl.getPosid(), dtl.getGoodsstatusid(), goodsqty,
					nvl(dtl.getUnqualifiedqty()));
		}
		genIntrust(doc.getStorerid(), doc.getEntryid(), doc.getCompanyid(), doc.getRgtype(), dtls);
		service.genUnqualifiedRecord(doc, dtls);
		service.operationWithDtlsWhenConfirm(dtls, doc.getRgtype());
		doc.setUsestatus(goOn == 0 ? CheckDocConstant.USESTATUS_LEVEL_3_ALL_FINISHED
				: CheckDocConstant.USESTATUS_LEVEL_2_CHECK_FINSHED);
		dao().update(doc);
		checkDoc.setUsestatus(doc.getUsestatus());
		return doc;
	}

	private static Long nvlLong(Long v) {
		return v == null ? 0L : v;
	}

	/** a line that can be checked: a lot, and the reason for any unqualified, refused or entrusted quantity */
	private void checkLine(Long rgdtlid, Long lotid, BigDecimal unqualifiedqty, BigDecimal unrefuseqty,
			BigDecimal unintrustqty, String unqualifiedmemo) {
		if ((nvl(unrefuseqty).signum() > 0 || nvl(unintrustqty).signum() > 0 || nvl(unqualifiedqty).signum() > 0)
				&& (unqualifiedmemo == null || unqualifiedmemo.length() == 0)) {
			throw new EOTException("验收细单(" + rgdtlid + ")有不合格品，不合格事项必填");
		}
		if (lotid == null || lotid < 0) {
			throw new EOTException("验收细单(" + rgdtlid + ")上批号ID不能为空");
		}
	}

	private Storage storage(Long rgdtlid, Long storageid) {
		Storage storage = storageid == null ? null : (Storage) dao().findByPK(Storage.class, "storageid", storageid);
		if (storage == null) {
			throw new EOTException("验收细单(" + rgdtlid + ")的保管帐" + storageid + "没有找到！");
		}
		return storage;
	}

	/**
	 * The batch a check line goes in under: a new one (source the check line) where the storage
	 * keeps batches, else batch 0; a purchase line's high-invoice prices and batch remark go with it.
	 */
	private Long lineBatch(Long companyid, CheckDtl dtl) throws Exception {
		Storage storage = storage(dtl.getRgdtlid(), dtl.getStorageid());
		if (!Long.valueOf(1L).equals(storage.getBatchflag())) {
			return 0L;
		}
		Map prices = new HashMap();
		String batchmemo = purchasePrices(dtl.getSucondtlid(), prices);
		BatchNumber batch = service.createBatch(service.getErpServerUser(), BATCH_FROM_CHECK, dtl.getRgdtlid(), companyid,
				dtl.getSupplyerid(), prices, dtl.getBatchno());
		fillBatch(batch, dtl.getGoodsid(), dtl.getGoodsdtlid(), dtl.getUnitprice(), dtl.getLimitid(), dtl.getLimitcustomersetid(),
				dtl.getBannedcustomerid(), dtl.getBannedcustomersetid(), prices);
		batch.setBatchmemo(batchmemo);
		dao().update(batch);
		return batch.getBatchid();
	}

	/**
	 * The purchase order line's high-invoice prices (baseprice, taxesunitprice, privateunitprice1,
	 * su_highid, sagroup_batchid) into prices; for a line of a group sales order they come from the
	 * batch of that sales line. Returns the line's batch remark.
	 */
	private String purchasePrices(Long sucondtlid, Map prices) throws Exception {
		SuConDtl line = sucondtlid == null ? null : (SuConDtl) dao().findByPK(SuConDtl.class, "sucondtlid", sucondtlid);
		if (line == null) {
			return null;
		}
		prices.put("su_highid", line.getSu_highid() == null ? 0L : line.getSu_highid());
		prices.put("sagroup_batchid", line.getSagroup_batchid() == null ? 0L : line.getSagroup_batchid());
		if (Long.valueOf(1L).equals(line.getHighpriceflag())) {
			prices.put("baseprice", line.getBaseprice());
			prices.put("taxesunitprice", line.getTaxesunitprice());
			prices.put("privateunitprice1", line.getPrivateunitprice1());
		}
		if (line.getGrouporderdtlid() != null) {
			Map params = new HashMap();
			params.put("grouporderdtlid", line.getGrouporderdtlid());
			List rows = dao().executeSelect("select nvl(a.privateunitprice1, 0) privateunitprice1, a.notaxsuprice, a.unitprice"
					+ " from bms_sa_dtl t, bms_batch_def a where t.batchid = a.batchid and t.grouporderdtlid = :grouporderdtlid", params);
			if (rows != null && !rows.isEmpty()) {
				EOTMap row = new EOTMap((Map) rows.get(0));
				BigDecimal baseprice = row.getBigDecimal("notaxsuprice");
				prices.put("baseprice", baseprice);
				prices.put("taxesunitprice", nvl(row.getBigDecimal("unitprice")).subtract(nvl(baseprice)));
				prices.put("privateunitprice1", row.getBigDecimal("privateunitprice1"));
			}
		}
		return line.getBatchmemo();
	}

	private static void fillBatch(BatchNumber batch, Long goodsid, Long goodsdtlid, BigDecimal unitprice, Long limitid,
			Long limitcustomsetid, Long bannedcustomerid, Long bannedcustomersetid, Map params) {
		batch.setGoodsid(goodsid);
		batch.setGoodsdtlid(goodsdtlid);
		if (batch.getUnitprice() == null) {
			batch.setUnitprice(unitprice);
		}
		batch.setLimitid(limitid);
		batch.setLimitcustomsetid(limitcustomsetid);
		batch.setBannedcustomerid(bannedcustomerid);
		batch.setBannedcustomersetid(bannedcustomersetid);
		if (params != null) {
			if (params.get("su_highid") != null) {
				batch.setSu_highid((Long) params.get("su_highid"));
			}
			if (params.get("sagroup_batchid") != null) {
				batch.setSagroup_batchid((Long) params.get("sagroup_batchid"));
			}
		}
	}

	/**
	 * The in records of a check line (comefrom CHECK, source and rgdtlid the check line), waiting
	 * for positions: the checked quantity in the line's goods status, the unqualified quantity as
	 * unqualified goods.
	 */
	private void lineStin(Long entryid, Long companyid, Long rgdtlid, Long storageid, Long goodsid, Long goodsdtlid,
			Long batchid, Long lotid, Long posid, Long goodsstatusid, BigDecimal goodsqty, BigDecimal unqualifiedqty)
			throws Exception {
		if (goodsqty.signum() > 0) {
			stin(entryid, companyid, rgdtlid, storageid, goodsid, goodsdtlid, batchid, lotid, posid, goodsstatusid, goodsqty);
		}
		if (unqualifiedqty.signum() > 0) {
			stin(entryid, companyid, rgdtlid, storageid, goodsid, goodsdtlid, batchid, lotid, posid, GOODSSTATUS_UNQUALIFIED,
					unqualifiedqty);
		}
	}

	private void stin(Long entryid, Long companyid, Long rgdtlid, Long storageid, Long goodsid, Long goodsdtlid, Long batchid,
			Long lotid, Long posid, Long goodsstatusid, BigDecimal qty) throws Exception {
		StinInfo info = new StinInfo(ComeFrom.CHECK, entryid, rgdtlid, storageid, goodsid, companyid, null, goodsdtlid,
				batchid, lotid, posid, goodsstatusid, qty);
		IORecord rec = service.genstin(info);
		rec.setRgdtlid(rgdtlid);
		rec.setUpstatus(UPSTATUS_WAITPOS);
		dao().update(rec);
	}

	/** one entrusted-goods in order per line with an entrusted quantity, into the storer's entrusted storage */
	private void genIntrust(Long storerid, Long entryid, Long companyid, Long rgtype, List<CheckDtl> lines) throws Exception {
		List<Object[]> intrusts = new ArrayList<Object[]>();
		for (CheckDtl d : lines) {
			intrusts.add(new Object[] { d.getRgdtlid(), d.getGoodsid(), d.getGoodsdtlid(), d.getLotid(), d.getSupplyerid(),
					d.getUnintrustqty() });
		}
		Storage storage = null;
		for (Object[] i : intrusts) {
			BigDecimal qty = nvl((BigDecimal) i[5]);
			if (qty.signum() <= 0) {
				continue;
			}
			if (storage == null) {
				Map params = new HashMap();
				params.put("storerid", storerid);
				params.put("entryid", entryid);
				List<Storage> list = dao().executeHqlSelect("from " + Storage.class.getName() + " as model where model.phystoreid = :storerid"
						+ " and model.entryid = :entryid and model.storagetype = 3", params);
				if (list == null || list.isEmpty()) {
					throw new EOTException("生成代管入库单时没有查询到核算单元：" + entryid + "仓库ID:" + storerid + "的代管保管帐，请检查!");
				}
				storage = list.get(0);
			}
			Goods goods = (Goods) dao().findByPK(Goods.class, "goodsid", i[1]);
			if (goods == null) {
				throw new EOTException("生成代管入库单时没有查询到货品ID：" + i[1] + "的基本单位，请检查!");
			}
			ProxiesInOrder order = new ProxiesInOrder();
			order.setCredate(dao().getServerSysDate());
			order.setInputmanid(userId());
			order.setCompanyid(companyid);
			order.setStorageid(storage.getStorageid());
			order.setInoutflag(InoutFlag.IN);
			order.setComefrom(rgtype);
			order.setMemo("验收确定生成");
			order.setUsestatus(0L);
			order.setReason(1L);
			order.setRgdtlid((Long) i[0]);
			dao().save(order);
			ProxiesInOrderDtl dtl = new ProxiesInOrderDtl();
			dtl.setEraid(order.getEraid());
			dtl.setGoodsid((Long) i[1]);
			dtl.setGoodsdtlid((Long) i[2]);
			dtl.setGoodsqty(qty);
			dtl.setGoodsuseqty(qty);
			dtl.setGoodsuseunit(goods.getGoodsunit());
			dtl.setErareason(2L);
			dtl.setFinishflag(0L);
			dtl.setGoodsstatusid(GOODSSTATUS_UNQUALIFIED);
			dtl.setBatchid(0L);
			dtl.setLotid((Long) i[3]);
			dtl.setPosid(0L);
			dtl.setSupplyerid((Long) i[4]);
			dtl.setSendflag(Long.valueOf(1L).equals(storage.getWmsflag()) ? 1L : 0L);
			dtl.setRecst(1L);
			dtl.setDtlmemo("验收确定生成");
			dao().save(dtl);
		}
	}

	// ---- WMS checks ----

	/** the in records of a confirmed WMS check's lines, as confirm makes them for a check */
	public void genstinfromrg4Wms(WmsCheckDoc checkDoc) throws Exception {
		Long rgid = checkDoc.getRgid();
		List<WmsCheckDtl> dtls = dao().findByProperty(WmsCheckDtl.class, "rgid", rgid);
		for (WmsCheckDtl dtl : dtls) {
			if (!records(dtl.getRgdtlid()).isEmpty()) {
				throw new EOTException("验收细单" + dtl.getRgdtlid() + "已经生成入库单，不能重复生成！");
			}
			lineStin(checkDoc.getEntryid(), checkDoc.getCompanyid(), dtl.getRgdtlid(), dtl.getStorageid(), dtl.getGoodsid(),
					dtl.getGoodsdtlid(), dtl.getBatchid(), dtl.getLotid(), dtl.getPosid(), dtl.getGoodsstatusid(),
					nvl(dtl.getGoodsqty()), nvl(dtl.getUnqualifiedqty()));
		}
	}

	/**
	 * A new batch of a WMS check line (createBatch), with the line's goods, price and customer
	 * limits and the high-invoice marks of params.
	 */
	public BatchNumber createBatch4Wms(Employee employee, Long comefrom, Long sourceid, Long companyid, Long supplyerid,
			Map params, String batchno) throws Exception {
		BatchNumber batch = service.createBatch(employee, comefrom, sourceid, companyid, supplyerid, params, batchno);
		WmsCheckDtl line = sourceid == null ? null : (WmsCheckDtl) dao().findByPK(WmsCheckDtl.class, "rgdtlid", sourceid);
		if (line != null) {
			fillBatch(batch, line.getGoodsid(), line.getGoodsdtlid(), line.getUnitprice(), line.getLimitid(),
					line.getLimitcustomersetid(), line.getBannedcustomerid(), line.getBannedcustomersetid(), params);
		} else {
			fillBatch(batch, batch.getGoodsid(), batch.getGoodsdtlid(), null, null, null, null, null, params);
		}
		dao().update(batch);
		return batch;
	}

	// ---- put-away ----

	/** the in records (inoutflag 1) made from a check line */
	private List<IORecord> records(Long rgdtlid) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("comefrom", ComeFrom.CHECK);
		params.put("sourceid", rgdtlid);
		params.put("inoutflag", InoutFlag.IN);
		return dao().findByParamMaps(IORecord.class, params);
	}

	/** prepares the put-away of every in record of the check that waits for positions */
	public void rg2sj(CheckDoc checkDoc) throws Exception {
		if (checkDoc == null) {
			return;
		}
		Long rgid = checkDoc.getRgid();
		List<CheckDtl> dtls = dao().findByProperty(CheckDtl.class, "rgid", rgid);
		int prepared = 0;
		for (CheckDtl dtl : dtls) {
			for (IORecord rec : records(dtl.getRgdtlid())) {
				Long upstatus = rec.getUpstatus() == null ? UPSTATUS_WAITPOS : rec.getUpstatus();
				if (!IORecordConstant.USESTATUS_RE.equals(rec.getUsestatus()) && UPSTATUS_WAITPOS.equals(upstatus)) {
					service.doSj(rec);
					prepared++;
				}
			}
		}
		if (prepared == 0) {
			throw new EOTException("验收单" + rgid + "没有等待配位的入库单，不能准备上架！");
		}
	}

	/**
	 * Prepares an in record waiting for positions for put-away: each line without a position gets
	 * the goods' default position (else the storage's), the lines of a check go on the check's
	 * put-away task of their section; the record is ready (upstatus 2). Where the storer puts away
	 * automatically the lines are put away (and the record kept) at once.
	 */
	public IORecord doSj(IORecord ioRecord) throws Exception {
		IORecord doc = (IORecord) dao().findByPKWithLock(IORecord.class, "inoutid", ioRecord.getInoutid());
		if (doc == null) {
			throw new EOTException("ID为" + ioRecord.getInoutid() + "的入库单没有找到！");
		}
		if (!InoutFlag.IN.equals(doc.getInoutflag())) {
			throw new EOTException("ID为" + doc.getInoutid() + "的单据不是入库单！");
		}
		if (IORecordConstant.USESTATUS_RE.equals(doc.getUsestatus())) {
			throw new EOTException("ID为" + doc.getInoutid() + "的入库单已经记账，不能准备上架！");
		}
		Long upstatus = doc.getUpstatus() == null ? UPSTATUS_WAITPOS : doc.getUpstatus();
		if (!UPSTATUS_WAITPOS.equals(upstatus)) {
			throw new EOTException("ID为" + doc.getInoutid() + "的入库单不是等待配位状态，不能准备上架！");
		}
		List<IORecordDetail> dtls = dao().findByPropertyWithLock(IORecordDetail.class, "inoutid", doc.getInoutid());
		if (dtls == null || dtls.isEmpty()) {
			throw new EOTException("ID为" + doc.getInoutid() + "的入库单没有细单！");
		}
		CheckDtl checkDtl = doc.getRgdtlid() == null ? null : (CheckDtl) dao().findByPK(CheckDtl.class, "rgdtlid", doc.getRgdtlid());
		for (IORecordDetail dtl : dtls) {
			if (dtl.getPosid() == null) {
				StPos pos = service.getPosDefault(doc.getStorageid(), doc.getGoodsid(), dtl.getGoodsunitflag());
				dtl.setPosid(pos != null ? pos.getPosid() : service.getdefposid(doc.getStorageid()));
			}
			if (dtl.getPosid() == null) {
				throw new EOTException("货品" + doc.getGoodsid() + "在保管帐" + doc.getStorageid() + "没有默认货位，不能配位！");
			}
			if (checkDtl != null && dtl.getTaskid() == null) {
				StPos pos = (StPos) dao().findByPK(StPos.class, "posid", dtl.getPosid());
				dtl.setTaskid(task(checkDtl.getRgid(), doc.getCompanyid(), pos == null ? null : pos.getSthouseid()).getTaskid());
			}
			dao().update(dtl);
		}
		doc.setUpstatus(UPSTATUS_READY);
		dao().update(doc);
		Storage storage = (Storage) dao().findByPK(Storage.class, "storageid", doc.getStorageid());
		Storer storer = storage == null || storage.getPhystoreid() == null ? null
				: (Storer) dao().findByPK(Storer.class, "storerid", storage.getPhystoreid());
		if (storer != null && Long.valueOf(1L).equals(storer.getAutoputawayflag())) {
			service.dosjFin(dtls);
			service.updateStiodocInfo(true, doc, service.getErpServerUser());
			for (IORecordDetail dtl : dtls) {
				UpTaskDoc task = dtl.getTaskid() == null ? null : (UpTaskDoc) dao().findByPK(UpTaskDoc.class, "taskid", dtl.getTaskid());
				if (task != null && !TASK_FINISHED.equals(task.getUsestatus())) {
					task.setUsestatus(TASK_FINISHED);
					dao().update(task);
				}
			}
		}
		ioRecord.setUpstatus(doc.getUpstatus());
		return doc;
	}

	/** the open put-away task of a check in a storehouse section, made when there is none */
	private UpTaskDoc task(Long rgid, Long companyid, Long sthouseid) throws Exception {
		Map params = new HashMap();
		params.put("rgid", rgid);
		params.put("usestatus", TASK_MADE);
		String hql = "from " + UpTaskDoc.class.getName() + " as model where model.rgid = :rgid and model.usestatus = :usestatus";
		if (sthouseid == null) {
			hql += " and model.sthouseid is null";
		} else {
			hql += " and model.sthouseid = :sthouseid";
			params.put("sthouseid", sthouseid);
		}
		List<UpTaskDoc> list = dao().executeHqlSelect(hql, params);
		if (list != null && !list.isEmpty()) {
			return list.get(0);
		}
		UpTaskDoc task = new UpTaskDoc();
		task.setRgid(rgid);
		task.setCompanyid(companyid);
		task.setSthouseid(sthouseid);
		task.setPrintcount(0L);
		task.setUsestatus(TASK_MADE);
		dao().save(task);
		return task;
	}

	// ---- purchase order lines ----

	/**
	 * What a check line does to its purchase order line: confirming (flag "1") adds its checked,
	 * refused and entrusted quantities and the payable amount and marks the line checked;
	 * unconfirming ("2") takes them off again and the line is back to received.
	 */
	public void updateSuConDtl(CheckDtl checkDtl, String flag) throws Exception {
		if (checkDtl == null || checkDtl.getSucondtlid() == null || checkDtl.getSucondtlid() < 0) {
			return;
		}
		SuConDtl line = (SuConDtl) dao().findByPKWithLock(SuConDtl.class, "sucondtlid", checkDtl.getSucondtlid());
		if (line == null) {
			return;
		}
		BigDecimal sign;
		if ("1".equals(flag)) {
			sign = BigDecimal.ONE;
			line.setUsestatus(SuConUsestatus.CHECKFINISH);
		} else if ("2".equals(flag)) {
			sign = BigDecimal.ONE.negate();
			line.setUsestatus(SuConUsestatus.RECEIVEFINISH);
		} else {
			throw new EOTException("更新采购订单细单：未知的操作类型" + flag);
		}
		BigDecimal inqty = nvl(checkDtl.getGoodsqty()).multiply(sign);
		line.setInqty(nvl(line.getInqty()).add(inqty));
		line.setRefuseqty(nvl(line.getRefuseqty()).add(nvl(checkDtl.getUnrefuseqty()).multiply(sign)));
		line.setIntrustqty(nvl(line.getIntrustqty()).add(nvl(checkDtl.getUnintrustqty()).multiply(sign)));
		BigDecimal receivemoney = nvl(line.getReceivemoney()).add(nvl(line.getUnitprice()).multiply(inqty));
		line.setReceivemoney(receivemoney);
		line.setOnreceivemoney(nvl(line.getTotal_line()).subtract(receivemoney));
		dao().update(line);
		autoSaleStatus(line.getSuconid(), "1".equals(flag));
	}

	/**
	 * A purchase order bought for a purchasing customer waits for its goods (autosalestatus 1) until
	 * every line in force is received in full or closed (recst 1), then is ready for its sales order
	 * (2), as the WMS in-feedback finds it; taking a check back makes it wait again.
	 */
	private void autoSaleStatus(Long suconid, boolean checked) throws Exception {
		SuConDoc doc = suconid == null ? null : (SuConDoc) dao().findByPK(SuConDoc.class, "suconid", suconid);
		if (doc == null || doc.getAutosalestatus() == null) {
			return;
		}
		if (!checked) {
			if (AUTOSALE_READY.equals(doc.getAutosalestatus())) {
				doc.setAutosalestatus(AUTOSALE_WAITING);
				dao().update(doc);
			}
			return;
		}
		if (!AUTOSALE_WAITING.equals(doc.getAutosalestatus())) {
			return;
		}
		for (SuConDtl line : (List<SuConDtl>) dao().findByProperty(SuConDtl.class, "suconid", suconid)) {
			if (line.getUsestatus() != null && !SuConUsestatus.INVALIDED.equals(line.getUsestatus())
					&& !Long.valueOf(1L).equals(line.getRecst())
					&& (line.getReceiveqty() == null || nvl(line.getGoodsqty()).compareTo(line.getReceiveqty()) != 0)) {
				return;
			}
		}
		doc.setAutosalestatus(AUTOSALE_READY);
		dao().update(doc);
	}

	/**
	 * The lines of a purchase order with their storage (sucondtlid, storageid, goodsid, goodsqty),
	 * the voided ones (usestatus 0) left out.
	 */
	public List<Map> getSuConDatas(Long suconid) throws Exception {
		Map params = new HashMap();
		params.put("suconid", suconid);
		params.put("invalided", SuConUsestatus.INVALIDED);
		return dao().executeSelect("select d.sucondtlid, d.storageid, d.goodsid, d.goodsqty from bms_su_con_dtl d"
				+ " where d.suconid = :suconid and nvl(d.usestatus, 1) <> :invalided order by d.sucondtlid", params);
	}

	/**
	 * The sales order a purchase order bought for a purchasing customer (salescom) leaves once it is
	 * received in full (autosalestatus 2): a sales order waiting for confirmation to that customer
	 * with the received quantity of each line at its purchase price; the purchase order is then
	 * marked done (autosalestatus 3).
	 */
	public SuConDoc genSa(SuConDoc suConDoc) throws Exception {
		Long suconid = suConDoc.getSuconid();
		SuConDoc doc = (SuConDoc) dao().findByPKWithLock(SuConDoc.class, "suconid", suconid);
		if (doc == null) {
			throw new EOTException("采购订单" + suconid + "没有找到！");
		}
		Long autosalestatus = doc.getAutosalestatus() == null ? 0L : doc.getAutosalestatus();
		if (AUTOSALE_DONE.equals(autosalestatus)) {
			throw new EOTException("采购订单" + suconid + "已经生成销售单！");
		}
		if (!AUTOSALE_READY.equals(autosalestatus)) {
			throw new EOTException("采购订单" + suconid + "不是收货完毕待自动销售的单据，不能生成销售单！");
		}
		Customer customer = doc.getSalescom() == null ? null : (Customer) dao().findByPK(Customer.class, "customid", doc.getSalescom());
		if (customer == null) {
			throw new EOTException("没有找到采购订单" + suconid + "的采购商，无法生成销售单。客户ID：" + doc.getSalescom());
		}
		SalesShipping sa = new SalesShipping();
		sa.setCredate(dao().getServerSysDate());
		sa.setInputmanid(userId());
		sa.setCustomid(customer.getCustomid());
		sa.setCustomname(customer.getCustomname());
		sa.setSalerid(doc.getSalesid());
		sa.setEntryid(doc.getEntryid());
		sa.setInitflag(0L);
		sa.setSatypeid(1L);
		sa.setFmid(0L);
		sa.setExchange(BigDecimal.ONE);
		sa.setMemo("采购订单" + suconid + "自动生成");
		sa.setUsestatus(SalesShippingConstant.TMPED);
		sa.setApproveflag(SalesShippingConstant.APP_INIT);
		dao().save(sa);
		BigDecimal total = BigDecimal.ZERO;
		long lines = 0;
		for (SuConDtl line : (List<SuConDtl>) dao().findByProperty(SuConDtl.class, "suconid", suconid)) {
			BigDecimal qty = nvl(line.getInqty()).signum() > 0 ? line.getInqty() : nvl(line.getReceiveqty());
			if (SuConUsestatus.INVALIDED.equals(line.getUsestatus()) || qty.signum() <= 0) {
				continue;
			}
			BigDecimal price = nvl(line.getUnitprice());
			BigDecimal taxrate = salesTaxrate(doc.getEntryid(), line.getGoodsid());
			SalesShippingDtl dtl = new SalesShippingDtl();
			dtl.setSalesid(sa.getSalesid());
			dtl.setGoodsid(line.getGoodsid());
			dtl.setGoodsdtlid(line.getGoodsdtlid());
			dtl.setStorageid(line.getStorageid());
			dtl.setGoodsqty(qty);
			dtl.setUnitprice(price);
			dtl.setTaxrate(taxrate);
			BigDecimal totalLine = price.multiply(qty).setScale(2, BigDecimal.ROUND_HALF_UP);
			dtl.setTotal_line(totalLine);
			if (taxrate != null) {
				dtl.setNosettlemoney(totalLine.divide(BigDecimal.ONE.add(taxrate), 2, BigDecimal.ROUND_HALF_UP));
			}
			dtl.setGoodsstatusid(1L);
			dao().save(dtl);
			total = total.add(totalLine);
			lines++;
		}
		if (lines == 0) {
			throw new EOTException("采购订单" + suconid + "没有已收货的细单，不能生成销售单！");
		}
		sa.setTotal(total);
		sa.setDtl_lines(lines);
		dao().update(sa);
		doc.setAutosalestatus(AUTOSALE_DONE);
		dao().update(doc);
		return doc;
	}

	/** sales tax rate of a goods in the entry, else the goods' own */
	private BigDecimal salesTaxrate(Long entryid, Long goodsid) throws Exception {
		Map params = new HashMap();
		params.put("entryid", entryid);
		params.put("goodsid", goodsid);
		List<EntryGoods> list = dao().executeHqlSelect("from " + EntryGoods.class.getName()
				+ " as eg where eg.goodsid = :goodsid and eg.entryid = :entryid", params);
		if (list != null && !list.isEmpty() && list.get(0).getSalestaxrate() != null) {
			return list.get(0).getSalestaxrate();
		}
		Goods goods = (Goods) dao().findByPK(Goods.class, "goodsid", goodsid);
		return goods == null ? null : goods.getSalestaxrate();
	}

	// ---- GSP records of a check ----

	/** the physical quality check records (in force) of checked lines */
	public void insertGSPPhysicQualityCheck(List<GSPPhysicQualityCheckData> datas) throws Exception {
		if (datas == null) {
			return;
		}
		for (GSPPhysicQualityCheckData data : datas) {
			if (data.getGoodsid() == null) {
				throw new EOTException("质量验收记录的货品不能为空！");
			}
			PhyQuaCheckRecord rec = new PhyQuaCheckRecord();
			Long rgdtlid = data.getRgdtlid();
			if (rgdtlid == null && GSPPhysicQualityCheckData.COMEFROM_BMS_ST_RG_DTL.equals(data.getComefrom())) {
				rgdtlid = data.getSoruceID();
			}
			Long rgid = data.getRgid();
			if (rgid == null && rgdtlid != null) {
				CheckDtl dtl = (CheckDtl) dao().findByPK(CheckDtl.class, "rgdtlid", rgdtlid);
				rgid = dtl == null ? null : dtl.getRgid();
			}
			rec.setRgid(rgid);
			rec.setRgdtlid(rgdtlid);
			rec.setComefrom(data.getComefrom());
			rec.setSourcetable(data.getComefrom());
			rec.setSourceid(data.getSoruceID());
			rec.setEntryid(data.getEntryid());
			rec.setCompanyid(data.getCompanyid());
			rec.setGoodsid(data.getGoodsid());
			rec.setGoodsunit(data.getGoodsUnit());
			rec.setLotid(data.getLotid());
			rec.setGoodsstatusid(data.getGoodsstatusid());
			rec.setGoodsqty(data.getGoodsQty());
			rec.setUnqualifiedqty(data.getUnqualifiedqty());
			rec.setCheckconclusion(data.getCheckconclusion());
			rec.setRefuseflag(data.getRefuseFlag());
			rec.setFacequality(data.getFaceQuality());
			rec.setPackquality(data.getPackQuality());
			rec.setRgtype(data.getRgType());
			rec.setImportrepflag(data.getImportrepFlag());
			rec.setPassgateflag(data.getPassgateFlag());
			rec.setRegisteflag(data.getRegisteFlag());
			rec.setGenlqchkflag(data.getGenlqchkFlag());
			rec.setBackwhyid(data.getBackwhyid());
			rec.setCheckmanid(data.getCheckmanid());
			rec.setCheckmanid2(data.getCheckman2id());
			rec.setCheckname(data.getCheckname() != null ? data.getCheckname() : employeeName(data.getCheckmanid()));
			rec.setCheckname2(data.getCheckname2() != null ? data.getCheckname2() : employeeName(data.getCheckman2id()));
			rec.setCheckdate(data.getCheckDate() != null ? data.getCheckDate() : dao().getServerSysDate());
			rec.setTransmethod(data.getTransMethod());
			rec.setTranstemp(data.getTransTemp());
			rec.setTranstimes(data.getTransTimes());
			rec.setStarttransdate(data.getStarttransdate());
			rec.setArrivedate(data.getArrivedate());
			rec.setArrivetemp(data.getArrivetemp());
			rec.setColdmemo(data.getColdmemo());
			rec.setTranscompany(data.getTranscompany());
			rec.setStartadds(data.getStartadds());
			rec.setCredate(dao().getServerSysDate());
			rec.setUsestatus(IGspConsts.GSP_RECORD_USESTATUS_NORMAL);
			dao().save(rec);
		}
	}

	private String employeeName(Long employeeid) {
		Employee e = employeeid == null ? null : (Employee) dao().findByPK(Employee.class, "employeeId", employeeid);
		return e == null ? null : e.getEmployeeName();
	}

	/** the quality check records in force of these source lines become invalid */
	public void invalidGSPPhysicQualityCheck(Long comefrom, List<Long> ids) throws Exception {
		if (ids == null) {
			return;
		}
		for (Long id : ids) {
			Map params = new HashMap();
			params.put("comefrom", comefrom);
			params.put("sourceid", id);
			params.put("invalid", IGspConsts.GSP_RECORD_USESTATUS_INVALID);
			params.put("normal", IGspConsts.GSP_RECORD_USESTATUS_NORMAL);
			dao().executeUpdate("update gsp_physic_quality_check set usestatus = :invalid where comefrom = :comefrom"
					+ " and sourceid = :sourceid and usestatus = :normal", params);
		}
	}

	/** the reject records (gsp_medicine_reject) of refused quantities; the source type is their sourcetable */
	public void insertReject(List<Reject> rejects) throws Exception {
		if (rejects == null) {
			return;
		}
		for (Reject r : rejects) {
			if (r.getGoodsid() == null) {
				throw new EOTException("拒收记录的货品不能为空！");
			}
			MedicineReject reject = new MedicineReject();
			reject.setGoodsid(r.getGoodsid());
			reject.setGoodsqty(r.getGoodsQty());
			reject.setTotal_line(r.getTotalLine());
			reject.setLotid(r.getLotid());
			reject.setFromcompanyid(r.getFromCompanyId());
			reject.setCheckqty(r.getCheckQty());
			reject.setCheckmanid(r.getCheckManId());
			reject.setCheckdate(r.getCheckDate() != null ? r.getCheckDate() : dao().getServerSysDate());
			reject.setSourcetable(r.getComefrom());
			reject.setSourceid(r.getSourceid());
			reject.setEntryid(r.getEntryid());
			reject.setCredate(dao().getServerSysDate());
			dao().save(reject);
		}
	}
}
