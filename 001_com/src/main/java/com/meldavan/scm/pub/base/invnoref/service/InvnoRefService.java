/*
 * Service for expense documents stored in bms_invno_doc, with InvnoRef headers and InvnoRefdtl
 * detail rows, that moves each document through usestatus values by its action methods. Each
 * action reloads the header by invid rather than trusting the passed object, checks that detail
 * rows exist and the status fits, then stamps dates and the current employee and updates the row.
 * The flow shown is 0 or 3 to 1 by songshen, 2 to 4 by zhifu, 4 to 5 by rec, and 2 back to 0 by
 * unshenpi. After any non-delete save, updateMoney recomputes the header total and invoice count
 * from its details.
 */
package com.meldavan.scm.pub.base.invnoref.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.invnoref.domain.InvnoRef;
import com.meldavan.scm.pub.base.invnoref.domain.InvnoRefdtl;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice;
import com.meldavan.scm.pub.service.PubService;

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

/**
 * 无凭证报销单
 * 
 * 
 */
@Service("invnoRefService")
@Transactional
public class InvnoRefService extends PubService {

	@SuppressWarnings("unused")
	Logger logger = Logger.getLogger(InvnoRefService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The injected bean named invnoRefDao is the same object used directly through the dao field
	 * and through getDao.
	 */
	@Autowired()
	@Qualifier("invnoRefDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {

		if (dbEntity instanceof LpSuhighprice) {

			InvnoRef invnoRef = (InvnoRef) dbEntity;

			// Only a status of 0 may be saved, and a non-null wf_status must equal 3; either
			// failure aborts the save with an EOTException.
			Long usestatus = invnoRef.getUsestatus();
			Long fromMemposition = invnoRef.getInputmanid();
			// 临时状态
			if (!usestatus.equals(0L)) {

				throw new EOTException("保存失败，原因："
						+ "\n" + "不是临时状态，不能对其修改"
						+ ",请刷新界面");

			}
			Long wf_status = invnoRef.getWf_status();
			if (!ObjectHelper.isNULL(wf_status)) {
				// wf_status单据状态非空检验
				if (!wf_status.equals(3l)) {
					throw new EOTException("已经送审，不能对其修改");
				}
			}

		}

	}

	/**
	 * 送审
	 */
	public InvnoRef songshen(InvnoRef invnoRef) throws Exception {
		// The caller's object only supplies invid; all checks run on the row reread from the DAO.
		Long id = invnoRef.getInvid();
		String sql = "select * from bms_invno_doc where invid=" + id;
		getDao().executeSelect(sql);
		invnoRef = (InvnoRef) getDao().findByPK(InvnoRef.class, "invid", id);
		Long dbstate = invnoRef.getUsestatus();
		// 检查明细单
		List<InvnoRefdtl> dtllist = dao.findByProperty(InvnoRefdtl.class,
				"invid", id);
		if (dtllist == null || dtllist.size() == 0) {
			throw new EOTException("没有细单数据，请检查！");
		} else {
			BigDecimal usetotal = invnoRef.getUsetotal() == null ? BigDecimal.ZERO
					: invnoRef.getUsetotal();
			if (usetotal.compareTo(BigDecimal.ZERO) == 0) {
			}
			// Status 1 or 2 is rejected as already submitted, 0 or 3 moves to 1, and any other
			// value, such as 4, is refused.
			if (dbstate == 1 || dbstate == 2) {
				throw new EOTException("此条数据已送审/审批不允许重复送审");
			} else if (dbstate == 0 || dbstate == 3) {
				invnoRef.setUsestatus(1l);
				dao.update(invnoRef);
			} else {
				throw new EOTException("该状态不可送审");
			}
			return invnoRef;
		}
	}

	/**
	 * 支付
	 */
	public InvnoRef zhifu(InvnoRef invnoRef) throws Exception {
		Long id = invnoRef.getInvid();
		String sql = "select * from bms_invno_doc where invid=" + id;
		getDao().executeSelect(sql);
		invnoRef = (InvnoRef) getDao().findByPK(InvnoRef.class, "invid", id);
		Long dbstate = invnoRef.getUsestatus();
		// 检查明细单
		List<InvnoRefdtl> dtllist = dao.findByProperty(InvnoRefdtl.class,
				"invid", id);
		if (dtllist == null || dtllist.size() == 0) {
			throw new EOTException("没有细单数据，请检查！");
		} else {
			// A missing project counts as 0 and is refused unless paytype is 3; for example
			// project null with paytype 1 fails here.
			Long project = invnoRef.getProject() == null ? 0l : invnoRef
					.getProject();
			Long paytype = invnoRef.getPaytype();
			if (project.equals(0l) && !paytype.equals(3l)) {
				throw new EOTException("项目不能为空");
			}
			Date reqrecdate = invnoRef.getReqrecdate();
			// A missing refclass defaults to 1; only refclass 3 requires reqrecdate to be set.
			Long refclass = invnoRef.getRefclass() == null ? 1l : invnoRef
					.getRefclass();
			if (refclass.equals(3l)) {
				if (ObjectHelper.isNULL(reqrecdate)) {
					throw new EOTException("陈立新未安排付款，不允许支付");
				}
			}

			// A null managersp counts as 0 and blocks payment, with an empty name in the message
			// when managername is also null.
			Long managersp = invnoRef.getManagersp() == null ? 0l : invnoRef
					.getManagersp();
			// 经理
			String managername = invnoRef.getManagername() == null ? ""
					: invnoRef.getManagername();
			if (managersp.equals(0l)) {
				throw new EOTException("该报销单需" + managername + "审批后才可支付");
			}

			// ***检查状态
			// ***执行支付

			if (dbstate != 2) {
				throw new EOTException("此条数据未审批完成");
			}

			if (dbstate == 2) {
				// 生成凭证
				gencertFinFeetmp(id, "BMS_INVNO_DOC", 214L);
				gencertFinFeetmp(id, "BMS_INVNO_DOC", 224L);
				// ***状态改为：4已支付
				invnoRef.setUsestatus(4l);

				// Modification and payment dates come from the server clock, not the client.
				invnoRef.setModdate(getServerDate());
				invnoRef.setZhifdate(getServerDate());
				// ***修改人
				invnoRef.setModmainid(this.getErpServerUser().getEmployeeId());

			}
			dao.update(invnoRef);
			return invnoRef;

		}

	}

	/**
	 * 收到
	 */
	public InvnoRef rec(InvnoRef invnoRef) throws Exception {
		Long id = invnoRef.getInvid();
		String sql = "select * from bms_invno_doc where invid=" + id;
		getDao().executeSelect(sql);
		invnoRef = (InvnoRef) getDao().findByPK(InvnoRef.class, "invid", id);
		Long dbstate = invnoRef.getUsestatus();
		// 检查明细单
		List<InvnoRefdtl> dtllist = dao.findByProperty(InvnoRefdtl.class,
				"invid", id);
		if (dtllist == null || dtllist.size() == 0) {
			throw new EOTException("没有细单数据，请检查！");
		} else {
			// Documents with refclass 1, including those with no refclass, are refused, so only
			// other classes can be marked received.
			Long refclass = invnoRef.getRefclass() == null ? 1l : invnoRef
					.getRefclass();
			if (refclass.equals(1l)) {
				throw new EOTException("管理费用,不允许使用此按钮");
			}

			Long project = invnoRef.getProject() == null ? 0l : invnoRef
					.getProject();
			Long paytype = invnoRef.getPaytype();
			if (project.equals(0l) && !paytype.equals(3l)) {
				throw new EOTException("项目不能为空");
			}
			// ***状态
			if (dbstate != 4) {
				throw new EOTException("此条数据不是支付完成状态");
			}

			// ***单据状态,收到
			if (dbstate == 4) {
				invnoRef.setUsestatus(5l);
			}
			// The received date is taken from the server clock.
			invnoRef.setRecdate(getServerDate());

			invnoRef.setModmainid(this.getErpServerUser().getEmployeeId());
			invnoRef.setModdate(getServerDate());
			dao.update(invnoRef);
			return invnoRef;

		}

	}

	/**
	 * 审批
	 */
	public InvnoRef shenpi(InvnoRef invnoRef) throws Exception {
		Long id = invnoRef.getInvid();
		String sql = "select * from bms_invno_doc where invid=" + id;
		getDao().executeSelect(sql);
		invnoRef = (InvnoRef) getDao().findByPK(InvnoRef.class, "invid", id);
		Long dbstate = invnoRef.getUsestatus();
		BigDecimal total = invnoRef.getTotal();
		// A zero total is refused before any status check.
		if (total.compareTo(BigDecimal.ZERO) == 0) {
			throw new EOTException("金额为0，不允许审批");
		}
		// fr_spflag must be 1; updateMoney sets it for every refclass other than 1, so for
		// refclass 1 it is not set by this class.
		Long spflag = invnoRef.getFr_spflag() == null ? 0l : invnoRef
				.getFr_spflag();
		if (spflag != 1l) {
			throw new EOTException("部门经理未审核不允许财务审核");

		}
		if (dbstate != 1) {
			throw new EOTException("此条数据不是已送审状态,不允许审批");

		}
		if (dbstate == 1) {// 已送审
			// 检查明细单

			List<InvnoRefdtl> dtllist = dao.findByProperty(InvnoRefdtl.class,
					"invid", id);
			if (dtllist == null || dtllist.size() == 0) {
				throw new EOTException("没有细单数据，请检查！");
			}
			invnoRef.setUsestatus(1L);
			// The approval date is taken from the server clock and the current employee is
			// recorded as modifier.
			invnoRef.setFindate(getServerDate());
			invnoRef.setModmainid(this.getErpServerUser().getEmployeeId());

		}

		dao.update(invnoRef);
		return invnoRef;
	}

	/**
	 * 取消审核
	 */
	public InvnoRef unshenpi(InvnoRef invnoRef) throws Exception {

		// ***状态check,已审批

		Long id = invnoRef.getInvid();
		// FOR UPDATE locks the header row for the rest of this transaction, so concurrent actions
		// on the same document wait until it ends.
		String sql = "select * from bms_invno_doc where invid=" + id
				+ " for update ";
		getDao().executeSelect(sql);
		invnoRef = (InvnoRef) getDao().findByPK(InvnoRef.class, "invid", id);

		Long dbstate = invnoRef.getUsestatus();
		// Rollback needs status 2 and a managersp other than 1.
		if (dbstate != 2) {
			throw new EOTException("非审批通过状态不允许回退");
		}

		Long mangerflag = invnoRef.getManagersp() == null ? 0l : invnoRef
				.getManagersp();
		if (mangerflag.equals(1l)) {
			throw new EOTException("总经理已审不允许回退");
		}

		// 已有凭证不允许回退

		String ck_sql = " select * from bms_cert_fee_tmp t where t.certtype in (214) and t.certid is not null "
				+ " and t.sourceid="
				+ id
				+ " and t.sourcetable = 'BMS_INVNO_DOC'";
		// Any type 214 fee entry for this document that already has a certid blocks the rollback.
		List certlist = dao.executeSelect(ck_sql);
		if (certlist != null && certlist.size() > 0) {
			throw new EOTException("已经生成新传票，不允许回退");
		}
		// Status returns to 0 and findate, managersp and fzspflag are cleared, so the document
		// must pass songshen and approval again.
		invnoRef.setUsestatus(0l);
		invnoRef.setModmainid(this.getErpServerUser().getEmployeeId());
		// 审核日期置空
		invnoRef.setFindate(null);
		invnoRef.setManagersp(null);
		invnoRef.setFzspflag(null);
		dao.update(invnoRef);
		return invnoRef;

	}

	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		// 更新表头
		if (entity instanceof InvnoRef) {
			InvnoRef invnoRef = (InvnoRef) entity;
			// 非删除时更新表头金额
			if (invnoRef.getDbStatus() != EOTConstant.DBSTATUS_DELETE) {
				updateMoney((InvnoRef) entity);
			}
		}
		super.afterSaveEntity(entity);
	}

	/**
	 * 更新单据总金额和发票份数
	 */
	public void updateMoney(InvnoRef invnoRef) {

		// Totals always come from the detail rows now in the database, not from the in-memory
		// entity.
		List<InvnoRefdtl> invnewDtls = dao.findByProperty(InvnoRefdtl.class,
				"invid", invnoRef.getInvid());
		if (!ObjectHelper.isNULL(invnewDtls)) {
			BigDecimal totalOfDoc = BigDecimal.ZERO;
			Long dtlLines = 0l;
			for (InvnoRefdtl invnewDtl : invnewDtls) {
				// 跳过状态为负的明细
				if (invnewDtl.getEotstatus() == null
						|| invnewDtl.getEotstatus() >= 0) {
					BigDecimal totalOfDtl = invnewDtl.getTotal_line();
					totalOfDoc = totalOfDoc.add(totalOfDtl);
					// A missing invoice count adds 0.
					Long dtlfs = invnewDtl.getInvnum() == null ? 0l : invnewDtl
							.getInvnum();
					dtlLines = dtlLines + dtlfs;
				}
			}
			// 修改发票总金额和发票份数
			invnoRef.setTotal(totalOfDoc);
			invnoRef.setInvnum(dtlLines);

			Long refclass = invnoRef.getRefclass();
			// Every refclass other than 1 gets fr_spflag 1, which satisfies the check in shenpi.
			if (!refclass.equals(1l)) {
				invnoRef.setFr_spflag(1l);

			}
			String spr = invnoRef.getManagername();
			Long invid = invnoRef.getInvid();
			if (ObjectHelper.isNULL(spr)) {
				// 未指定审批人时，按明细的费用项目取审批人
				String mxsql = "select b.* from bms_invno_dtl a,bms_finkm_info b where a.invcontent=b.xmmxid and a.invid=:invid";
				Map params = new HashMap();
				params.put("invid", invid);
				try {
					List list = dao.executeSelect(mxsql, params);

					if (list != null && list.size() > 0) {
						EOTMap map = (EOTMap) list.get(0);
						spr = map.getString("spr");
						// For refclass 1 the approver named on that row is stored; other classes
						// and documents with no match get a fixed label instead.
						if (!refclass.equals(1l)) {
							invnoRef.setManagername("总监");
						} else {
							invnoRef.setManagername(spr);
						}
					} else {

						invnoRef.setManagername("总监");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		} else {
			// Otherwise the header total and invoice count are set to zero.
			invnoRef.setTotal(BigDecimal.ZERO);
			invnoRef.setInvnum(0L);
		}
		dao.update(invnoRef);
	}

}
