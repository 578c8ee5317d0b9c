/*
 * Runs the server side of the 领料单 (requisition) workflow, moving a header's usestatus from 0
 * (temporary) to 1 (confirmed) to 3 (posted). confirm and unconfirm switch a header between 0 and
 * 1, always deciding from the stored row rather than the client copy. recacc posts a confirmed
 * document: for each line it finds the locked temporary IO record keyed by SourceTable.PROOUTDTL
 * and the line id, writes a negative-quantity movement through insertMvalter, and marks the line
 * posted. afterSaveEntity runs after each save. For a header it recomputes totals from the lines,
 * and for a line it creates, replaces or removes that temporary IO record through afterSave, which
 * is where recacc later looks it up.
 */
package com.meldavan.scm.product.proget.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.product.proget.domain.ProOutdoc;
import com.meldavan.scm.product.proget.domain.ProOutdtl;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.SourceTable;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 领料单表服务类
 */
@Service("proOutdocService")
@Transactional
public class ProOutdocService extends PubService {
	
	Logger logger = Logger.getLogger(ProOutdocService.class);
	/**
	 * Injected by setDao with the bean qualified as proOutdocDao; every lookup and update in this
	 * class goes through getDao(), which returns it.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("proOutdocDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 事务方法 根据领料单生成出入库记录表
	 * 
	 * @param entity
	 * @return 返回 领料单
	 * @throws Exception
	 */
	public ProOutdoc recacc(EOTEntity entity, Map map) throws Exception {

		// The argument supplies only getid; the header and its lines are reloaded, so the status
		// checks below use stored values.
		ProOutdoc proOutdoc = (ProOutdoc) entity;
		Long getid = proOutdoc.getGetid();
		proOutdoc = (ProOutdoc) getDao().findByPK(ProOutdoc.class, "getid",
				getid);
		List<ProOutdtl> proOutdtls = getDao().findByProperty(ProOutdtl.class,
				"getid", getid);

		if (proOutdoc == null) {
			throw new EOTException("没有找到ID为" + getid + "的领料单！");
		}
		// Only status 1 can be posted. A temporary document (0) and an already posted one (3) are
		// both rejected, so a document cannot be posted twice.
		if (proOutdoc.getUsestatus() != 1) {
			throw new EOTException("ID为" + getid + "的领料单不是确定状态，不能记账！");
		}
		if (proOutdtls != null && proOutdtls.size() > 0) {
			// 遍历明细表
			for (ProOutdtl proOutdtl : proOutdtls) {
				Long storageid = proOutdtl.getStsetid(); // 仓库帐套
				Long goodsid = proOutdtl.getGoodsid(); // 货品编号
				Long batchid = proOutdtl.getBatchid(); // 货品批次
				Long lotid = proOutdtl.getLotid(); // 货品序列号
				Long goodsdtlid = proOutdtl.getGoodsdtlid(); // 货品流水号
				Long posid = proOutdtl.getPosid(); // 货品原位id
				Long goodsstatusid = proOutdtl.getGoodsstatusid(); // 货品状态
				BigDecimal goodsqty = proOutdtl.getGoodsqty(); // 货品数量
				BigDecimal timeqty = proOutdtl.getTimeqty(); // 货品箱数
				Long getdtlid = proOutdtl.getGetdtlid();// 用于关联并回写 临时出库记录表中的
														// 来源表tablename和来源表id
				Employee employee = getErpServerUser();

				Map<String, Object> params = new HashMap<String, Object>();
				params.put("sourcetable", SourceTable.PROOUTDTL);
				params.put("sourceid", getdtlid);
				// The matching temporary records are read with a lock, so the record a line posts
				// against is held for the rest of the transaction.
				List<IORecordTmp> iotmps = getDao().findByParamMapWithLock(
						IORecordTmp.class, params);
				if (iotmps != null && iotmps.size() >= 1) {
					IORecordTmp iotmp = iotmps.get(0);
					// The first matching record's inoutid ties the movement to it; the quantity is
					// passed negated as 0 - goodsqty, so a line of 5 is written as -5.
					Long inoutid = iotmp.getInoutid();
					// 插入Mvalter表数据
					insertMvalter(storageid, goodsid, batchid, lotid,
							goodsdtlid, posid, goodsstatusid,
							DoubleArith.sub(BigDecimal.ZERO, goodsqty),
							timeqty, 3L, getdtlid, 1L,
							employee, false, inoutid);
					// 【更新proOutdtl】出入库记账标志位stioflag为1，记账时间 stiodate
					// 为当前时间
					proOutdtl.setStioflag(1L);
					// stioflag 1 together with the server date marks the line as posted.
					proOutdtl.setStiodate(getServerDate());
					getDao().update(proOutdtl);
				} else {
					// A single line without a temporary record stops the whole call with this
					// exception.
					throw new EOTException("没有找到对应的临时出库总单或临时出库单正在记账！");
				}
			}
			// 【更新proOutdoc】使用状态置为3（已记账）
			proOutdoc.setUsestatus(3L);
			// The header becomes 3 only after every line has been handled in the loop.
			getDao().update(proOutdoc);
			return proOutdoc;
		} else {
			// A document with no lines is left unchanged and null is returned, so callers must
			// allow for a null result.
			return null;
		}
	}

	// 确认事务处理
	public ProOutdoc confirm(ProOutdoc proOutdoc) throws Exception {
		Long id = proOutdoc.getGetid();
		String sql = "select * from PRO_OUT_ORDER_DOC where getid=" + id;
		getDao().executeSelect(sql);
		// Status is decided from the stored row; the passed entity contributes only its getid.
		proOutdoc = (ProOutdoc) getDao().findByPK(ProOutdoc.class, "getid", id);
		Long dbstate = proOutdoc.getUsestatus();
		// Status 1 is rejected and status 0 becomes 1. Any other status, such as 3, falls through
		// and is saved unchanged.
		if (dbstate == 1) {
			throw new EOTException("此条数据已经是正式状态");
		}
		if (dbstate == 0) {
			proOutdoc.setUsestatus(1L);
			// modifyflag is incremented by unconfirm, so a document confirmed again after being
			// reverted also records the current user as modifier.
			if (proOutdoc.getModifyflag() != 0) {
				proOutdoc.setModmanid(getErpServerUser().getEmployeeId());
			}
			proOutdoc.setConfirmmanid(getErpServerUser().getEmployeeId());
			proOutdoc.setConfirmdate(getServerDate());
		}
		getDao().update(proOutdoc);
		return proOutdoc;
	}

	// 反确认事务处理
	public ProOutdoc unconfirm(ProOutdoc proOutdoc) throws Exception {
		Long id = proOutdoc.getGetid();
		// 锁定总单记录
		String sql = "select * from PRO_OUT_ORDER_DOC where getid=" + id
				+ " for update ";
		// The for update select locks the header row until the transaction ends, so concurrent
		// changes to the same document wait.
		getDao().executeSelect(sql);
		proOutdoc = (ProOutdoc) getDao().findByPK(ProOutdoc.class, "getid", id);
		Long dbstate = proOutdoc.getUsestatus();
		// Only a confirmed document can go back to 0. Reverting clears the confirmer and date and
		// bumps modifyflag, for example from 2 to 3.
		if (dbstate == 1) {
			proOutdoc.setUsestatus(0L);
			proOutdoc.setConfirmdate(null);
			proOutdoc.setConfirmmanid(null);
			proOutdoc.setModifyflag(proOutdoc.getModifyflag() + 1);
			proOutdoc.setModifydate(getServerDate());

		} else {
			throw new EOTException("非正式状态不允许回退");
		}
		getDao().update(proOutdoc);
		return proOutdoc;
	}

	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		// 重新计算整单的数量和金额
		if (entity instanceof ProOutdoc) {
			// Deleted headers are skipped. Totals are summed over all stored lines, with null
			// amounts counted as zero: lines with total_line 10, null and 5 give a total of 15,
			// and totalcost sums costingmoney the same way.
			if (entity.getDbStatus() != EOTConstant.DBSTATUS_DELETE) {
				ProOutdoc proOutdoc = (ProOutdoc) entity;
				List<ProOutdtl> dtlList = getDao().findByProperty(
						ProOutdtl.class, "getid", proOutdoc.getGetid());
				BigDecimal temp = BigDecimal.ZERO;
				BigDecimal temptax = BigDecimal.ZERO;
				if (dtlList != null && dtlList.size() > 0) {
					for (ProOutdtl proOutdtl : dtlList) {
						BigDecimal total_line = (proOutdtl.getTotal_line() == null ? BigDecimal.ZERO
								: proOutdtl.getTotal_line());
						temp = temp.add(total_line);
						BigDecimal costingmoney = (proOutdtl.getCostingmoney() == null ? BigDecimal.ZERO
								: proOutdtl.getCostingmoney());
						temptax = temptax.add(costingmoney);
					}
				}
				proOutdoc.setTotal(temp);
				proOutdoc.setTotalcost(temptax);
				getDao().update(proOutdoc);
			}
		}
		if (entity instanceof ProOutdtl) {
			// 仓库帐套相同时，才修改可销库存表
			if (!entity.equals("")) {
				ProOutdtl proOutdtl = (ProOutdtl) entity;
				afterSave(proOutdtl);
			}
		}
		// The superclass hook runs last, for both headers and lines.
		super.afterSaveEntity(entity);

	}

	/**
	 * Keeps a line's temporary outbound IO record in step with the line. The header's and the
	 * line's stsetid must be equal and non-null, except for a deleted line, so removal is never
	 * blocked. New lines are validated, then recorded. Modified lines have the old record deleted
	 * and a new one generated, and deleted lines lose their record.
	 */
	private void afterSave(ProOutdtl proOutdtl) throws Exception {
		Long getid = proOutdtl.getGetid();
		ProOutdoc proOutdoc = (ProOutdoc) getDao().findByPK(ProOutdoc.class,
				"getid", getid);
		// The header's storage set is the one passed to every stock call below; the line's value
		// is used only for the match check.
		Long storageid = proOutdoc.getStsetid(); // 用领料单的 仓库帐套
		Long storageid2 = proOutdtl.getStsetid();

		if ((storageid != null && storageid2 != null && storageid
				.equals(storageid2))
				|| proOutdtl.getDbStatus() == EOTConstant.DBSTATUS_DELETE) {
			Long getdtlid = proOutdtl.getGetdtlid();
			Long goodsid = proOutdtl.getGoodsid(); // 货品编号
			Long goodsdtlid = proOutdtl.getGoodsdtlid(); // 货品流水号
			Long batchid = proOutdtl.getBatchid(); // 货品批次
			Long lotid = proOutdtl.getLotid(); // 货品序列号
			Long posid = proOutdtl.getPosid(); // 货品原位id
			Long goodsstatusid = proOutdtl.getGoodsstatusid(); // 货品状态
			BigDecimal goodsqty = proOutdtl.getGoodsqty(); // 货品数量
			BigDecimal timeqty = proOutdtl.getTimeqty(); // 货品箱数
			int dbStatus = proOutdtl.getDbStatus();

			if (dbStatus == EOTConstant.DBSTATUS_NEW) {
				// 判断货品信息是否完整
				if (goodsid == null || goodsdtlid == null || batchid == null
						|| lotid == null || posid == null
						|| goodsstatusid == null) {
					throw new EOTException("货品原库存信息不全，请检查！");
				}
				// 判断数量是否大于可销库存，否则新增保存时报错
				boolean check = checkCanSaleQty(storageid, goodsid, goodsdtlid,
						batchid, lotid, posid, goodsstatusid, timeqty);
				if (!check) {
					throw new EOTException("数量大于可销库存，无法保存");
				}
				// 生成 出入库记录表(临时)
				genIORecordTmp_StProOut(getdtlid, storageid, goodsid,
						goodsdtlid, batchid, lotid, posid, goodsstatusid,
						goodsqty);
			} else if (dbStatus == EOTConstant.DBSTATUS_MODIFIED) {// 修改为先删除 原有库存数据，再新增
				// Modified lines skip the completeness and stock checks and only replace the
				// record with the current values.
				delstout(ComeFrom.PROOUTDTL, getdtlid);
				// 再新增一条
				genIORecordTmp_StProOut(getdtlid, storageid, goodsid,
						goodsdtlid, batchid, lotid, posid, goodsstatusid,
						goodsqty);
			} else if (dbStatus == EOTConstant.DBSTATUS_DELETE) {
				delstout(ComeFrom.PROOUTDTL, getdtlid);
			}
		} else {
			// Reached when a non-deleted line's storage set differs from the header's, or either
			// one is null.
			throw new EOTException("总细总单保管账不相同，或其一为空！");
		}
	}

}
