/*
 * Server-side batch handlers for YmSasuhighrecord entities sent under the entitys parameter. Each
 * handler walks the list, passes one entity at a time to YmSasuhighrecordService and counts
 * successes and failures. Every entity, changed or not, goes into the result list given to
 * setExecuteResult, so one failing row does not stop the rest.
 */
package com.meldavan.scm.pub.ym.ymsasuhighrecord.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.ym.ymsasuhighrecord.domain.YmInfoTemp;
import com.meldavan.scm.pub.ym.ymsasuhighrecord.domain.YmSasuhighrecord;
import com.meldavan.scm.pub.ym.ymsasuhighrecord.service.YmSasuhighrecordService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@SuppressWarnings("unchecked")
@Component
public class YmSasuhighrecordAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(YmSasuhighrecordAction.class);

	/**
	 * Injected through setService; the handlers cast it to YmSasuhighrecordService, so it must be
	 * that type.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	public void setService(@Qualifier("ymSasuhighrecordService")
	EOTService service) {
		this.service = service;
	}

	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List) this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			YmSasuhighrecord ymSasuhighrecord = (YmSasuhighrecord) list.get(i);
			YmSasuhighrecord newYmSasuhighrecord = ymSasuhighrecord;
			try {
				((YmSasuhighrecordService) service).createdef(ymSasuhighrecord);
				newYmSasuhighrecord = ((YmSasuhighrecordService) service).confirm(ymSasuhighrecord);
				newYmSasuhighrecord.resetEOTParams(ymSasuhighrecord);
				// Result 0 marks success and -1 failure in confirm and unconfirm; genYmSarec uses
				// 1 for success instead.
				newYmSasuhighrecord.setEot_result(0);
				newYmSasuhighrecord.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {

				// If createdef or confirm throws, newYmSasuhighrecord is still the incoming
				// entity, so the failure code and message land on what the client sent.
				e.printStackTrace();
				errorCount++;
				newYmSasuhighrecord.setEot_result(-1);
				// An EOTException's own message is passed through, while any other exception gets
				// a fixed generic failure text.
				if (e instanceof EOTException)
					newYmSasuhighrecord.setEot_message(e.getMessage());
				else
					newYmSasuhighrecord.setEot_message("操作失败");
			} finally {
				// Adding in finally keeps exactly one result entry per input entity, in input
				// order.
				resultList.add(newYmSasuhighrecord);

			}

		}

		this.setExecuteResult(new Integer(okCount), new Integer(errorCount), resultList);

	}
	
	public void unconfirm() {
		int okCount = 0;
		int errorCount = 0;

		String errorMsg = "";
		List<EOTEntity> list = (List) this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			YmSasuhighrecord ymSasuhighrecord = (YmSasuhighrecord) list.get(i);
			YmSasuhighrecord newYmSasuhighrecord = ymSasuhighrecord;
			try {
				newYmSasuhighrecord = ((YmSasuhighrecordService) service).unconfirm(ymSasuhighrecord);
				newYmSasuhighrecord.resetEOTParams(ymSasuhighrecord);
				newYmSasuhighrecord.setEot_result(0);
				newYmSasuhighrecord.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {

				e.printStackTrace();
				errorCount++;
				newYmSasuhighrecord.setEot_result(-1);
				if (e instanceof EOTException)
					newYmSasuhighrecord.setEot_message(e.getMessage());
				else
					newYmSasuhighrecord.setEot_message("操作失败");
			} finally {
				resultList.add(newYmSasuhighrecord);

			}

		}

		this.setExecuteResult(new Integer(okCount), new Integer(errorCount), resultList);

	}
	public void createdef() {
		int okCount = 0;
		int errorCount = 0;

		List entitys = (List) this.getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				Map returnmap = new HashMap();
				EOTEntity oldEntity = entity;
				// The service returns a map holding the saved entity under sa and a display name
				// under name, which becomes the success message.
				returnmap = ((YmSasuhighrecordService) getService()).createdef(oldEntity);
				entity = (EOTEntity) returnmap.get("sa");
				String name = (String) returnmap.get("name");
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg(name);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				// When createdef throws, entity is still the request entity, so the failure
				// message is set on it.
				if (e instanceof EOTException)
					entity.setFaildMsg(e.getMessage());
				else
					entity.setFaildMsg("确定失败");
				logger.error(e);
			} finally {
				respList.add(entity);
			}
		}

		this.setExecuteResult(new Integer(okCount), new Integer(errorCount), respList);

	}
	
	public void genYmSarec() {
		int okCount = 0;
		int errorCount = 0;

		List entitys = (List) this.getParamFromReq("entitys");
		// ymInfoTemp is read once from the request parameter map and shared by every entity in the
		// batch.
		YmInfoTemp ymInfoTemp = (YmInfoTemp) this.getReqCourier().getParamMap().get("ymInfoTemp");
		List<EOTEntity> respList = new ArrayList();
		for (int i = 0; i < entitys.size(); i++) {
			YmSasuhighrecord ymSasuhighrecord = (YmSasuhighrecord) entitys.get(i);
			YmSasuhighrecord newYmSasuhighrecord = ymSasuhighrecord;
			try {
				newYmSasuhighrecord = ((YmSasuhighrecordService) service).genYmSarec(ymSasuhighrecord,ymInfoTemp);
				// Success here means result 1 plus a success message; failures set only a failure
				// message, with an EOTException's text placed after a fixed reason label.
				newYmSasuhighrecord.setEot_result(1);
				newYmSasuhighrecord.setSuccessMsg("收款成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if (e instanceof EOTException)
					newYmSasuhighrecord.setFaildMsg("收款失败，原因：" + e.getMessage());
				else
					newYmSasuhighrecord.setFaildMsg("生成收款信息失败");
				logger.error(e);
			} finally {
				respList.add(newYmSasuhighrecord);
			}
		}

		this.setExecuteResult(new Integer(okCount), new Integer(errorCount), respList);

	}
	
	

}
