/*
 * Position work of TrService: confirming an adjustment order (bms_st_adjust_tmp, the replenishment task that
 * AutoGivenTaskService hands out while adjustoffflag is 1) moves its quantity from its position to the new one
 * through two movement rows (PubService.insertMvalter) and closes the task (adjustoffflag 2). One instance works
 * for one TrService call. autoMove makes such a task (the scattered-position warning screen); createMvalter carries out a
 * move order's line (trMoveOrder).
 */
package com.meldavan.scm.tr.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.IORecordConstant;
import com.meldavan.scm.pub.constant.SourceTable;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.tr.order.adjusttmp.domain.AdjustTmp;
import com.meldavan.scm.tr.order.trmoveorder.domain.TrMoveOrder;
import com.meldavan.scm.tr.order.trmoveorder.domain.TrMoveOrderDtl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrAdjustHelper {

	/** adjustoffflag of a confirmed adjustment order (1: waiting to be done) */
	static final Long ADJUSTED = Long.valueOf(2L);

	private final TrService svc;

	public TrAdjustHelper(TrService svc) {
		this.svc = svc;
	}

	private EOTDao dao() {
		return svc.getDao();
	}

	/** confirms the adjustment order: its quantity leaves its position for the new one */
	public AdjustTmp confirm(Long stadjustid, Employee employee) throws Exception {
		AdjustTmp adj = (AdjustTmp) dao().findByPKWithLock(AdjustTmp.class, "stadjustid", stadjustid);
		if (adj == null) {
			throw new EOTException("调整定单ID:" + stadjustid + "没有找到，请刷新界面！");
		}
		if (ADJUSTED.equals(adj.getAdjustoffflag())) {
			throw new EOTException("调整定单ID:" + stadjustid + "已经确定，不能重复确定！");
		}
		if (adj.getNewposid() == null) {
			throw new EOTException("调整定单ID:" + stadjustid + "没有调入货位，不能确定！");
		}
		BigDecimal qty = adj.getGoodsqty();
		if (qty == null || qty.signum() <= 0) {
			throw new EOTException("调整定单ID:" + stadjustid + "的数量必须大于零！");
		}
		if (employee == null) {
			employee = svc.getErpServerUser();
		}
		// out of the old position first: a position without the quantity refuses the move (库存不足)
		svc.insertMvalter(adj.getStorageid(), adj.getGoodsid(), adj.getBatchid(), adj.getLotid(), adj.getGoodsdtlid(),
				adj.getPosid(), adj.getGoodsstatusid(), qty.negate(), null, adj.getComefrom(), adj.getSourceid(), null,
				employee, true, null);
		svc.insertMvalter(adj.getStorageid(), adj.getGoodsid(), adj.getBatchid(), adj.getLotid(), adj.getGoodsdtlid(),
				adj.getNewposid(), adj.getGoodsstatusid(), qty, null, adj.getComefrom(), adj.getSourceid(), null,
				employee, true, null);
		adj.setAdjustoffflag(ADJUSTED);
		adj.setAdjustoffmanid(employee == null ? null : employee.getEmployeeId());
		adj.setAdjustoffdate(dao().getServerSysDate());
		dao().update(adj);
		return adj;
	}

	/**
	 * A replenishment task (adjustment order waiting to be done, adjustoffflag 1) of the smaller of mvqty and the
	 * stock row's goodsqty from posid to toposid; the stock moves when it is confirmed.
	 */
	public void autoMove(Long comefrom, Employee employee, Long storageid, Long goodsid, Long goodsdtlid, Long batchid,
			Long lotid, Long goodsstatusid, BigDecimal mvqty, BigDecimal goodsqty, Long posid, Long toposid, Long entryid)
			throws Exception {
		if (toposid == null || toposid.equals(posid)) {
			throw new EOTException("货品" + goodsid + "的移入货位为空或与移出货位相同，不能生成移位单！");
		}
		BigDecimal qty = mvqty == null ? goodsqty : (goodsqty == null ? mvqty : mvqty.min(goodsqty));
		if (qty == null || qty.signum() <= 0) {
			return;
		}
		AdjustTmp adj = new AdjustTmp();
		adj.setComefrom(comefrom);
		adj.setStorageid(storageid);
		adj.setGoodsid(goodsid);
		adj.setGoodsdtlid(goodsdtlid);
		adj.setBatchid(batchid);
		adj.setLotid(lotid);
		adj.setGoodsstatusid(goodsstatusid);
		adj.setPosid(posid);
		adj.setNewposid(toposid);
		adj.setGoodsqty(qty);
		adj.setAdjustoffflag(Long.valueOf(1L));
		adj.setEntryid(entryid);
		adj.setInputmanid(employee == null ? null : employee.getEmployeeId());
		adj.setCredate(dao().getServerSysDate());
		dao().save(adj);
	}

	/**
	 * Move finished (trMoveOrder moveFinish): the line's temporary out record (made when it was saved) is kept and the
	 * stock moves from the original key to the new one (a new value left empty keeps the original).
	 */
	public void createMvalter(TrMoveOrder order, TrMoveOrderDtl d, Employee employee) throws Exception {
		if (employee == null) {
			employee = svc.getErpServerUser();
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("sourcetable", SourceTable.STADJUST);
		params.put("sourceid", d.getStadjustdtlid());
		List<IORecordTmp> tmps = dao().findByParamMapWithLock(IORecordTmp.class, params);
		if (tmps == null || tmps.isEmpty() || IORecordConstant.USESTATUS_RE.equals(tmps.get(0).getUsestatus())) {
			throw new EOTException("调整细单" + d.getStadjustdtlid() + "没有找到对应的临时出库总单或临时出库单已经记账！");
		}
		IORecordTmp tmp = tmps.get(0);
		tmp.setUsestatus(IORecordConstant.USESTATUS_RE);
		tmp.setKeepmanid(employee == null ? null : employee.getEmployeeId());
		tmp.setKeepdate(dao().getServerSysDate());
		dao().update(tmp);
		Long storageid = order.getStorageid();
		BigDecimal qty = d.getGoodsqty();
		svc.insertMvalter(storageid, d.getGoodsid(), or(d.getNewbatchid(), d.getOribatchid()),
				or(d.getNewlotid(), d.getOrilotid()), or(d.getNewgoodsdtlid(), d.getOrigoodsdtlid()),
				or(d.getNewposid(), d.getOriposid()), or(d.getNewgoodsstatusid(), d.getOrigoodsstatusid()), qty,
				d.getTimeqty(), ComeFrom.STADJUST, d.getStadjustdtlid(), null, employee, true, null);
		// the out side's business stock was taken by the temporary out record
		svc.insertMvalter(storageid, d.getGoodsid(), d.getOribatchid(), d.getOrilotid(), d.getOrigoodsdtlid(),
				d.getOriposid(), d.getOrigoodsstatusid(), qty.negate(), d.getTimeqty(), ComeFrom.STADJUST,
				d.getStadjustdtlid(), null, employee, false, null);
	}

	private static Long or(Long value, Long otherwise) {
		return value == null ? otherwise : value;
	}
}
