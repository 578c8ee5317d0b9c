/*
 * Base of the warehouse (transfer, pick, check) services. The shared stock, voucher and WMS
 * helpers come from PubService; this class adds the picking, position and adjustment routines of
 * the warehouse screens. Their bodies are not in the checkout.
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
		throw notInCheckout("autoMove");
	}

	public void autoRecStOut(IORecordDetailTmp iodtltmp, Employee employee) throws Exception {
		throw notInCheckout("autoRecStOut");
	}

	public void checkAndUpdateTr(IORecordDetailTmp iodtltmp) throws Exception {
		throw notInCheckout("checkAndUpdateTr");
	}

	/**
	 * Whether the storage hands its stock work to the WMS (WMS on for its entry, wmsflag 1).
	 */
	public boolean checkStorageCanSendWms(Long storageid) throws Exception {
		return storageUsesWms(storageid);
	}

	public AdjustTmp confirm(Long stadjustid, Employee employee) throws Exception {
		throw notInCheckout("confirm");
	}

	public void createMvalter(TrMoveOrder trMoveOrder, TrMoveOrderDtl trMoveOrderDtl, Employee employee)
			throws Exception {
		throw notInCheckout("createMvalter");
	}

	public Map doRecStOut(TrOrderDetail trdtl, String memo, Employee employee) throws Exception {
		throw notInCheckout("doRecStOut");
	}

	public void genErpSaFetch(List<WmsShortInfo> wmsShortInfoList, Long trdtlid, Employee employee) throws Exception {
		throw notInCheckout("genErpSaFetch");
	}

	public StPos getDefaultIntactPosOnly(Long storageid, Long goodsid) throws Exception {
		throw notInCheckout("getDefaultIntactPosOnly");
	}

	public String getWaveno() throws Exception {
		throw notInCheckout("getWaveno");
	}

	public void invalidSaRecord(Long comefrom, Long iodtlid) throws Exception {
		throw notInCheckout("invalidSaRecord");
	}

	public void unkeepouttr(TrOrderDetail trdtl) throws Exception {
		throw notInCheckout("unkeepouttr");
	}

	public void wholeOutCheck(IORecordDetailTmp iodtltmp, Employee checkman, Employee employee) throws Exception {
		throw notInCheckout("wholeOutCheck");
	}
}
