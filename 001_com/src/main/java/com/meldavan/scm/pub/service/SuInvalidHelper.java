/*
 * Voiding one line of a confirmed purchase document (bms_su_doc/_dtl), for PubService's
 * suReturnInvalid: the purchase-document rollback screen (SuReturnDocService.doreturn) and taking
 * back an arrival check whose purchase document was made automatically (CheckDocService
 * .uncheckFinish). It undoes what SuConfirmService.confirm and SuHandleService.genSu did for the
 * line: the in records taken over from the check line go back to it (comefrom CHECK, sourceid the
 * check line, as the check made them), in records of its own are removed, the queued voucher, fee
 * and settlement rows are deleted, the agreement totals are reduced and the check line no longer
 * names the line as its target; the line is marked void, the document too when no line is left.
 * A settled line, a void one and one whose stock-in is posted are refused.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.IORecordConstant;
import com.meldavan.scm.pub.constant.Invalidflag;
import com.meldavan.scm.pub.constant.SuConUsestatus;
import com.meldavan.scm.pub.constant.SuDocUsestatus;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;
import com.meldavan.scm.su.order.sudtltmp.domain.SuDtlTmp;
import com.meldavan.scm.su.order.suprotocal.domain.SuProtocalDtl;
import com.meldavan.scm.tr.order.check.domain.CheckDtl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuInvalidHelper {

	private static final String SOURCETABLE = "BMS_SU_DTL";

	private final PubService service;

	public SuInvalidHelper(PubService service) {
		this.service = service;
	}

	private EOTDao dao() {
		return service.getDao();
	}

	private static BigDecimal nvl(BigDecimal v) {
		return v == null ? BigDecimal.ZERO : v;
	}

	public void suReturnInvalid(Long sudocid, Long sudocdtlid) throws Exception {
		SuDoc sudoc = (SuDoc) dao().findByPKWithLock(SuDoc.class, "sudocid", sudocid);
		SuDtl sudtl = (SuDtl) dao().findByPKWithLock(SuDtl.class, "sudocdtlid", sudocdtlid);
		if (sudoc == null || sudtl == null || !sudocid.equals(sudtl.getSudocid())) {
			throw new EOTException("没有找到总单ID为" + sudocid + "、细单ID为" + sudocdtlid + "的采购单！");
		}
		if (Invalidflag.YES.equals(sudtl.getInvalidflag())) {
			throw new EOTException("ID为" + sudocdtlid + "的采购细单已经作废！");
		}
		if (Long.valueOf(1L).equals(sudtl.getSettleflag())) {
			throw new EOTException("ID为" + sudocdtlid + "的采购细单已经结算，不能作废！");
		}
		String hql = "from IORecord as io where io.comefrom = :comefrom and io.sourceid = :sourceid";
		Map params = new HashMap();
		params.put("comefrom", ComeFrom.SU);
		params.put("sourceid", sudocdtlid);
		List<IORecord> ios = dao().executeHqlSelect(hql, params);
		for (IORecord io : ios) {
			if (IORecordConstant.USESTATUS_RE.equals(io.getUsestatus())) {
				throw new EOTException("ID为" + sudocdtlid + "的采购细单的入库单已经记账，不能作废！");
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
		service.delstin(ComeFrom.SU, sudocdtlid);

		// vouchers, fees and the settlement queue
		service.delcerttmp(sudocdtlid, SOURCETABLE, 1L, 1L);
		service.delcerttmp(sudocdtlid, SOURCETABLE, 1L, 5L);
		service.delcertfeetmp(sudocdtlid, SOURCETABLE, null, null);
		service.delcertfinfeetmp(sudocdtlid, SOURCETABLE, 101L);
		service.delcertfinfeetmp(sudocdtlid, SOURCETABLE, 102L);
		for (Object tmp : dao().findByProperty(SuDtlTmp.class, "sudocdtlid", sudocdtlid)) {
			dao().delete(tmp);
		}

		// agreement totals (the first agreement line, as confirm added them)
		hql = "select model from SuProtocalDtl as model, SuProtocal as suProtocal where model.goodsid = :goodsid"
				+ " and model.protocaldocid = suProtocal.protocaldocid and suProtocal.entryid = :entryid"
				+ " and suProtocal.supplyid = :supplyid and suProtocal.invaliddate < :credate and suProtocal.invalidenddate > :credate";
		params = new HashMap();
		params.put("goodsid", sudtl.getGoodsid());
		params.put("entryid", sudoc.getEntryid());
		params.put("supplyid", sudoc.getSupplyid());
		params.put("credate", sudoc.getCredate());
		List<SuProtocalDtl> protocals = sudoc.getCredate() == null ? null : dao().executeHqlSelect(hql, params);
		if (protocals != null && !protocals.isEmpty()) {
			SuProtocalDtl p = protocals.get(0);
			p.setAccgoodsqty(nvl(p.getAccgoodsqty()).subtract(nvl(sudtl.getGoodsqty())));
			p.setAccmoney(nvl(p.getAccmoney()).subtract(nvl(sudtl.getTotal_line())));
			dao().update(p);
		}

		// the check line no longer points at the voided line
		for (Object o : dao().findByProperty(CheckDtl.class, "targetsourceid", sudocdtlid)) {
			CheckDtl checkDtl = (CheckDtl) o;
			checkDtl.setTargetsourceid(null);
			checkDtl.setTargetgoodsqty(null);
			dao().update(checkDtl);
		}

		Employee user = service.getErpServerUser();
		sudtl.setInvalidflag(Invalidflag.YES);
		sudtl.setUsestatus(SuConUsestatus.INVALIDED);
		sudtl.setInvalidmanid(user == null ? null : user.getEmployeeId());
		sudtl.setInvalidtime(dao().getServerSysDate());
		dao().update(sudtl);

		for (Object o : dao().findByProperty(SuDtl.class, "sudocid", sudocid)) {
			if (!Invalidflag.YES.equals(((SuDtl) o).getInvalidflag())) {
				return;
			}
		}
		sudoc.setUsestatus(SuDocUsestatus.INVALIDED);
		dao().update(sudoc);
	}
}
