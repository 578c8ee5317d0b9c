/*
 * Runs batch confirm and unconfirm requests for YmSuhighprice records. Each method reads the
 * entity list stored under the "entitys" request parameter and passes every entity through the
 * injected service. It then tags each outcome with eot_result 0 and a success message, or -1 and
 * an error message. One entity failing does not stop the others, and the success and error counts
 * go back through setExecuteResult together with the tagged entities.
 */
package com.meldavan.scm.pub.ym.ymsuhighprice.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.ym.ymsuhighprice.domain.YmSuhighprice;
import com.meldavan.scm.pub.ym.ymsuhighprice.service.YmSuhighpriceService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class YmSuhighpriceAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	//日志记录
	Logger logger = Logger.getLogger(YmSuhighpriceAction.class);

	/**
	 * Injected through the setter with the "ymSuhighpriceService" bean and cast to
	 * YmSuhighpriceService on every call. The cast sits inside the try, so a bean of another type
	 * marks each entity failed instead of aborting the batch.
	 */
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("ymSuhighpriceService")
	public void setService(EOTService service) {
		this.service = service;
	}
 
	/**
	 * 确认操作
	 */
	public void confirm(){		
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// A missing key yields null, and list.size() then throws before any entity is handled. An
		// empty list reports zero successes, zero errors and an empty result list.
		List<EOTEntity> list = (List)getReqCourier().getParamMap().get("entitys");		
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			YmSuhighprice ymSuhighprice = (YmSuhighprice) list.get(i);
			YmSuhighprice newYmSuhighprice=ymSuhighprice;
			try {
				// The service returns the entity to report, which may be a different object from
				// the one passed in, so the request entity stays in its own variable.
				newYmSuhighprice=((YmSuhighpriceService)service).confirm(ymSuhighprice);
				newYmSuhighprice.resetEOTParams(ymSuhighprice);
				newYmSuhighprice.setEot_result(0);
				newYmSuhighprice.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				// If the service call itself threw, this still references the request entity, so
				// the error flags land on what the client sent.
				newYmSuhighprice.setEot_result(-1);
				if(e instanceof EOTException){
					newYmSuhighprice.setEot_message(e.getMessage());
				}else{
					newYmSuhighprice.setEot_message("操作失败");
				}
				continue;
			}finally{
				// Runs on both paths, even after the continue, so the result list always holds one
				// entry per input, in input order.
				resultList.add(newYmSuhighprice);
			}
		}		
		this.setExecuteResult(okCount, errorCount, resultList);
	}

	/**
	 * 取消确认操作
	 */
	public void unconfirm(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List)getReqCourier().getParamMap().get("entitys");		
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			YmSuhighprice ymSuhighprice = (YmSuhighprice) list.get(i);
			YmSuhighprice newYmSuhighprice=ymSuhighprice;
			try {
				// Mirrors confirm step for step; only this service call differs.
				newYmSuhighprice=((YmSuhighpriceService)service).unconfirm(ymSuhighprice);
				newYmSuhighprice.resetEOTParams(ymSuhighprice);
				newYmSuhighprice.setEot_result(0);
				newYmSuhighprice.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newYmSuhighprice.setEot_result(-1);
				if(e instanceof EOTException){
					newYmSuhighprice.setEot_message(e.getMessage());
				}else{
					newYmSuhighprice.setEot_message("操作失败");
				}
				continue;
			}finally{
				resultList.add(newYmSuhighprice);
			}
		}		
		this.setExecuteResult(okCount, errorCount, resultList);
	}

}
