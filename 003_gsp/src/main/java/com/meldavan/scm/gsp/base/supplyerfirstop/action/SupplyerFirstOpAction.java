/*
 * Server action for supplier first-operation records that handles three batch requests: licence
 * synchronisation and two approval steps. Each request reads the entity list, passes every entity
 * to the injected service cast to SupplyerFirstOpService, and collects one response entity per
 * input, in order, tagged with a success or failure message. A failure on one entity is counted
 * and logged without stopping the rest, and the counts and list are returned through
 * setExecuteResult.
 */
package com.meldavan.scm.gsp.base.supplyerfirstop.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.supplyerfirstop.domain.SupplyerFirstOp;
import com.meldavan.scm.gsp.base.supplyerfirstop.service.SupplyerFirstOpService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 首营申请action
 */
@Component
public class SupplyerFirstOpAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(SupplyerFirstOpAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Selects the supplyerFirstOpService bean; each method casts it to SupplyerFirstOpService
	 * inside its try block, so a bean of another type makes every entity fail with the generic
	 * message.
	 */
	@Autowired
	@Qualifier("supplyerFirstOpService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * 同步接口
	 */
	public void synchronizeSupplyerLicense() {
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> entitys = (List<EOTEntity>) this.getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = entitys.get(i);
			// Starts as the request entity so that, if the service throws, the failure message is
			// set on the entity the client sent.
			EOTEntity newEntity = entity;
			try {
				newEntity = (EOTEntity) ((SupplyerFirstOpService) service).synchronizeCustomerLicense(entity);
				newEntity.setSuccessMsg("同步供应商证照成功");
				newEntity.resetEOTParams(entity);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
				// Only an EOTException's message reaches the client; any other exception gets the
				// generic text.
				if (e instanceof EOTException) {
					newEntity.setFaildMsg("同步供应商证照失败，原因：" + e.getMessage());
				} else {
					newEntity.setFaildMsg("同步供应商证照失败");
				}
				logger.error(e);
			} finally {
				// Runs on both paths, so the response holds exactly one entry per request entity.
				respList.add(newEntity);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}
	
	/**
	 * 质量部审批
	 */
	public void qualityDeptApprove() {
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> entitys = (List<EOTEntity>) this.getParamFromReq("entitys");
		// These parameters are read before the loop and outside any try, so a missing key or a
		// non-numeric approveResult aborts the whole request before any entity is processed.
		String approveType = this.getReqCourier().getParamMap().get("approveType").toString();
		Long approveResult = Long.valueOf(this.getReqCourier().getParamMap().get("approveResult").toString());
		String approveMemo = this.getReqCourier().getParamMap().get("approveMemo").toString();
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = entitys.get(i);
			EOTEntity newEntity = entity;
			try {
				// A new map holding the same three values is built for each entity.
				Map params = new HashMap();
				params.put("approveType", approveType);
				params.put("approveResult", approveResult);
				params.put("approveMemo", approveMemo);
				newEntity = (EOTEntity) ((SupplyerFirstOpService) service).qualityApprove(entity, params);
				newEntity.setSuccessMsg("审批成功");
				newEntity.resetEOTParams(entity);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
				if (e instanceof EOTException) {
					newEntity.setFaildMsg("审批失败，原因：" + e.getMessage());
				} else {
					e.printStackTrace();
					newEntity.setFaildMsg("审批失败");
				}
				logger.error(e);
			} finally {
				respList.add(newEntity);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}

	/**
	 * 质量负责人审批
	 */
	public void qualityManApprove() {
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> entitys = (List<EOTEntity>) this.getParamFromReq("entitys");
		String approveType = this.getReqCourier().getParamMap().get("approveType").toString();
		Long approveResult = Long.valueOf(this.getReqCourier().getParamMap().get("approveResult").toString());
		String approveMemo = this.getReqCourier().getParamMap().get("approveMemo").toString();
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = entitys.get(i);
			EOTEntity newEntity = entity;
			try {
				entity.getEot_tmpid();
				Map params = new HashMap();
				params.put("approveType", approveType);
				params.put("approveResult", approveResult);
				params.put("approveMemo", approveMemo);
				// Same flow as qualityDeptApprove, but routed to the service's qualityManApprove.
				newEntity = (EOTEntity) ((SupplyerFirstOpService) service).qualityManApprove(entity, params);
				newEntity.setSuccessMsg("审批成功");
				newEntity.resetEOTParams(entity);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
				if (e instanceof EOTException) {
					newEntity.setFaildMsg("审批失败，原因：" + e.getMessage());
				} else {
					newEntity.setFaildMsg("审批失败");
				}
				logger.error(e);
			} finally {
				respList.add(newEntity);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}

	@Override
	public EntityProperty getEntityProperty() {
		// Declares SupplyerFirstOp as the entity this action serves, with operationid and a
		// display name passed to EntityProperty.
		EntityProperty property = new EntityProperty(SupplyerFirstOp.class,"operationid", "首营审批流");
		return property;

	}

}
