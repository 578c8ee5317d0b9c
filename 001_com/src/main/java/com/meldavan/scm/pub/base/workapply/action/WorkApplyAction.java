/*
 * Server action that confirms or unconfirms a batch of work apply records sent by the client. Each
 * method reads the entitys list from the request and hands each record to WorkApplyService in
 * turn. Failures are caught per record, so one bad record does not stop the rest. Every input ends
 * up in the result list with a result code and message, and the counts are returned through
 * setExecuteResult.
 */
package com.meldavan.scm.pub.base.workapply.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.workapply.domain.WorkApply;
import com.meldavan.scm.pub.base.workapply.service.WorkApplyService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 报工录入Action
 *
 */
@Component
public class WorkApplyAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(WorkApplyAction.class);
	/**
	 * 数据库访问服务
	 */
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}

	/**
	 * 逐条确认，并记录每条的处理结果
	 */
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		final String errorMsg = "";
		//取客户端传送过来的数据
		List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i=0; i<list.size(); i++){
			WorkApply entity = (WorkApply) list.get(i);
			// Starts as the request entity, so a failure still reports the record the client sent.
			WorkApply newentity = entity;
			try{
				newentity = ((WorkApplyService)service).confirm(entity);
				newentity.resetEOTParams(entity);
				// 0 marks success; the catch block sets -1.
				newentity.setEot_result(0);
				newentity.setEot_message("操作成功");
				okCount++;
			}
			catch(Exception e){
				e.printStackTrace();
				errorCount++;
				newentity.setEot_result(-1);
				// Business errors keep their own message, and any other exception gets the generic
				// failure text.
				if(e instanceof EOTException){
					newentity.setEot_message(e.getMessage());
				}
				else{
					newentity.setEot_message("操作失败");
				}
			}
			finally{
				// Added in finally, so the result list has one entry per input, in input order.
				resultList.add(newentity);
			}
		}
		// For example, three records where the second throws give okCount 2, errorCount 1 and
		// three results.
		this.setExecuteResult(okCount, errorCount, resultList);
	}
	

	/**
	 * 逐条取消确认，并记录每条的处理结果
	 */
	public void unconfirm() {
		int okCount = 0;
		int errorCount = 0;
		final String errorMsg = "";
		//取客户端传送过来的数据
		List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i=0; i<list.size(); i++){
			WorkApply entity = (WorkApply) list.get(i);
			WorkApply newentity = entity;
			try{
				// Same per-record handling as confirm, but calls the service's unconfirm.
				newentity = ((WorkApplyService)service).unconfirm(entity);
				newentity.resetEOTParams(entity);
				newentity.setEot_result(0);
				newentity.setEot_message("操作成功");
				okCount++;
			}
			catch(Exception e){
				e.printStackTrace();
				errorCount++;
				newentity.setEot_result(-1);
				if(e instanceof EOTException){
					newentity.setEot_message(e.getMessage());
				}
				else{
					newentity.setEot_message("操作失败");
				}
			}
			finally{
				resultList.add(newentity);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}
	
	@Autowired
	@Qualifier ( "workApplyService" )
	public void setService(EOTService service) {
		this.service = service;
	}

}
