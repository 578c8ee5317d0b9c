/*
 * Handles batch confirm and unconfirm requests for SarecCon documents by passing each submitted
 * entity to the injected service one at a time. Each entity gets its own try block, so one failure
 * does not stop the others. Every entity comes back with a result code and a message, and the
 * success and failure counts are returned through setExecuteResult.
 */
package com.meldavan.scm.sa.order.sareceivemoneysucon.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.order.sareceivemoneysucon.domain.SarecCon;
import com.meldavan.scm.sa.order.sareceivemoneysucon.service.SarecConService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SarecConAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SarecConAction.class);
	
	/**
	 * Set through setService. Both confirm and unconfirm cast it to SarecConService, so the
	 * injected bean must implement that type.
	 */
	public EOTService service;

	/**
	 * 取得服务
	 * 
	 * @return 服务
	 */
	public EOTService getService() {
		return this.service;
	}

	/**
	 * 确认
	 */
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = ""; // 错误消息
		// If the entitys entry is missing, list is null and the loop throws before any result is
		// recorded. The cast at the top of the loop is outside the try, so a non-SarecCon element
		// also ends the whole call.
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier()
				.getParamMap().get("entitys");
		List resultList = new ArrayList();
		// 循环接收要确认的单（可以为多张单）
		for (int i = 0; i < list.size(); i++) {
			SarecCon saSarecCon = (SarecCon) list.get(i);
			// Starts as the submitted entity, so the catch block still has an object to mark when
			// the service call throws. If the failure comes after the service returns, the
			// returned entity is marked instead.
			SarecCon newSarecCon = saSarecCon;
			try {
				newSarecCon = ((SarecConService) service).confirm(saSarecCon);
				// Carry over the EOT params of the submitted entity
				newSarecCon.resetEOTParams(saSarecCon);
				newSarecCon.setEot_result(0);
				newSarecCon.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newSarecCon.setEot_result(-1);
				// EOTException messages reach the client as written, while any other exception
				// gets the generic failure text.
				if (e instanceof EOTException) {
					newSarecCon.setEot_message(e.getMessage());
				} else {
					newSarecCon.setEot_message("操作失败");
				}
			} finally {
				// Runs on both success and failure, so the result list holds one entry per
				// submitted entity, in submission order.
				resultList.add(newSarecCon);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}
	
	
	/**
	 * 反确认
	 */
	public void unconfirm() {
		// Uses the same per-entity pattern as confirm, but calls the service's unconfirm instead.
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = ""; // 错误消息
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier()
				.getParamMap().get("entitys");
		List resultList = new ArrayList();
		// 循环接收要反确认的单（可以为多张单）
		for (int i = 0; i < list.size(); i++) {
			SarecCon saSarecCon = (SarecCon) list.get(i);
			SarecCon newSarecCon = saSarecCon;
			try {
				newSarecCon = ((SarecConService) service).unconfirm(saSarecCon);
				// Carry over the EOT params of the submitted entity
				newSarecCon.resetEOTParams(saSarecCon);
				newSarecCon.setEot_result(0);
				newSarecCon.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newSarecCon.setEot_result(-1);
				if (e instanceof EOTException) {
					newSarecCon.setEot_message(e.getMessage());
				} else {
					newSarecCon.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newSarecCon);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}

	/**
	 * 为属性赋值
	 * 
	 * @param service
	 */
	@Autowired
	@Qualifier("sarecConService")
	public void setService(EOTService service) {
		this.service = service;
	}


	
}
