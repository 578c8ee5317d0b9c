/*
 * Turns confirmed transfer requests into move orders with outbound and inbound stock records, and
 * switches request confirmation on and off. confirm and unConfirm move usestatus between 0 and 1
 * under a row lock, and genMV only processes requests at 1. genMV groups requests by source and
 * target storage into one StMoveOrder each and adds one StMoveItem per request. It tries to
 * allocate stock through the inherited StService helpers and drops items that get none. Orders
 * that keep items get a transport order and status updates in updateTrinfo, with optional
 * automatic stock-out and stock-in posting, and arrival certificates.
 */
package com.meldavan.scm.st.order.stapplyadjust.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.InoutFlag;
import com.meldavan.scm.pub.constant.StMoveOrderConstant;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.io.domain.IORecordDetail;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.st.order.mv.domain.StMoveItem;
import com.meldavan.scm.st.order.mv.domain.StMoveOrder;
import com.meldavan.scm.st.order.stapplyadjust.domain.StApplyAdjust;
import com.meldavan.scm.st.service.StService;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.storer.domain.Storer;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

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

@Service("stApplyAdjustService")
@Transactional
public class StApplyAdjustService extends StService {
	/**
	 * Set through setDao with the stApplyAdjustDao bean; every read and write in this service goes
	 * through getDao().
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("stApplyAdjustDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	Logger logger = Logger.getLogger(StApplyAdjustService.class);

	/**
	 * 已确认
	 * 
	 * @return
	 * @throws Exception
	 */
	public StApplyAdjust confirm(StApplyAdjust stapplyadjust)
			throws Exception {
		// Only the id of the passed entity is used: the row is reloaded with a lock, and the
		// reloaded entity is changed and returned.
		Long applyid = stapplyadjust.getApplyid();
		stapplyadjust = (StApplyAdjust) this.getDao().findByPKWithLock(
				StApplyAdjust.class, "applyid", applyid);
		if (stapplyadjust == null) {
			throw new EOTException("没有找到ID为"
					+ applyid + "请货单;");
		}
		// Status 1 is the only state genMV will process.
		stapplyadjust.setUsestatus(1L);
		this.getDao().update(stapplyadjust);
		return stapplyadjust;
	}

	/**
	 * 取消确认，只有确定状态的申请单才能回退
	 * 
	 * @param stapplyadjust
	 * @return
	 * @throws Exception
	 */
	public StApplyAdjust unConfirm(StApplyAdjust stapplyadjust)
			throws Exception {
		Long applyid = stapplyadjust.getApplyid();
		stapplyadjust = (StApplyAdjust) this.getDao().findByPKWithLock(
				StApplyAdjust.class, "applyid", applyid);
		if (stapplyadjust == null) {
			throw new EOTException("没有找到ID为"
					+ applyid + "请货单;");
		}

		// Only status 1 may return to 0; requests already handled by genMV carry 2, 3 or 4 (set in
		// genStout) and are rejected here.
		if (!stapplyadjust.getUsestatus().equals(1L)) {
			throw new EOTException("申请单：" + stapplyadjust.getApplyid()
					+ " 非确定状态，不能回退！");
		}

		stapplyadjust.setUsestatus(0L);
		this.getDao().update(stapplyadjust);

		return stapplyadjust;
	}

	/**
	 * list must hold StApplyAdjust entities, but only their ids are used; rows are re-read by
	 * query, so status and storages come from the database. auto_stout and auto_stin go unchanged
	 * to updateTrinfo for every generated order.
	 */
	public void genMV(List<EOTEntity> list, Entry entry, Employee employee,
			Long auto_stout, Long auto_stin) throws Exception {
		String strapplyid = "";
		Long fromstorageid = null;
		Long tostorageid = null;
		StMoveOrder move = null;
		ArrayList<Long> moveidlist = new ArrayList<Long>();
		//转换所有申请id
		for (int i = 0; i < list.size(); i++) {
			StApplyAdjust stapplyadjust = (StApplyAdjust) list.get(i);
			if (strapplyid.length() == 0) {
				strapplyid = strapplyid + stapplyadjust.getApplyid();
			} else {
				strapplyid = strapplyid + "," + stapplyadjust.getApplyid();
			}
		}
		
		//按出入保管帐排序
		String sql = "from StApplyAdjust as apply "
				+ "where apply.applyid in(" + strapplyid + ") "
				+ "order by apply.fromstorage.storageid,"
				+ "apply.tostorage.storageid";
		// Sorting by source then target storage makes equal pairs contiguous, so tracking one
		// running pair is enough to open one move order per distinct pair.
		List applylist = this.getDao().executeHqlSelect(sql);
		for (int i = 0; i < applylist.size(); i++) {
			StApplyAdjust stapplyadjust = (StApplyAdjust) applylist.get(i);
			// Requests not at status 1 are skipped and leave the current pair unchanged.
			if(!stapplyadjust.getUsestatus().equals(1L)){
				continue;
			}
			Long tmpfromst = stapplyadjust.getFromstorage().getStorageid();
			Long tmptost = stapplyadjust.getTostorage().getStorageid();

			// Example: sorted pairs (1,2),(1,2),(1,3) create two orders, the first holding two
			// items; fromstorageid starts null, so the first processed request always opens an
			// order.
			if (!tmpfromst.equals(fromstorageid)
					|| !tmptost.equals(tostorageid)) {
				fromstorageid = tmpfromst;
				tostorageid = tmptost;
				move = genMoveDoc(employee, stapplyadjust);
				if (!moveidlist.contains(move.getMoveid())) {
					moveidlist.add(move.getMoveid());
				}
			}

			StMoveItem movedtl = genMoveDtl(move, stapplyadjust);

			// genStout also rewrites the request status to 2, 3 or 4; -1 means allocation failed
			// or threw.
			BigDecimal placeqty = genStout(employee, movedtl,
					stapplyadjust, entry);//可以分配的库存,-1 未分配
			if (placeqty.compareTo(new BigDecimal(-1)) == 0) {
				// On failure the outbound instruction and the item are both removed, so the order
				// keeps only allocated lines.
				delstout(6L, movedtl.getMovedtlid());
				this.getDao().delete(movedtl);
			} else {// 生成移库入库
				// On success the inbound record is generated and the allocated quantity is stored
				// on the request.
				this.genMvStin(movedtl);
				stapplyadjust.setPlaceqty(placeqty);
				this.getDao().update(stapplyadjust);
			}
		}

		Long moveid = null;
		for (int i = 0; i < moveidlist.size(); i++) {
			moveid = moveidlist.get(i);
			// An order whose items were all deleted has zero lines and is removed with native SQL
			// on bms_mv_doc.
			Long dtl_lines = updateMovedoc(moveid);
			if (dtl_lines.equals(0L)) {
				sql = "delete from bms_mv_doc where moveid = :moveid";
				Map params = new HashMap();
				params.put("moveid", moveid);
				this.getDao().excuteDelete(sql, params);
			} else {
				// The transport order must exist first, because updateTrinfo throws when it finds
				// no transport details for the move order.
				gentr(6L, moveid, employee);
				//修改为起运，到货。2，3
				this.updateTrinfo(employee, moveid,auto_stout,auto_stin);//要装车装运，出库过账
				// The order is marked confirmed only after stock records and transport details are
				// updated, with credate reset to server time.
				StMoveOrder stMoveOrder = (StMoveOrder) this.getDao().findByPK(StMoveOrder.class,"moveid", moveid);
				stMoveOrder.setUsestatus(StMoveOrderConstant.USESTATUS_CONFIRM);
				stMoveOrder.setConfirmMan(employee);
				stMoveOrder.setCredate(this.getDao().getServerSysDate());
				this.getDao().update(stMoveOrder);
			}
		}
	}
	
	/**
	 * 更新移库单的调度状态，按需自动出库、入库记账，并产生到货证明
	 * @param employee
	 * @param moveid
	 * @throws Exception 
	 */
	private void updateTrinfo(Employee employee,Long moveid,Long auto_sto,Long auto_sti) throws Exception{
		// Only valid items (invalidflag null or 0) are handled; if none remain the method returns
		// without touching the transport order.
		String sql = " from StMoveItem as t where t.stMoveOrder.moveid =:moveid and nvl(t.invalidflag,0) = 0";
		Map params = new HashMap();
		params.put("moveid", moveid);
		List mvdtllist = this.getDao().executeHqlSelect(sql,params);
		if(mvdtllist == null || mvdtllist.size() == 0){
			return;
		}
		for(int i = 0; i < mvdtllist.size();i++){
			StMoveItem movedtl = (StMoveItem)mvdtllist.get(i);
			Long movedtlid = movedtl.getMovedtlid();
			
			// Automatic stock-in depends on automatic stock-out: any auto_sto other than 1 forces
			// both flags to 0, so (0,1) behaves like (0,0).
			if(!auto_sto.equals(1L)){
				auto_sto = 0L;
				auto_sti = 0L;
			}
			//出库
			String hql = "from IORecordTmp as iotmp where iotmp.inoutflag=:inoutflag "
					+ "and iotmp.comefrom = 6 "
					+ " and iotmp.sourcetable = 3 "
					+ "and iotmp.sourceid =:sourceid";
			params = new HashMap();
			params.put("inoutflag", InoutFlag.OUT);
			params.put("sourceid", movedtlid);
			// Finds the outbound temporary record made for this item; if it is missing, the
			// exception aborts the whole call.
			List iotmpList = this.getDao().executeHqlSelect(hql,params);
			if(iotmpList == null || iotmpList.size() == 0){
				throw new EOTException("没有找到ID为:" + movedtlid + "的移库细单对应的出库总单！");
			}
			IORecordTmp iotmp  =  (IORecordTmp) iotmpList.get(0);
			
			Long inoutid = iotmp.getInoutid();
			//调度单状态
			Long value = 1L;
			if(auto_sto.equals(1L)){
				value = 3L;
			}
			hql = "from TrOrderDetail as trdtl where trdtl.trOrder.sourceid =:sourceid "
					+ "and trdtl.trOrder.sourcetable = 3";
			params = new HashMap();
			params.put("sourceid", moveid);
			// Every transport detail of the move order is updated for each item, together with the
			// temporary IO records linked to it by trdtlid.
			List trdtlList = this.getDao().executeHqlSelect(hql,params);
			if(trdtlList == null || trdtlList.size() == 0){
				throw new EOTException("没有找到ID为："+  moveid + "的移库单对应的调度单！");
			}
			for(int k = 0; k < trdtlList.size();k++){
				TrOrderDetail trdtl = (TrOrderDetail) trdtlList.get(k);
				Long trdtlid = trdtl.getTrdtlid();
				if(!value.equals(2L) && !value.equals(3L))
				{
					trdtl.setPreparestatus(value);
					trdtl.setAllowMan(employee);
					trdtl.setAllowtime(this.getDao().getServerSysDate());
					this.getDao().update(trdtl);
				}
				else
				{
					trdtl.setPreparestatus(value);
					trdtl.setAllowMan(employee);
					trdtl.setAllowtime(this.getDao().getServerSysDate());
					trdtl.setConfigMan(employee);
					trdtl.setConfigtime(this.getDao().getServerSysDate());
					this.getDao().update(trdtl);
				}
				List<IORecordTmp> ioRecordTmps = this.getDao().findByProperty(IORecordTmp.class, "trdtlid", trdtlid);
				for(IORecordTmp ioRecordTmp:ioRecordTmps){
					ioRecordTmp.setPreparestatus(value);
					this.getDao().update(ioRecordTmp);
				}
			}
			// The outbound record is posted only after the transport status update.
			if(auto_sto.equals(1L)){
				keepout(iotmp, employee);
			}
			
			hql = "from IORecord as io where io.inoutflag=:inoutflag "
					+ "and io.comefrom = 5 "
					+ "and io.sourcetable = 3 and io.sourceid = :sourceid";
			params = new HashMap();
			params.put("inoutflag", InoutFlag.IN);
			params.put("sourceid", movedtlid);
			// Inbound records are matched with comefrom 5, unlike the outbound lookup; at least
			// one must exist.
			List iolist = this.getDao().executeHqlSelect(hql,params);
			if(iolist == null || iolist.size() == 0){
				throw new EOTException("没有找到ID为:" + movedtlid + "的移库细单对应的入库总单！");
			}
			
			for(int k = 0; k < iolist.size(); k++){
				IORecord iORecord = (IORecord) iolist.get(k);
				boolean stinflag = true;
				inoutid = iORecord.getInoutid();
				Long storageid = iORecord.getStorageid();
				Long goodsid = iORecord.getGoodsid();
				// A position is picked in two steps: the default position for this storage and
				// goods, else the one on the newest other inbound record for the same storage and
				// goods, by credate descending.
				StPos stpos = getPosDefault(storageid, goodsid, 2l);
				if(stpos != null){
					List<IORecordDetail> ioRecordDetails = this.getDao().findByProperty(IORecordDetail.class, "iORecord.inoutid", inoutid);
					for(IORecordDetail ioRecordDetail:ioRecordDetails){
						ioRecordDetail.setStPos(stpos);
						this.getDao().update(ioRecordDetail);
					}
				}else{
					// 按照以前同商品入库产生的货位默认
					sql = "select b.posid from bms_st_io_doc a ,bms_st_io_dtl b,bms_st_io_doc  c "
						+"   where a.inoutid=b.inoutid and a.inoutflag=:inoutflag "
						+"  and a.storageid=c.storageid and a.goodsid=c.goodsid "
						+" and c.inoutid=:inoutid and a.inoutid<>:inoutid and b.posid  is not null "
						+" order by a.credate desc ";
					params = new HashMap();
					params.put("inoutflag", InoutFlag.IN);
					params.put("inoutid", inoutid);
					params.put("inoutid", inoutid);
					
					List<Map> list = this.getDao().excuteSelect(sql, params);
					if (list != null && list.size() > 0) {
						Map map = list.get(0);
						Long posid = (Long)map.get("posid");
						
						stpos = (StPos) this.getDao().findByPK(StPos.class, "posid", posid);
						List<IORecordDetail> ioRecordDetails = this.getDao().findByProperty(IORecordDetail.class, "iORecord.inoutid", inoutid);
						for(IORecordDetail ioRecordDetail:ioRecordDetails){
							ioRecordDetail.setStPos(stpos);
							this.getDao().update(ioRecordDetail);
						}
					}else{
						// Without any position the record stays unposted and is only logged; the
						// loop continues with the next record.
						stinflag = false;
						logger.error("不能自动入库记账，移库细单ID:" + movedtlid + "对应的货品没有默认货位。\n");
					}
				}
				// keepin runs only when auto stock-in is still 1 and a position was assigned.
				if(auto_sti.equals(1L) && stinflag){
					keepin(iORecord, false, null);
				}
			}
			
			//无论自动入库不入库都产生到货证明
			Long transactionid = this.getSeqValue("bms_cert_dtl_tmp_trans_seq");
			this.gencerttmp(movedtlid, "BMS_MV_DTL", 1L, 1L, transactionid);
		}
	}

	/**
	 * 更新移库单的明细行数
	 * 
	 * @param moveid
	 * @throws Exception
	 */
	private Long updateMovedoc(Long moveid) throws Exception {
		// Counts every item of the order, invalid ones included, and stores the count as
		// dtl_lines; genMV deletes the order when it is 0.
		List<StMoveItem> stMoveItems = this.getDao()
				.findByProperty(StMoveItem.class, "stMoveOrder.moveid", moveid);
		int size = stMoveItems.size();
		Long dtl_lines = new Long(size);
		StMoveOrder stMoveOrder = (StMoveOrder) this.getDao().findByPK(
				StMoveOrder.class, "moveid", moveid);
		stMoveOrder.setDtl_lines(dtl_lines);
		this.getDao().updateImp(stMoveOrder);

		return dtl_lines;
	}

	private BigDecimal genStout(Employee employee, StMoveItem movedtl,
			StApplyAdjust stapplyadjust, Entry entry) throws Exception {
		IORecordTmp iotmp = null;
		stapplyadjust.getGoods();
		stapplyadjust.getGoodsDetail();
		stapplyadjust.getApplyqty();
		BigDecimal placeqty = BigDecimal.ZERO;
		Long status = null;
		// 1 产生出库指令
		iotmp = this.genstout(6L, movedtl.getMovedtlid());
		try {
			// True means stock was allocated: the item is reloaded because its goodsqty then holds
			// the allocated amount, which is returned with status 2. False gives status 3 and -1.
			boolean flag = fix(iotmp, employee, "");// 分配库存
			if (flag) {
				movedtl = (StMoveItem) this.getDao().findByPK(
						StMoveItem.class, "movedtlid", movedtl.getMovedtlid());
				placeqty = movedtl.getGoodsqty();
				status = 2l;
			} else {
				status = 3l;
				placeqty = new BigDecimal(-1.0);
			}
		} catch (Exception e) {
			// The exception is not rethrown: the batch goes on, status 4 records the failure and
			// -1 is returned.
			status = 4l;
			placeqty = new BigDecimal(-1.0);
		}
		stapplyadjust.setUsestatus(status);
		this.getDao().update(stapplyadjust);
		return placeqty;
	}

	private StMoveItem genMoveDtl(StMoveOrder move, StApplyAdjust stapplyadjust) {
		BigDecimal goodsqty = stapplyadjust.getApplyqty();
		BigDecimal picksize = stapplyadjust.getGoodsDetail().getPacksize();
		// goodsuseqty is applyqty divided by packsize at scale 4, e.g. 30 with packsize 12 gives
		// 2.5000.
		BigDecimal goodsuseqty = DoubleArith.div(goodsqty, picksize, 4);
		StMoveItem movedtl = new StMoveItem();
		movedtl.setStMoveOrder(move);
		movedtl.setGoods(stapplyadjust.getGoods());
		movedtl.setGoodsDetail(stapplyadjust.getGoodsDetail());
		movedtl.setGoodsqty(goodsqty);
		movedtl.setGoodsuseunit(stapplyadjust.getGoodsDetail().getPackname());
		movedtl.setGoodsuseqty(goodsuseqty);
		// New items start valid (invalidflag 0) with neither stock-in nor stock-out done;
		// updateTrinfo selects items by invalidflag 0.
		movedtl.setCostcalcflag(1l);
		movedtl.setInvalidflag(0l);
		movedtl.setUsestatus(1l);
		movedtl.setStiflag(0l);
		movedtl.setStoflag(0l);
		this.getDao().save(movedtl);
		return movedtl;
	}

	private StMoveOrder genMoveDoc(Employee employee, StApplyAdjust stapplyadjust)
			throws Exception {
		Storage fromstorage = stapplyadjust.getFromstorage();
		Storage tostorage = stapplyadjust.getTostorage();
		// Both storages must map to a storer, otherwise getPhystorer throws before any order is
		// saved.
		this.getPhystorer(fromstorage);
		this.getPhystorer(tostorage);
		StMoveOrder move = new StMoveOrder();
		move.setCredate(this.getDao().getServerSysDate());
		move.setFromStorage(fromstorage);
		move.setToStorage(tostorage);
		move.setInputMan(employee);
		move.setUsestatus(StMoveOrderConstant.USESTATUS_INITIAL);
		move.setMvdir(0l);
		// The memo names only the request that opened the order, even when later requests join it.
		move.setMemo("由ID为" + stapplyadjust.getApplyid() + "的移库请货单生成;");
		move.setDelivermethod(0l);
		this.getDao().save(move);
		return move;
	}

	private Storer getPhystorer(Storage storage) throws Exception {
		// Throws when the storage has no storer; otherwise loads the Storer by that storer's id.
		if (storage.getStorageStorer() == null) {
			throw new EOTException("没有找到ID为"
					+ storage.getStorageid() + "的保管帐对应的库房");
		}
		Long companyid = storage.getStorageStorer().getStorerid();
		Storer storer = (Storer) this.getDao().findByPK(Storer.class, "storerid",
				companyid);

		return storer;
	}

}
