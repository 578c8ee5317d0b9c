/*
 * Confirms a batch of sales price adjustment detail rows, one service call per row. For each row
 * it returns an entity with its result flag and message, plus a success and failure count summary.
 * It follows the same request-to-response pattern as the header action but returns no extra detail
 * map.
 */
package com.meldavan.scm.price.base.salespriceadj.action;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.price.base.salespriceadj.domain.SalesPriceAdjDtl;
import com.meldavan.scm.price.base.salespriceadj.service.SalesPriceAdjDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SalesPriceAdjDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SalesPriceAdjDtlAction.class);
	public EOTService getService() {
	   return service;
	}

	@Autowired
	@Qualifier("salesPriceAdjDtlService")
	public void setService(EOTService service) {
	        this.service = service;
	}
	public EOTService service;
	
	/**
	 * Each row is handed to the injected service, which must be a SalesPriceAdjDtlService at
	 * runtime. The entity the service returns replaces the request row in the response.
	 */
	public void comfirm(){
		int okCount = 0;
		int errorCount = 0;
		List list = (List)getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i< list.size(); i++){
			SalesPriceAdjDtl salesPriceAdjDtl = (SalesPriceAdjDtl)list.get(i);
			SalesPriceAdjDtl newsalesPriceAdjDtl = salesPriceAdjDtl;
			try {
				newsalesPriceAdjDtl = ((SalesPriceAdjDtlService)service).confirm(salesPriceAdjDtl);
				newsalesPriceAdjDtl.setEot_result(0);
				newsalesPriceAdjDtl.setEot_message("确定成功");
				newsalesPriceAdjDtl.resetEOTParams(salesPriceAdjDtl);
				okCount++;
			}catch (Exception e) {
				errorCount++;
				newsalesPriceAdjDtl.setEot_result(-1);
				if (e instanceof EOTException) {
					newsalesPriceAdjDtl.setEot_message(e.getMessage());
				}else{
					newsalesPriceAdjDtl.setEot_message("确定失败");
				}
			}finally{
				// Adding in finally keeps the response list the same length and order as the
				// request list.
				resultList.add(newsalesPriceAdjDtl);
			}
		}
		getRespCourier().addList("entitys", resultList, SalesPriceAdjDtl.class);
		getRespCourier().addObject("result","success");
		getRespCourier().addObject("message","确认成功");	
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		getRespCourier().getParamMap().put("message", tips);
		
	}
}
