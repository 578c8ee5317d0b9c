/*
 * Hands a whole list of records to the injected service in one call, to generate bills (genbill)
 * or reverse them (backgenbill). genbill also passes the saMode, newSuPrice, newSaPrice and
 * genGoodsRes request parameters. Because there is a single service call, the outcome covers the
 * whole batch: result is "success" or "failed", and the same request list is echoed back either
 * way. There are no per-record counts as in the confirm flow.
 */
package com.meldavan.scm.sa.base.directsales.action;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.directsales.domain.DirectSales;
import com.meldavan.scm.sa.base.directsales.service.DirectSalesDtlService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class DirectSalesDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(DirectSalesDtlAction.class);

	public EOTService service;

	public EOTService getService() {
		return this.service;
	}

	/**
	 * Spring injects the bean named directSalesDtlService; both methods cast it to
	 * DirectSalesDtlService inside their try blocks, so a wrong bean type is reported as a failed
	 * result.
	 */
	@Autowired
	@Qualifier("directSalesDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void genbill() throws Exception {
		List directSalesDtlList = (List) this.getReqCourier().getParamMap().get("entitys");
		// These casts run before the try block, so a saMode that is not a Long, or a price that is
		// not a String, throws ClassCastException out of the method instead of producing a
		// "failed" response.
		Long sa_model = (Long) this.getReqCourier().getParamMap().get("saMode");
		String newSuPrice = (String) this.getReqCourier().getParamMap().get("newSuPrice");
		String newSaPrice = (String) this.getReqCourier().getParamMap().get("newSaPrice");
		String genGoodsRes = (String) this.getReqCourier().getParamMap().get("genGoodsRes");
		
		
		// Any exception from the single service call marks the entire batch failed; the method
		// does not report which record caused it.
		try {
			((DirectSalesDtlService) service).genbill(directSalesDtlList, 
					sa_model, newSuPrice, newSaPrice, genGoodsRes);
			
			// The request's own list object is returned, carrying whatever state the service left
			// on its elements.
			getRespCourier().addList("entitys", directSalesDtlList, DirectSales.class);
			getRespCourier().addObject("result", "success");
			getRespCourier().addObject("message", "存厂直拨开票成功");
			
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("存厂直拨开票失败：", e);
			
			getRespCourier().addList("entitys", directSalesDtlList, DirectSales.class);
			getRespCourier().addObject("result", "failed");
			
			// An EOTException's message is shown to the client as is; any other exception is
			// replaced by a fixed failure text, with the stack trace only in the log.
			if(e instanceof EOTException){
				getRespCourier().addObject("message", e.getMessage());
			}else{
				getRespCourier().addObject("message", "存厂直拨开票失败");
			}
		}
	}
	
	/**
	 * Reads the same parameters as genbill, but passes only the list to the service's backgenbill.
	 */
	public void backgenbill() throws Exception {
		List directSalesDtlList = (List) this.getReqCourier().getParamMap().get("entitys");
		Long sa_model = (Long) this.getReqCourier().getParamMap().get("saMode");
		String newSuPrice = (String) this.getReqCourier().getParamMap().get("newSuPrice");
		String newSaPrice = (String) this.getReqCourier().getParamMap().get("newSaPrice");
		String genGoodsRes = (String) this.getReqCourier().getParamMap().get("genGoodsRes");
		
		
		try {
			((DirectSalesDtlService) service).backgenbill(directSalesDtlList);
			
			// On success the caller gets back the same list it submitted, along with a fixed
			// success message.
			getRespCourier().addList("entitys", directSalesDtlList, DirectSales.class);
			getRespCourier().addObject("result", "success");
			getRespCourier().addObject("message", "回退存厂直拨开票成功");
			
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("回退存厂直拨开票失败：", e);
			
			getRespCourier().addList("entitys", directSalesDtlList, DirectSales.class);
			getRespCourier().addObject("result", "failed");
			
			if(e instanceof EOTException){
				getRespCourier().addObject("message", e.getMessage());
			}else{
				getRespCourier().addObject("message", "回退存厂直拨开票失败");
			}
		}
	}
	
	
}
