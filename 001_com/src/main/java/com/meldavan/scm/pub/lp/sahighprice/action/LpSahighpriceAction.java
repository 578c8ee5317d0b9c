/*
 * Runs batch confirm, unconfirm and zf operations on LpSahighprice records. Each operation reads
 * the "entitys" list from the request parameters and passes each record to the matching
 * LpSahighpriceService method. It marks each record with a result code and message, then reports
 * the success count, failure count and result list through setExecuteResult. A failure on one
 * record does not stop the others from being processed.
 */
package com.meldavan.scm.pub.lp.sahighprice.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.lp.sahighprice.domain.LpSahighprice;
import com.meldavan.scm.pub.lp.sahighprice.service.LpSahighpriceService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component                                        
public class  LpSahighpriceAction extends EOTServerAction {
	
  private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(LpSahighpriceAction.class);
	/**
	 * Injected under "lpSahighpriceService". Each operation casts it to LpSahighpriceService
	 * inside its try block, so a bean of another type makes every record fail with the generic
	 * message.
	 */
	public EOTService service ;
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("lpSahighpriceService")
	public void setService(EOTService service) {
		this.service = service;
	}
 /**
  * The "entitys" parameter must be present. Records are processed and reported in their submitted
  * order.
  */
 public void confirm(){
		
		int okCount=0;
		int errorCount=0;
		String errorMsg="";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");	
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++){
			LpSahighprice lpSahighprice = (LpSahighprice)list.get(i);
			// Starts as the submitted record, so if the service throws, the catch block marks that
			// record.
			LpSahighprice newLpSahighprice = lpSahighprice;
			try{
				newLpSahighprice = (LpSahighprice)((LpSahighpriceService)service).confirm(lpSahighprice);
				newLpSahighprice.resetEOTParams(lpSahighprice);
				newLpSahighprice.setEot_result(0);
				newLpSahighprice.setEot_message("操作成功");
				okCount++;
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;
				newLpSahighprice.setEot_result(-1);
				if(e instanceof EOTException){
					newLpSahighprice.setEot_message(e.getMessage());
				}else{
					newLpSahighprice.setEot_message("操作失败");
					
				}
			}finally{
				// Added in finally, so resultList always has one entry per submitted record,
				// whether it succeeded or failed.
				resultList.add(newLpSahighprice);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
		
	}
 
	/**
	 * Same per-record loop, counting and messages as confirm, but calls the service's unconfirm.
	 */
	public void unconfirm(){
		
		int okCount=0;
		int errorCount=0;
		String errorMsg="";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");	
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++){
			LpSahighprice lpSahighprice = (LpSahighprice)list.get(i);
			LpSahighprice newLpSahighprice = lpSahighprice;
			try{
				newLpSahighprice = (LpSahighprice)((LpSahighpriceService)service).unconfirm(lpSahighprice);
				newLpSahighprice.resetEOTParams(lpSahighprice);
				newLpSahighprice.setEot_result(0);
				newLpSahighprice.setEot_message("操作成功");
				okCount++;
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;
				newLpSahighprice.setEot_result(-1);
				if(e instanceof EOTException){
					newLpSahighprice.setEot_message(e.getMessage());
				}else{
					newLpSahighprice.setEot_message("操作失败");
					
				}
			}finally{
				resultList.add(newLpSahighprice);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
		
	}
 
	/**
	 * Same per-record loop, counting and messages as confirm, but calls the service's zf.
	 */
	public void zf(){
		
		int okCount=0;
		int errorCount=0;
		String errorMsg="";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");	
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++){
			LpSahighprice lpSahighprice = (LpSahighprice)list.get(i);
			LpSahighprice newLpSahighprice = lpSahighprice;
			try{
				newLpSahighprice = (LpSahighprice)((LpSahighpriceService)service).zf(lpSahighprice);
				newLpSahighprice.resetEOTParams(lpSahighprice);
				newLpSahighprice.setEot_result(0);
				newLpSahighprice.setEot_message("操作成功");
				okCount++;
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;
				newLpSahighprice.setEot_result(-1);
				if(e instanceof EOTException){
					newLpSahighprice.setEot_message(e.getMessage());
				}else{
					newLpSahighprice.setEot_message("操作失败");
					
				}
			}finally{
				resultList.add(newLpSahighprice);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
		
	}
 	
 
}
