/*
 * Server action that confirms, or cancels confirmation of, a batch of sales receipts. Both methods
 * read the "entitys" list from the request and pass each SalesReceipt to SalesReceiptService one
 * at a time. Every entity goes into the result list even when its call fails, so one failure
 * doesn't stop the batch. The response always carries result "success", and each entity's own
 * outcome travels on that entity.
 */
package com.meldavan.scm.sa.base.salesreceipt.action;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.directsales.domain.DirectSales;
import com.meldavan.scm.sa.base.salesreceipt.domain.SalesReceipt;
import com.meldavan.scm.sa.base.salesreceipt.service.SalesReceiptService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 销售收款Action 
 */
@Component
public class SalesReceiptAction extends EOTServerAction{

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(SalesReceiptAction.class);

/**
 * Injected through setService under the qualifier salesReceiptService. Both methods cast it to
 * SalesReceiptService, so any other implementation would throw ClassCastException.
 */
public EOTService service;
	
	public EOTService getService() {
		return this.service;
	}
	
	/**
	 * 对象服务DI方式注入
	 */
	@Autowired
	@Qualifier("salesReceiptService")
	 public void setService(EOTService service){
		this.service = service;
	}
	
	public void reconfirm(){
	   java.util.List list = (java.util.List)getReqCourier().getParamMap().get("entitys");
	   java.util.List resultList = new ArrayList();       		//回执处理后的数据集合
	   for(int i=0 ; i< list.size() ; i++ ){
		   SalesReceipt sales = (SalesReceipt)list.get(i);
		   SalesReceipt newsales = sales;
		   try{
			   newsales = ((SalesReceiptService)service).reconfirm(sales);
			   newsales.resetEOTParams(sales);
			   newsales.setEot_result(0);
			   newsales.setEot_message("回执确定成功！");
		   }catch(Exception e){
		   logger.error(e) ;
		   if(e instanceof EOTException){
			   newsales.setFaildMsg(((EOTException) e).getMessage());
		   }else{
			   newsales.setFaildMsg("回执失败！");
	        }
	    }finally{
		   // Runs on success and failure alike, so the result list keeps the same length and order
		   // as the input list.
		   resultList.add(newsales);
		  }  
	   }
	   getRespCourier().addList("entitys", resultList, DirectSales.class);
	   getRespCourier().addObject("result","success");
	   getRespCourier().addObject("message","回执确认成功");
	    
	}
	
    public void reconfirmback(){
	   java.util.List list = (java.util.List)getReqCourier().getParamMap().get("entitys");
	   java.util.List resultList = new ArrayList();       		//回执处理后的数据集合
	   for(int i=0 ; i< list.size() ; i++ ){
		   SalesReceipt sales = (SalesReceipt)list.get(i);
		   SalesReceipt newsales = sales;
		   try{
			   newsales = ((SalesReceiptService)service).reconfirmback(sales);
			   newsales.resetEOTParams(sales);
			   newsales.setEot_result(0);
			   newsales.setEot_message("回执取消成功！");
		   }catch(Exception e){
		   logger.error(e) ;
		   if(e instanceof EOTException){
			   newsales.setFaildMsg(((EOTException) e).getMessage());
		   }else{
			   newsales.setFaildMsg("取消回执失败！");
	        }
	    }finally{
		   resultList.add(newsales);
		  }  
	   }
	   getRespCourier().addList("entitys", resultList, DirectSales.class);
	   getRespCourier().addObject("result","success");
	   getRespCourier().addObject("message","回执取消成功");
     }
 }
