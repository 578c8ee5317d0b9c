/*
 * Server action that confirms or unconfirms a batch of highest-price records. Each method reads
 * the entitys list from the request courier and sends the records one at a time to the
 * ymSahighpriceService. Each record comes back marked with result 0 and a success message, or -1
 * and an error message, so one failure never stops the rest of the batch. The counts and marked
 * records go back through setExecuteResult.
 */
package com.meldavan.scm.pub.ym.ymsahighprice.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.ym.ymsahighprice.domain.YmSahighprice;
import com.meldavan.scm.pub.ym.ymsahighprice.service.YmSahighpriceService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 最高价确认与反确认
 */ 
@Component
public class YmSahighpriceAction extends EOTServerAction {
	
	private static final long serialVersionUID = 1L;
	Logger logger=Logger.getLogger(YmSahighpriceAction.class);
	
	public EOTService service;
	public EOTService getService() {
		return service;
	}
    @Autowired
    @Qualifier("ymSahighpriceService")
	public void setService(EOTService service) {
		this.service = service;
	}
	/**
	 * 确认
	 */
	public void confirm() {
		int okCount=0;
		int errorCount=0;
		String errorMsg = "";
		@SuppressWarnings("unchecked")
		List<EOTEntity> list=(List<EOTEntity>)(getReqCourier().getParamMap().get("entitys"));
		List<YmSahighprice> resultList = new ArrayList();
		for (int i = 0; i< list.size(); i++)
		{
			YmSahighprice t = (YmSahighprice)(list.get(i));
			YmSahighprice res = t;
			try{		
				res = ((YmSahighpriceService)service).confirm(t);
				// Copies the submitted record's EOT params onto the record the service returned
				// before the result fields are set on it.
				res.resetEOTParams(t);				
				res.setEot_result(0);
				res.setEot_message("操作成功");
				okCount++;
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;				
				// If the service call threw, res still points at the submitted record, so that
				// record carries the -1 result.
				res.setEot_result(-1);
				if(e instanceof EOTException){
					// Business errors keep their own message; any other exception gets the generic
					// failure text.
					res.setEot_message(e.getMessage());
				}else{
					res.setEot_message("操作失败");
				}
			}finally
			{
				// Added in finally, so the result list holds exactly one entry per input record,
				// in input order.
				resultList.add(res);
			}
		}
		setExecuteResult(okCount,errorCount,resultList);		
	}
	
	/**
	 * 反确认
	 */
	public void unconfirm() {
		int okCount=0;
		int errorCount=0;
		String errorMsg = "";
		@SuppressWarnings("unchecked")
		List<EOTEntity> list=(List<EOTEntity>)(getReqCourier().getParamMap().get("entitys"));
		List<YmSahighprice> resultList = new ArrayList();
		for (int i = 0; i< list.size(); i++)
		{
			YmSahighprice t = (YmSahighprice)(list.get(i));
			YmSahighprice res = t;
			try{		
				// Same per-record flow as confirm, calling the service's unconfirm instead.
				res = ((YmSahighpriceService)service).unconfirm(t);
				res.resetEOTParams(t);				
				res.setEot_result(0);
				res.setEot_message("操作成功");
				okCount++;
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;				
				res.setEot_result(-1);
				if(e instanceof EOTException){
					res.setEot_message(e.getMessage());
				}else{
					res.setEot_message("操作失败");
				}
			}finally
			{
				resultList.add(res);
			}
		}
		setExecuteResult(okCount,errorCount,resultList);		
	}

}
