/*
 * Base of the warehouse (transfer, pick, check) services. The shared stock, voucher and WMS
 * helpers come from PubService; this class adds the picking, position and adjustment routines of
 * the warehouse screens (check and check-out in TrOutCheckHelper, adjustment and move orders in TrAdjustHelper).
 * genErpSaFetch's body is not in the checkout.
 */
package com.meldavan.scm.tr.service;

import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.inf.order.out.service.WmsShortInfo;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.order.adjusttmp.domain.AdjustTmp;
import com.meldavan.scm.tr.order.trmoveorder.domain.TrMoveOrder;
import com.meldavan.scm.tr.order.trmoveorder.domain.TrMoveOrderDtl;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public abstract class TrService extends PubService {

	public void autoMove(Long comefrom, Employee employee, Long storageid, Long goodsid, Long goodsdtlid,
			Long batchid, Long lotid, Long goodsstatusid, BigDecimal mvqty, BigDecimal goodsqty, Long posid,
			Long toposid, Long entryid) throws Exception {
		new TrAdjustHelper(this).autoMove(comefrom, employee, storageid, goodsid, goodsdtlid, batchid, lotid,
				goodsstatusid, mvqty, goodsqty, posid, toposid, entryid);
	}

	public void autoRecStOut(IORecordDetailTmp iodtltmp, Employee employee) throws Exception {
		new TrOutCheckHelper(this).autoRecStOut(iodtltmp, employee);
	}

	public void checkAndUpdateTr(IORecordDetailTmp iodtltmp) throws Exception {
		new TrOutCheckHelper(this).checkAndUpdateTr(iodtltmp);
	}

	/**
	 * Whether the storage hands its stock work to the WMS (WMS on for its entry, wmsflag 1).
	 */
	public boolean checkStorageCanSendWms(Long storageid) throws Exception {
		return storageUsesWms(storageid);
	}

	public AdjustTmp confirm(Long stadjustid, Employee employee) throws Exception {
		return new TrAdjustHelper(this).confirm(stadjustid, employee);
	}

	public void createMvalter(TrMoveOrder trMoveOrder, TrMoveOrderDtl trMoveOrderDtl, Employee employee)
			throws Exception {
		new TrAdjustHelper(this).createMvalter(trMoveOrder, trMoveOrderDtl, employee);
	}

	public Map doRecStOut(TrOrderDetail trdtl, String memo, Employee employee) throws Exception {
		return new TrOutCheckHelper(this).doRecStOut(trdtl, memo, employee);
	}

	public void genErpSaFetch(List<WmsShortInfo> wmsShortInfoList, Long trdtlid, Employee employee) throws Exception {
		throw notInCheckout("genErpSaFetch");
	}

	public StPos getDefaultIntactPosOnly(Long storageid, Long goodsid) throws Exception {
		// the whole-package default position only (no moving position in its place)
		return getPosDefault(storageid, goodsid, 1L);
	}

	/**
	 * A new wave number (day and sequence, e.g. 20261216000042) that the lines fixed together share.
	 */
	public String getWaveno() throws Exception {
		List list = getDao().excuteSelect("select to_char(sysdate, 'yyyymmdd') || lpad(to_char(bms_tr_waveno_seq.nextval), 6, '0') waveno from dual");
		return getMapValueToString((Map) list.get(0), "waveno");
	}

	public void invalidSaRecord(Long comefrom, Long iodtlid) throws Exception {
		new TrOutCheckHelper(this).invalidSaRecord(comefrom, iodtlid);
	}

	public void unkeepouttr(TrOrderDetail trdtl) throws Exception {
		new TrOutCheckHelper(this).unkeepouttr(trdtl);
	}

	public void wholeOutCheck(IORecordDetailTmp iodtltmp, Employee checkman, Employee employee) throws Exception {
		new TrOutCheckHelper(this).wholeOutCheck(iodtltmp, checkman, employee);
	}
}
