/*
 * Server action for customer first-operation detail rows. It offers check and cancel-check, and
 * both run the injected service once per entity from the request's "entitys" list. Each entity
 * gets a success or failure message, a failure never stops the loop, and every entity is returned
 * with the success and error counts.
 */
package com.meldavan.scm.gsp.base.customerfirstop.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.customerfirstop.service.CustomerFirstOpDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * @title 客户首营Action
 */
@Component
public class CustomerFirstOpDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(CustomerFirstOpDtlAction.class);
	
	/**
	 * Injected with the bean named customerFirstOpDtlService and cast to CustomerFirstOpDtlService
	 * inside each try block.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("customerFirstOpDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	
	// --------------------------数据操作
	
	public void check() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		EOTEntity entity = null;
		EOTEntity newEntity = null;
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		
		for (int i = 0; i < entitys.size(); i++) {
			entity = (EOTEntity) entitys.get(i);
			// On failure the message is written to the original entity, because the service result
			// never replaced it.
			newEntity = entity;
			try {
				newEntity = ((CustomerFirstOpDtlService) service).check(entity);
				newEntity.setSuccessMsg("核查成功");
				newEntity.resetEOTParams(entity);
				okCount++;
			} catch (Exception e) {
				// check prints the stack trace as well as logging it; cancelCheck only logs.
				e.printStackTrace();
				errorCount++;
				// Unlike the head action, this does not test the exception type; an exception
				// without a message gets the generic text.
				if (e.getMessage() != null && e.getMessage().contains("")) {
					newEntity.setFaildMsg(new StringBuilder().append("核查失败，原因：")
							.append(e.getMessage()).toString());
				} else {
					newEntity.setFaildMsg("核查失败");
				}
				logger.error(e);
			} finally {
				// The finally block keeps the response aligned one-to-one with the input list.
				respList.add(newEntity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
	
	public void cancelCheck() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		EOTEntity entity = null;
		EOTEntity newEntity = null;
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			entity = (EOTEntity) entitys.get(i);
			newEntity = entity;
			try {
				// The service's returned entity replaces the input in the response only when the
				// call succeeds.
				newEntity = ((CustomerFirstOpDtlService) service).cancelCheck(entity);
				// 操作成功
				newEntity.setSuccessMsg("取消核查成功");
				newEntity.resetEOTParams(entity);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if (e.getMessage() != null && e.getMessage().contains("")) {
					newEntity.setFaildMsg(new StringBuilder().append("取消核查失败，原因：")
							.append(e.getMessage()).toString());
				} else {
					newEntity.setFaildMsg("取消核查失败");
				}
				logger.error(e);
			} finally {
				respList.add(newEntity);
			}
		}
		// The counts and the per-entity list go back together so the client can show both totals
		// and row messages.
		setExecuteResult(okCount, errorCount, respList);
	}

}
