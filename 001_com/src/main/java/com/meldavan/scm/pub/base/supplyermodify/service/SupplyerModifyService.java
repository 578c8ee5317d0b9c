/*
 * Records a supplier modification, then turns it into an approval request. saveAndRetEntity saves
 * the modification through the parent service and hands the result to genApproveInfo. That method
 * loads the current supplier with a lock and copies it into a history row. It then refuses to
 * continue if a pending approval exists, saves a new approval record, and either starts a workflow
 * or approves at once depending on a subsystem parameter. Finally it stamps the approval id onto
 * the history row and the modification record. All persistence goes through the injected dao, so
 * setDao must have run before any call.
 */
package com.meldavan.scm.pub.base.supplyermodify.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.base.supplyerapprove.domain.SupplyerApprove;
import com.meldavan.scm.pub.base.supplyerapprove.service.SupplyerApproveService;
import com.meldavan.scm.pub.base.supplyerhis.domain.SupplyerHis;
import com.meldavan.scm.pub.base.supplyermodify.domain.SupplyerModify;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.service.PubService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("supplyerModifyService")
@Transactional
public class SupplyerModifyService extends PubService {

	Logger logger = Logger.getLogger(SupplyerModifyService.class);

	/**
	 * Injected through setDao with the "supplyerModifyDao" qualifier; it reads and writes
	 * Supplyer, SupplyerHis, SupplyerApprove and SupplyerModify entities alike.
	 */
	private EOTDao dao;

	@Autowired
	private SupplyerApproveService supplyerApproveService;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("supplyerModifyDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/***
	 * 保存后生成审批信息
	 */
	@Override
	public EOTEntity saveAndRetEntity(EOTEntity entity) throws Exception {
		SupplyerModify supplyerModify = null;
		try {
			// 保存
			supplyerModify = (SupplyerModify) super.saveAndRetEntity(entity);
			// 生成审批信息
			supplyerModify = (SupplyerModify) genApproveInfo(supplyerModify);

		} catch (Exception e) {
			// The exception is logged in full but rethrown as an EOTException carrying only the
			// message text.
			logger.error("生成质量记录失败", e);
			throw new EOTException(e.getMessage());
		}

		/** 返回主单 */
		return supplyerModify;
	}

	/***
	 * 生成供应商审批信息及流转数据
	 */
	public EOTEntity genApproveInfo(SupplyerModify supplyerModify) {
		// 获取ID
		Long supplyid = supplyerModify.getSupplyid();
		// 获取当前供应商档案
		Supplyer supplyer = (Supplyer) dao.findByPKWithLock(Supplyer.class, "supplyid", supplyid);
		// 拷贝到供应商变更流水档案
		SupplyerHis supplyerHis = genSupplyerHisInfo(supplyer);
		// 判断是否有存在待审批数据
		String hql = " from " + SupplyerApprove.class.getName()
				+ " as o where o.supplyid=:supplyid and nvl(o.approvestatus,0)=:approvestatus";

		// The pending check matches on supplier id and on approvestatus equal to
		// APPROVE_STATUS_PENDING; the HQL treats a null status as 0.
		Map params = new HashMap();
		params.put("supplyid", supplyid);
		params.put("approvestatus", IGspConsts.APPROVE_STATUS_PENDING);
		List<SupplyerApprove> supplyerApproveList = null;
		try {
			supplyerApproveList = dao.executeHqlSelect(hql, params);
		} catch (Exception e) {
			logger.error(e);
			e.printStackTrace();
		}
		// At most one pending approval per supplier may exist; a second modification throws before
		// anything else is written for it.
		if (!ObjectHelper.isNULL(supplyerApproveList)) {
			// 存在，抛出异常
			throw new IllegalStateException("已经存在供应商审批记录！");
		}

		// 生成新审批记录
		SupplyerApprove supplyerApproveInfo = new SupplyerApprove();
		// The approval record takes its creator from the server-side user and its creation date
		// from the database server clock.
		supplyerApproveInfo.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		supplyerApproveInfo.setInputMan(getErpServerUser());
		supplyerApproveInfo.setInputmanid(getErpServerUser().getEmployeeId());
		supplyerApproveInfo.setEntryid(getSubsystemid());
		supplyerApproveInfo.setCredate(dao.getServerSysDate());

		// 设置基础档案信息
		supplyerApproveInfo.setSupplyer(supplyer.changeToSupply());
		supplyerApproveInfo.setSupplyid(supplyid);
		supplyerApproveInfo.setApprovestatus(IGspConsts.APPROVE_STATUS_PENDING);
		// 设置修改内容
		supplyerApproveInfo.setContent(supplyerModify.getModifycolumns());
		supplyerApproveInfo.setModreason(supplyerModify.getModreason());
		// 设置流水档案
		supplyerApproveInfo.setHissupplypkid(supplyerHis.getPkid());
		supplyerApproveInfo.setModifysupplypkid(supplyerModify.getPkid());
		// 保存审批记录
		dao.save(supplyerApproveInfo);

		try {
			// 获取参数，是否走流程
			String modifysendWFFlag = getSubSysParam(this.getErpServerEntry().getEntryid(), "modifysendWFFlag");
			// Only the exact string "1" starts the workflow; a missing value or any other value
			// takes the direct-approval branch.
			if (!ObjectHelper.isNULL(modifysendWFFlag) && "1".equals(modifysendWFFlag)) {
				// 启动流程
				Map propertyMap = new HashMap();
				propertyMap.put("wf_view", "supplyerApproveView");
				Map tempParams = new HashMap();
				EntityProperty property = new EntityProperty(SupplyerApprove.class, "approveid", "供应商主档修改审批流");
				try {
					startWorkflow(supplyerApproveInfo, property, propertyMap);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				try {
					// 不走流程默认直接审核通过
					Map tempParams = new HashMap();
					// Direct approval passes approveType "2", a passed result and an empty memo,
					// so the modification is approved as if an approver had accepted it.
					tempParams.put("approveType", "2");
					tempParams.put("approveResult", EOTConstant.APPSTATUS_PASSED);
					tempParams.put("approveMemo", "");
					supplyerApproveService.approve(supplyerApproveInfo, tempParams);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {

		}

		// 设置流水档案对应的审批号
		supplyerHis.setApproveflag(Long.valueOf(1));
		supplyerHis.setApproveid(supplyerApproveInfo.getApproveid());
		dao.update(supplyerHis);

		// 设置质量记录的审批标志与审批号
		supplyerModify.setApproveflag(Long.valueOf(1));
		supplyerModify.setApproveid(supplyerApproveInfo.getApproveid());

		// 更新质量记录
		dao.update(supplyerModify);

		return supplyerModify;

	}

	/***
	 * 生成供应商变更流水记录
	 */
	private SupplyerHis genSupplyerHisInfo(Supplyer supplyer) {
		// 初始化流水档案
		SupplyerHis supplyerHis = new SupplyerHis();
		// When the supplier is null, an empty history object is returned unsaved, so its pkid is
		// whatever a new SupplyerHis holds.
		if(!ObjectHelper.isNULL(supplyer)){
			supplyerHis.setSupplyid(supplyer.getSupplyid());
			supplyerHis.setSupplyer(supplyer);
			supplyerHis.setSupplyname(supplyer.getSupplyname());
			supplyerHis.setSupplyopcode(supplyer.getSupplyopcode());
			supplyerHis.setSupplypinyin(supplyer.getSupplypinyin());
			supplyerHis.setUsestatus(supplyer.getUsestatus());
			supplyerHis.setGspflag(supplyer.getGspflag());
			supplyerHis.setLicenseclassid(supplyer.getLicenseclassid());
			supplyerHis.setLicenseClass(supplyer.getLicenseClass());
			supplyerHis.setZone(supplyer.getZone());
			supplyerHis.setTaxnumber(supplyer.getTaxnumber());
			supplyerHis.setCorpcode(supplyer.getCorpcode());
			supplyerHis.setLegalperson(supplyer.getLegalperson());
			supplyerHis.setMedicode(supplyer.getMedicode());
			supplyerHis.setRegistadd(supplyer.getRegistadd());
			supplyerHis.setAddress(supplyer.getAddress());
			supplyerHis.setImportflag(supplyer.getImportflag());
			supplyerHis.setInitflag(supplyer.getInitflag());
			supplyerHis.setIsfarmerflag(supplyer.getIsfarmerflag());
			supplyerHis.setComperson(supplyer.getComperson());
			supplyerHis.setQuaperson(supplyer.getQuaperson());
			// Saved immediately so its pkid exists before genApproveInfo copies it into the
			// approval record.
			dao.save(supplyerHis);
		}
		
		return supplyerHis;
	}
	

}
