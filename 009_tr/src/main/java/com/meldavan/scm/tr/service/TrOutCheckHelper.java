/*
 * Check and check-out of the dispatch details (调度细单) for TrService: a fixed dispatch detail's temporary out lines
 * are checked (复核: whole pieces on the wholeOutCheck screen, loose pieces by scanning), each checked line records
 * its checkers on the detail (checkAndUpdateTr), and once every line of the detail is checked the detail is checked
 * out at once (autoRecStOut: PubService.keepOutTr posts its out records). The recstout screen does the same per
 * detail in two steps (一复, then 出库记账 with the second checker); unrecstout takes a check-out back (unkeepouttr:
 * stock and waiting-out quantity return, the detail is fixed again). One instance works for one TrService call.
 */
package com.meldavan.scm.tr.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.constant.CheckStatus;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.constant.IORecordConstant;
import com.meldavan.scm.pub.constant.InoutFlag;
import com.meldavan.scm.pub.constant.Preparestatus;
import com.meldavan.scm.pub.service.ModifyQty;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.io.domain.IORecordDetail;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.tr.trorder.domain.TrOrder;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrOutCheckHelper {

	private final TrService svc;

	public TrOutCheckHelper(TrService svc) {
		this.svc = svc;
	}

	private EOTDao dao() {
		return svc.getDao();
	}

	/** checks a whole-piece out line: checker (and second checker) on the line, then on its dispatch detail */
	public void wholeOutCheck(IORecordDetailTmp iodtltmp, Employee checkman2, Employee employee) throws Exception {
		IORecordDetailTmp dtl = (IORecordDetailTmp) dao().findByPKWithLock(IORecordDetailTmp.class, "iodtlid",
				iodtltmp.getIodtlid());
		if (dtl == null) {
			throw new EOTException("临时出库细单ID:" + iodtltmp.getIodtlid() + "没有找到，请刷新界面！");
		}
		if (CheckStatus.CHECKED.equals(dtl.getCheckstatus())) {
			throw new EOTException("临时出库细单ID:" + dtl.getIodtlid() + "已经复核，不能重复复核！");
		}
		if (checkman2 != null && employee != null && checkman2.getEmployeeId().equals(employee.getEmployeeId())) {
			throw new EOTException("第二复核人不能与复核人相同！");
		}
		dtl.setCheckstatus(CheckStatus.CHECKED);
		if (employee != null) {
			dtl.setCheckmanid(employee.getEmployeeId());
			dtl.setCheckmanname(employee.getEmployeeName());
		}
		if (checkman2 != null) {
			dtl.setCheckmanid2(checkman2.getEmployeeId());
			dtl.setCheckman2name(checkman2.getEmployeeName());
		}
		dtl.setCheckdate(dao().getServerSysDate());
		dao().update(dtl);
		checkAndUpdateTr(dtl);
		autoRecStOut(dtl, employee);
	}

	/** the dispatch detail of a checked line: it must be fixed; its checkers are taken from the line */
	public void checkAndUpdateTr(IORecordDetailTmp iodtltmp) throws Exception {
		TrOrderDetail trdtl = trdtlOf(iodtltmp);
		if (trdtl == null) {
			return;
		}
		if (!Preparestatus.FIXED.equals(trdtl.getPreparestatus())) {
			throw new EOTException("调度细单ID:" + trdtl.getTrdtlid() + "不是已配货状态，不能复核！");
		}
		if (trdtl.getCheckmanid() == null) {
			trdtl.setCheckmanid(iodtltmp.getCheckmanid());
		}
		if (trdtl.getCheckmanid2() == null) {
			trdtl.setCheckmanid2(iodtltmp.getCheckmanid2());
		}
		dao().update(trdtl);
	}

	/** checks the dispatch detail out once every out line of it is checked */
	public void autoRecStOut(IORecordDetailTmp iodtltmp, Employee employee) throws Exception {
		TrOrderDetail trdtl = trdtlOf(iodtltmp);
		if (trdtl == null || !Preparestatus.FIXED.equals(trdtl.getPreparestatus())) {
			return;
		}
		Map params = new HashMap();
		params.put("trdtlid", trdtl.getTrdtlid());
		params.put("checked", CheckStatus.CHECKED);
		List list = dao().executeSelect("select count(*) cnt from bms_st_io_dtl_tmp d, bms_st_io_doc_tmp t"
				+ " where d.inoutid = t.inoutid and t.trdtlid = :trdtlid and nvl(d.checkstatus, 0) <> :checked", params);
		if (((Number) svc.getMapValue((Map) list.get(0), "cnt")).longValue() == 0L) {
			Long checkmanid = trdtl.getCheckmanid();
			svc.keepOutTr(trdtl, employee);
			keepCheckers(trdtl, checkmanid, trdtl.getCheckmanid2());
		}
	}

	/**
	 * Check-out of a dispatch detail (recstout): with no second checker and no checker yet it is only the first
	 * check (trDtlids stays empty); else its out records are posted and trDtlids = memo plus this detail's id.
	 */
	public Map doRecStOut(TrOrderDetail trdtl, String memo, Employee employee) throws Exception {
		TrOrderDetail dtl = (TrOrderDetail) dao().findByPKWithLock(TrOrderDetail.class, "trdtlid", trdtl.getTrdtlid());
		if (dtl == null) {
			throw new EOTException("未找到调度细单!");
		}
		if (dtl.getPreparestatus() != null && dtl.getPreparestatus() >= Preparestatus.CHECKEDOUT) {
			throw new EOTException("调度细单ID:" + dtl.getTrdtlid() + "已经出库记账，不能重复记账！");
		}
		if (!Preparestatus.FIXED.equals(dtl.getPreparestatus())) {
			throw new EOTException("调度细单ID:" + dtl.getTrdtlid() + "还没有配货，不能复核出库！");
		}
		Employee user = svc.getErpServerUser();
		Map result = new HashMap();
		result.put("trdtl", dtl);
		if (employee == null && dtl.getCheckmanid() == null) {
			dtl.setCheckmanid(user.getEmployeeId());
			dao().update(dtl);
			result.put("trDtlids", "");
			return result;
		}
		Long checkmanid = dtl.getCheckmanid() == null ? user.getEmployeeId() : dtl.getCheckmanid();
		Long checkmanid2 = employee == null ? user.getEmployeeId() : employee.getEmployeeId();
		if (dtl.getCheckmanid() != null && checkmanid.equals(checkmanid2)) {
			throw new EOTException("二复人不能与一复人相同！");
		}
		Map params = new HashMap();
		params.put("trdtlid", dtl.getTrdtlid());
		params.put("checked", CheckStatus.CHECKED);
		params.put("checkmanid", checkmanid);
		params.put("checkmanid2", checkmanid2);
		dao().executeUpdate("update bms_st_io_dtl_tmp set checkstatus = :checked, checkmanid = nvl(checkmanid, :checkmanid),"
				+ " checkmanid2 = nvl(checkmanid2, :checkmanid2), checkdate = nvl(checkdate, sysdate)"
				+ " where inoutid in (select inoutid from bms_st_io_doc_tmp where trdtlid = :trdtlid)", params);
		svc.keepOutTr(dtl, user);
		keepCheckers(dtl, checkmanid, checkmanid2);
		TrOrder order = (TrOrder) dao().findByPK(TrOrder.class, "trid", dtl.getTrid());
		if (order != null) {
			params = new HashMap();
			params.put("trid", dtl.getTrid());
			params.put("checkedout", Preparestatus.CHECKEDOUT);
			List list = dao().executeSelect("select count(*) cnt from bms_tr_dtl where trid = :trid"
					+ " and nvl(preparestatus, 0) < :checkedout", params);
			if (((Number) svc.getMapValue((Map) list.get(0), "cnt")).longValue() == 0L) {
				order.setCheckstatus(1L);
				dao().update(order);
			}
		}
		String ids = memo == null || memo.trim().length() == 0 ? "" : memo + ",";
		result.put("trDtlids", ids + dtl.getTrdtlid());
		return result;
	}

	/** takes a check-out back: the posted out records return their stock, the detail is fixed (not checked) again */
	public void unkeepouttr(TrOrderDetail trdtl) throws Exception {
		TrOrderDetail dtl = (TrOrderDetail) dao().findByPKWithLock(TrOrderDetail.class, "trdtlid", trdtl.getTrdtlid());
		if (dtl == null) {
			throw new EOTException("未找到调度细单!");
		}
		if (!Preparestatus.CHECKEDOUT.equals(dtl.getPreparestatus())) {
			throw new EOTException("调度细单ID:" + dtl.getTrdtlid() + "不是已出库记账状态，不能回退出库记账！");
		}
		List<IORecord> recs = dao().findByPropertyWithLock(IORecord.class, "trdtlid", dtl.getTrdtlid());
		for (IORecord rec : recs) {
			if (!InoutFlag.OUT.equals(rec.getInoutflag()) || !IORecordConstant.USESTATUS_RE.equals(rec.getUsestatus())) {
				continue;
			}
			List<IORecordDetail> dtls = dao().findByPropertyWithLock(IORecordDetail.class, "inoutid", rec.getInoutid());
			for (IORecordDetail d : dtls) {
				BigDecimal qty = d.getDtlgoodsqty() == null ? BigDecimal.ZERO : d.getDtlgoodsqty();
				ModifyQty m = new ModifyQty();
				m.setModifygoodsqty(qty);
				m.setModifybusiqty(BigDecimal.ZERO);
				m.setModifyOutwaitqty(qty);
				svc.updateQty(d, m);
			}
			rec.setUsestatus(IORecordConstant.USESTATUS_NOT_RE);
			rec.setPreparestatus(Preparestatus.FIXED);
			rec.setKeepmanid(null);
			rec.setKeepdate(null);
			dao().update(rec);
		}
		List<IORecordTmp> tmps = dao().findByPropertyWithLock(IORecordTmp.class, "trdtlid", dtl.getTrdtlid());
		for (IORecordTmp tmp : tmps) {
			tmp.setUsestatus(IORecordConstant.USESTATUS_NOT_RE);
			tmp.setKeepmanid(null);
			tmp.setKeepdate(null);
			dao().update(tmp);
		}
		dtl.setPreparestatus(Preparestatus.FIXED);
		dtl.setCheckmanid(null);
		dtl.setCheckmanid2(null);
		dao().update(dtl);
		trdtl.setPreparestatus(dtl.getPreparestatus());
	}

	/**
	 * A fix taken back (fixout_backdoFix under GSP control): the sales records (gsp_sa_goods_record) that the fix of
	 * this out line left (its sales line and lot) go out of force.
	 */
	public void invalidSaRecord(Long comefrom, Long iodtlid) throws Exception {
		IORecordDetailTmp dtl = (IORecordDetailTmp) dao().findByPK(IORecordDetailTmp.class, "iodtlid", iodtlid);
		IORecordTmp tmp = dtl == null ? null : (IORecordTmp) dao().findByPK(IORecordTmp.class, "inoutid", dtl.getInoutid());
		if (tmp == null) {
			return;
		}
		Map params = new HashMap();
		params.put("invalid", IGspConsts.GSP_RECORD_USESTATUS_INVALID);
		params.put("normal", IGspConsts.GSP_RECORD_USESTATUS_NORMAL);
		params.put("comefrom", comefrom);
		params.put("sourceid", tmp.getSourceid());
		params.put("goodsid", tmp.getGoodsid());
		String lot = " and lotid is null";
		if (dtl.getLotid() != null) {
			lot = " and lotid = :lotid";
			params.put("lotid", dtl.getLotid());
		}
		dao().executeUpdate("update gsp_sa_goods_record set usestatus = :invalid where usestatus = :normal"
				+ " and comefrom = :comefrom and sourceid = :sourceid and goodsid = :goodsid" + lot, params);
	}

	private void keepCheckers(TrOrderDetail trdtl, Long checkmanid, Long checkmanid2) throws Exception {
		if (checkmanid != null) {
			trdtl.setCheckmanid(checkmanid);
		}
		trdtl.setCheckmanid2(checkmanid2);
		dao().update(trdtl);
	}

	/** the dispatch detail (locked) of a temporary out line, null when its record has none */
	private TrOrderDetail trdtlOf(IORecordDetailTmp iodtltmp) throws Exception {
		IORecordTmp tmp = (IORecordTmp) dao().findByPK(IORecordTmp.class, "inoutid", iodtltmp.getInoutid());
		if (tmp == null || tmp.getTrdtlid() == null) {
			return null;
		}
		return (TrOrderDetail) dao().findByPKWithLock(TrOrderDetail.class, "trdtlid", tmp.getTrdtlid());
	}
}
