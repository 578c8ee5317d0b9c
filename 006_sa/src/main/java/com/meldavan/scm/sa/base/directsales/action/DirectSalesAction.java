/*
 * Runs two batch operations over a list of DirectSales records sent under the request parameter
 * "entitys": confirm, which also passes the "checkPrice" parameter to the service, and
 * confirmback. Each record goes through the injected service on its own, so one failure does not
 * stop the rest. Every record is stamped with eot_result 0 or -1 and a message, then added to a
 * result list in input order. The response always carries that list, result "success" and a
 * summary of success and failure counts.
 */
package com.meldavan.scm.sa.base.directsales.action;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.directsales.domain.DirectSales;
import com.meldavan.scm.sa.base.directsales.service.DirectSalesService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class DirectSalesAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(DirectSalesAction.class);

	public EOTService service;

	public EOTService getService() {
		return this.service;
	}

	/**
	 * Spring injects the bean named directSalesService; both methods cast it to DirectSalesService
	 * inside their try blocks, so a bean of another type makes every record fail rather than the
	 * whole request.
	 */
	@Autowired
	@Qualifier("directSalesService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		String tips = "";
		
		List resultList = new ArrayList();
		
		// 得到前端录入的form集合
		List list = (List) getReqCourier().getParamMap().get("entitys");
		// The same checkPrice value is handed to the service for every record in the batch.
		String checkPrice = (String) getReqCourier().getParamMap().get("checkPrice");
		
		// If "entitys" is missing, list is null and this loop throws a NullPointerException before
		// any response entry is written.
		for (int i = 0; i < list.size(); i++) {
			DirectSales directSales = (DirectSales) list.get(i);
			
			// Seeding with the submitted record means a failed service call still has an object to
			// mark with -1, so each input yields exactly one result entry.
			DirectSales newDirectSales = directSales;
			
			try {
				newDirectSales = ((DirectSalesService) service).confirm(directSales, checkPrice);
				
				newDirectSales.setEot_result(0);
				newDirectSales.setEot_message("确定成功！");
				
				// Called only after the success status is set, and given the submitted record as
				// its argument.
				newDirectSales.resetEOTParams(directSales);
				
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				logger.error("存厂直拨开票确定失败：", e);
				errorCount++;
				
				// Only an EOTException's own message reaches the client; any other exception gets
				// a fixed text, and its detail is only in the log.
				newDirectSales.setEot_result(-1);
				
				if (e instanceof EOTException){
					newDirectSales.setEot_message(e.getMessage());
				}else{
					newDirectSales.setEot_message("确定失败");
				}
			}finally{
				// Adding in finally keeps resultList the same length and order as the input, so
				// the client can match results to the rows it sent.
				resultList.add(newDirectSales);
			}
		}

		getRespCourier().addList("entitys", resultList, DirectSales.class);
		// "success" is sent even if every record failed, so callers must read each entity's
		// eot_result. For example, three records with one failure give 成功【2】条，失败【1】条！.
		getRespCourier().addObject("result", "success");
		tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if (errorMsg != null && errorMsg.length() > 0)
			tips += errorMsg;
		getRespCourier().addObject("message", tips);
	}
	
	/**
	 * Mirrors confirm but calls the service's confirmback without checkPrice, using its own
	 * success and failure messages.
	 */
	public void confirmback() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		String tips = "";
		
		List resultList = new ArrayList();
		
		// 得到前端录入的form集合
		List list = (List) getReqCourier().getParamMap().get("entitys");
		
		for (int i = 0; i < list.size(); i++) {
			DirectSales directSales = (DirectSales) list.get(i);
			
			DirectSales newDirectSales = directSales;
			
			try {
				newDirectSales = ((DirectSalesService) service).confirmback(directSales);
				
				newDirectSales.setEot_result(0);
				newDirectSales.setEot_message("回退确定成功！");
				
				newDirectSales.resetEOTParams(directSales);
				
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				logger.error("存厂直拨开票回退确定失败：", e);
				errorCount++;
				
				newDirectSales.setEot_result(-1);
				
				if (e instanceof EOTException){
					newDirectSales.setEot_message(e.getMessage());
				}else{
					newDirectSales.setEot_message("回退确定失败");
				}
				
			}finally{
				resultList.add(newDirectSales);
			}
		}

		getRespCourier().addList("entitys", resultList, DirectSales.class);
		getRespCourier().addObject("result", "success");
		tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if (errorMsg != null && errorMsg.length() > 0)
			tips += errorMsg;
		getRespCourier().addObject("message", tips);
	}
	
}
