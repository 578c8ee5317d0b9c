/*
 * Stock routines of PubService around moves and the checks the stock screens call: the in
 * records of a stock move (bms_st_io_doc comefrom MOVE_IN, one per move line, made from the
 * line's temporary out record) and their positions, the checks before a put-away is taken back,
 * the checks of a stock row, movement rows of a price adjustment, releasing empty positions, the
 * temporary out record of a requisition line, the present-out check of a sale, the stock rows a
 * sales order may be placed on and the invoice requirement of an industry refund. The stock
 * itself moves through StockCoreHelper. One instance works for one PubService call, through that
 * service's DAO.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.IORecordConstant;
import com.meldavan.scm.pub.constant.InoutFlag;
import com.meldavan.scm.pub.constant.SourceTable;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrderDtl;
import com.meldavan.scm.sa.base.sapresentout.domain.SaPresentOut;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.io.domain.IORecordDetail;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.st.order.mv.domain.StMoveItem;
import com.meldavan.scm.st.order.mv.domain.StMoveOrder;
import com.meldavan.scm.su.base.invreq.domain.InvReqDoc;
import com.meldavan.scm.tr.base.mvalter.domain.Mvalter;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StockMoveHelper {

	static Logger logger = LoggerFactory.getLogger(StockMoveHelper.class);

	/** upstatus of an in record: waiting for positions, ready for put-away */
	static final Long UPSTATUS_WAITPOS = 1L, UPSTATUS_READY = 2L;

	/** createfrom of a batch made for a move line (StMoveOrderService.mvSingIn) */
	static final Long BATCH_FROM_MOVE = 3L;

	private final PubService service;

	public StockMoveHelper(PubService service) {
		this.service = service;
	}

	private EOTDao dao() {
		return service.getDao();
	}

	private StockCoreHelper core() {
		return new StockCoreHelper(service);
	}

	private static BigDecimal nvl(BigDecimal v) {
		return v == null ? BigDecimal.ZERO : v;
	}

	private static Long first(Long a, Long b) {
		return a != null ? a : b;
	}

	// ---- stock moves ----

	/** the order of a move line (by its moveid, or the order it was made with) */
	private StMoveOrder order(StMoveItem item) {
		Long moveid = item.getMoveid() != null ? item.getMoveid()
				: (item.getStMoveOrder() == null ? null : item.getStMoveOrder().getMoveid());
		return moveid == null ? null : (StMoveOrder) dao().findByPK(StMoveOrder.class, "moveid", moveid);
	}

	/**
	 * The in record of a move line in the order's target storage: one detail per detail of the
	 * line's temporary out record (the stock key it was taken from), or the line's own key when it
	 * has none (moves that only bring goods in). Positions come later (savePos).
	 */
	void genMvStin(StMoveItem item) throws Exception {
		Long movedtlid = item.getMovedtlid();
		StMoveOrder move = order(item);
		if (move == null) {
			throw new EOTException("ID为" + movedtlid + "的移库细单没有找到移库总单！");
		}
		Long moveid = move.getMoveid();
		Long tostorageid = move.getTostorageid();
		if (tostorageid == null) {
			throw new EOTException("ID为" + moveid + "的移库单没有入库保管帐，不能生成入库单！");
		}
		Map<String, Object> keys = new HashMap<String, Object>();
		keys.put("comefrom", ComeFrom.MOVE_IN);
		keys.put("sourceid", movedtlid);
		keys.put("inoutflag", InoutFlag.IN);
		if (!dao().findByParamMapWithLock(IORecord.class, keys).isEmpty()) {
			throw new EOTException("ID为" + movedtlid + "的移库细单已经生成入库单，不能重复生成！");
		}
		// the key parts the out side took: goodsdtlid, batchid, lotid, goodsstatusid, qty
		List<Object[]> parts = new ArrayList<Object[]>();
		keys.clear();
		keys.put("comefrom", ComeFrom.MOVE_OUT);
		keys.put("sourceid", movedtlid);
		for (IORecordTmp tmp : (List<IORecordTmp>) dao().findByParamMaps(IORecordTmp.class, keys)) {
			for (IORecordDetailTmp t : (List<IORecordDetailTmp>) dao().findByProperty(IORecordDetailTmp.class, "inoutid", tmp.getInoutid())) {
				parts.add(new Object[] { first(t.getGoodsdtlid(), item.getGoodsdtlid()), first(t.getBatchid(), item.getBatchid()),
						first(t.getLotid(), item.getLotid()), first(t.getGoodsstatusid(), item.getGoodsstatusid()), t.getDtlgoodsqty() });
			}
		}
		if (parts.isEmpty()) {
			parts.add(new Object[] { item.getGoodsdtlid(), item.getBatchid(), item.getLotid(), item.getGoodsstatusid(), item.getGoodsqty() });
		}
		BigDecimal total = BigDecimal.ZERO;
		for (Object[] p : parts) {
			total = total.add(nvl((BigDecimal) p[4]));
		}
		if (total.signum() <= 0) {
			throw new EOTException("ID为" + movedtlid + "的移库细单数量必须大于零！");
		}
		Storage storage = (Storage) dao().findByPK(Storage.class, "storageid", tostorageid);
		IORecord doc = new IORecord();
		doc.setCredate(dao().getServerSysDate());
		doc.setComefrom(ComeFrom.MOVE_IN);
		doc.setSourcetable(SourceTable.MV);
		doc.setSourceid(movedtlid);
		doc.setCompanyid(move.getCompanyid());
		doc.setGoodsid(item.getGoodsid());
		doc.setStorageid(tostorageid);
		doc.setInoutflag(InoutFlag.IN);
		doc.setInqty(total);
		doc.setOldqty(total);
		Goods goods = (Goods) dao().findByPK(Goods.class, "goodsid", item.getGoodsid());
		doc.setGoodsunit(goods == null ? null : goods.getGoodsunit());
		doc.setUsestatus(IORecordConstant.USESTATUS_NOT_RE);
		doc.setUpstatus(UPSTATUS_WAITPOS);
		doc.setEntryid(storage == null ? null : storage.getEntryid());
		dao().save(doc);
		for (Object[] p : parts) {
			IORecordDetail dtl = new IORecordDetail();
			dtl.setInoutid(doc.getInoutid());
			dtl.setGoodsdtlid((Long) p[0]);
			dtl.setBatchid((Long) p[1]);
			dtl.setLotid((Long) p[2]);
			dtl.setGoodsstatusid((Long) p[3]);
			dtl.setDtlgoodsqty((BigDecimal) p[4]);
			dtl.setPutawayflag(0L);
			dao().save(dtl);
		}
	}

	/**
	 * Positions of a move line's in records: each detail without one gets the order's target
	 * position, else the goods' default position in the storage (for the unit flag), else the
	 * position of the newest earlier stock-in of the goods there, else the storage's default
	 * position; a detail without a batch takes the batch made for the line. A record whose details
	 * all have a position is ready for put-away. With automatic stock-in (autoSti 1) a detail left
	 * without a position stops it.
	 */
	void savePos(List list, Long movedtlid, Long goodsunitflag, Long autoSti) throws Exception {
		StMoveItem item = (StMoveItem) dao().findByPK(StMoveItem.class, "movedtlid", movedtlid);
		StMoveOrder move = item == null ? null : order(item);
		Long targetposid = move == null ? null : move.getTargetposid();
		BatchNumber lineBatch = null;
		Map<String, Object> keys = new HashMap<String, Object>();
		keys.put("createfrom", BATCH_FROM_MOVE);
		keys.put("sourceid", movedtlid);
		List<BatchNumber> batches = dao().findByParamMaps(BatchNumber.class, keys);
		if (batches != null && !batches.isEmpty()) {
			lineBatch = batches.get(batches.size() - 1);
		}
		for (Object o : list) {
			IORecord doc = (IORecord) dao().findByPKWithLock(IORecord.class, "inoutid", ((IORecord) o).getInoutid());
			if (doc == null) {
				throw new EOTException("ID为" + ((IORecord) o).getInoutid() + "的入库单没有找到！");
			}
			if (IORecordConstant.USESTATUS_RE.equals(doc.getUsestatus())) {
				throw new EOTException("ID为" + doc.getInoutid() + "的入库单已经记账，不能再分配货位！");
			}
			boolean allPlaced = true;
			for (IORecordDetail dtl : (List<IORecordDetail>) dao().findByPropertyWithLock(IORecordDetail.class, "inoutid", doc.getInoutid())) {
				if (dtl.getPosid() == null) {
					dtl.setPosid(position(doc, targetposid, goodsunitflag));
				}
				if (dtl.getBatchid() == null && lineBatch != null) {
					dtl.setBatchid(lineBatch.getBatchid());
				}
				dtl.setGoodsunitflag(goodsunitflag);
				dao().update(dtl);
				if (dtl.getPosid() == null) {
					allPlaced = false;
					if (Long.valueOf(1L).equals(autoSti)) {
						throw new EOTException("不能自动入库记账，移库细单ID:" + movedtlid + "对应的货品在保管帐" + doc.getStorageid() + "没有默认货位！");
					}
					logger.info("savePos: no position for in record " + doc.getInoutid() + " of move line " + movedtlid);
				}
			}
			doc.setUpstatus(allPlaced ? UPSTATUS_READY : UPSTATUS_WAITPOS);
			dao().update(doc);
			((IORecord) o).setUpstatus(doc.getUpstatus());
		}
	}

	/** the position an in detail goes to; null when none is known */
	private Long position(IORecord doc, Long targetposid, Long goodsunitflag) throws Exception {
		if (targetposid != null) {
			return targetposid;
		}
		StPos pos = service.getPosDefault(doc.getStorageid(), doc.getGoodsid(), goodsunitflag);
		if (pos != null) {
			return pos.getPosid();
		}
		Map params = new HashMap();
		params.put("inoutflag", InoutFlag.IN);
		params.put("storageid", doc.getStorageid());
		params.put("goodsid", doc.getGoodsid());
		params.put("inoutid", doc.getInoutid());
		List rows = dao().executeSelect("select b.posid from bms_st_io_doc a, bms_st_io_dtl b where a.inoutid = b.inoutid"
				+ " and a.inoutflag = :inoutflag and a.storageid = :storageid and a.goodsid = :goodsid and a.inoutid <> :inoutid"
				+ " and b.posid is not null order by a.credate desc, a.inoutid desc", params);
		if (rows != null && !rows.isEmpty()) {
			return new EOTMap((Map) rows.get(0)).getLong("posid");
		}
		return service.getdefposid(doc.getStorageid());
	}

	// ---- put-away taken back ----

	private IORecord inRecord(IORecord ioRecord) throws Exception {
		IORecord doc = ioRecord == null || ioRecord.getInoutid() == null ? null
				: (IORecord) dao().findByPKWithLock(IORecord.class, "inoutid", ioRecord.getInoutid());
		if (doc == null) {
			throw new EOTException("入库单没有找到！");
		}
		if (!InoutFlag.IN.equals(doc.getInoutflag())) {
			throw new EOTException("ID为" + doc.getInoutid() + "的单据不是入库单！");
		}
		return doc;
	}

	/**
	 * The in record's own state: finishing a put-away (flag true) needs a record not yet posted;
	 * taking one back (false) needs a posted one.
	 */
	void checkStioStatus(boolean flag, IORecord ioRecord) throws Exception {
		IORecord doc = inRecord(ioRecord);
		boolean posted = IORecordConstant.USESTATUS_RE.equals(doc.getUsestatus());
		if (flag && posted) {
			throw new EOTException("ID为" + doc.getInoutid() + "的入库单已经记账，不能再上架完成！");
		}
		if (!flag && !posted) {
			throw new EOTException("ID为" + doc.getInoutid() + "的入库单还没有记账，不能取消上架完成！");
		}
	}

	/**
	 * What other documents did with the in record's goods: taking a put-away back (flag false) on a
	 * posted record needs the goods of every detail still in stock and sellable at its key (not
	 * sold, moved or fixed meanwhile); finishing one (true) depends on nothing else.
	 */
	void checkStiodocOther(boolean flag, IORecord ioRecord) throws Exception {
		IORecord doc = inRecord(ioRecord);
		if (flag || !IORecordConstant.USESTATUS_RE.equals(doc.getUsestatus())) {
			return;
		}
		for (IORecordDetail dtl : (List<IORecordDetail>) dao().findByProperty(IORecordDetail.class, "inoutid", doc.getInoutid())) {
			StQtyLst lst = core().findQty(doc.getStorageid(), doc.getGoodsid(), dtl.getGoodsdtlid(), dtl.getBatchid(),
					dtl.getLotid(), dtl.getPosid(), dtl.getGoodsstatusid());
			BigDecimal qty = nvl(dtl.getDtlgoodsqty());
			BigDecimal goodsqty = lst == null ? BigDecimal.ZERO : nvl(lst.getGoodsqty());
			BigDecimal busiqty = lst == null ? BigDecimal.ZERO : nvl(lst.getBusiqty());
			if (goodsqty.compareTo(qty) < 0 || busiqty.compareTo(qty) < 0) {
				throw new EOTException("ID为" + doc.getInoutid() + "的入库单的货品已被其他单据使用（库存" + goodsqty + "，可销"
						+ busiqty + "，入库" + qty + "），不能取消上架完成！");
			}
		}
	}

	// ---- stock rows ----

	/**
	 * A stock row after the caller changed it: no quantity may be below zero; a row whose
	 * quantities are all zero goes.
	 */
	void checkStQtyLst(StQtyLst lst) throws Exception {
		BigDecimal[] qtys = { lst.getGoodsqty(), lst.getBusiqty(), lst.getPosqty(), lst.getOutwaitqty() };
		boolean empty = true;
		for (BigDecimal q : qtys) {
			if (nvl(q).signum() < 0) {
				throw new EOTException("库存不足：保管帐" + lst.getStorageid() + "货品" + lst.getGoodsid() + "（批号" + lst.getLotid()
						+ "，货位" + lst.getPosid() + "）库存数量" + nvl(lst.getGoodsqty()) + "，可销数量" + nvl(lst.getBusiqty())
						+ "，不能小于零！");
			}
			empty = empty && nvl(q).signum() == 0;
		}
		if (empty && nvl(lst.getPoswaitqty()).signum() == 0 && nvl(lst.getTradeinwaitqty()).signum() == 0
				&& lst.getSeqid() != null) {
			dao().delete(lst);
		}
	}

	/**
	 * A movement row (bms_mv_alter_doc, realflag = type) that brings goodsqty (signed) to a stock
	 * key as stock, sellable stock and stock on the position; the caller takes it from the old key
	 * itself.
	 */
	void insertMvalterzfh(Long storageid, Long goodsid, Long batchid, Long lotid, Long goodsdtlid, Long posid,
			Long goodsstatusid, BigDecimal goodsqty, BigDecimal timeqty, Long comefrom, Long sourceid, Long type,
			Employee employee) throws Exception {
		if (goodsqty == null || goodsqty.signum() == 0) {
			throw new EOTException("来源类型" + comefrom + "、ID为" + sourceid + "的移动数量不能为零！");
		}
		if (employee == null) {
			employee = service.getErpServerUser();
		}
		Mvalter mv = new Mvalter();
		mv.setComefrom(comefrom);
		mv.setSourceid(sourceid);
		mv.setGoodsqty(goodsqty);
		mv.setOrginvqty(timeqty);
		mv.setRealflag(type);
		mv.setKeepdate(dao().getServerSysDate());
		mv.setKeepmanid(employee == null ? null : employee.getEmployeeId());
		mv.setUsestatus(1L);
		mv.setStorageid(storageid);
		mv.setGoodsid(goodsid);
		mv.setBatchid(batchid);
		mv.setLotid(lotid);
		mv.setGoodsdtlid(goodsdtlid);
		mv.setPosid(posid);
		mv.setGoodsstatusid(goodsstatusid);
		dao().save(mv);
		ModifyQty m = StockCoreHelper.modify(goodsqty, goodsqty, BigDecimal.ZERO);
		m.setModifyposqty(goodsqty);
		core().updateQty(storageid, goodsid, goodsdtlid, batchid, lotid, posid, goodsstatusid, m);
	}

	/**
	 * Positions whose occupancy counters say they hold goods while nothing lies or waits there
	 * (no stock row with stock, no receiving or adjustment row, no unposted stock-in) are free
	 * again: their counters go to zero.
	 */
	int releaseEmptyPos() throws Exception {
		Map params = new HashMap();
		params.put("inoutflag", InoutFlag.IN);
		params.put("posted", IORecordConstant.USESTATUS_RE);
		return dao().executeUpdate("update bms_storer_pos p set existsgoodsnum = 0, existslotsnum = 0, existspercent = 0"
				+ " where (nvl(p.existsgoodsnum, 0) <> 0 or nvl(p.existslotsnum, 0) <> 0 or nvl(p.existspercent, 0) <> 0)"
				+ " and not exists (select 1 from bms_st_qty_lst q where q.posid = p.posid and (q.goodsqty <> 0 or q.poswaitqty <> 0))"
				+ " and not exists (select 1 from bms_st_receive_goods_dtl_tmp r where r.posid = p.posid)"
				+ " and not exists (select 1 from bms_st_adjust_tmp a where a.newposid = p.posid)"
				+ " and not exists (select 1 from bms_st_io_doc d, bms_st_io_dtl t where d.inoutid = t.inoutid"
				+ " and t.posid = p.posid and d.inoutflag = :inoutflag and nvl(d.usestatus, 0) <> :posted)", params);
	}

	// ---- requisitions ----

	/**
	 * The temporary out record of a requisition line (comefrom/sourcetable PROOUTDTL): the given
	 * stock key is fixed at once, so the quantity stays reserved until the line is posted or
	 * deleted (delstout).
	 */
	void genIORecordTmp_StProOut(Long getdtlid, Long storageid, Long goodsid, Long goodsdtlid, Long batchid, Long lotid,
			Long posid, Long goodsstatusid, BigDecimal goodsqty) throws Exception {
		if (goodsqty == null || goodsqty.signum() <= 0) {
			throw new EOTException("领料细单" + getdtlid + "的数量必须大于零！");
		}
		Storage storage = storageid == null ? null : (Storage) dao().findByPK(Storage.class, "storageid", storageid);
		if (storage == null) {
			throw new EOTException("领料细单" + getdtlid + "的保管帐" + storageid + "没有找到！");
		}
		IORecordTmp doc = new IORecordTmp();
		doc.setCredate(dao().getServerSysDate());
		doc.setComefrom(ComeFrom.PROOUTDTL);
		doc.setSourcetable(SourceTable.PROOUTDTL);
		doc.setSourceid(getdtlid);
		doc.setGoodsid(goodsid);
		doc.setStorageid(storageid);
		doc.setInoutflag(InoutFlag.OUT);
		doc.setOutqty(goodsqty);
		doc.setOldqty(goodsqty);
		doc.setUsestatus(IORecordConstant.USESTATUS_NOT_RE);
		doc.setEntryid(storage.getEntryid());
		dao().save(doc);
		IORecordDetailTmp dtl = new IORecordDetailTmp();
		dtl.setInoutid(doc.getInoutid());
		dtl.setGoodsdtlid(goodsdtlid);
		dtl.setBatchid(batchid);
		dtl.setLotid(lotid);
		dtl.setPosid(posid);
		dtl.setGoodsstatusid(goodsstatusid);
		dtl.setDtlgoodsqty(goodsqty);
		dtl.setFixflag(0L);
		dao().save(dtl);
		if (!core().fix(doc, null)) {
			throw new EOTException("库存不足：领料细单" + getdtlid + "的数量" + goodsqty + "大于可销库存！");
		}
	}

	// ---- sales ----

	/**
	 * A sale whose confirmation is taken back must not have present-outs made from it (source
	 * table 3 = sale, sourceid = the sale) that are confirmed already.
	 */
	void checkPresStio(Long salesid) throws Exception {
		Map params = new HashMap();
		params.put("sourceid", salesid);
		List<SaPresentOut> outs = dao().executeHqlSelect("from " + SaPresentOut.class.getName()
				+ " as doc where doc.sourcetable = 3 and doc.sourceid = :sourceid", params);
		for (SaPresentOut out : outs) {
			if (out.getUsestatus() != null && out.getUsestatus().longValue() != 0L) {
				throw new EOTException("ID为" + salesid + "的销售发货单已生成确定的赠品出库单" + out.getPresoutid() + "，不能取消确认！");
			}
		}
	}

	/**
	 * The stock rows an order line may be placed on: its goods (and goods detail) with sellable
	 * stock in good status (goodsstatusid 1) on a position, in the storages of the storage set (or
	 * the given storage) of the entry, optionally of the given batch, lot or position, of the
	 * batches listed in otherwheres ("1,2"), and of batches whose agent (deputyid) is one of
	 * agentidList when that is given; lots nearest expiry first.
	 */
	List getStqtylstSum(Long comefrom, SalesOrderDtl orderDtl, Long entryid, Long stsetid, Long storageid, Long batchid,
			Long lotid, Long posid, String otherwheres, List agentidList) throws Exception {
		StringBuilder sql = new StringBuilder("select q.seqid from bms_st_qty_lst q"
				+ " join bms_storer_pos p on p.posid = q.posid"
				+ " join bms_st_def s on s.storageid = q.storageid"
				+ " left join bms_lot_def l on l.lotid = q.lotid"
				+ " left join bms_batch_def b on b.batchid = q.batchid"
				+ " where q.goodsid = :goodsid and q.busiqty > 0 and q.goodsstatusid = 1");
		Map params = new HashMap();
		params.put("goodsid", orderDtl.getGoodsid());
		if (orderDtl.getGoodsdtlid() != null && orderDtl.getGoodsdtlid().longValue() != -1L) {
			sql.append(" and q.goodsdetailid = :goodsdtlid");
			params.put("goodsdtlid", orderDtl.getGoodsdtlid());
		}
		if (entryid != null) {
			sql.append(" and s.entryid = :entryid");
			params.put("entryid", entryid);
		}
		if (storageid != null) {
			sql.append(" and q.storageid = :storageid");
			params.put("storageid", storageid);
		} else if (stsetid != null) {
			sql.append(" and q.storageid in (select d.storageid from bms_st_set_dtl d where d.stsetid = :stsetid)");
			params.put("stsetid", stsetid);
		}
		Object[][] keys = { { "batchid", batchid }, { "lotid", lotid }, { "posid", posid } };
		for (Object[] key : keys) {
			if (key[1] != null) {
				sql.append(" and q.").append(key[0]).append(" = :").append(key[0]);
				params.put(key[0], key[1]);
			}
		}
		List<Long> batchids = new ArrayList<Long>();
		if (otherwheres != null) {
			for (String id : otherwheres.split(",")) {
				if (id.trim().length() > 0) {
					batchids.add(Long.valueOf(id.trim()));
				}
			}
		}
		if (!batchids.isEmpty()) {
			sql.append(" and q.batchid in (:batchids)");
			params.put("batchids", batchids);
		}
		if (agentidList != null && !agentidList.isEmpty()) {
			sql.append(" and b.deputyid in (:agentids)");
			params.put("agentids", new ArrayList(agentidList));
		}
		sql.append(" order by l.invaliddate nulls last, q.batchid, q.lotid, q.posid, q.seqid");
		List rows = dao().executeSelect(sql.toString(), params);
		List<StQtyLst> result = new ArrayList<StQtyLst>();
		for (Object row : rows) {
			result.add((StQtyLst) dao().findByPK(StQtyLst.class, "seqid", new EOTMap((Map) row).getLong("seqid")));
		}
		return result;
	}

	// ---- purchase invoices ----

	/**
	 * A new invoice requirement (BMS_SU_INVREQ_DOC) of the entry, supplier and goods, made by the
	 * logged-in user and in force at once (usestatus 1), for the details an industry refund writes.
	 */
	InvReqDoc genInvReqDoc(Long entryid, Long supplyid, Long goodsid) throws Exception {
		if (entryid == null || supplyid == null || goodsid == null) {
			throw new EOTException("生成采购发票要求失败：独立单元、供应商或货品为空！");
		}
		Employee employee = service.getErpServerUser();
		Long employeeid = employee == null ? null : employee.getEmployeeId();
		InvReqDoc doc = new InvReqDoc();
		doc.setEntryid(entryid);
		doc.setSupplyid(supplyid);
		doc.setGoodsid(goodsid);
		doc.setCredate(dao().getServerSysDate());
		doc.setInputmanid(employeeid);
		doc.setUsestatus(1L);
		doc.setConfirmanid(employeeid);
		doc.setConfirmdate(doc.getCredate());
		doc.setMemo("自动生成");
		dao().save(doc);
		return doc;
	}
}
