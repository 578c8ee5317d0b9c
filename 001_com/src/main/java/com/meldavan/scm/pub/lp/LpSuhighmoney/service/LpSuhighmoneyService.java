/*
 * Runs the lifecycle of header documents and their detail rows: saving, confirming, voiding and
 * reversing confirmation. Every save passes through checkCanSave, which rejects a stale status. It
 * then passes through afterSaveEntity, which keeps a linked pre-deduction record's used amount and
 * the header totals in line with the detail rows. changeUsestatus, reached through the map-based
 * confirm and invalid, creates fee rows per detail and a difference record. confirm(LpSuhighmoney)
 * and unconfirm lock the header row with select for update before reading its status.
 */
package com.meldavan.scm.pub.lp.LpSuhighmoney.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.lp.LpSuhighmoney.domain.LpSuhighmoney;
import com.meldavan.scm.pub.lp.LpSuhighmoney.domain.LpSuhighmoneyDtl;
import com.meldavan.scm.pub.lp.lpsasuhighrecord.domain.LpSasuhighrecord;
import com.meldavan.scm.pub.lp.sahighprice.service.LpSahighpriceService;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.su.base.highmoneydiff.domain.SuHighMoneyDiff;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("lpSuhighmoneyService")
@Transactional
public class LpSuhighmoneyService extends PubService {
	Logger logger = Logger.getLogger(LpSahighpriceService.class);

	private EOTDao dao;

	public LpSuhighmoneyService() {
	}

	/**
	 * 得到基本操作dao的代理
	 * 
	 * @return the dao
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * 设置基本操作dao的代理
	 * 
	 * @param dao
	 *            the dao to set
	 */
	@Autowired
	@Qualifier("lpSuhighmoneyDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Compares the stored usestatus with the submitted copy's and refuses the save on a mismatch,
	 * e.g. stored 1 while the client still holds 0. A null stored status skips this check, and the
	 * base checks run afterwards.
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if (dbEntity instanceof LpSuhighmoney) {
			LpSuhighmoney doc = (LpSuhighmoney) dbEntity;
			Long usestatus = doc.getUsestatus();
			LpSuhighmoney tmpdoc = (LpSuhighmoney) tmpTarget;
			Long tmpusestatus = tmpdoc.getUsestatus();
			if (usestatus != null && !usestatus.equals(tmpusestatus)) {
				throw new EOTException("总单状态和数据库不匹配，请刷新后再操作！");
			}
		}
		super.checkCanSave(dbEntity, tmpTarget);
	}

	/**
	 * Returns true whenever the header has at least one detail row and throws when it has none, so
	 * it never returns false.
	 */
	protected boolean isNeedWfImp(EOTEntity entity, Map params) throws Exception {
		Boolean needApprove = false;
		StringBuffer runMsg = new StringBuffer();
		LpSuhighmoney lpSuhighmoney = (LpSuhighmoney) entity;
		List<LpSuhighmoneyDtl> dtllist = dao.findByProperty(LpSuhighmoneyDtl.class, "docid", lpSuhighmoney.getDocid());
		if (dtllist == null || dtllist.size() == 0) {
			throw new EOTException("没有细单数据，请检查！");
		} else {
			needApprove = true;
		}
		return needApprove;
	}

	/**
	 * Delegates to changeUsestatus; the result map holds the entity passed in, not the reloaded
	 * copy that changeUsestatus returns.
	 */
	public Map confirm(EOTEntity lpSuhighmoneyEntry, Map paramsMap) throws Exception {
		LpSuhighmoney lpSuhighmoney = (LpSuhighmoney) lpSuhighmoneyEntry;
		Map resultMap = new HashMap();
		this.changeUsestatus(lpSuhighmoney, "confirm");
		resultMap.put("LpSuhighmoney", lpSuhighmoney);
		resultMap.put("domessage", "确定成功");
		return resultMap;
	}

	/**
	 * Same flow as confirm but with type invalid, which skips the confirm block in changeUsestatus
	 * and only stamps the confirming employee and date.
	 */
	public Map invalid(EOTEntity lpSuhighmoneyEntry, Map paramsMap) throws Exception {
		LpSuhighmoney lpSuhighmoney = (LpSuhighmoney) lpSuhighmoneyEntry;
		Map resultMap = new HashMap();
		this.changeUsestatus(lpSuhighmoney, "invalid");
		resultMap.put("LpSuhighmoney", lpSuhighmoney);
		resultMap.put("domessage", "作废成功");
		return resultMap;
	}

	public LpSuhighmoney changeUsestatus(LpSuhighmoney lpSuhighmoney, String type) throws Exception {
		Long docid = lpSuhighmoney.getDocid();
		try {
			// Reloads the header by docid, so only docid is taken from the argument and every
			// other value comes from the database.
			lpSuhighmoney = (LpSuhighmoney) this.getDao().findByPK(LpSuhighmoney.class, "docid", docid);
			if (lpSuhighmoney == null) {
				throw new EOTException("没有找到ID为" + docid + "的单据");
			}
			Long usestatus = lpSuhighmoney.getUsestatus();
			// A status of -1 blocks every type; for confirm, status 1 is also rejected.
			if (usestatus.equals(-1L)) {
				throw new EOTException("ID为" + docid + "的单据已作废不能操作");
			}
			if ("confirm".equals(type)) {
				if (usestatus.equals(1L)) {
					throw new EOTException("ID为" + docid + "的单据已确定不能重复操作");
				}
				BigDecimal actotal = lpSuhighmoney.getActotal();// 实扣判定金额
				Date backdate = lpSuhighmoney.getBackdate();// 勾兑日期
				String hql = " from LpSuhighmoneyDtl as t where  t.docid = " + docid;
				List list = this.getDao().executeHqlSelect(hql);
				if (list != null && list.size() > 0) {
					for (int i = 0; i < list.size(); i++) {
						LpSuhighmoneyDtl dtl = (LpSuhighmoneyDtl) list.get(i);
						Long dtlid = dtl.getDtlid();
						// 查询项目
						Long project = dtl.getProject();
						if (ObjectHelper.isNULL(project)) {
							throw new EOTException("存在细单项目号为空");
						} else {
							// Each detail row gets its own sequence value as the transaction id
							// for gencertFeetmp, keyed by dtlid and the detail table name. A row
							// with a null project throws before the header status is set.
							Long transactionid = super.getSeqValue("bms_cert_dtl_tmp_trans_seq");
							this.gencertFeetmp(dtlid, "LP_SU_HIGHMONEY_DTL", null, null, transactionid);// 生成费用
						}
					}
				}

				lpSuhighmoney.setUsestatus(1L);
				BigDecimal diffmoney = lpSuhighmoney.getDiffmoney();// 差异金额

				// 自动处理差异金额
				if (ObjectHelper.isNULL(diffmoney) || diffmoney.compareTo(BigDecimal.ZERO) == 0) {
				} else {
					SuHighMoneyDiff diff = new SuHighMoneyDiff();
					diff.setHighmoneydocid(lpSuhighmoney.getDocid());
					diff.setActotal(actotal);
					diff.setBackdate(backdate);
					diff.setTotal_in(lpSuhighmoney.getTotal_in());
					diff.setCredate(getServerDate());
					diff.setDiffmoney(diffmoney);
					diff.setEntryid(181L);
					diff.setUsestatus(1L);
					diff.setInputmanid(getServerUserid());
					diff.setPaytype(1L);
					diff.setSupplyid(lpSuhighmoney.getSupplyid());
					diff.setDifftype(1L);
					this.getDao().save(diff);
				}
			}
			// Runs for both types: stamps the current employee and the server date, then writes
			// the reloaded header.
			lpSuhighmoney.setConfirmanid(getErpServerUser().getEmployeeId());
			lpSuhighmoney.setConfirmdate(getServerDate());
			this.getDao().update(lpSuhighmoney);
		} catch (Exception e) {
			// An EOTException passes through with its message; any other exception is replaced by
			// a generic status-change failure.
			if (e instanceof EOTException) {
				throw e;
			} else {
				throw new EOTException("改变状态失败");
			}
		}
		return lpSuhighmoney;
	}

	/**
	 * 入库之后要做的事
	 */
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		// 汇总有效细单的勾兑金额，回写到预扣款记录
		if (entity instanceof LpSuhighmoneyDtl) {
			LpSuhighmoneyDtl lpSuhighmoneyDtl = (LpSuhighmoneyDtl) entity;
			Long sasurecordid = lpSuhighmoneyDtl.getSasurecordid();
			// Sums backmoney over every detail row that points to the same pre-deduction record
			// and belongs to a header whose status is not -1, including the row just saved.
			String sql = "select dtl.* from lp_su_highmoney_dtl dtl,lp_su_highmoney_doc doc where dtl.docid=doc.docid and doc.usestatus!=-1 and dtl.sasurecordid="
					+ sasurecordid;
			List<Map> executeSelect = this.getDao().executeSelect(sql);
			BigDecimal backmoney = BigDecimal.ZERO;
			if (executeSelect != null && executeSelect.size() > 0) {
				for (Map map : executeSelect) {
					backmoney = backmoney.add(new BigDecimal(map.get("backmoney").toString()));
				}
			}

			LpSasuhighrecord lpSasuhighrecord = (LpSasuhighrecord) this.getDao().findByPK(LpSasuhighrecord.class,
					"sasurecordid", sasurecordid);
			// The sum may equal subackmoney but not exceed it. With rows of 30 and 50, a
			// subackmoney of 70 fails the save, while 80 sets usesubackmoney to 80.
			if (backmoney.compareTo(lpSasuhighrecord.getSubackmoney()) == 1) {
				throw new EOTException("超过勾兑金额，请刷新后重试");
			} else {
				lpSasuhighrecord.setUsesubackmoney(backmoney);
				this.getDao().update(lpSasuhighrecord);
			}
		}

		if (entity instanceof LpSuhighmoney) {
			// On insert or update, but not delete, rebuilds the header totals from all its detail
			// rows. total_in sums backmoney, actotal sums the rows' actotal, and diffmoney is
			// actotal minus total_in; e.g. rows (30, 40) and (50, 50) give 80, 90 and 10.
			if (entity.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue()) {
				LpSuhighmoney lpSuhighmoney = (LpSuhighmoney) entity;
				List<LpSuhighmoneyDtl> dtlList = this.getDao().findByProperty(LpSuhighmoneyDtl.class, "docid",
						lpSuhighmoney.getDocid());
				BigDecimal temp = BigDecimal.ZERO;
				BigDecimal temp1 = BigDecimal.ZERO;
				for (LpSuhighmoneyDtl lpSuhighmoneyDtl : dtlList) {
					temp = temp.add(lpSuhighmoneyDtl.getBackmoney());
					temp1 = temp1.add(lpSuhighmoneyDtl.getActotal());
				}

				if (ObjectHelper.isNULL(temp)) {
					temp = BigDecimal.ZERO;
				}
				if (ObjectHelper.isNULL(temp1)) {
					temp1 = BigDecimal.ZERO;
				}

				lpSuhighmoney.setTotal_in(temp);
				lpSuhighmoney.setActotal(temp1);

				BigDecimal diffmoney = temp1.subtract(temp);
				lpSuhighmoney.setDiffmoney(diffmoney);

				this.getDao().update(lpSuhighmoney);
			}
		}

		super.afterSaveEntity(entity);
	}

	/**
	 * 确认总单
	 * 
	 * @param lpSuhighmoney
	 * @return
	 * @throws Exception
	 */
	public LpSuhighmoney confirm(LpSuhighmoney lpSuhighmoney) throws Exception {
		// Locks the header row for the rest of the transaction, then reloads it so the status
		// check sees current data. Status 1 is refused; status 0 also locks the detail rows and
		// needs at least one; any other status is written back unchanged. Unlike changeUsestatus,
		// this creates no fee rows and no difference record.
		Long id = lpSuhighmoney.getDocid();

		// 先锁住总单
		String sql = "select * from LP_SU_HIGHMONEY_DOC where docid=" + id + " for update ";
		this.getDao().executeSelect(sql);

		lpSuhighmoney = (LpSuhighmoney) this.getDao().findByPK(LpSuhighmoney.class, "docid", id);

		Long dbstate = lpSuhighmoney.getUsestatus();
		if (dbstate.longValue() == 1) {
			throw new EOTException("此条数据已经是正式状态");
		} else if (dbstate.longValue() == 0) {
			String sql1 = "select * from LP_SU_HIGHMONEY_DTL where docid=" + id + " for update ";
			this.getDao().executeSelect(sql1);

			List dtllist = this.getDao().findByProperty(LpSuhighmoneyDtl.class, "docid", id);
			if (dtllist == null || dtllist.size() <= 0) {
				throw new EOTException("总单ID为" + id + "的细单没有找到！");
			}
			lpSuhighmoney.setUsestatus(1L);
			lpSuhighmoney.setConfirmdate(this.getServerDate());
			lpSuhighmoney.setConfirmanid(this.getErpServerUser().getEmployeeId());
		}

		this.getDao().update(lpSuhighmoney);

		return lpSuhighmoney;
	}

	/**
	 * 取消确认总单
	 * 
	 * @param lpSuhighmoney
	 * @return
	 * @throws Exception
	 */
	public LpSuhighmoney unconfirm(LpSuhighmoney lpSuhighmoney) throws Exception {
		// Reverses a confirmation under the same header row lock; status 0 is refused and any
		// other status goes ahead.
		Long id = lpSuhighmoney.getDocid();

		// 先锁住总单
		String sql = "select * from LP_SU_HIGHMONEY_DOC where docid=" + id + " for update ";
		this.getDao().executeSelect(sql);

		lpSuhighmoney = (LpSuhighmoney) this.getDao().findByPK(LpSuhighmoney.class, "docid", id);

		Long dbstate = lpSuhighmoney.getUsestatus();
		if (dbstate.longValue() == 0) {
			throw new EOTException("此条数据已经是临时状态");
		}

		// nvl counts a null difftype as 0, so only records with difftype 1 are read, and only the
		// first one returned is checked. Its status 2 blocks the reversal, and a null status
		// counts as 0.
		String hql = " from SuHighMoneyDiff as t where nvl(t.difftype,0)=1 and t.highmoneydocid = " + id;
		List diffList = this.getDao().executeHqlSelect(hql);
		if (diffList != null && diffList.size() > 0) {
			SuHighMoneyDiff diff = (SuHighMoneyDiff) diffList.get(0);
			Long diffUsestatus = diff.getUsestatus() == null ? 0L : diff.getUsestatus().longValue();
			if (diffUsestatus.longValue() == 2L) {
				throw new EOTException("差异单已被确认，不允许回退确定");
			}
		}

		// Any fee row from these details with a positive certid blocks the reversal.
		sql = " select nvl(t.certid,0) certid from bms_cert_fee_tmp t,LP_SU_HIGHMONEY_DTL t1 where t.sourceid=t1.dtlid and t1.docid="
				+ id + " " + "and t.sourcetable = 'LP_SU_HIGHMONEY_DTL'" + "and nvl(t.certid,0) >0";
		List certlist = this.dao.executeSelect(sql);
		if (certlist != null && certlist.size() > 0) {
			EOTMap map = (EOTMap) certlist.get(0);
			Long certid = map.getLong("certid");
			if (certid.longValue() != 0L) {
				throw new EOTException("已经生成传票，不允许回退确定");
			}
		}

		// 回退传票费用
		String dtlHql = " from LpSuhighmoneyDtl as t where  t.docid = " + id;
		// Removes each detail's fee rows through delcertfeetmp, matching the per-dtlid rows
		// created in changeUsestatus.
		List dtlList = this.getDao().executeHqlSelect(dtlHql);
		if (dtlList != null && dtlList.size() > 0) {
			for (int i = 0; i < dtlList.size(); i++) {
				LpSuhighmoneyDtl dtl = (LpSuhighmoneyDtl) dtlList.get(i);
				Long dtlid = dtl.getDtlid();
				delcertfeetmp(dtlid, "LP_SU_HIGHMONEY_DTL", null, null);
			}
		}

		// Returns the header to status 0 and clears the confirmation and workflow fields; the
		// difference record is left as it is.
		lpSuhighmoney.setUsestatus(0L);
		lpSuhighmoney.setConfirmanid(null);
		lpSuhighmoney.setConfirmdate(null);
		lpSuhighmoney.setWf_status(null);
		lpSuhighmoney.setProcessInstanceId(null);

		this.getDao().update(lpSuhighmoney);

		return lpSuhighmoney;
	}
}
