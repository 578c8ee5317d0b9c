/*
 * Runs batch actions on back document detail lines (采退单细单): it invalidates lines and cancels them
 * in WMS one line at a time. Each line goes through the injected SuBackDtlService, and the
 * response carries each line's outcome plus a count summary.
 */
package com.meldavan.scm.su.order.suback.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.order.suback.domain.SuBackDtl;
import com.meldavan.scm.su.order.suback.service.SuBackDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * 采退单细单 action
 *
 */
public class SuBackDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SuBackDtlAction.class);

	public EOTService service;

	public EOTService getService() {
		return this.service;
	}

	@Autowired
	@Qualifier(value = "suBackDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void invalid() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		@SuppressWarnings("unchecked")
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		for (int i = 0; i < list.size(); i++) {
			SuBackDtl suBackDtl = (SuBackDtl) list.get(i);
			try {
				((SuBackDtlService) service).invalid(suBackDtl);
				suBackDtl.setEot_result(0);
				suBackDtl.setEot_message("作废成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				suBackDtl.setEot_result(-1);
				suBackDtl.setEot_message("作废失败");
				// Each failure replaces errorMsg, so only the last failure's reason is appended to
				// the summary.
				errorMsg = "失败原因：\n" + e.getMessage();
			}
		}
		// The rows are registered as EOTEntity rather than SuBackDtl.
		this.getRespCourier().addList("entitys", list, EOTEntity.class);
		this.getRespCourier().getParamMap().put("result", "success");
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if (errorMsg != null && errorMsg.length() > 0)
			tips += errorMsg;
		this.getRespCourier().getParamMap().put("message", tips);
	}

	public void dtlCancelToWms() {
		int okCount = 0;
		int errorCount = 0;

		List<EOTEntity> entitys = (List<EOTEntity>) this.getParamFromReq("entitys");

		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		// Each line is cancelled through dtlCancelToWms on its own; a failure is logged and
		// counted and the loop goes on, with respList keeping request order.
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = entitys.get(i);
			try {
				EOTEntity oldEntity = entity;

				entity = ((SuBackDtlService) service).dtlCancelToWms(oldEntity);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("按细单取消成功");
				okCount++;

			} catch (Exception e) {
				errorCount++;
				if (e.getMessage() != null) {
					entity.setFaildMsg("按细单取消失败，原因：" + e.getMessage());
				} else {
					entity.setFaildMsg("按细单取消失败");
				}
				logger.error(e.getMessage());
			} finally {
				respList.add(entity);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);

	}

}
