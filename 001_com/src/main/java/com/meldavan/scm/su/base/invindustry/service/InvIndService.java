/*
 * Keeps refund documents (header InvInd, details InvInddtl) in step with the records they touch,
 * and drives their confirm and undo steps. After every save, afterSaveEntity recomputes the refund
 * sums written into the linked invoice-management and purchase details. It also rebuilds the
 * header's totals, difference and approval level. confirm runs through changeUsestatus, which
 * reloads the header, checks the invoice quota, moves it to status 2 and calls updateInvCom to use
 * up quota. unconfirm reverses this through updateUnInvCom, but only within the month of
 * confirmation. Quota amounts are always the money value divided by 10000 and rounded half-up to
 * six decimals.
 */
package com.meldavan.scm.su.base.invindustry.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.invnocom.domain.InvnoCom;
import com.meldavan.scm.pub.base.invnocomuse.domain.InvComUse;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.su.base.invindustry.domain.InvInd;
import com.meldavan.scm.su.base.invindustry.domain.InvInddtl;
import com.meldavan.scm.su.base.invmanager.domain.InvMdtl;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("invIndService")
@Transactional
public class InvIndService extends PubService {
	Logger logger = Logger.getLogger(InvIndService.class);

	/**
	 * Set only through setDao with the invIndDao bean; getDao returns it, so the inherited
	 * PubService operations use the same DAO.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("invIndDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		if (entity instanceof InvInddtl) {
			// Detail save: both write-backs recompute the full sum from the database instead of
			// adding a delta, so editing or re-saving a detail never counts it twice. Rows whose
			// header has usestatus -1 are left out.
			InvInddtl invInddtl = (InvInddtl) entity;

			// 汇总退款金额，回写对应的发票管理明细
			Long invreqdtlid = invInddtl.getInvreqdtlid();

			String sql = "select dtl.* from BMS_SU_HIGHMONEY_DTL dtl,BMS_SU_HIGHMONEY_Doc doc where dtl.docid=doc.docid and doc.usestatus!=-1 and dtl.invreqdtlid="
					+ invreqdtlid;
			List<Map> executeSelect = getDao().executeSelect(sql);

			BigDecimal usebackmoney = BigDecimal.ZERO;
			if (executeSelect != null && executeSelect.size() > 0) {
				for (Map map : executeSelect) {
					// Each row's backmoney must be non-null, since toString is called on it; going
					// through the string keeps the stored value exact.
					usebackmoney = usebackmoney.add(new BigDecimal(map.get(
							"backmoney").toString()));
				}
			}

			// The invoice-management detail whose dtlid equals invreqdtlid gets the sum as
			// usebackmoney, or zero when no live rows remain.
			InvMdtl suDtl = (InvMdtl) getDao().findByPK(InvMdtl.class, "dtlid",
					invreqdtlid);

			suDtl.setUsebackmoney(usebackmoney);

			getDao().update(suDtl);

			// 汇总退款金额，回写对应的采购细单
			Long sudtlid = invInddtl.getSudtlid();

			String sql1 = "select dtl.* from bms_su_highmoney_dtl dtl,bms_su_highmoney_doc doc where dtl.docid=doc.docid  and doc.usestatus!=-1 and dtl.sudtlid="
					+ sudtlid;
			List<Map> executeSelect1 = getDao().executeSelect(sql1);

			BigDecimal backmoney = BigDecimal.ZERO;
			if (executeSelect1 != null && executeSelect1.size() > 0) {
				for (Map map : executeSelect1) {
					backmoney = backmoney.add(new BigDecimal(map.get(
							"backmoney").toString()));
				}
			}

			// Same pattern for the purchase detail keyed by sudocdtlid: its backmoney becomes the
			// sum over all live refund details pointing at it.
			SuDtl suDtl1 = (SuDtl) getDao().findByPK(SuDtl.class, "sudocdtlid",
					sudtlid);

			suDtl1.setBackmoney(backmoney);

			getDao().update(suDtl1);

		}
		// Header save, skipped for deletions: the totals are rebuilt from every detail under this
		// docid.
		if (entity instanceof InvInd && entity.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue()) {
			InvInd invInd = (InvInd) entity;
			List<InvInddtl> dtlList = getDao().findByProperty(InvInddtl.class,
					"docid", invInd.getDocid());

			BigDecimal temp = BigDecimal.ZERO;
			BigDecimal temp1 = BigDecimal.ZERO;

			for (InvInddtl suHighMoneyDtl : dtlList) {
				temp = temp.add(suHighMoneyDtl.getBackmoney());
				temp1 = temp1.add(suHighMoneyDtl.getActotal());
			}

			if (ObjectHelper.isNULL(temp)) {
				temp = BigDecimal.ZERO;
			}
			if (ObjectHelper.isNULL(temp1)) {
				temp1 = BigDecimal.ZERO;
			}

			// The quota check uses the refund total in units of 10000, so 12345.67 becomes
			// 1.234567. The save fails with an EOTException when checkInvTotal returns false.
			BigDecimal w_temp = temp.divide(
					new BigDecimal("10000")).setScale(6, BigDecimal.ROUND_HALF_UP);
			
			boolean passflag = checkInvTotal(invInd.getCompid(), w_temp);
			if (!passflag) {
				throw new EOTException("总单ID为【" + invInd.getDocid()
						+ "】超可开票额度！");
			}
			// 计算差异金额，判断审批级别
			BigDecimal diffmoney = temp1.subtract(temp);

			// diffmoney is actotal minus the refund total, and a more negative value gives a
			// higher level. For example, actotal 500 and refund 800 give -300, which is at most
			// -100 but above -1000, so the level is 2; exactly -1000 gives 3.
			Long old_splevel = 1L;
			if (diffmoney.compareTo(new BigDecimal("-1000")) <= 0) {
				old_splevel = 3L;
			} else if (diffmoney.compareTo(new BigDecimal("-100")) <= 0) {
				old_splevel = 2L;
			} else {
				old_splevel = 1L;
			}

			// 审批级别取总单级别与细单最大级别中的较大者
			String sql = "select MAX(NVL(dtl.splevel,0)) splevel from bms_su_highmoney_dtl dtl where dtl.docid="
					+ invInd.getDocid();
			// NVL turns empty detail levels into 0, and a null maximum falls back to 1. The header
			// keeps the larger of its own level and the detail maximum, so its own 2 against a
			// detail maximum of 3 gives 3.
			List levellist = dao.executeSelect(sql);
			if (levellist != null && levellist.size() > 0) {
				EOTMap map = (EOTMap) levellist.get(0);
				Long splevel = map.getLong("splevel") == null ? 1L : map
						.getLong("splevel");
				if (old_splevel >= splevel) {
					invInd.setSplevel(old_splevel);// 总单设定审批级别
				} else {
					invInd.setSplevel(splevel);// 取子单中的级别
				}
			}
			invInd.setDiffmoney(diffmoney);// 设置差异金额

			// 设置退款单总单退款总额
			invInd.setTotal_in(temp);
			invInd.setActotal(temp1);
			// Totals, difference and level are written in one update, only after the quota check
			// has passed.
			getDao().update(invInd);
		}
		super.afterSaveEntity(entity);
	}

	/**
	 * 确定
	 * 
	 * @param invIndEntry
	 * @param paramsMap
	 * @return
	 */
	public Map confirm(EOTEntity invIndEntry, Map paramsMap) throws Exception {
		InvInd invInd = (InvInd) invIndEntry;

		Map resultMap = new HashMap();
		// The map carries the entity that was passed in; the reloaded, updated header is what
		// changeUsestatus returns.
		this.changeUsestatus(invInd, "confirm");
		resultMap.put("InvInd", invInd);

		resultMap.put("domessage", "确定成功");

		return resultMap;
	}

	/**
	 * 改变状态
	 * 
	 * @param invInd
	 * @param type
	 * @return
	 * @throws Exception
	 */
	public InvInd changeUsestatus(InvInd invInd, String type) throws Exception {
		Long docid = invInd.getDocid();
		try {
			// 重新获取单据信息
			invInd = (InvInd) getDao().findByPK(
					InvInd.class, "docid", docid);
			if (invInd == null) {
				throw new EOTException("没有找到ID为" + docid + "的单据");
			}
			Long usestatus = invInd.getUsestatus();

			// Status -1 (void) blocks every type of change.
			if (usestatus.equals(-1L)) {
				throw new EOTException("ID为" + docid + "的单据已作废不能操作");
			}
			// 执行确定动作
			if ("confirm".equals(type)) {
				// Statuses 1 and 2 count as already confirmed; only other statuses can be
				// confirmed.
				if (usestatus.equals(2L) || usestatus.equals(1L)) {
					throw new EOTException("ID为" + docid
							+ "的单据已是工业提票/确定状态不能重复操作");
				}
				BigDecimal actotal = invInd.getActotal();
				invInd.getBackdate();
				invInd.getProject();

				// Confirm checks the quota against actotal, scaled by 10000 with the same rounding
				// as afterSaveEntity.
				BigDecimal w_total = actotal.divide(
						new BigDecimal("10000")).setScale(6, BigDecimal.ROUND_HALF_UP);
				boolean passflag = checkInvTotal(invInd.getCompid(), w_total);

				if (!passflag) {
					throw new EOTException("总单ID为【" + docid + "】超可开票额度！");
				}
				
				
				String hql = " from InvInddtl as t where  t.docid = "
						+ docid;
				List list = getDao().executeHqlSelect(hql);

				// A header with no detail rows cannot be confirmed.
				if (list == null || list.size() == 0) {
					throw new EOTException("无细单不允许确定");
				}

				invInd.setUsestatus(2L);
				
				// Status is set first; updateInvCom then books the quota use from total_in.
				this.updateInvCom(invInd);

			}

			// Confirmer and date are stamped for any type, not only for confirm.
			invInd.setConfirmanid(getErpServerUser().getEmployeeId());
			invInd.setConfirmdate(this.getServerDate());

			getDao().update(invInd);

		} catch (Exception e) {
			// EOTExceptions pass through with their own message; any other failure is replaced by
			// a generic change-status EOTException.
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("改变状态失败");
			}
		}
		return invInd;
	}

	/**
	 * unconfirm：取消操作.
	 * 
	 * @param invInd
	 * @return
	 * @throws Exception
	 */
	public InvInd unconfirm(InvInd invInd) throws Exception {
		Long docid = invInd.getDocid();

		// 锁住该单据后重新获取单据信息
		String sql = " select * from BMS_SU_HIGHMONEY_DOC where docid= "
				+ docid + " for update";
		// SELECT ... FOR UPDATE locks the header row until the transaction ends. A concurrent undo
		// or confirm therefore waits, and the reload below sees the committed state.
		dao.executeSelect(sql);

		invInd = (InvInd) dao.findByPK(InvInd.class, "docid",
				docid);

		
		// 判断单据状态是否是工业提票
		Long usestatus = invInd.getUsestatus();
		// Only status 2 can be undone.
		if (usestatus.longValue() != 2L) {
			throw new EOTException("所选单据不是工业提票状态，不能回退");
		}

		Date confdate = invInd.getConfirmdate();
		Date sysdate = this.getServerDate();

		// The confirmation date and the server date are compared as yyyyMM text. An undo is
		// allowed on any day of the same calendar month and refused once the month changes, even
		// one day later.
		DateFormat format2 = new SimpleDateFormat("yyyyMM");
		String s = format2.format(confdate);
		String s1 = format2.format(sysdate);

		if (!s.equals(s1)) {
			throw new EOTException("已跨月不允许回退。总单ID:" + docid);
		}

		// 执行取消操作动作
		invInd.setUsestatus(0L);
		// Back to status 0 with confirmer, date and workflow fields cleared, so the header can be
		// edited and confirmed again.
		invInd.setConfirmanid(null);
		invInd.setConfirmdate(null);
		invInd.setProcessInstanceId(null);
		invInd.setWf_status(null);
		
		// The quota is released before the header is saved.
		this.updateUnInvCom(invInd);

		dao.update(invInd);

		return invInd;
	}
	
	/**
	 * Books quota for a confirmed header. It records the use through genInvComUse with source type
	 * 2 and the docid. Only when the company's comflag is 1 does it move the scaled total_in from
	 * canusetotal to usetotal: canusetotal 10, usetotal 5 and amount 1.234567 give 8.765433 and
	 * 6.234567.
	 */
	public void updateInvCom(InvInd finComDoc) throws Exception {

		if (finComDoc == null) {
			return;
		}
		
		Long comid = finComDoc.getCompid();

		
		Long id = finComDoc.getDocid();
		
		BigDecimal total = finComDoc.getTotal_in();
		
		BigDecimal w_total = total.divide(
				new BigDecimal("10000")).setScale(6, BigDecimal.ROUND_HALF_UP);
		
		this.genInvComUse(comid, 2L, id, w_total);

		InvnoCom invnoCom = (InvnoCom) this.getDao().findByPK(InvnoCom.class,
				"invnocomid", comid);
		// A null comflag counts as 0, so no quota fields change; null totals count as zero.
		Long comflag = invnoCom.getComflag() == null ? 0L : invnoCom
				.getComflag();

		if (comflag.equals(1L)) {
			BigDecimal canusetotal =invnoCom.getCanusetotal() == null ? BigDecimal.ZERO
					: invnoCom.getCanusetotal();

			BigDecimal usetotal = invnoCom.getUsetotal() == null ? BigDecimal.ZERO
					: invnoCom.getUsetotal();

			BigDecimal newcanusetotal = canusetotal.subtract(w_total);
			BigDecimal newusetotal = usetotal.add(w_total);
			invnoCom.setCanusetotal(newcanusetotal);
			invnoCom.setUsetotal(newusetotal);
			this.getDao().update(invnoCom);
		}
	}
	
	/**
	 * Mirror of updateInvCom, used by unconfirm. It recomputes the amount from total_in the same
	 * way, so the quota moves back by what was booked as long as total_in has not changed.
	 */
	public void updateUnInvCom(InvInd finComDoc) throws Exception {

		if (finComDoc == null) {
			return;
		}
		
		Long comid = finComDoc.getCompid();

		
		Long id = finComDoc.getDocid();
		
		BigDecimal total = finComDoc.getTotal_in();
		
		BigDecimal w_total = total.divide(
				new BigDecimal("10000")).setScale(6, BigDecimal.ROUND_HALF_UP);
		
		// Finds the use record written for this header (source type 2, sourceid equal to docid)
		// and marks the first match void with a zero total.
		String hql = " from InvComUse as t where t.sourcetype=2 and t.sourceid = "
				+ id;
		
		List list = getDao().executeHqlSelect(hql);

		if (list != null && list.size() > 0) {
			// 更新改变源对应的冻结发票额度
			InvComUse invComUse = (InvComUse) list.get(0);
			invComUse.setUsestatus(-1L);
			invComUse.setModdate(this.getServerDate());
			invComUse.setTotal(BigDecimal.ZERO);
		}
		
		InvnoCom invnoCom = (InvnoCom) this.getDao().findByPK(InvnoCom.class,
				"invnocomid", comid);
		Long comflag = invnoCom.getComflag() == null ? 0L : invnoCom
				.getComflag();

		if (comflag.equals(1L)) {
			BigDecimal canusetotal = invnoCom.getCanusetotal() == null ? BigDecimal.ZERO
					: invnoCom.getCanusetotal();

			BigDecimal usetotal = invnoCom.getUsetotal() == null ? BigDecimal.ZERO
					: invnoCom.getUsetotal();

			// Reverses the confirm movement: 8.765433 and 6.234567 go back to 10 and 5.
			BigDecimal newcanusetotal = canusetotal.add(w_total);
			BigDecimal newusetotal = usetotal.subtract(w_total);
			invnoCom.setCanusetotal(newcanusetotal);
			invnoCom.setUsetotal(newusetotal);
			this.getDao().update(invnoCom);
		}
	}
}
