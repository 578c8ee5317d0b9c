/*
 * Server action that takes a list of SkInit entities from the entitys request parameter and passes
 * it to SkInitService.confirm. The flag is 1 to confirm and 2 to roll the confirmation back. The
 * outcome is reported to the client through success or failed. Any exception is printed and turned
 * into a failure reply instead of being thrown on.
 */
package com.meldavan.scm.zw.skinit.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.zw.skinit.service.SkInitService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SkInitAction extends EOTServerAction {

	
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(SkInitAction.class);
	
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("skInitService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void confirm() {
		List entitys = (List) getReqCourier().getParamMap().get(
				"entitys");
		try {
			// The service is looked up by class through the base action, not taken from the
			// injected service field.
			SkInitService service = (SkInitService) getService(SkInitService.class);
			service.confirm(entitys,"1");
			success(entitys, "确定成功");
		} catch (Exception e) {
			e.printStackTrace();
			failed(entitys, "确定失败");
		}
		
	}

	public void unconfirm() {
		List entitys = (List) getReqCourier().getParamMap().get(
				"entitys");
		try {
			SkInitService service = (SkInitService) getService(SkInitService.class);
			// Same call as confirm; only the flag value differs.
			service.confirm(entitys,"2");
			success(entitys, "回退确定成功");
		} catch (Exception e) {
			e.printStackTrace();
			failed(entitys, "回退确定失败");
		}
	}

}
