/*
 * Confirms or unconfirms a batch of FeePayDoc documents. Each method takes the list under
 * 'entitys' from the request courier, passes each document in turn to the injected service, and
 * stamps it with a result code and message. A failing document is caught on its own, so the rest
 * still run. setExecuteResult then receives the success and failure counts with every document in
 * input order.
 */
package com.meldavan.scm.pub.base.feepay.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.feepay.domain.FeePayDoc;
import com.meldavan.scm.pub.base.feepay.service.FeePayDocService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 应付单 Action
 */

@Component
public class FeePayDocAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	/**
	 * 日志信息
	 */
	Logger logger = Logger.getLogger(FeePayDocAction.class);
	/**
	 * 对应的service
	 */
	public EOTService service;
	
	/**
	 * getService
	 *
	 * @return
	 *
	 */
	public EOTService getService() {
		return service;
	}
	
	/**
	 * setService
	 * 
	 * @param service
	 *
	 */
	@Autowired
	@Qualifier("feePayDocService")
	public void setService(EOTService service) {
		// Spring injects the feePayDocService bean here. Both actions cast it to FeePayDocService
		// inside each document's try, so a bean of another type marks every document as failed.
		this.service = service;
	}
	
	/**
	 * 单据确认
	 *
	 */
	public void confirm(){
		//成功数
		int okCount = 0;
		//失败数
		int errorCount = 0;
		//错误信息
		String errorMsg = "";
		 
		// Each element must be a FeePayDoc. The cast in the loop sits outside the try, so any
		// other type ends the whole call before any result is set.
		List<EOTEntity> list = (List)this.getReqCourier().getParamMap().get("entitys");
		String type = (String)this.getReqCourier().getParamMap().get("type");
		//单据集合
		List resultList = new ArrayList();
		//循环单据集合
		for(int i = 0;i<list.size();i++){
			FeePayDoc feePayDoc = (FeePayDoc)list.get(i);
			// Starts as the input document, so a failure in the service call is recorded on the
			// caller's own object.
			FeePayDoc newFeePayDoc = feePayDoc;
			try{
				newFeePayDoc = (FeePayDoc)((FeePayDocService)this.service).confirm(feePayDoc);
				// Copies the request-side EOT parameters from the input onto the object the
				// service returned, which may be a different instance.
				newFeePayDoc.resetEOTParams(feePayDoc);
				newFeePayDoc.setEot_result(0);
				newFeePayDoc.setEot_message("操作成功");
				okCount++;
				
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;
				// A result of 0 means success and -1 means failure. Only an EOTException's text
				// reaches the caller; every other exception gets the generic failure message.
				newFeePayDoc.setEot_result(-1);
				if(e instanceof EOTException){
					newFeePayDoc.setEot_message(e.getMessage());
				}
				else{
					newFeePayDoc.setEot_message("操作失败");
				}

			}
			finally{
				resultList.add(newFeePayDoc);
			}
		}
		// For example, three documents where the second throws an EOTException give okCount 2,
		// errorCount 1 and three results, the second holding -1 and that exception's message.
		this.setExecuteResult(okCount, errorCount, resultList);
	}
	
	/**
	 * 单据反确认
	 *
	 */
	public void unconfirm(){
		//成功数
		int okCount = 0;
		//失败数
		int errorCount = 0;
		//错误信息
		String errorMsg = "";
		 
		List<EOTEntity> list = (List)this.getReqCourier().getParamMap().get("entitys");
		String type = (String)this.getReqCourier().getParamMap().get("type");
		//单据集合
		List resultList = new ArrayList();
		//循环单据集合
		for(int i = 0;i<list.size();i++){
			FeePayDoc feePayDoc = (FeePayDoc)list.get(i);
			FeePayDoc newFeePayDoc = feePayDoc;
			try{
				// Same per-document flow as confirm, but calls the service's unconfirm instead.
				newFeePayDoc = (FeePayDoc)((FeePayDocService)this.service).unconfirm(feePayDoc);
				newFeePayDoc.resetEOTParams(feePayDoc);
				newFeePayDoc.setEot_result(0);
				newFeePayDoc.setEot_message("操作成功");
				okCount++;
				
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;
				newFeePayDoc.setEot_result(-1);
				if(e instanceof EOTException){
					newFeePayDoc.setEot_message(e.getMessage());
				}
				else{
					newFeePayDoc.setEot_message("操作失败");
				}

			}
			finally{
				resultList.add(newFeePayDoc);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}
}
