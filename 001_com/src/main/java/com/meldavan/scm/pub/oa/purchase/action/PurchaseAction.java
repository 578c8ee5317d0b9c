/*
 * Server-side batch handlers for purchase entities: confirm and invalid each take the entity list
 * in the request parameter entitys and pass every entity, one at a time, through the injected
 * purchase service. Each entity is marked with a result code and message. A failure does not stop
 * the batch, and the counts and per-entity results go back together through setExecuteResult.
 */
package com.meldavan.scm.pub.oa.purchase.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.oa.purchase.domain.Purchase;
import com.meldavan.scm.pub.oa.purchase.service.PurchaseService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PurchaseAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger=Logger.getLogger(PurchaseAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("purchaseService")
	public void setService(EOTService service) {
		this.service = service;
	}
	public void confirm(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		
		@SuppressWarnings("unchecked")
		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		List resultList=new ArrayList();
		for (int i=0;i<list.size();i++) {
			Purchase bo = (Purchase)list.get(i);
			// Starts as the request entity so that, if the service throws, the original entity is
			// the one marked -1 and returned.
			Purchase serverbo=bo;
			try {
				serverbo = ((PurchaseService)service).confirm(bo);
				serverbo.resetEOTParams(bo);
				//成功消息回复
				serverbo.setEot_result(0);
				serverbo.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				//如果成功则 eot-result = "0", message = "操作成功"
				//如果实体的生命流程没有通过，则 eot-result = "-1", message="失败原因"
				//如果遇到系统异常（具体的信息不能以消息的方式通知操作员），则 eot-result = "-1", message="操作失败"
				serverbo.setEot_result(-1);
				// Business rule failures pass their EOTException message on to the operator; any
				// other exception yields only the generic failure text.
				if(e instanceof EOTException)
					serverbo.setEot_message(e.getMessage());
				else
					serverbo.setEot_message("操作失败");
			}finally{
				// Runs on success and failure alike, so the result list holds one entry per input
				// in input order.
				resultList.add(serverbo);
			}
		}
		// For example, three entities with one failure give okCount 2, errorCount 1 and three
		// results.
		setExecuteResult(okCount,errorCount,resultList);
	}
	public void invalid(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		
		@SuppressWarnings("unchecked")
		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		List resultList=new ArrayList();
		for (int i=0;i<list.size();i++) {
			Purchase bo = (Purchase)list.get(i);
			Purchase serverbo=bo;
			try {
				// Same per-entity handling as confirm, calling the service's invalid operation
				// instead.
				serverbo = ((PurchaseService)service).invalid(bo);
				serverbo.resetEOTParams(bo);
				//成功消息回复
				serverbo.setEot_result(0);
				serverbo.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				//如果成功则 eot-result = "0", message = "操作成功"
				//如果实体的生命流程没有通过，则 eot-result = "-1", message="失败原因"
				//如果遇到系统异常（具体的信息不能以消息的方式通知操作员），则 eot-result = "-1", message="操作失败"
				serverbo.setEot_result(-1);
				if(e instanceof EOTException)
					serverbo.setEot_message(e.getMessage());
				else
					serverbo.setEot_message("操作失败");
			}finally{
				resultList.add(serverbo);
			}
		}
		setExecuteResult(okCount,errorCount,resultList);
	}
}
