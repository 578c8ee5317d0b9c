/*
 * What confirming an arrival check (bms_st_rg_doc/_dtl) does to its lines, for PubService's
 * operationWithDtlsWhenConfirm: the reverse of CheckDocService's operationWithFiltDtlsWhenUnconfirm,
 * line by line as WmsCheckDocService does it for the WMS checks. With GSP on, each line gets its
 * physical quality check and, for a refused quantity, a reject record; a purchase check marks the
 * contract lines check-finished; a sales-return check adds the received, refused and entrusted
 * quantities to the return request lines (bms_tr_fetch_dtl) and records the business status.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.scm.pub.base.busistatusquery.domain.BusiStatusQuery;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.constant.CheckDocConstant;
import com.meldavan.scm.pub.constant.GoodsConstant;
import com.meldavan.scm.pub.constant.SaRetRequestConstant;
import com.meldavan.scm.pub.util.info.GSPPhysicQualityCheckData;
import com.meldavan.scm.pub.util.info.Reject;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;
import com.meldavan.scm.tr.order.check.domain.CheckDtl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckConfirmHelper {

	private final PubService service;

	public CheckConfirmHelper(PubService service) {
		this.service = service;
	}

	private static BigDecimal nvl(BigDecimal v) {
		return v == null ? BigDecimal.ZERO : v;
	}

	public void operationWithDtlsWhenConfirm(List<CheckDtl> dtls, Long rgtype) throws Exception {
		if (dtls == null || dtls.isEmpty()) {
			return;
		}
		if (service.gspStarted()) {
			for (CheckDtl dtl : dtls) {
				CheckDoc checkDoc = (CheckDoc) service.getDao().findByPK(CheckDoc.class, "rgid", dtl.getRgid());
				genQualityCheck(checkDoc, dtl);
				if (nvl(dtl.getUnrefuseqty()).signum() > 0) {
					genReject(checkDoc, dtl);
				}
			}
		}
		if (CheckDocConstant.RE_TYPE_SU.equals(rgtype)) {
			for (CheckDtl dtl : dtls) {
				service.updateSuConDtl(dtl, "1");
			}
		} else if (CheckDocConstant.RE_TYPE_SA_RETURN.equals(rgtype)) {
			for (CheckDtl dtl : dtls) {
				updateFetchDtl(dtl);
			}
		}
	}

	/** the physical quality check of a line (source: the check line) */
	private void genQualityCheck(CheckDoc checkDoc, CheckDtl dtl) throws Exception {
		Goods goods = (Goods) service.getDao().findByPK(Goods.class, "goodsid", dtl.getGoodsid());
		if (goods == null) {
			return;
		}
		if (dtl.getGoodsstatusid() == null) {
			throw new EOTException("货品状态不能为空！");
		}
		GoodsStatus goodsStatus = (GoodsStatus) service.getDao().findByPK(GoodsStatus.class, "goodsstatusid", dtl.getGoodsstatusid());
		Employee user = service.getErpServerUser();
		if (user == null) {
			user = new Employee(0L);
		}
		GSPPhysicQualityCheckData data = new GSPPhysicQualityCheckData();
		data.setGoodsid(dtl.getGoodsid());
		data.setGoodsQty(dtl.getGoodsqty());
		data.setUnqualifiedqty(dtl.getUnqualifiedqty());
		data.setUnrefuseqty(dtl.getUnrefuseqty());
		data.setUnintrustqty(dtl.getUnintrustqty());
		data.setGoodsUnit(goods.getGoodsunit());
		data.setCompanyid(checkDoc.getCompanyid());
		data.setLotid(dtl.getLotid());
		data.setCheckconclusion(goodsStatus == null ? null : goodsStatus.getQualitystatus());
		data.setGoodsstatusid(dtl.getGoodsstatusid());
		data.setCheckmanid(user.getEmployeeId());
		data.setPosid(dtl.getPosid());
		data.setRefuseFlag(0L);
		data.setArrivedate(dtl.getArrivedate());
		data.setArrivetemp(dtl.getArrivetemp());
		data.setStarttransdate(dtl.getStarttransdate());
		data.setColdmemo(dtl.getColdmemo());
		data.setFaceQuality(dtl.getFacequality());
		data.setPackQuality(dtl.getPackquality());
		data.setRgType(checkDoc.getRgtype());
		data.setQucheckid(user.getDeptid());
		data.setComefrom(GSPPhysicQualityCheckData.COMEFROM_BMS_ST_RG_DTL);
		data.setSoruceID(dtl.getRgdtlid());
		data.setCheckDate(service.getDao().getServerSysDate());
		data.setCheckman2id(dtl.getCheckmanid2());
		data.setEntryid(checkDoc.getEntryid());
		data.setTransMethod(dtl.getTransmethod());
		data.setTransTemp(dtl.getTranstemp());
		data.setTransTimes(dtl.getTranstimes());
		data.setRefrigerate(GoodsConstant.STORAGECONDITION_REFRIGERATE.equals(goods.getStoragecondition()));
		List<GSPPhysicQualityCheckData> datas = new ArrayList<GSPPhysicQualityCheckData>();
		datas.add(data);
		service.insertGSPPhysicQualityCheck(datas);
	}

	/** the reject record of a line's refused quantity (source: the check line) */
	private void genReject(CheckDoc checkDoc, CheckDtl dtl) throws Exception {
		Employee user = service.getErpServerUser();
		Reject reject = new Reject();
		reject.setGoodsid(dtl.getGoodsid());
		reject.setGoodsQty(dtl.getUnrefuseqty());
		reject.setTotalLine(dtl.getUnrefuseqty());
		reject.setLotid(dtl.getLotid());
		reject.setFromCompanyId(checkDoc.getCompanyid());
		reject.setCheckQty(dtl.getUnrefuseqty());
		reject.setCheckManId(user == null ? null : user.getEmployeeId());
		reject.setComefrom(Reject.COMEFROM_BMS_ST_RG_DTL);
		reject.setSourceid(dtl.getRgdtlid());
		reject.setEntryid(checkDoc.getEntryid());
		List<Reject> rejects = new ArrayList<Reject>();
		rejects.add(reject);
		service.insertReject(rejects);
	}

	/**
	 * Adds the line's quantities to its return request line (what unconfirming takes off again);
	 * the request line is finished once received, refused and entrusted cover its quantity, a
	 * broken-off line keeps its status.
	 */
	private void updateFetchDtl(CheckDtl rgdtl) throws Exception {
		if (rgdtl.getFetchdtlid() == null) {
			return;
		}
		BigDecimal inqty = nvl(rgdtl.getGoodsqty()).add(nvl(rgdtl.getUnqualifiedqty()));
		BigDecimal refuseqty = nvl(rgdtl.getUnrefuseqty());
		BigDecimal intrustqty = nvl(rgdtl.getUnintrustqty());
		String sql = "UPDATE bms_tr_fetch_dtl a SET a.inqty = nvl(a.inqty,0) + :inqty, a.refuseqty = nvl(a.refuseqty,0) + :refuseqty,"
				+ " a.intrustqty = nvl(a.intrustqty,0) + :intrustqty, a.usestatus = CASE WHEN a.usestatus = :breakoff THEN a.usestatus"
				+ " WHEN nvl(a.inqty,0) + nvl(a.refuseqty,0) + nvl(a.intrustqty,0) + :total >= nvl(a.goodsqty,0) THEN :finished"
				+ " ELSE :notarrived END where a.fetchdtlid = :fetchdtlid";
		Map params = new HashMap();
		params.put("inqty", inqty);
		params.put("refuseqty", refuseqty);
		params.put("intrustqty", intrustqty);
		params.put("total", inqty.add(refuseqty).add(intrustqty));
		params.put("breakoff", SaRetRequestConstant.DTL_USESTATUS_BREAKOFF);
		params.put("finished", SaRetRequestConstant.DTL_USESTATUS_FINISHED);
		params.put("notarrived", SaRetRequestConstant.DTL_USESTATUS_NOTARRIVED);
		params.put("fetchdtlid", rgdtl.getFetchdtlid());
		service.getDao().executeUpdate(sql, params);

		BusiStatusQuery query = new BusiStatusQuery();
		query.setBusitype(7L);
		query.setBusitstatus(1L);
		query.setCredate(service.getServerDate());
		query.setDocid(rgdtl.getFetchdtlid());
		query.setMemo("验收完成");
		query.setIserpdata(1L);
		query.setSourceid(rgdtl.getRgid());
		service.getDao().save(query);
	}
}
