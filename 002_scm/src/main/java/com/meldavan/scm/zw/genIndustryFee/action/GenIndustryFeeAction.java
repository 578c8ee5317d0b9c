/*
 * Handles the request that generates industry fee records: it reads the "entitys" rows and the
 * "usemm" value from the request parameter map and passes them to the injected service's
 * genIndustryFeeSend. On success it puts the returned "certidlist", result true and a fixed
 * success message into the response. On any failure it sets result false and adds an error message
 * instead. Spring injects the service through the qualified setter before any request is handled.
 */
package com.meldavan.scm.zw.genIndustryFee.action;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.zw.genIndustryFee.service.GenIndustryFeeService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component()
public class GenIndustryFeeAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger=Logger.getLogger(GenIndustryFeeAction.class);
	/**
	 * Declared as EOTService, but genIndustryFeeSend casts it to GenIndustryFeeService, so the
	 * bean named by the qualifier must be of that type.
	 */
	public EOTService service;

	/**
	 * @return the service
	 */
	public EOTService getService() {
		return service;
	}

	/**
	 * @param service the service to set
	 */
	@Autowired
	@Qualifier("genIndustryFeeService")
	public void setService(EOTService service) {
		this.service = service;
	}

	@SuppressWarnings("unchecked")
	public void genIndustryFeeSend(){
		// Both parameter reads are unchecked casts. An absent key yields null, and that null is
		// passed straight on to the service.
		List<String []>list = (List<String[]>) this.getReqCourier().getParamMap().get("entitys");
		// The value must arrive as a Long. An Integer here throws ClassCastException, which
		// escapes the method because this line is outside the try block.
		Long usemm = (Long) this.getReqCourier().getParamMap().get("usemm");
		GenIndustryFeeService genSkService = (GenIndustryFeeService)service;
		try {
			List<String[]> certidlist =genSkService.genIndustryFeeSend(list,usemm);
			this.getRespCourier().getParamMap().put("certidlist", certidlist);
			this.getRespCourier().getParamMap().put("result", true);
			this.getRespCourier().addObject("message", "成功");
		} catch (Throwable e) {
			e.printStackTrace();
			this.getRespCourier().getParamMap().put("result", false);
			if (e instanceof EOTException)
				this.getRespCourier().addObject("message", e.getMessage());
			else
				this.getRespCourier().addObject("message", "生成失败");

		}
	}
	
}
