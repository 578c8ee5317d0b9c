/*
 * Server action for supplier first-operation detail records, offering batch check and
 * cancel-check. Both methods take the entity list from the request, call the injected service,
 * cast to SupplyerFirstOpDtlService, once per entity, and return one entity per input with a
 * success or failure message, plus ok and error counts, through setExecuteResult. A failing entity
 * is logged and counted without stopping the loop.
 */
package com.meldavan.scm.gsp.base.supplyerfirstop.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.supplyerfirstop.service.SupplyerFirstOpDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 首营申请明细（业务）表action
 *
 */
@Component
public class SupplyerFirstOpDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(SupplyerFirstOpDtlAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Binds the supplyerFirstOpDtlService bean; check and cancelCheck cast it to
	 * SupplyerFirstOpDtlService inside their try blocks.
	 */
	@Autowired
	@Qualifier("supplyerFirstOpDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * 首营企业核查
	 */
	public void check() {
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> entitys = (List<EOTEntity>) this.getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = entitys.get(i);
			EOTEntity newEntity = entity;
			try {
				newEntity = (EOTEntity) ((SupplyerFirstOpDtlService) service).check(entity);
				newEntity.setSuccessMsg("核查成功");
				// Only successful results get resetEOTParams; a failed row returns the request
				// entity itself.
				newEntity.resetEOTParams(entity);
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				if (e instanceof EOTException) {
					newEntity.setFaildMsg("核查失败，原因：" + e.getMessage());
				} else {
					newEntity.setFaildMsg("核查失败");
				}
				logger.error(e);
			} finally {
				respList.add(newEntity);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}

	/**
	 * 取消核查
	 */
	public void cancelCheck() {
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> entitys = (List<EOTEntity>) this.getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = entitys.get(i);
			EOTEntity newEntity = entity;
			try {
				newEntity = (EOTEntity) ((SupplyerFirstOpDtlService) service).cancelCheck(entity);
				newEntity.setSuccessMsg("取消核查成功");
				newEntity.resetEOTParams(entity);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				// Unlike check, this appends any non-null exception message whatever the exception
				// type; only a null message falls back to the generic text.
				if (e.getMessage() != null && e.getMessage().contains("")) {
					newEntity.setFaildMsg("取消核查失败，原因：" + e.getMessage());
				} else {
					newEntity.setFaildMsg("取消核查失败");
				}
				logger.error(e);
			} finally {
				respList.add(newEntity);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}
}
