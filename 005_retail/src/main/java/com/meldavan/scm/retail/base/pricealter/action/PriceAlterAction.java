/*
 * Server actions that confirm or execute a batch of price adjustment documents. Each method reads
 * the "entitys" list from the request and passes every PriceAlter, one at a time, to the matching
 * PriceAlterService call. It collects either the returned entity or the failed one into a result
 * list. A failure does not stop the batch: that entity is flagged with result -1 and a failure
 * message, and the loop moves on. The response carries the result list, a "success" result and a
 * message that counts successes and failures.
 */
package com.meldavan.scm.retail.base.pricealter.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.pricealter.domain.PriceAlter;
import com.meldavan.scm.retail.base.pricealter.service.PriceAlterService;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PriceAlterAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(PriceAlterAction.class);
	public EOTService service;
	
	public EOTService getService(){
		return service;
	}
	
	@Autowired
	@Qualifier("priceAlterService")
	public void setService(EOTService service){
		this.service = service;
	}
	
	/** 确认
	 * 
	 */
	@SuppressWarnings("unchecked")
	public void confirm() {	
		// If "entitys" is missing, list is null and the loop throws before any response is
		// written.
		List<EOTEntity> list =(List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		int okCount=0,errorCount=0;
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++) {
			PriceAlter priceAlter =(PriceAlter) list.get(i);
			try{
				PriceAlter newpriceAlter = ((PriceAlterService)service).confirm(priceAlter);
				newpriceAlter.setEot_result(0);
				newpriceAlter.setEot_message("确定成功！");
				newpriceAlter.resetEOTParams(priceAlter);
				okCount++;
				resultList.add(newpriceAlter);			
			}catch (Exception e) {
				errorCount++;
				priceAlter.setEot_result(-1);
				priceAlter.setEot_message("确定失败");
				resultList.add(priceAlter);
			};
		}
		getRespCourier().addList("entitys", resultList, StLossOrder.class);
		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "确认成功");
		// Example: three entities with one service failure give the message 成功【2】条，失败【1】条！.
		String tips = new StringBuilder("成功【").append(okCount).append("】条，失败【").append(errorCount).append("】条！").toString();
		getRespCourier().getParamMap().put("message", tips);
	}
	
		
	/** 执行
	 * 
	 */
	@SuppressWarnings("unchecked")
	public void executes() {	
		List<EOTEntity> list =(List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		int okCount=0,errorCount=0;
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++) {
			PriceAlter priceAlter =(PriceAlter) list.get(i);
			try{
				PriceAlter newpriceAlter = ((PriceAlterService)service).executes(priceAlter);
				newpriceAlter.setEot_result(0);
				newpriceAlter.setEot_message("执行成功！");
				newpriceAlter.resetEOTParams(priceAlter);
				okCount++;
				resultList.add(newpriceAlter);			
			}catch (Exception e) {
				errorCount++;
				priceAlter.setEot_result(-1);
				priceAlter.setEot_message("执行失败");
				resultList.add(priceAlter);
			};
		}
		getRespCourier().addList("entitys", resultList, StLossOrder.class);
		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message", "执行成功");
		String tips = new StringBuilder("成功【").append(okCount).append("】条，失败【").append(errorCount).append("】条！").toString();
		getRespCourier().getParamMap().put("message", tips);
	}	
}
