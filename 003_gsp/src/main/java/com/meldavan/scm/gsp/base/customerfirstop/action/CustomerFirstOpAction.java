/*
 * Server action for customer first-operation records. Each operation takes the "entitys" list from
 * the request and calls the injected service once per entity. It records a success or failure
 * message on each entity and returns all of them, with success and error counts. One entity's
 * failure never stops the rest. qualityManApprove also reads approval type, result and memo from
 * the request and passes them to the service for every entity.
 */
package com.meldavan.scm.gsp.base.customerfirstop.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.customerfirstop.domain.CustomerFirstOp;
import com.meldavan.scm.gsp.base.customerfirstop.service.CustomerFirstOpService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * @title 客户首营Action
 */
@Component
public class CustomerFirstOpAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(CustomerFirstOpAction.class);
	
	/**
	 * The bean named customerFirstOpService is injected here. Each operation casts it to
	 * CustomerFirstOpService inside its try block, so a wrong bean type shows up as a per-entity
	 * generic failure.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("customerFirstOpService")
	public void setService(EOTService service) {
		this.service = service;
	}

	
	// --------------------------数据操作
	public void synchronizeCustomerLicense() {
		int okCount = 0;
		int errorCount = 0;
		// A missing "entitys" parameter throws at the size() call before any entity is processed.
		List entitys = (List) getParamFromReq("entitys");
		EOTEntity entity = null;
		EOTEntity newEntity = null;
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			entity = (EOTEntity) entitys.get(i);
			// newEntity starts as the input, so on failure the message is written to the original
			// entity.
			newEntity = entity;
			try {
				newEntity = ((CustomerFirstOpService) service).synchronizeCustomerLicense(entity);
				// 操作成功
				newEntity.setSuccessMsg("同步细单客户证照数据成功");
				newEntity.resetEOTParams(entity);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				// Only EOTException messages reach the user; any other exception gets the fixed
				// generic text.
				if (e instanceof EOTException) {
					newEntity.setFaildMsg(new StringBuilder().append("同步细单客户证照数据失败，原因：").append(e.getMessage()).toString());
				} else {
					newEntity.setFaildMsg("同步细单客户证照数据失败");
				}
				logger.error(e);
			} finally {
				// Every entity is added whether or not it succeeded, so the response matches the
				// input in length and order.
				respList.add(newEntity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
	
	/**
	 * 质量负责人审批确认
	 */
	public void qualityManApprove () {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		EOTEntity entity = null;
		EOTEntity newEntity = null;
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		
		String approveType = getReqCourier().getParamMap().get("approveType").toString();
		// A non-numeric approveResult throws here, before the loop, so no entity is processed.
		Long approveResult = Long.valueOf(getReqCourier().getParamMap().get("approveResult").toString());
		// Appending the value as an Object turns a missing memo into the text "null" instead of
		// throwing.
		String approveMemo = new StringBuilder().append((Object) getReqCourier().getParamMap().get("approveMemo")).toString();
		for (int i = 0; i < entitys.size(); i++) {
			entity = (EOTEntity) entitys.get(i);
			newEntity = entity;
			try {
				// A fresh map is built for each entity, so changes the service makes to one map
				// don't reach the next entity.
				Map params = new HashMap();
				params.put("approveType", approveType);
				params.put("approveResult", approveResult);
				params.put("approveMemo", approveMemo);
				newEntity = ((CustomerFirstOpService) service).qualityManApprove(entity, params);
				// 操作成功
				newEntity.setSuccessMsg("审批成功");
				newEntity.resetEOTParams(entity);
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				if (e instanceof EOTException) {
					newEntity.setFaildMsg(new StringBuilder().append("审批失败，原因：").append(e.getMessage()).toString());
				} else {
					newEntity.setFaildMsg("审批失败");
				}
				logger.error(e);
			} finally {
				respList.add(newEntity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
	
	public EntityProperty getEntityProperty() {
		// Declares CustomerFirstOp as this action's entity, keyed by the "operationid" property.
		EntityProperty property = new EntityProperty(CustomerFirstOp.class,"operationid","客户首营审批流");
		return property;
	}

}
