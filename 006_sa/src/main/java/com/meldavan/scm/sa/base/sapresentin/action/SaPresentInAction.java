/*
 * Receives a batch of gift inbound headers (赠品入库总单) from the request courier and runs each one
 * through the injected SaPresentInService, either confirming it or rolling a confirmation back.
 * Each entity is marked with its own result code and message, and the whole list goes back in the
 * response courier under "entitys". An exception from one header is caught, so the other headers
 * in the batch are still processed.
 */
package com.meldavan.scm.sa.base.sapresentin.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.sapresentin.domain.SaPresentIn;
import com.meldavan.scm.sa.base.sapresentin.service.SaPresentInService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 赠品入库总单的Action
 */
@Component
public class SaPresentInAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(SaPresentInAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Binds the bean named "saPresentInService"; confirm and confirmback cast this field to
	 * SaPresentInService, so a bean of another type would throw ClassCastException on the first
	 * call.
	 */
	@Autowired
	@Qualifier(value = "saPresentInService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	//确定
	public void confirm(){//发生在操作员操作确定动作时，单据状态为已确定；
		// The request must carry a list under "entitys"; if the key is missing, list is null and
		// the loop throws before any header is processed.
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";

		for (int i = 0; i < list.size(); i++) {
			SaPresentIn saPresentIn = (SaPresentIn) list.get(i);
			try {
				//调用本指令的处理类
				((SaPresentInService)this.service).confirm(saPresentIn);
				
				saPresentIn.setEot_result(0);
				saPresentIn.setEot_message("确定成功！");
	
				okCount++;
			} catch (Exception e) {
				errorCount++;
				saPresentIn.setEot_result(-1);
				saPresentIn.setEot_message("确定失败");
	
				// Only the latest failure's message is kept, so with several failures the summary
				// shows just the last reason.
				errorMsg = "失败原因：" + "\n" + e.getMessage();
			}
		}

		this.getRespCourier().addList("entitys", list, SaPresentIn.class);
		this.getRespCourier().addObject("result", "success");
		this.getRespCourier().addObject("message", "确认成功");

		// Example: three headers with one failure give "成功【2】条，失败【1】条！" followed by that failure's
		// reason; the text is then written into the response parameter map under "message".
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if (errorMsg != null && errorMsg.length() > 0) {
			tips = tips + errorMsg;
		}
		this.getRespCourier().getParamMap().put("message", tips);
		
	}

	//回退确定
	public void confirmback(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// Reads the same "entitys" list as confirm, cast directly to SaPresentIn items.
		List<SaPresentIn> list = (List<SaPresentIn>)this.getReqCourier().getParamMap().get("entitys");
		for (int i = 0; i < list.size(); i++) {
			SaPresentIn saPresentIn= list.get(i);
			try {
				//调用回滚业务类
				((SaPresentInService)this.service).confirmback(saPresentIn);
				
				saPresentIn.setEot_result(0);
			    saPresentIn.setEot_message("回退确定成功！");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				saPresentIn.setEot_result(-1);
				saPresentIn.setEot_message("回退确定失败");

				errorMsg = "失败原因：" + "\n" + e.getMessage();
			}
			//修改状态
			saPresentIn.setUsestatus(0L);
			saPresentIn.setEot_result(0);
			saPresentIn.setEot_message("回退确定成功！");
		}
		this.getRespCourier().addList("entitys", list, SaPresentIn.class);
		this.getRespCourier().addObject("result", "success");
		this.getRespCourier().addObject("message", "回退确定成功");
	}
}
