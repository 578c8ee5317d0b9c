/*
 * Approves a batch of customer first-operation records sent in one request. approve() reads the
 * entity list, an approval result and a memo from the request and passes each entity to the
 * injected service's approve. It then reports a success and failure count together with every
 * entity marked with its own result. The service is injected under the qualifier
 * "customerApproveService" and must be a CustomerApproveService, because approve() casts it to
 * that type.
 */
package com.meldavan.scm.pub.base.customerapprove.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.customerapprove.domain.CustomerApprove;
import com.meldavan.scm.pub.base.customerapprove.service.CustomerApproveService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CustomerApproveAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(CustomerApproveAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("customerApproveService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * Each entity is handled on its own, so one failure marks only that entity and the loop goes
	 * on with the next. The finally block adds every entity to respList whether or not it failed,
	 * so the response keeps the input's order and size.
	 */
	public void approve() {
		int okCount = 0; // 成功计数
		int errorCount = 0; // 失败计数
		@SuppressWarnings("unchecked")
		List<EOTEntity> entitys = (List<EOTEntity>) this.getParamFromReq("entitys");
		Long approveResult = (Long) this.getParamFromReq("approveResult");
		String approveMemo=(String) this.getParamFromReq("approveMemo");
		
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		// If the request has no "entitys" parameter, this throws before any result is set.
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			// newEntity keeps the request's own object, so that object is the one returned even
			// after entity is reassigned to the service's result.
			EOTEntity newEntity = entity;
			try {
				entity = ((CustomerApproveService) service).approve(approveResult, approveMemo, newEntity);
				newEntity.resetEOTParams(entity);
				// Result 1 marks success and -1 marks failure, and okCount and errorCount are the
				// totals of each.
				newEntity.setEot_result(1);
				newEntity.setSuccessMsg("审批成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newEntity.setEot_result(-1);
				if (e.getMessage() != null && e.getMessage().contains("")) {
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

	public EntityProperty getEntityProperty() {
		EntityProperty property = new EntityProperty(CustomerApprove.class,
				"approveid", "客户首营审批流");
		return property;
	}

}
