/*
 * Saves a batch of entities taken from the request's "entitys" parameter through the injected
 * "rfEquipCodeAppService", one entity at a time, so one failure does not stop the others. Each
 * entity is stamped with a per-row result code and message, and the same list goes back in the
 * response with a count summary.
 */
package com.meldavan.scm.wms.base.rf.equipmentmac.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class RfEquipCodeAppAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	
	public EOTService service;
	public EOTService getService() { return service;}
	@Autowired
	@Qualifier("rfEquipCodeAppService") 
	public void setService(EOTService service) { 
		this.service = service;
	}
	
	/**
	 * Each entity gets its own try block. The status fields are set only after the service call
	 * returns, so a failed entity keeps its old usestatus and dbStatus and gets only eot_result
	 * -1.
	 */
	public void save() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> reqList = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		for (int i = 0; i < reqList.size(); i++) {
			EOTEntity entity = reqList.get(i);
			try {
				getService().save(entity);
				okCount++;
				entity.setUsestatus(EOTConstant.USESTATUS_INITIAL);
				entity.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				entity.setEot_result(0);
				entity.setEot_message("save_success");
			} catch (Exception e) {
				errorCount ++;
				entity.setEot_result(-1);
				entity.setEot_message("save_failed");
				// This is reassigned on each failure, so the tip shows only the last failure's
				// message, even when several rows fail.
				errorMsg = "失败原因：\n" + e.getMessage();
			}
        }
		getRespCourier().addList("entitys", reqList, EOTEntity.class);
		// "result" is always "success", even if every row failed. Callers must read each entity's
		// eot_result (0 or -1) or the counts in "message".
		getRespCourier().getParamMap().put("result", "success");
		// For example, 3 entities with one failure give "成功【2】条，失败【1】条！", followed by the failure
		// reason.
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(errorMsg != null && errorMsg.length() > 0){
			tips = tips + errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
	}
	
	private Logger logger = LoggerFactory.getLogger(RfEquipCodeAppAction.class);

}
