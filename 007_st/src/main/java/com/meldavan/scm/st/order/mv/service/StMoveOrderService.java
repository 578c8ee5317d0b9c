/*
 * Handles stock move orders (移库单) from line editing through confirmation and WMS send-off. Saving
 * a move line reserves stock: it writes a temporary outbound header and detail and lowers the
 * source storage account. Edits rebuild that data and deletes clear it, but only while the order
 * status is 2. confirm locks the order, checks each line's temporary outbound data and marks the
 * order confirmed. It then branches on the move direction into inbound-only, outbound-only or
 * in-and-out processing, which build dispatch orders, optionally keep stock in and out at once,
 * and write acceptance data; the in-and-out path then pushes outbound dispatch details and inbound
 * data to the WMS web service. Helpers such as gentr, keepout, keepin, savePos, gencerttmp and
 * updateQty are inherited, not defined here.
 */
package com.meldavan.scm.st.order.mv.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.CheckStatus;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.SourceTable;
import com.meldavan.scm.pub.constant.StMoveOrderConstant;
import com.meldavan.scm.pub.service.ModifyQty;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.st.order.mv.domain.StMoveItem;
import com.meldavan.scm.st.order.mv.domain.StMoveOrder;
import com.meldavan.scm.st.service.StService;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.trorder.domain.TrOrder;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;
import com.meldavan.webservice.CallWmsWebservice;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method runs inside a Spring transaction, so the status changes, record writes, send
 * flags and interface inserts made during one confirm share that transaction.
 */
@Transactional
@Service("stMoveOrderService")
public class StMoveOrderService extends StService {
	/**
	 * Used by the WMS send paths to log error messages before they are rethrown as EOTException.
	 */
	Logger logger = Logger.getLogger(StMoveOrderService.class);

	/**
	 * Injected through the qualified setter below; getDao() and direct uses of dao refer to the
	 * same instance.
	 */
	private EOTDao dao;
	/**
	 * Web service client whose send calls return a map; a false CANCANCE makes the caller throw
	 * with the RESULT text as the message.
	 */
	@Autowired
	@Qualifier("callWmsWebservice")
	private CallWmsWebservice callWmsWebservice;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Injected by qualifier so this service uses the move order DAO bean rather than another
	 * EOTDao.
	 */
	@Autowired
	@Qualifier("stMoveOrderDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Hook run after each entity save; only move lines, never the order header, go through
	 * afterSave, and the parent hook always runs afterwards.
	 */
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		if (!(entity instanceof StMoveOrder) && (entity instanceof StMoveItem)) {
			// 调整可销量
			afterSave((StMoveItem) entity);
		}
		super.afterSaveEntity(entity);
	}

	/**
	 * Keeps temporary outbound data in step with a move line: new lines are checked and reserved,
	 * modified lines are rebuilt, deleted lines are cleared. Any exception here aborts the save.
	 */
	private void afterSave(StMoveItem stMoveItem) throws Exception {
		StMoveOrder stMoveOrder = stMoveItem.getStMoveOrder();
		Storage fromstorage = stMoveOrder.getFromStorage();
		// A missing source storage is tolerated only when the line is being deleted; the delete
		// branch never reads the storage.
		if (fromstorage == null || fromstorage.getStorageid() == null) {
			// 如果来源保管账为空时，当删除移库细单时
			if (stMoveItem.getDbStatus() != EOTConstant.DBSTATUS_DELETE) {// 不是删除的状态
				throw new EOTException("总单来源保管账不能为空！");
			}
		}
		Long usestatus = stMoveOrder.getUsestatus();
		Long moveid = stMoveOrder.getMoveid();
		// A null status counts as 0, so only an order whose usestatus is exactly 2 accepts line
		// changes; any other value throws.
		usestatus = usestatus == null ? 0 : usestatus;
		if (!usestatus.equals(2L)) {
			throw new EOTException("总单ID为" + moveid + "的移库单已确定或作废，不可以新增、修改、删除！");
		}
		Long movedtlid = stMoveItem.getMovedtlid();
		Goods goods = stMoveItem.getGoods();
		GoodsDetail goodsDetail = stMoveItem.getGoodsDetail();
		BatchNumber batchNumber = stMoveItem.getBatchNumber();
		LotNumber lotNumber = stMoveItem.getLotNumber();
		StPos stPos = stMoveItem.getStPos();
		GoodsStatus goodsStatus = stMoveItem.getGoodsStatus();
		BigDecimal goodsqty = stMoveItem.getGoodsqty();
		int dbStatus = stMoveItem.getDbStatus();
		// New lines need every stock key (goods, goods detail, batch, lot, goods status) because
		// together they identify the storage account row that is charged.
		if (dbStatus == EOTConstant.DBSTATUS_NEW) {// 新增
			if (goods == null || goods.getGoodsid() == null || goodsDetail == null
					|| goodsDetail.getGoodsdtlid() == null || batchNumber == null || batchNumber.getBatchid() == null
					|| lotNumber == null || lotNumber.getLotid() == null || goodsStatus == null
					|| goodsStatus.getGoodsstatusid() == null) {
				throw new EOTException("货品原库存信息不全，请检查！");
			}

			// The requested quantity is checked against saleable stock for this exact key before
			// anything is written; a larger quantity rejects the save.
			if (!this.checkCanSaleQty(fromstorage.getStorageid(), goods.getGoodsid(), goodsDetail.getGoodsdtlid(),
					batchNumber.getBatchid(), lotNumber.getLotid(), stPos.getPosid(), goodsStatus.getGoodsstatusid(),
					goodsqty)) {
				throw new EOTException("数量大于可销库存，无法保存");
			}
			// 生成出库单信息
			this.genIORecordTmp(movedtlid, fromstorage, goods, goodsDetail, batchNumber, lotNumber, stPos, goodsStatus,
					goodsqty);
		} else if (dbStatus == EOTConstant.DBSTATUS_MODIFIED) {// 修改
			// 删除出库单信息
			delstout(ComeFrom.MOVE_OUT, movedtlid);
			// After the old outbound data is removed, the record is regenerated from the line's
			// current values.
			this.genIORecordTmp(movedtlid, fromstorage, goods, goodsDetail, batchNumber, lotNumber, stPos, goodsStatus,
					goodsqty);
		} else if (dbStatus == EOTConstant.DBSTATUS_DELETE) {// 删除
			// Deletion only clears the outbound data; nothing is regenerated.
			delstout(ComeFrom.MOVE_OUT, movedtlid);
		}

	}

	/**
	 * Builds one temporary outbound header and one detail for a move line, then books the quantity
	 * off the storage account. Returns the saved detail. Called from afterSave for new and
	 * modified lines.
	 */
	public IORecordDetailTmp genIORecordTmp(Long sourceid, Storage storage, Goods goods, GoodsDetail goodsDetail,
			BatchNumber batchNumber, LotNumber lotNumber, StPos stPos, GoodsStatus goodsStatus, BigDecimal goodsqty)
			throws Exception {
		// 生成出库单----------------------------------------------------------
		IORecordTmp iodoctmp = new IORecordTmp();
		// The creation date comes from the database server clock, not the JVM.
		iodoctmp.setCredate(getDao().getServerSysDate());
		iodoctmp.setComefrom(ComeFrom.MOVE_OUT);// 出库去向：移库
		iodoctmp.setSourcetable(SourceTable.MV);// 来源单据-只能是来源于移库
		iodoctmp.setSourceid(sourceid);// 来源单据ID
		iodoctmp.setGoods(goods);
		iodoctmp.setGoodsid(goods.getGoodsid());
		iodoctmp.setStorage(storage);
		iodoctmp.setStorageid(storage.getStorageid());
		// Original and outbound quantity both start equal to the line quantity.
		iodoctmp.setOldqty(goodsqty);// 原始数量
		iodoctmp.setOutqty(goodsqty);// 出库数量
		iodoctmp.setEntry(this.getErpServerEntry());
		iodoctmp.setEntryid(this.getErpServerEntry().getEntryid());
		iodoctmp.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		// The header is saved first so the detail below can take its inoutid.
		getDao().save(iodoctmp);
		// 生成出库单DTL----------------------------------------------------------------------
		IORecordDetailTmp iodtltmp = new IORecordDetailTmp();
		iodtltmp.setInoutid(iodoctmp.getInoutid());// 关联出库单ID
		iodtltmp.setBatchid(batchNumber.getBatchid());// 批次ID
		iodtltmp.setLotid(lotNumber.getLotid());// 批号ID
		iodtltmp.setPosid(stPos.getPosid());// 库位ID
		iodtltmp.setGoodsdtlid(goodsDetail.getGoodsdtlid());// 货品细类ID
		iodtltmp.setGoodsstatusid(goodsStatus.getGoodsstatusid());// 货品状态ID
		iodtltmp.setDtlgoodsqty(goodsqty);// 出库数量
		iodtltmp.setEotstatus(EOTConstant.EOTSTATUS_NEW);// 状态字
		iodtltmp.setCheckstatus(CheckStatus.UNCHECKED);// 质检状态：未检验
		getDao().save(iodtltmp);
		// 调整保管账数量
		ModifyQty modifyqty = new ModifyQty();
		// The account change is the negative of the detail quantity, e.g. a quantity of 5 gives a
		// business quantity change of -5, which updateQty applies to the detail's stock key.
		modifyqty.setModifybusiqty(DoubleArith.sub(BigDecimal.ZERO, iodtltmp.getDtlgoodsqty()));// 出库为负数
		this.updateQty(iodtltmp, modifyqty);
		return iodtltmp;
	}

	/**
	 * Confirms a move order. Reads it with a row lock and requires USESTATUS_INITIAL, so if two
	 * users confirm at once the second sees the changed status and gets an error. Returns the
	 * locked, updated entity rather than the argument.
	 */
	public StMoveOrder confirm(StMoveOrder move, Entry entry, Employee employee, Long auto_stout, Long auto_stin)
			throws Exception {
		EOTEntity oldEntity = move;
		Long moveid = move.getMoveid();
		// Reloading with a lock replaces the caller's possibly stale object; all later checks use
		// the database copy.
		move = (StMoveOrder) getDao().findByPKWithLock(StMoveOrder.class, "moveid", moveid);
		if (move == null) {
			throw new EOTException("没有找到ID为：" + moveid + "的移库总单.");
		} else {
			if (!move.getUsestatus().equals(StMoveOrderConstant.USESTATUS_INITIAL)) {
				throw new EOTException("你选择的移库单，已被别人操作!");
			}
			Long mvdir = move.getMvdir();
			Long tostorageid = move.getTostorageid();
			Storage storage = (Storage) dao.findByPK(Storage.class, "storageid", tostorageid);
			move.setToStorage(storage); // toStorage is not mapped: mvSingIn reads it
			Long deptid = storage.getDeptid();
			Company company = (Company) getDao().findByPK(Company.class, "companyid", deptid);
			// 检查每条移库细单是否都有临时出库单
			if (mvdir.equals(1L) || mvdir.equals(0L) ) {
				String sql = "select t1.moveid, t2.movedtlid, t3.inoutid, t4.iodtlid\n"
						+ "  from bms_mv_doc        t1,\n" + "       bms_mv_dtl        t2,\n"
						+ "       bms_st_io_doc_tmp t3,\n" + "       bms_st_io_dtl_tmp t4\n"
						+ " where t1.moveid = t2.moveid\n" + "   and t2.movedtlid = t3.sourceid(+)\n"
						+ "   and t3.comefrom(+) = 6\n"
						+ "   and t3.sourcetable(+) = 3\n" + "   and t3.inoutid = t4.inoutid(+)\n"
						+ "\tand (t3.inoutid is null or t4.iodtlid is null) \n" + "   and t1.moveid = :moveid";
				Map params = new HashMap();
				params.put("moveid", moveid);
				List<Map> tmplist = getDao().executeSelect(sql, params);
				if (tmplist != null && tmplist.size() > 0) {
					Map map = tmplist.get(0);
					Long movedtlid = (Long) map.get("movedtlid");
					throw new EOTException("ID为：" + movedtlid + "的移库细单没有对应的临时出库单");
				}
			}
			// Only lines whose invalidflag is null or 0 are loaded, and they stay locked for the
			// rest of the transaction.
			String hql = "from StMoveItem as mvdtl where mvdtl.moveid =:moveid " + " and nvl(mvdtl.invalidflag,0) = 0";
			Map params = new HashMap();
			params.put("moveid", moveid);
			List mvdtlList = getDao().executeHqlSelectWithLock(hql, params, "mvdtl");
			if (mvdtlList == null || mvdtlList.size() == 0) {
				throw new EOTException("ID为：" + moveid + "的移库单没有细单,或者细单都已作废.");
			}
			// Status, confirming employee and date are written before direction processing and
			// share the transaction with it.
			move.setUsestatus(StMoveOrderConstant.USESTATUS_CONFIRM);
			move.setConfirmmanid(getErpServerUser().getEmployeeId());
			move.setConfirmdate(getDao().getServerSysDate());
			getDao().update(move);

			// 根据移库方向：只入库、只出库、一进一出
			if (mvdir.equals(2L)) {// 只入库
				mvSingIn(employee, move, mvdtlList, auto_stin);
			} else if (mvdir.equals(1L)) {// 只出库
				mvSingOut(employee, move, mvdtlList, auto_stout);
			}else if(mvdir.equals(0L)){// 一进一出
				mvSingInOut(entry,employee, move, mvdtlList,auto_stout,auto_stin);
			}else {
				throw new EOTException("你选择的移库单，移库方向为空！");
			}
		}
		return move;
	}
	/**
	 * In-and-out processing: creates a dispatch order for the move and runs inbound generation for
	 * every line. It then handles each line's outbound side, inbound records and acceptance data,
	 * and finally sends the dispatch details and inbound data to the WMS. entry only supplies the
	 * entry id for the outbound WMS send.
	 */
	public void mvSingInOut(Entry entry,Employee employee, StMoveOrder move, List mvdtlList,Long auto_sto, Long auto_sti) throws Exception {
		// The dispatch order returned here is reused at the end to find its details for the WMS
		// send.
		TrOrder gentr = gentr(6L, move.getMoveid(), employee);
		for (int i = 0; i < mvdtlList.size(); i++) {
			StMoveItem mvdtl = (StMoveItem) mvdtlList.get(i);
			// genMvStin runs for all lines before the per-line loop, because that loop expects
			// inbound records to exist and throws otherwise.
			genMvStin(mvdtl);
		}
		// This check comes after the loop; with an empty list the loop does nothing and this
		// throws.
		if (mvdtlList == null || mvdtlList.size() == 0) {
			throw new EOTException("没有找到ID为：" + move.getMoveid() + "的移库单下有细单,或者细单都已作废.");
		}
		Long goodsunitflag = 2L;
		for (int i = 0; i < mvdtlList.size(); i++) {
			StMoveItem mvdtl = (StMoveItem) mvdtlList.get(i);
			Long movedtlid = mvdtl.getMovedtlid();
			boolean canAutoKeep = true;
			BigDecimal goodsqty = mvdtl.getGoodsqty();
			Long goodsdtlid = mvdtl.getGoodsdtlid();
			GoodsDetail goodsdtl = (GoodsDetail) dao.findByPK(GoodsDetail.class, "goodsdtlid", goodsdtlid);
			BigDecimal packsize = goodsdtl.getPacksize();
			// 按照收货的，确定单位标志。
			goodsunitflag = checkGoodsunitflag(goodsqty, packsize);
			// Automatic stock-in is only allowed together with automatic stock-out: any auto_sto
			// other than 1 forces both flags to 0, e.g. auto_sto 0 and auto_sti 1 end as 0 and 0.
			// Once reset, later lines also see 0.
			if (!auto_sto.equals(1L)){
				auto_sto = 0L;
				auto_sti = 0L;
			}
			
			IORecordTmp ioRecordTmp = null;
			// Same lookup as the confirm check; the first matching temporary outbound header of
			// the line is used.
			String hql = "from IORecordTmp as iotmp where iotmp.comefrom = 6" + " and iotmp.sourcetable = 3 " + " and iotmp.sourceid =:sourceid";
			Map params = new HashMap();
			params.put("sourceid", movedtlid);
			List outtmpList = getDao().executeHqlSelect(hql, params);
			if (outtmpList != null && outtmpList.size() > 0) {
				ioRecordTmp = (IORecordTmp) outtmpList.get(0);
			}else{
				throw new EOTException("ID为" + movedtlid + "的移库细单没有找到临时出库单，请删除此移库细单，重新生成一条细单。");
			}

			
			// 更新调度单状态
			this.updateTrStatus(employee, move.getMoveid(), auto_sto);
			// With auto stock-out, the outbound side is kept immediately using this line's
			// temporary header.
			if (auto_sto.equals(1L)&&canAutoKeep) {
				this.keepout(ioRecordTmp, employee);
			}
			
			// -- 检查入库单
			hql = "from IORecord as io where io.comefrom = 5 and io.sourcetable = 3 and io.sourceid = :sourceid";
			params = new HashMap();
			params.put("sourceid", movedtlid);
			// 用hql语句查询list集合
			List inList = this.getDao().executeHqlSelect(hql, params);
			if (inList == null || inList.size() == 0) {
				throw new EOTException("没有生成对应的入库单请检查.");
			}
			// Positions are saved for all of the line's inbound records before any optional
			// keep-in.
			savePos(inList, movedtlid, goodsunitflag, auto_sti);
			
			// Automatic keep-in stores each inbound record, then stamps usestatus 2, upstatus 3,
			// the keep date and the keeping employee.
			if (auto_sti.equals(1L)&&canAutoKeep) {
				for (int j = 0; j < inList.size(); j++) {
					IORecord ioRecord = (IORecord) inList.get(j);
					keepin(ioRecord, false, null);
					ioRecord.setUsestatus(2L);
					ioRecord.setUpstatus(3L);
					ioRecord.setKeepdate(getDao().getServerSysDate());
					ioRecord.setKeepmanid(getErpServerUser().getEmployeeId());
					update(ioRecord);
				}
			}
			
			
			// Each line gets its own transaction id from the sequence for its acceptance data.
			Long transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");

			// 生成验收单信息
			gencerttmp(movedtlid, "BMS_MV_DTL", 1L, 1L, transactionid);
		}
		// Once all lines are processed, every detail of the dispatch order created above is sent
		// to the WMS one at a time, followed by the inbound data for the whole move order.
		String sql = "select * from bms_tr_dtl t where t.trid  = (:trid)";
		Map pMap = new HashMap();
		pMap.put("trid", gentr.getTrid());
		List<Map> executeSelect = getDao().executeSelect(sql, pMap);
		for(int i = 0;i<executeSelect.size();i++){
			EOTMap map = (EOTMap) executeSelect.get(i);
			Long trdtlid = map.getLong("trdtlid");
			if (checkCanSend(map.getLong("storageid"), entry.getEntryid())) // only a WMS storage with the WMS on, as the other senders
			sendSaOutToWms(trdtlid,entry.getEntryid());
		} 
		sendSuConToWms(move,mvdtlList);
	}
	
	/**
	 * Sends one outbound dispatch detail to the WMS. Reads its rows from eot_moveout_inf_v, checks
	 * required fields, and copies header and lines into the outbound backup tables under a new
	 * docPkid. It then flags the linked move lines and the dispatch detail as sent and calls the
	 * web service. Returns silently on null ids or no view rows; any failure is logged and
	 * rethrown as an EOTException carrying only the message.
	 */
	public void sendSaOutToWms(Long trdtlid,Long entryid) throws Exception {
		Long docPkid = null;
		try {
			if (trdtlid == null || entryid == null)
				return;
			Entry entry = (Entry)getDao().findByPK(Entry.class, "entryid", entryid);
			Long goodsownerid = entry.getGoodsownerid();
			// The entry must map to a WMS goods owner; that id is written into the backup header
			// and added to every row sent.
			if (goodsownerid == null)
				throw new EOTException("请设置独立单元" + entryid + "对应WMS货主ID");

			String sql = "select * from eot_moveout_inf_v t where t.exporderid=" + trdtlid;
			List<Map> outorderList = getDao().executeSelect(sql);
			int dtllines = 0;
			if(outorderList == null || outorderList.size() ==0){
				return;
			}else{
				Map datamap = outorderList.get(0);
			
			// dtllines is the number of view rows, e.g. three rows give 3; it is stored in the
			// header and sent with each row.
			dtllines = outorderList.size();
			if (datamap != null) {
				getMapValueToString(datamap, "addressid");
				getMapValueToString(datamap, "companytype");
				getMapValueToString(datamap, "exporderid");
				getMapValue(datamap, "memo");
				getMapValueToString(datamap, "gstorageid");
				getMapValue(datamap, "nowlflag");
				getMapValueToString(datamap, "salerid");
				getMapValueToString(datamap, "fixflag");
				getMapValue(datamap, "transclass");
				getMapValueToString(datamap, "barcode");
				getMapValueToString(datamap, "invoicetype");
				getMapValueToString(datamap, "outmode");
				getMapValueToString(datamap, "addinvoiceflag");
				getMapValueToString(datamap, "urgenflag");
				getMapValueToString(datamap, "samelotflag");
				getMapValueToString(datamap, "partexpflag");
				getMapValue(datamap, "receiveman");
				getMapValueToString(datamap, "receivehead");
				getMapValueToString(datamap, "receiveaddr");
				getMapValueToString(datamap, "medicineclass");
				getMapValueToString(datamap, "operationtype");
				getMapValueToString(datamap, "jobtype");
				getMapValueToString(datamap, "taxflag");
				// Of these reads, only expcompanyid is kept, for the required-field check below.
				String expcompanyid = getMapValueToString(datamap, "expcompanyid");
				getMapValueToString(datamap, "transmodeid");
				getMapValueToString(datamap, "preexpdate");
				getMapValueToString(datamap, "credate");
				

				if (ObjectHelper.isNULL(dtllines)) {
					return;
				} 

				if (ObjectHelper.isNULL(expcompanyid)) {
					throw new EOTException("客户ID" + "expcompanyid" + "不能为空");
				}
				// The detail id is read from each row, while goods, lot, dates, status, pack name,
				// pack size and quantity are read from the first row; all must be present.
				for (int i = 0; i < outorderList.size(); i++) {
					Map map = (Map) outorderList.get(i);
					String exporderdtlid = getMapValueToString(map, "exporderdtlid");
					String goodsid = getMapValueToString(datamap, "goodsid");
					String lotno = getMapValueToString(datamap, "lotno");
					String validdate = getMapValueToString(datamap, "validdate");
					String proddate = getMapValueToString(datamap, "proddate");
					String goodstatus = getMapValueToString(datamap, "goodstatus");
					String packname = getMapValueToString(datamap, "packname");
					String packsize = getMapValueToString(datamap, "packsize");
					String qty = getMapValueToString(datamap, "qty");
					
					if (ObjectHelper.isNULL(exporderdtlid)) {
						throw new EOTException("出库细单iodtlid" + "不能为空");
					}
					if (ObjectHelper.isNULL(goodsid)) {
						throw new EOTException("货品ID" + "goodsid" + "不能为空");
					}
					if (ObjectHelper.isNULL(lotno)) {
						throw new EOTException("批号" + "lotno" + "不能为空");
					}
					Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid", Long.parseLong(goodsid));
					
					// A null validflag is treated as 1, so goods without the flag still need both
					// validity and production dates.
					Long validflag = goods.getValidflag();
					if(validflag == null){
						validflag = 1L;
					}
					if(validflag.equals(1L)){
						if (ObjectHelper.isNULL(validdate)) {
							throw new EOTException("有效期" + "validdate" + "不能为空");
						}
						if (ObjectHelper.isNULL(proddate)) {
							throw new EOTException("生产日期" + "proddate" + "不能为空");
						}
					}

					if (ObjectHelper.isNULL(goodstatus)) {

						throw new EOTException("货品状态" + "goodstatus" + "不能为空");
					}
					if (ObjectHelper.isNULL(packname)) {

						throw new EOTException("包装名称" + "packname" + "不能为空");
					}
					if (ObjectHelper.isNULL(packsize)) {

						throw new EOTException("包装大小" + "packsize" + "不能为空");
					}

					if (ObjectHelper.isNULL(qty)) {

						throw new EOTException("数量" + "qty" + "不能为空");
					}

				}

				// One docPkid ties the backup header row to its detail rows and is also sent with
				// the WMS data.
				docPkid = this.getSeqValue("eot_outorder_doc_inf_seq");

				// The header is built from eot_outorder_inf_v for the same dispatch detail and
				// grouped so those rows collapse into one header row; goods owner and line count
				// are inlined as literals.
				sql = "insert into eot_outorder_doc_inf_backup\n"
						+ "  (docpkid,\n" + "   warehid,\n" + "   goodsownerid,\n"
						+ "   credate,\n" + "   preexpdate,\n" + "   transmodeid,\n"
						+ "   reccompanyid,\n" + "   taxflag,\n" + "   jobtype,\n"
						+ "   operationtype,\n" + "   medicineclass,\n" + "   receiveaddr,\n"
						+ "   receivehead,\n" + "   receiveman,\n" + "   partexpflag,\n"
						+ "   samelotflag,\n" + "   urgenflag,\n" + "   addinvoiceflag,\n"
						+ "   outmode,\n" + "   invoicetype,\n" + "   transclass,\n"
						+ "   deptno,\n" + "   deptname,\n" + "   orderflag,\n"
						+ "   fixflag,\n" + "   salerid,\n" + "   salername,\n"
						+ "   trdtlid,\n" + "   sasettledtlid,\n" + "   nowlflag,\n"
						+ "   dtllines,\n" + "   storageid,\n" + "   memo,\n"
						+ "   dealflag,\n" + "   dealdate,\n" + "   message,\n"
						+ "   srcexpno,\n" + "   erporderdocid,\n" + "   companytype,\n"
						+ "   transid)\n" + "  select " + docPkid + ",\n"
						+ "        t.warehid,\n" + goodsownerid + ",\n" + "         t.credate,\n"
						+ "         t.preexpdate,\n" + "         t.transmodeid,\n"
						+ "         t.expcompanyid,\n" + "         t.taxflag,\n"
						+ "         t.jobtype,\n" + "         t.operationtype,\n"
						+ "         t.medicineclass,\n" + "         t.receiveaddr,\n"
						+ "         t.receivehead,\n" + "         t.receiveman,\n"
						+ "         t.partexpflag,\n" + "         t.samelotflag,\n"
						+ "         t.urgenflag,\n" + "         t.addinvoiceflag,\n"
						+ "         t.outmode,\n" + "         t.invoicetype,\n"
						+ "         null,\n" + "         null,\n" + "         null,\n"
						+ "         null,\n" + "         t.fixflag,\n"
						+ "         t.salerid,\n" + "         t.salername,\n"
						+ "         t.trdtlid,\n" + "         null,\n" + "         t.nowlflag,\n"
						+ dtllines + " ,\n" + "         t.gstorageid,\n" + "         t.memo,\n"
						+ "         null,\n" + "         null,\n" + "         '',\n"
						+ "         t.exporderid,\n" + "         t.erporderdocid,\n"
						+ "         t.companytype,\n" + "         t.addressid\n"
						+ "    from eot_outorder_inf_v t where t.exporderid=" + trdtlid
						+ "    group by  " + docPkid + ",\n" + "           t.warehid,\n"
						+ goodsownerid + ",\n" + "            t.credate,\n"
						+ "            t.preexpdate,\n" + "            t.transmodeid,\n"
						+ "            t.expcompanyid,\n" + "            t.taxflag,\n"
						+ "            t.jobtype,\n" + "            t.operationtype,\n"
						+ "            t.medicineclass,\n" + "            t.receiveaddr,\n"
						+ "            t.receivehead,\n" + "            t.receiveman,\n"
						+ "            t.partexpflag,\n" + "            t.samelotflag,\n"
						+ "            t.urgenflag,\n" + "            t.addinvoiceflag,\n"
						+ "            t.outmode,\n" + "            t.invoicetype,\n"
						+ "            null,\n" + "            null,\n"
						+ "            null,\n" + "            null,\n"
						+ "            t.fixflag,\n" + "            t.salerid,\n"
						+ "   \t\t   t.salername,\n" + "            t.salername,\n"
						+ "            t.trdtlid,\n" + "            null,\n"
						+ "            t.nowlflag,\n" + dtllines + ",\n"
						+ "            t.gstorageid,\n" + "            t.memo,\n"
						+ "            null,\n" + "            null,\n" + "            '',\n"
						+ "            t.exporderid,\n" + "            t.erporderdocid,\n"
						+ "            t.companytype,\n" + "            t.addressid";

				this.getDao().executeUpdate(sql);

				// Detail backup rows take ids from eot_outorder_dtl_inf_seq plus the shared
				// docPkid; srcexpdtlno is filled from exporderdtlid.
				sql = "insert into eot_outorder_dtl_inf_backup\n"
						+ "  (dtlpkid,\n" + "   docpkid,\n" + "   goodsid,\n" + "   lotno,\n"
						+ "   validdate,\n" + "   proddate,\n" + "   goodsstatusid,\n"
						+ "   qty,\n" + "   packname,\n" + "   packsize,\n"
						+ "   batchno,\n" + "   approvedocno,\n" + "   addmedcheckflag,\n"
						+ "   dtlmemo,\n" + "   placesupplyid,\n" + "   placesupplydtlid,\n"
						+ "   placeprice,\n" + "   resaleprice,\n" + "   placemoney,\n"
						+ "   otcflag,\n" + "   trademark,\n" + "   gtradepack,\n"
						+ "   goodsclassname,\n" + "   amt,\n" + "   erporderdtlid,\n"
						+ "   srcexpdtlno)\n"
						+ "  select eot_outorder_dtl_inf_seq.nextval,\n" + docPkid + ",\n"
						+ "         a.goodsid,\n" + "         a.lotno,\n"
						+ "         a.validdate,\n" + "         a.proddate,\n"
						+ "         a.goodstatus,\n" + "         a.qty,\n"
						+ "         a.packname,\n" + "         a.packsize,\n"
						+ "         a.batchno,\n" + "         a.approvedocno,\n"
						+ "         a.addmedcheckflag,\n" + "         a.dtlmemo,\n"
						+ "         null,\n" + "         null,\n" + "         a.placeprice,\n"
						+ "         a.resaleprice,\n" + "         a.placemoney,\n"
						+ "         a.otcflag,\n" + "         a.trademark,\n"
						+ "         a.tradepack,\n" + "         a.goodsclassname,\n"
						+ "         a.amt,\n" + "         a.erporderdtlid,\n"
						+ "         a.exporderdtlid\n"
						+ "    from eot_outorder_inf_v a where a.exporderid=" + trdtlid;

				this.getDao().executeUpdate(sql);
			}

			// The rows sent to the WMS are read again from the view here, outside the
			// field-checking branch.
			sql = " select * from eot_moveout_inf_v a where a.exporderid=" + trdtlid;
			List<Map> wmsDataList = getDao().executeSelect(sql);

			//更新BMS数据
			sql = "select a.sourceid as sourceid \n"
					+ "  from IORecordTmp as a  "
					+ "where a.trdtlid = " + trdtlid;
			List<Long> sourceidList = getDao().executeHqlSelect(sql);
			Map params = new HashMap();
			params.put("sourceidList", sourceidList);
			if (!ObjectHelper.isNULL(sourceidList)) {
				String hql = "from StMoveItem as a where a.movedtlid in :sourceidList";
				List<StMoveItem> salesShippingDtlList = getDao().executeHqlSelect(hql, params);
				// Each linked move line gets sendflag 1, wmsstatus 1 and an interface record for
				// MOVE_OUT.
				for (StMoveItem stOrderItem : salesShippingDtlList) {
					stOrderItem.setSendflag(1L);
					stOrderItem.setWmsstatus(1L);
					getDao().update(stOrderItem);
					insertToWmsInfo(ComeFrom.MOVE_OUT, stOrderItem.getMovedtlid());
				}
			}

			
			// The dispatch detail is locked and flagged as sent before the web service call, so a
			// failed call throws after these updates in the same transaction.
			TrOrderDetail trorderDtl = (TrOrderDetail)findByPKWithLock(TrOrderDetail.class, "trdtlid", trdtlid);
			trorderDtl.setSendwmsflag(1L);
			update(trorderDtl);

			// Upper-case keys for owner, dispatch detail, document id and line count are added to
			// every row before sending.
			for (Map map : wmsDataList) {
				map.put("GOODSOWNERID", goodsownerid);
				map.put("TRDTLID", trdtlid);
				map.put("DOCPKID", docPkid);
				map.put("DTLLINES", dtllines);
			}
			
			Map<String, Object> map = callWmsWebservice.sendSaOutToWms(wmsDataList, getDefaultWmsPath());
			// A false CANCANCE counts as a failed send, and its RESULT text becomes the exception
			// message.
			boolean canCance = (boolean) map.get("CANCANCE");
			String result = (String) map.get("RESULT");
			if (!canCance) {
				throw new EOTException(result);
			}
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			throw new EOTException(e.getMessage());
		}
	}
	
	
	/**
	 * Sends the inbound side of a move order to the WMS. The target storage must have a bms_st_def
	 * row, and its entryid is used with checkCanSend to decide whether the storage may send.
	 * Inbound interface documents are then built, lines are flagged and the web service is called.
	 */
	public void sendSuConToWms(StMoveOrder stMoveOrder, List<StMoveItem> suconDtlList) throws Exception {
		Long moveid = stMoveOrder.getMoveid();
		Long tostorageid = stMoveOrder.getTostorageid();
		String sql = "select * from bms_st_def a where a.storageid=:storageid";
		Map params = new HashMap();
		params.put("storageid", tostorageid);
		List<Map> executeSelect = getDao().executeSelect(sql, params);
		if(executeSelect != null && executeSelect.size()>0){
			EOTMap eotMap = (EOTMap) executeSelect.get(0);
			Long entryid = eotMap.getLong("entryid");
			Long docpkid = null;
			try {
				
				// The vector is created inside the loop, so it is empty at the check and
				// checkToWmsInfo runs for every line with MOVE_IN.
				if (suconDtlList != null && suconDtlList.size() > 0) {
					for (int i = 0; i < suconDtlList.size(); i++) {
						StMoveItem suConDtl = suconDtlList.get(i);
						Long movedtlid = suConDtl.getMovedtlid();
						Long storageid = stMoveOrder.getTostorageid();
						Vector<String> v = new Vector<String>();
						if(!v.contains(entryid+":"+storageid)||checkCanSend(storageid,entryid)){
							v.add(entryid+":"+storageid);
							checkToWmsInfo(ComeFrom.MOVE_IN, movedtlid);
						}
					}
				}
				
			} catch (Exception e) {
				logger.error("检查是否下发物流错误", e);
				// EOTExceptions keep their own message; any other exception is replaced with a
				// fixed message.
				if(e instanceof EOTException) {
					throw e;
				}else {
					throw new EOTException("检查单据是否下发物流失败");					
				}
			}
			
			try {
				
				List<Map> dataList = this.getSuConDatas(moveid);
				if (!ObjectHelper.isNULL(dataList)) {
					Vector<String> v = new Vector<String>();
					for (int i = 0; i < dataList.size(); i++) {
						// Each distinct entry:storage pair in the view rows is checked once; if
						// any pair may not send, the method returns without writing interface data
						// or calling the WMS.
						Long storageid = this.stringToLong(getMapValueToString(dataList.get(i), "storageid"));
						if(!v.contains(entryid+":"+storageid)){
							v.add(entryid+":"+storageid);
							if(!checkCanSend(storageid,entryid)){
								return;
							}
						}
					}
					
					// Header and detail interface rows share one docpkid from
					// eot_inorder_doc_inf_seq, and the header is generated before the details.
					docpkid = this.getSeqValue("eot_inorder_doc_inf_seq");
					this.genInOrderDocInf(moveid, docpkid);
					this.genInOrderDtlInf(moveid, docpkid);
					sql = "  select * from EOT_MOVEIN_INF_V a\n"
							+ "   where a.srcno = :srcno\n"
							+ "     and a.operationtype = 8";
					params = new HashMap();
					params.put("srcno", moveid);
					List<Map> wmsDataList = getDao().executeSelect(sql, params);
					
					// All lines of the order are loaded here by moveid, with no filter on
					// invalidflag.
					List<StMoveItem> suConDtlList = this.getDao().findByProperty(StMoveItem.class, "moveid", moveid);
					if (!ObjectHelper.isNULL(suConDtlList)) {
						for (StMoveItem suConDtl : suConDtlList) {
							Long storageid = stMoveOrder.getTostorageid();
							// Lines are flagged and given a MOVE_IN interface record only when the
							// target storage may send.
							if(checkCanSend(storageid,entryid)){
								suConDtl.setSendflag(1L);
								this.getDao().update(suConDtl);
								this.insertToWmsInfo(ComeFrom.MOVE_IN, suConDtl.getMovedtlid());
							}
						}

						// The order header gets towmsflag 1 only when no line has sendflag 0 or
						// null; for example, one unsent line leaves the header unchanged.
						sql = "update bms_mv_doc a\n" + "   set a.towmsflag = 1\n" + " where a.moveid = "
								+ stMoveOrder.getMoveid() + "\n" + "   and not exists (select t.movedtlid\n"
								+ "          from bms_mv_dtl t\n" + "         where nvl(t.sendflag, 0) = 0\n"
								+ "           and t.moveid = a.moveid)";
						this.getDao().executeUpdate(sql);
					}

					// The WMS call runs only when view rows exist; an empty result skips all
					// sending.
					Map<String, Object> map = callWmsWebservice.sendSuConToWms(wmsDataList, getDefaultWmsPath());
					boolean canCance = (boolean) map.get("CANCANCE");
					String result = (String) map.get("RESULT");
					if (!canCance) {
						throw new EOTException(result);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				logger.error(e.getMessage());
				throw new EOTException(e.getMessage());
			}
		}else{
			throw new EOTException("没有找到对应保管账");
		}
	}
	/**
	 * 根据移库总单ID，获取待下传WMS的采购订单数据
	 * 
	 * @param suconid
	 * @return
	 * @throws Exception
	 */
	public List<Map> getSuConDatas(Long suconid) throws Exception {
		try {
			// Rows come from EOT_MOVEIN_INF_V where srcno equals the move order id and
			// operationtype is 8, the same filter sendSuConToWms uses for the rows it sends; a
			// null dtllines becomes 0.
			String sql = " select t.credate,\n" + "       t.warehid,\n" + "       t.goodsownerid,\n"
					+ "       t.srcno,\n" + "       t.arrivedate,\n" + "       t.sourcecompanyid,\n"
					+ "       t.companystyle,\n" + "       t.jobtype,\n" + "       t.operationtype,\n"
					+ "       t.medicineclass,\n" + "       t.taxflag,\n" + "       nvl(t.dtllines,0),\n"
					+ "       t.inmode,\n" + "       t.nowlflag,\n" + "       t.importflag,\n"
					+ "       t.orderflag,\n" + "       t.sabackdate,\n" + "       t.sbreasonid,\n"
					+ "       t.deptno,\n" + "       t.deptname,\n" + "       t.transid,\n" + "       t.memo,\n"
					+ "       t.srcdtlno,\n" + "       t.storageid,\n" + "       t.goodsid,\n"
					+ "       t.batchno,\n" + "       t.lotno,\n" + "       t.validdate,\n"
					+ "       t.proddate,\n" + "       t.approvedocno,\n" + "       t.goodsstatusid,\n"
					+ "       t.qty,\n" + "       t.lotflag,\n" + "       t.packname,\n" + "       t.packsize,\n"
					+ "       t.gtradepack,\n" + "       t.batchflag,\n" + "       t.comeflag,\n"
					+ "       t.sadtlid,\n" + "       t.firstflag,\n" + "       t.amt,\n"
					+ "       t.expdtlmemo\n" + "  from EOT_MOVEIN_INF_V t\n" + " where t.srcno = :srcno\n"
					+ "   and t.operationtype = 8";
			Map params = new HashMap();
			params.put("srcno", suconid);
			List<Map> dataList = this.getDao().executeSelect(sql, params);
			return dataList;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			// EOTExceptions pass through unchanged; anything else is replaced with a message
			// naming the order id.
			if (e instanceof EOTException) {
				throw (EOTException) e;
			} else {
				throw new EOTException("根据总单ID（suconid=" + suconid + "）获取待下传WMS的采购订单数据失败");
			}
		}
	}
	
	
	
	
	/**
	 * Outbound-only processing creates the dispatch order. For each line it then requires the
	 * temporary outbound header, updates dispatch status, optionally keeps stock out at once, and
	 * writes acceptance data. No WMS call is made here.
	 */
	public void mvSingOut(Employee employee, StMoveOrder move, List mvdtlList, Long auto_sto) throws Exception {
		gentr(6L, move.getMoveid(), employee);
		for (int i = 0; i < mvdtlList.size(); i++) {
			StMoveItem mvdtl = (StMoveItem) mvdtlList.get(i);
			Long movedtlid = mvdtl.getMovedtlid();
			String hql = "from IORecordTmp as iotmp where iotmp.comefrom = 6 " + " and iotmp.sourcetable = 3" + " and iotmp.sourceid =:sourceid";
			Map params = new HashMap();
			params.put("sourceid", movedtlid);
			List iotmpList = getDao().executeHqlSelect(hql, params);
			if (iotmpList == null || iotmpList.size() == 0) {
				throw new EOTException("ID为" + movedtlid + "的移库细单没有找到临时出库单，请删除此移库细单，重新生成一条细单。");
			}
			IORecordTmp iotmp = (IORecordTmp) iotmpList.get(0);
			// 更新调度单状态
			this.updateTrStatus(employee, move.getMoveid(), auto_sto);
			if (auto_sto.equals(1L)) {
				this.keepout(iotmp, employee);
			}
			// 生成验收单信息
			Long transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
			gencerttmp(movedtlid, "BMS_MV_DTL", 1L, 1L, transactionid);
		}
	}

	/**
	 * Inbound-only processing generates inbound records for all lines. For each line not voided it
	 * then creates a batch when needed, saves positions, optionally keeps stock in, and writes
	 * acceptance data.
	 */
	public void mvSingIn(Employee employee, StMoveOrder move, List mvdtlList, Long auto_sti) throws Exception {
		try {
			if (move.getToStorage() == null) {
				throw new EOTException("没有找到ID为：" + move.getMoveid() + "的移库单对应保管帐信息。");
			}

			// batchid becomes 0 only when the target storage's batchflag is null or negative;
			// otherwise it stays null and a batch is created for every line.
			Long batchflag = move.getToStorage().getBatchflag();
			Long batchid = null;
			if (batchflag == null || batchflag < 0) {
				batchid = 0L;
			}
			for (int i = 0; i < mvdtlList.size(); i++) {
				StMoveItem mvdtl = (StMoveItem) mvdtlList.get(i);
				genMvStin(mvdtl);
			}
			for (int i = 0; i < mvdtlList.size(); i++) {
				StMoveItem mvdtl = (StMoveItem) mvdtlList.get(i);
				Long movedtlid = mvdtl.getMovedtlid();
				// Lines whose invalidflag is 1 are skipped.
				if (!Long.valueOf(1L).equals(mvdtl.getInvalidflag())) {
					// 没有批次时生成批次
					if (batchid == null || batchid < 0) {
						this.createBatch(employee, 3L, movedtlid, move.getCompanyid(), null, null, null);
					}

					String hql = "from IORecord as io where io.comefrom=5 and io.sourcetable=3 and io.sourceid=:sourceid";
					Map params = new HashMap();
					params.put("sourceid", movedtlid);
					List inlist = getDao().executeHqlSelect(hql, params);
					if (inlist == null || inlist.size() == 0) {
						throw new EOTException("没有生成对应的入库单请检查.");
					}

					// Inbound positions use unit flag 2 here, instead of a flag derived from pack
					// size as in the in-and-out path.
					this.savePos(inlist, movedtlid, 2L, auto_sti);
					// Automatic keep-in sets the same statuses and keep date as the in-and-out
					// path, without recording the keeping employee.
					if (auto_sti.equals(1L)) {
						for (int j = 0; j < inlist.size(); j++) {
							IORecord ioRecord = (IORecord) inlist.get(j);
							this.keepin(ioRecord, false, null);
							ioRecord.setUsestatus(2L);
							ioRecord.setUpstatus(3L);
							ioRecord.setKeepdate(getDao().getServerSysDate());
							update(ioRecord);
						}
					}
					Long transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");

					// 生成验收单信息
					this.gencerttmp(movedtlid, "BMS_MV_DTL", 1L, 1L, transactionid);
				}
			}

		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Sets the prepare status of every dispatch detail created for the move order, and of the
	 * temporary outbound records linked to each detail. The status is 3 with auto stock-out and 1
	 * otherwise; if there are no dispatch details it throws.
	 */
	public void updateTrStatus(Employee employee, Long moveid, Long auto_sto) throws Exception {
		Long value = 1L;
		if (auto_sto.equals(1L)) {// 一步到位
			value = 3L;
		}
		String sql = " select trdtl.trdtlid from bms_tr_doc tr , bms_tr_dtl trdtl where tr.trid=trdtl.trid and  tr.sourceid =:sourceid and tr.sourcetable = 3";
		EOTMap params = new EOTMap();
		params.put("sourceid", moveid);
		List trdtlList = this.getDao().executeSelect(sql, params);
		if (trdtlList == null || trdtlList.size() == 0) {
			throw new EOTException("没有找到ID为：" + moveid + "的移库单对应的调度单！");
		} else {
			for (int k = 0; k < trdtlList.size(); k++) {
				EOTMap kmap = (EOTMap) trdtlList.get(k);
				Long trdtlid = kmap.getLong("trdtlid");
				TrOrderDetail trdtl = (TrOrderDetail) dao.findByPK(TrOrderDetail.class, "trdtlid", trdtlid);
				// Status 3 also records the configuring employee and time; status 1 only records
				// the allowing employee and time.
				if (value.equals(2L) || value.equals(3L)) { // 把移库的调度的分配人，复核人等更新
					trdtl.setPreparestatus(value);
					trdtl.setAllowMan(employee);
					trdtl.setAllowtime(getDao().getServerSysDate());
					trdtl.setConfigMan(employee);
					trdtl.setConfigtime(getDao().getServerSysDate());
					getDao().update(trdtl);
				} else {
					trdtl.setPreparestatus(value);
					trdtl.setAllowMan(employee);
					trdtl.setAllowtime(getDao().getServerSysDate());
					getDao().update(trdtl);
				}
				params = new EOTMap();
				params.put("trdtlid", trdtlid);
				// Temporary outbound records attached to this detail take the same prepare status.
				List<IORecordTmp> ioRecordTmps = dao.findByProperty(IORecordTmp.class, "trdtlid", trdtlid);
				for (IORecordTmp ioRecordTmp : ioRecordTmps) {
					ioRecordTmp.setPreparestatus(value);
					getDao().update(ioRecordTmp);
				}
				// With auto stock-out, genAfterFixOut runs for each detail after its status is
				// set.
				if (auto_sto.equals(1L)) {
					this.genAfterFixOut(employee, trdtl, null);
				}
			}

		}
	}

	

}
