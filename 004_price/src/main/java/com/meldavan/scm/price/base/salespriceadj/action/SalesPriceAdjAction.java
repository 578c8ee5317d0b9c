/*
 * Runs batch operations on sales price adjustment headers for a client request. gendtl and comfirm
 * each read the "entitys" list from the request courier, pass every header separately to the
 * injected service, and record success or failure on a result entity. The result entities go back
 * under "entitys", in input order, with a count summary under "message". One failing header does
 * not stop the rest of the batch. checkHasDtl handles a single "saDoc" header and returns only a
 * boolean and a message. The service is injected through setService and is cast to
 * SalesPriceAdjService at each call, so it must be that type at runtime.
 */
package com.meldavan.scm.price.base.salespriceadj.action;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.price.base.salespriceadj.domain.SalesPriceAdj;
import com.meldavan.scm.price.base.salespriceadj.service.SalesPriceAdjService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SalesPriceAdjAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SalesPriceAdjAction.class);
	public EOTService getService() {
	   return service;
	}

	@Autowired
	@Qualifier("salesPriceAdjService")
	public void setService(EOTService service) {
	        this.service = service;
	}
	public EOTService service;
	
	/**
	 * Expects the service result map to hold "hasflag" (a Boolean), "doc" (the updated header)
	 * and, when hasflag is true, "dtl" (the generated details). dtlsize is overwritten for each
	 * header that has details rather than summed. For example, if two headers produce 3 and then 5
	 * details, the summary reports 5.
	 */
	public void gendtl(){
		int okCount = 0;
		int errorCount = 0;
		int dtlsize = 0 ;
		List list = (List)getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i< list.size(); i++){
			SalesPriceAdj salesPriceAdj = (SalesPriceAdj)list.get(i);
			SalesPriceAdj newsalesPriceAdj = salesPriceAdj;
			try {
				Map resultMap = ((SalesPriceAdjService)service).gendtl(salesPriceAdj);
				// Unboxing a missing or null "hasflag" throws here, and the catch below then
				// records the header as failed.
				Boolean hasflag = (Boolean)resultMap.get("hasflag");
				if(hasflag){
					newsalesPriceAdj = (SalesPriceAdj)resultMap.get("doc");
					List dtllist = (List)resultMap.get("dtl");
					dtlsize = dtllist.size();
					newsalesPriceAdj.setEot_result(0);
					newsalesPriceAdj.setEot_message("生成明细成功");
					newsalesPriceAdj.resetEOTParams(salesPriceAdj);
				}else{
					newsalesPriceAdj = (SalesPriceAdj)resultMap.get("doc");
					newsalesPriceAdj.setEot_message("沒有可生成的销售调价细单");
					newsalesPriceAdj.setEot_result(0);
					newsalesPriceAdj.resetEOTParams(salesPriceAdj);
				}
				
				
				okCount++;
			}catch (Exception e) {
				errorCount++;
				newsalesPriceAdj.setEot_result(-1);
				if (e instanceof EOTException) {
					newsalesPriceAdj.setEot_message(e.getMessage());
				}else{
					newsalesPriceAdj.setEot_message("生成明细失败");
				}
			}finally{
				// Running in finally makes every input add exactly one entity to the result list,
				// whether it succeeded or failed, so the response lines up index by index with the
				// request.
				resultList.add(newsalesPriceAdj);
			}
		}
		getRespCourier().addList("entitys", resultList, SalesPriceAdj.class);
		getRespCourier().addObject("result","success");
		getRespCourier().addObject("message","生成成功");	
		// Example: 2 successes, 1 failure, and a last detail count of 4 give
		// "成功【2】条，生成明细【4】条，失败【1】条！".
		String tips = "成功【" + okCount + "】条，生成明细【" + dtlsize + "】条，失败【" + errorCount + "】条！";
		getRespCourier().getParamMap().put("message", tips);
	}
	/**
	 * Like gendtl, but it also gathers each header's "dtlMap" from the service so the client can
	 * refresh its details. The map is returned under "newdtlMaps".
	 */
	public void comfirm(){
		int okCount = 0;
		int errorCount = 0;
		List list = (List)getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		Map salesPriceAdjDtlsMap = new HashMap();
		for (int i = 0; i< list.size(); i++){
			SalesPriceAdj salesPriceAdj = (SalesPriceAdj)list.get(i);
			SalesPriceAdj newsalesPriceAdj = salesPriceAdj;
			try {
				Map params = new HashMap();
				Map resultMap = ((SalesPriceAdjService)service).comfirm(salesPriceAdj,params);
				Map newdtlMaps = (Map)resultMap.get("dtlMap");
				// The map is keyed by the request entity's adjustid, so if two inputs share an id,
				// the later one's map replaces the earlier. A header whose service call throws
				// gets no entry.
				salesPriceAdjDtlsMap.put(salesPriceAdj.getAdjustid(), newdtlMaps);
				newsalesPriceAdj = (SalesPriceAdj)resultMap.get("doc");
				newsalesPriceAdj.setEot_result(0);
				newsalesPriceAdj.setEot_message("确定成功");
				newsalesPriceAdj.resetEOTParams(salesPriceAdj);
				okCount++;
			}catch (Exception e) {
				errorCount++;
				newsalesPriceAdj.setEot_result(-1);
				if (e instanceof EOTException) {
					newsalesPriceAdj.setEot_message(e.getMessage());
				}else{
					newsalesPriceAdj.setEot_message("确定失败");
				}
			}finally{
				resultList.add(newsalesPriceAdj);
			}
		}
		getRespCourier().addList("entitys", resultList, SalesPriceAdj.class);
		getRespCourier().addObject("result","success");
		getRespCourier().addObject("message","确认成功");	
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		getRespCourier().getParamMap().put("message", tips);
		getRespCourier().getParamMap().put("newdtlMaps", salesPriceAdjDtlsMap);
	}
	/**
	 * result is true only when the service returns a non-empty message. A null or empty message
	 * means false. On an exception, result is false and the message carries the error text, so
	 * callers must read both values.
	 */
	public void checkHasDtl(){
		SalesPriceAdj salesPriceAdj = (SalesPriceAdj)getReqCourier().getParamMap().get("saDoc");
		String message = "";
		Boolean result = false ;
		try{
			message = ((SalesPriceAdjService)service).checkHasDtl(salesPriceAdj);
			if(message == null || message.equals("")){
				result = false ;
			}else{
				result = true ;
			}
		}catch(Exception e){
			e.printStackTrace();
			result = false ;
			message = "查询是否已经进行过调价失败！" + e.getMessage();
		}finally{
			getRespCourier().getParamMap().put("result", result);
			getRespCourier().getParamMap().put("message", message);
		}
	}
}
