/*
 * Runs batch operations on AgreementDefaultRecord entities: leader approval and setting a
 * compensation amount. Each method reads the entity list and its parameters from the request and
 * passes each entity to the injected agreementDefaultRecordService. Failures are caught per
 * entity, so one bad record does not stop the batch. The success count, failure count and returned
 * entities are reported through setExecuteResult.
 */
package com.meldavan.scm.su.order.suagreementdefaultrecord.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.order.suagreementdefaultrecord.domain.AgreementDefaultRecord;
import com.meldavan.scm.su.order.suagreementdefaultrecord.service.AgreementDefaultRecordService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class AgreementDefaultRecordAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(AgreementDefaultRecordAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("agreementDefaultRecordService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public EntityProperty getEntityProperty() {
		EntityProperty property = new EntityProperty(AgreementDefaultRecord.class, "seqid", "newgoods_queryprice");
		return property;
	}
	public void leaderApprove() {
		int okCount = 0;
		int errorCount = 0;

		List entitys = (List) this.getParamFromReq("entitys");
		// Both values are read once and shared by every entity in the batch; each is converted
		// with toString, so each must be present.
		Long approveResult = Long.valueOf(getReqCourier().getParamMap().get("approveResult").toString());
		String approveMemo = getReqCourier().getParamMap().get("approveMemo").toString();
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				EOTEntity oldEntity = entity;
				Map params = new HashMap<>();
				params.put("approveResult", approveResult);
				params.put("approveMemo", approveMemo);
				// On success, the entity the service returns replaces the request entity in the
				// response, after resetEOTParams is called with the original.
				entity = ((AgreementDefaultRecordService) service).leaderApprove(oldEntity, params);
				entity.resetEOTParams(oldEntity);
				entity.setEot_message("审批成功");
				++okCount;
			} catch (Exception e) {
				++errorCount;
				if (e.getMessage() != null) {
					entity.setFaildMsg(new StringBuilder("审批失败，原因：").append(e.getMessage()).toString());
				} else {
					entity.setFaildMsg("审批失败");
				}
				logger.error(e);
			} finally {
				// Exactly one entity is added per input, so the response keeps the request's order
				// and size.
				respList.add(entity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
	public void compensationMoney() {
		int okCount = 0;
		int errorCount = 0;

		List entitys = (List) this.getParamFromReq("entitys");
		BigDecimal compensationMoney = (BigDecimal) getReqCourier().getParamMap().get("compensationMoney");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			AgreementDefaultRecord agreementDefaultRecord = (AgreementDefaultRecord) entitys.get(i);
			AgreementDefaultRecord newRecord = agreementDefaultRecord;
			// newRecord starts as the request record, so if the service throws, the failure
			// message lands on the original.
			try {

				newRecord = ((AgreementDefaultRecordService) service).compensationMoney(agreementDefaultRecord, compensationMoney);
				newRecord.resetEOTParams(agreementDefaultRecord);
				newRecord.setEot_result(0);
				++okCount;
			} catch (Exception e) {
				++errorCount;
				// Only EOTException messages reach the client; any other exception gets a generic
				// failure text.
				if (e instanceof EOTException) {
					newRecord.setFaildMsg(e.getMessage());
				} else {
					newRecord.setFaildMsg("操作失败");
				}
				logger.error(e);
			} finally {
				respList.add(newRecord);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
}
