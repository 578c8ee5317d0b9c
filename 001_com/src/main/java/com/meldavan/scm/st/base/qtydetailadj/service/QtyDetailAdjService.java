/*
 * Runs the lifecycle of a quantity-detail adjustment: the header moves from initial status to
 * confirmed or invalid, and each detail save creates, rebuilds or removes a temporary stock record
 * keyed by the detail id. The save hooks send QtyDetailAdjDtl entities through
 * beforsaveMoveOrderDtl and then afterSave. Confirmation runs confirm, then confirmForOp, which
 * either runs onBeforeNewStadjst per detail or delegates to confirm4WmsRet depending on wmsadjid,
 * and then sendStAdjToWms. Invalidation removes each detail's temporary record, reports back to
 * WMS when wmsadjid is set, and marks the header invalid; the workflow rejection hook reuses it.
 */
package com.meldavan.scm.st.base.qtydetailadj.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.constant.AdjustConstant;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdj;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdjDtl;
import com.meldavan.scm.st.service.StService;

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
 * 货品数量明细调整单服务
 */
@Service("qtyDetailAdjService")
@Transactional
public class QtyDetailAdjService extends StService {
	Logger logger = Logger.getLogger(QtyDetailAdjService.class);
	/**
	 * Set by setter injection; wf_stoped reads this field directly instead of calling getDao.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("qtyDetailAdjDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 作废调整单，删除原单明细缓存。
	 * 
	 * @param qtyDetailAdj
	 * @return
	 * @throws Exception
	 */
	public QtyDetailAdj invalid(QtyDetailAdj qtyDetailAdj) throws Exception {
		Long stadjustid = qtyDetailAdj.getStadjustid();
		// The header is reloaded by id, so the status checks use the stored row rather than the
		// caller's copy.
		qtyDetailAdj = (QtyDetailAdj) this.getDao().findByPK(QtyDetailAdj.class, "stadjustid", stadjustid);
		List<QtyDetailAdjDtl> qtyDetailAdjDtls = this.getDao().findByProperty(QtyDetailAdjDtl.class, "stadjustid",
				stadjustid);
		if (qtyDetailAdj == null) {
			throw new EOTException("没有找到ID为" + stadjustid + "的调整单");
		}
		// Only initial headers can be invalidated, so a second invalid call on the same header
		// throws.
		if (!qtyDetailAdj.getUsestatus().equals(AdjustConstant.ST_ADJ_USESTATUS_INITIAL)) {
			throw new EOTException("ID为" + stadjustid + "的调整单不是临时状态，不能作废！");
		}
		Long storageid = qtyDetailAdj.getStorageid();
		Long wmsadjid = qtyDetailAdj.getWmsadjid();
		// ------------删除所有调整单明细的临时动作缓存开始---------------
		for (QtyDetailAdjDtl qtyDetailAdjDtl : qtyDetailAdjDtls) {
			ComeFrom comefrom = PubConstant.comefrom;
			delstout(ComeFrom.STADJUST, qtyDetailAdjDtl.getStadjustdtlid());
		}
		// ---------------删除所有调整单明细的临时动作缓存结束---------------
		// 如果是由wms删除的调整总单，那么回执wms中的调整组件。
		// 如果是erp中手工新增的调整单，则无妨回执调整组件。
		if (!ObjectHelper.isNULL(wmsadjid)) {
			stAdjFromErpResult(wmsadjid, "invalid");
		}
		qtyDetailAdj.setUsestatus(AdjustConstant.ST_ADJ_USESTATUS_INVALID);
		this.getDao().update(qtyDetailAdj);
		return qtyDetailAdj;
	}

	/**
	 * 确定调整单，已确定的单据不能重复操作。
	 */
	public Map confirm(EOTEntity qtyDetailAdjEntity,Map paramsMap) throws Exception {
		QtyDetailAdj qtyDetailAdj = (QtyDetailAdj) qtyDetailAdjEntity;
		Map resultMap = new HashMap();
		Long stadjustid = qtyDetailAdj.getStadjustid();
		Long usestatus = qtyDetailAdj.getUsestatus();
		// The duplicate check compares the caller's status with the literal 1, not with
		// AdjustConstant.
		if (usestatus.equals(new Long(1))) {
			throw new EOTException("ID为" + stadjustid + "的单据已确定不能重复操作");
		}
		// The caller's copy is marked 1 before confirmForOp does the work, and it is persisted
		// afterwards; the result map carries it under "QtyDetailAdj" with the message under
		// "domessage".
		qtyDetailAdj.setUsestatus(new Long(1));
		confirmForOp(qtyDetailAdjEntity,paramsMap);
		this.getDao().update(qtyDetailAdj);
		
		resultMap.put("QtyDetailAdj", qtyDetailAdj);
		resultMap.put("domessage", "确定成功");
		return resultMap;
	}

	public QtyDetailAdj confirmForOp(EOTEntity entity,Map map) throws Exception {
		QtyDetailAdj qtyDetailAdj = (QtyDetailAdj) entity;
		Long stadjustid = qtyDetailAdj.getStadjustid();
		// Like invalid, this reloads the header and details by id and requires initial status.
		qtyDetailAdj = (QtyDetailAdj) this.getDao().findByPK(QtyDetailAdj.class, "stadjustid", stadjustid);
		List<QtyDetailAdjDtl> qtyDetailAdjDtls = this.getDao().findByProperty(QtyDetailAdjDtl.class, "stadjustid",
				stadjustid);
		if (qtyDetailAdj == null) {
			throw new EOTException("没有找到ID为" + stadjustid + "的调整单");
		}
		if (!qtyDetailAdj.getUsestatus().equals(AdjustConstant.ST_ADJ_USESTATUS_INITIAL)) {
			throw new EOTException("ID为" + stadjustid + "的调整单不是临时状态，不能确定！");
		}
		Long storageid = qtyDetailAdj.getStorageid();
		Long wmsadjid = qtyDetailAdj.getWmsadjid();
		// ------------临时存储动作开始---------------
		if (ObjectHelper.isNULL(wmsadjid)) {// 如果wmsadjid为空，那么表示该调整单不是wms推送过来的，而是erp主动调整的。因此需要走正常流程。
			for (QtyDetailAdjDtl qtyDetailAdjDtl : qtyDetailAdjDtls) {
				onBeforeNewStadjst(storageid,qtyDetailAdjDtl);
			}
		} else {
			// confirm4WmsRet does its own locked reload, runs onBeforeNewStadjst per detail and
			// saves the confirmed status; the lines below set and save it again.
			this.confirm4WmsRet(stadjustid);
		}
		qtyDetailAdj.setUsestatus(AdjustConstant.ST_ADJ_USESTATUS_CONFIRM);
		this.getDao().update(qtyDetailAdj);
		// 确定之后，发送到wms组件
		sendStAdjToWms(stadjustid, Long.valueOf(1));
		return qtyDetailAdj;
	}

	/**
	 * 由wms返回给erp执行调整后的动作，执行完成后将该调整单置为确定状态。
	 * 
	 * @param stadjustid
	 *            调整单ID
	 * @throws Exception
	 */
	public QtyDetailAdj confirm4WmsRet(Long stadjustid) throws Exception {
		// Header and details are read with the locking variants of the DAO lookups.
		QtyDetailAdj qtyDetailAdj = (QtyDetailAdj) this.getDao().findByPKWithLock(QtyDetailAdj.class, "stadjustid",
				stadjustid);
		if (qtyDetailAdj == null) {
			throw new EOTException("没有找到ID为" + stadjustid + "的调整单！");
		}
		List<QtyDetailAdjDtl> qtyDetailAdjDtls = this.getDao().findByPropertyWithLock(QtyDetailAdjDtl.class,
				"stadjustid", stadjustid);
		// Unlike the manual path in confirmForOp, a header without details is rejected here.
		if (ObjectHelper.isNULL(qtyDetailAdjDtls)) {
			throw new EOTException("ID为" + stadjustid + "的调整单没有细单！");
		}
		if (!qtyDetailAdj.getUsestatus().equals(AdjustConstant.ST_ADJ_USESTATUS_INITIAL)) {
			throw new EOTException("ID为" + stadjustid + "的调整单不是临时状态，不能确定！");
		}
		Long storageid = qtyDetailAdj.getStorageid();
		for (QtyDetailAdjDtl qtyDetailAdjDtl : qtyDetailAdjDtls) {
			this.onBeforeNewStadjst(storageid,qtyDetailAdjDtl);
		}
		qtyDetailAdj.setUsestatus(AdjustConstant.ST_ADJ_USESTATUS_CONFIRM);
		this.getDao().update(qtyDetailAdj);
		return qtyDetailAdj;
	}

	/**
	 * 重写接口，供工作流调用实现驳回功能
	 */
	@Override
	protected void wf_stoped(EOTEntity eotentity) {
		// The parent hook runs first, then the header is reloaded with a lock and invalidated.
		super.wf_stoped(eotentity);
		QtyDetailAdj oldQtyDetailAdj = (QtyDetailAdj) eotentity;
		try {
			Long stadjustid = oldQtyDetailAdj.getStadjustid();
			QtyDetailAdj qtyDetailAdj = (QtyDetailAdj) dao.findByPKWithLock(QtyDetailAdj.class, "stadjustid",
					stadjustid);
			if (qtyDetailAdj == null) {
				throw new EOTException("ID为:" + stadjustid + "的货品状态调整单不存在");
			}
			invalid(qtyDetailAdj);
		} catch (Exception e) {
			// An EOTException is rethrown, caught again at once and only printed, so it does not
			// reach the workflow caller; any other exception is replaced by an EOTException with
			// the message "驳回失败".
			if (e instanceof EOTException) {
				try {
					throw e;
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			} else {
				throw new EOTException("驳回失败");
			}
		}
	}

	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		// The detail hooks run before the parent hooks, both on save and after save.
		if (entity instanceof QtyDetailAdjDtl) {
			beforsaveMoveOrderDtl((QtyDetailAdjDtl) entity);
		}
		super.beforeSaveEntity(entity);
	}

	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		if (entity instanceof QtyDetailAdjDtl) {
			afterSave((QtyDetailAdjDtl) entity);
		}
		super.afterSaveEntity(entity);
	}

	/**
	 * 在保存前对明细的批号批量处理
	 * 
	 * @param qtyDetailAdjDtl
	 *            货品数量调整单明细
	 */
	public void beforsaveMoveOrderDtl(QtyDetailAdjDtl qtyDetailAdjDtl) throws Exception {
        //修改当前调整单明细的新批号的限定客户也要修改
		BatchNumber oribatchNumber = qtyDetailAdjDtl.getOribatchNumber();
		Customer limitCustomer = oribatchNumber.getLimitCustomer();
		String qualityinfo = oribatchNumber.getQualityinfo();
		BatchNumber newbatchNumber = qtyDetailAdjDtl.getNewbatchNumber();
		Long batchid = newbatchNumber.getBatchid();
		// The new batch is reloaded by batchid, so the stored batch is the one updated, not the
		// detail's reference. For example, if the original batch is limited to customer C and has
		// quality info Q, the new batch gets limit customer C, limitid set to C's customid, and Q.
		newbatchNumber = (BatchNumber) getDao().findByPK(BatchNumber.class, "batchid", batchid);
		newbatchNumber.setLimitCustomer(limitCustomer);
		newbatchNumber.setLimitid(limitCustomer.getCustomid());
		newbatchNumber.setQualityinfo(qualityinfo);
		update(newbatchNumber);
	}

	/**
	 * 明细保存后，根据明细的动作状态检查库存并创建或删除动作缓存。
	 * 
	 * @param qtyDetailAdjDtl
	 *            货品数量调整单明细
	 * @throws Exception
	 */
	private void afterSave(QtyDetailAdjDtl qtyDetailAdjDtl) throws Exception {
		Long stadjustid = qtyDetailAdjDtl.getStadjustid();
		// The header supplies storageid, which may be missing only when the detail is being
		// deleted.
		QtyDetailAdj qtyDetailAdj = (QtyDetailAdj) this.getDao().findByPK(QtyDetailAdj.class, "stadjustid", stadjustid);
		Long storageid = qtyDetailAdj.getStorageid();
		if (storageid == null && qtyDetailAdjDtl.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue()) {
			throw new EOTException("调整总单保管账不能为空！");
		}
		Long stadjustdtlid = qtyDetailAdjDtl.getStadjustdtlid();
		Long goodsid = qtyDetailAdjDtl.getGoodsid();
		Long origoodsdtlid = qtyDetailAdjDtl.getOrigoodsdtlid();
		Long oribatchid = qtyDetailAdjDtl.getOribatchid();
		Long orilotid = qtyDetailAdjDtl.getOrilotid();
		Long oriposid = qtyDetailAdjDtl.getOriposid();
		Long origoodsstatusid = qtyDetailAdjDtl.getOrigoodsstatusid();
		BigDecimal goodsqty = qtyDetailAdjDtl.getGoodsqty();
		BigDecimal timeqty = qtyDetailAdjDtl.getTimeqty();
		int dbStatus = qtyDetailAdjDtl.getDbStatus();
		if (dbStatus == EOTConstant.DBSTATUS_NEW.intValue()) {
			// New detail: every original stock key except oriposid is required. The saleable check
			// uses timeqty, while the temporary record is built from goodsqty.
			if (goodsid == null || origoodsdtlid == null || oribatchid == null || orilotid == null
					|| origoodsstatusid == null) {
				throw new EOTException("货品原库存信息不全，请检查！");
			}
			boolean checkresult = checkCanSaleQty(storageid, goodsid, origoodsdtlid, oribatchid, orilotid, oriposid,
					origoodsstatusid, timeqty);
			if (!checkresult) {
				throw new EOTException("数量大于可销库存，无法保存");
			}
			genIORecordTmp_StAdjust(stadjustdtlid, storageid, goodsid, origoodsdtlid, oribatchid, orilotid, oriposid,
					origoodsstatusid, goodsqty);
		} else if (dbStatus == EOTConstant.DBSTATUS_MODIFIED.intValue()) {
			ComeFrom comefrom = PubConstant.comefrom;
			// Modified detail: the old record is removed before a new one is built from the
			// current values, so editing goodsqty from 10 to 6 leaves one record for 6 rather than
			// two records. This path does not rerun checkCanSaleQty.
			delstout(ComeFrom.STADJUST, stadjustdtlid);
			genIORecordTmp_StAdjust(stadjustdtlid, storageid, goodsid, origoodsdtlid, oribatchid, orilotid, oriposid,
					origoodsstatusid, goodsqty);
		} else if (dbStatus == EOTConstant.DBSTATUS_DELETE.intValue()) {
			Long stadjusttype = qtyDetailAdj.getStadjusttype();
			// Deleting a detail of an auto-made header is refused with a plain Exception, and the
			// temporary record is then left in place.
			if (stadjusttype != null && AdjustConstant.ST_ADJ_TYPE_AUTOMADE.equals(stadjusttype)) {
				throw new Exception("该调整单由其他业务单据生成，不能手工删除");
			}
			ComeFrom comefrom = PubConstant.comefrom;
			delstout(ComeFrom.STADJUST, stadjustdtlid);
		}
	}

}
