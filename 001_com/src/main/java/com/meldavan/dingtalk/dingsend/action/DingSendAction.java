/*
 * Runs one batch send request: it reads the entity list stored under "entitys" in the request
 * courier's parameter map and passes each DingSend to the injected service's sendtouser. Each
 * item's outcome is written onto the entity that goes back to the caller. The totals and per-item
 * results are then handed to setExecuteResult. Spring injects the service through setService with
 * qualifier "dingSendService", and it must be a DingSendService because sendtouser casts it.
 */
package com.meldavan.dingtalk.dingsend.action;

import com.meldavan.dingtalk.dingsend.domain.DingSend;
import com.meldavan.dingtalk.dingsend.service.DingSendService;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class DingSendAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger  =  Logger.getLogger(DingSendAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	public void sendtouser() {
		
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// This is a raw cast. The list must be present and hold only DingSend instances, or the
		// loop fails before any item is processed.
		java.util.List<EOTEntity> list = (java.util.List) getReqCourier().getParamMap().get("entitys");
		java.util.List resultList = new java.util.ArrayList();
		for (int i = 0; i < list.size(); ++i) {
			DingSend sawaybillDoc = (DingSend) list.get(i);
			// This starts as the input so that when the service call throws, the error flag is set
			// on the caller's own entity, and that entity still goes into the results.
			DingSend newSawaybillDoc = sawaybillDoc;
			try {
				 newSawaybillDoc =  ((DingSendService) this.service).sendtouser(sawaybillDoc);
				newSawaybillDoc.resetEOTParams(sawaybillDoc);
				// A result of 0 marks success and -1 marks failure. EOTException messages are
				// passed through unchanged; any other exception gets the generic failure text.
				newSawaybillDoc.setEot_result(0);
				newSawaybillDoc.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				
				newSawaybillDoc.setEot_result(-1);
				if (e instanceof EOTException) {
					newSawaybillDoc.setEot_message(e.getMessage());
				} else {
					newSawaybillDoc.setEot_message("操作失败");
				}
			}finally
			{
				// Because this is in finally, every input item adds exactly one entry to the
				// results, in input order.
				resultList.add(newSawaybillDoc);
			}
		}
		
		// Example: with 3 entities where only the second throws, okCount is 2, errorCount is 1 and
		// resultList holds 3 entities.
		setExecuteResult(okCount, errorCount, resultList);
	}
	  @Autowired
	  @Qualifier("dingSendService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
}
