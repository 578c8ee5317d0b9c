/*
 * Server action for generating custom fees. genCustomFeeSend reads the "entitys" list and the
 * "usemm" month from the request courier and passes them to the service wired in as
 * genCustomFeeService. It then writes the returned cert id list and the outcome to the response
 * courier.
 */
package com.meldavan.scm.zw.genCustomFee.action;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.zw.genCustomFee.service.GenCustomFeeService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GenCustomFeeAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(GenCustomFeeAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("genCustomFeeService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void genCustomFeeSend() {
		List list = (List) this.getReqCourier().getParamMap().get("entitys");
		Long usemm = (Long) this.getReqCourier().getParamMap().get("usemm");
		// The field is typed EOTService, so it is cast to reach genCustomFeeSend; the qualifier on
		// the setter decides which bean fills it.
		GenCustomFeeService genSkService = (GenCustomFeeService) (Object) service;
		try {
			List certidlist = genSkService.genCustomFeeSend(list, usemm);
			this.getRespCourier().getParamMap().put("certidlist", certidlist);
			this.getRespCourier().getParamMap().put("result", true);
			this.getRespCourier().addObject("message", "成功");
		} catch (Throwable e) {
			e.printStackTrace();
			// An EOTException's message goes back to the caller unchanged; any other failure gets
			// a generic message.
			if (e instanceof EOTException)
				this.getRespCourier().addObject("message", e.getMessage());
			else
				this.getRespCourier().addObject("message", "生成失败");
			this.getRespCourier().addObject("result", false);
		}
	}
}
