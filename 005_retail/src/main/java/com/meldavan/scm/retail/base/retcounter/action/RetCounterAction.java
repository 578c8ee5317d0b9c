/*
 * Server-side handler that applies a start or stop of use status to a batch of counter entities
 * sent by the client, passing each one to the service and recording a per-entity outcome. Each
 * entity is handled on its own, so one failure does not stop the rest. The response carries the
 * annotated list plus a summary message.
 */
package com.meldavan.scm.retail.base.retcounter.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.retcounter.domain.RetCounter;
import com.meldavan.scm.retail.base.retcounter.service.RetCounterService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class RetCounterAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Injected with the bean named retCounterService; changeUsestatus casts this field to
	 * RetCounterService, so any other implementation fails there with a ClassCastException.
	 */
	@Autowired
	@Qualifier("retCounterService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * 改变启用状态
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void changeUsestatus() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap()
				.get("entitys");
		String type = (String) getReqCourier().getParamMap().get("type");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			RetCounter retCounter = (RetCounter)list.get(i);
			// Starts as the submitted entity so that, if the service throws, the client's own
			// object is returned with the error flag set.
			RetCounter newretCounter = retCounter;
			try {
				
				newretCounter = ((RetCounterService) this.service).changeUsestatus(
						retCounter,type);
				
				// The reloaded entity is reset against the submitted one and then flagged with
				// result 0, while failures get -1.
				newretCounter.resetEOTParams(retCounter);
				newretCounter.setEot_result(0);
				newretCounter.setEot_message("操作成功");
				okCount++;
				
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newretCounter.setEot_result(-1);
				// EOTException messages reach the client unchanged; any other exception gets the
				// generic failure text.
				if (e instanceof EOTException) {
					newretCounter.setEot_message(e.getMessage());
				} else {
					newretCounter.setEot_message("操作失败");
				}
			}finally{
				// Added in finally so the result list always has exactly one entry per submitted
				// entity, in the same order.
				resultList.add(newretCounter);
			}
		}
		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		
		// Result is success even when every entity failed; per-entity outcomes are in eot_result.
		getRespCourier().getParamMap().put("result", "success");

		// For example, 3 successes and 1 failure produce a tips string reporting 3 succeeded and 1
		// failed.
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if ((errorMsg != null) && (errorMsg.length() > 0)) {
			tips = tips + errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
			
	}

	// 注册日志对象
	private Logger logger = LoggerFactory.getLogger(RetCounterAction.class);
}
