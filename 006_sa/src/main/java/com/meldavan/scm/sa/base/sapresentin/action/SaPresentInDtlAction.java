/*
 * Voids a batch of gift inbound detail lines (赠品入库细单) by passing each line from the request's
 * "entitys" list to SaPresentInDtlService.invalid. A line gets result 0 and a success message, or
 * -1 and a failure message if the service throws, and the loop then continues with the next line.
 * The annotated list goes back under "entitys", and a summary count string goes under "message".
 */
package com.meldavan.scm.sa.base.sapresentin.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.sapresentin.domain.SaPresentInDtl;
import com.meldavan.scm.sa.base.sapresentin.service.SaPresentInDtlService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 赠品入库细单的Action
 */
@Component
public class SaPresentInDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(SaPresentInDtlAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Binds the "saPresentInDtlService" bean; invalid casts this field to SaPresentInDtlService.
	 */
	@Autowired
	@Qualifier(value = "saPresentInDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	//作废
	public void invalid() {
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";

		for (int i = 0; i < list.size(); i++) {
			SaPresentInDtl saPresentIndtl = (SaPresentInDtl) list.get(i);
			try {
				((SaPresentInDtlService)this.service).invalid(saPresentIndtl);
				
				saPresentIndtl.setEot_result(0);
				saPresentIndtl.setEot_message("作废成功！");
	
				okCount++;
			} catch (Exception e) {
				errorCount++;
				saPresentIndtl.setEot_result(-1);
				saPresentIndtl.setEot_message("作废失败");
	
				// Only the most recent exception message is kept, so with several failures the
				// summary names just the last reason.
				errorMsg = "失败原因：" + "\n" + e.getMessage();
			}
		}

		this.getRespCourier().addList("entitys", list, EOTEntity.class);
		this.getRespCourier().addObject("result", "success");
		this.getRespCourier().addObject("message", "作废成功");

		// Example: five lines with two failures give "成功【3】条，失败【2】条！" followed by the last failure
		// reason.
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if (errorMsg != null && errorMsg.length() > 0) {
			tips = tips + errorMsg;
		}
		this.getRespCourier().getParamMap().put("message", tips);
	}
}
