/*
 * Runs the confirm or unconfirm business step on each CreditManagement in the request's "entitys"
 * list, one item at a time, through the injected service. A failing item does not stop the batch.
 * Each entity comes back with a result code (0 on success, -1 on failure) and a message. The
 * success count, the failure count and the result list are then handed to setExecuteResult.
 */
package com.meldavan.scm.sa.base.creditmanagement.action;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.creditmanagement.domain.CreditManagement;
import com.meldavan.scm.sa.base.creditmanagement.service.CreditManagementService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CreditManagementAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(CreditManagementAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Spring injects the bean named "creditManagementService" here. Both batch methods cast it to
	 * CreditManagementService inside the per-item try, so a bean of another type makes every item
	 * fail with the generic message.
	 */
	@Autowired
	@Qualifier("creditManagementService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void confirm() {
		// 构造返回结果的变量
		 int okCount=0;	//成功条数
		 int errCount=0;	//失败条数
		 String errorMsg="";//失败信息
		 List entityList  = (List) this.getReqCourier().getParamMap().get("entitys");
		 ArrayList resultList=new ArrayList();
		 // The list must be present. If "entitys" is missing, the loop throws NullPointerException
		 // before any result is set.
		 for(int i=0;i<entityList.size();i++){
			   CreditManagement creditManagement= (CreditManagement) entityList.get(i);
			   // The reference starts out as the input entity, so if the service throws, the catch
			   // block marks and returns the original entity rather than null.
			   CreditManagement newcreditManagement = creditManagement;
			   try {
				
				//执行相关的业务
				newcreditManagement = ((CreditManagementService)this.service).confirm(creditManagement);
				
				//返回处理结果
			    newcreditManagement.resetEOTParams(creditManagement);
				// This is reached only when the service call returned without throwing, after
				// resetEOTParams has copied the platform fields from the input entity onto the
				// returned one.
				newcreditManagement.setEot_result(0);
				newcreditManagement.setEot_message("操作成功");
				okCount++;
			  } catch (Exception e) {
				  e.printStackTrace();
				errCount++;
				//返回处理结果
			    newcreditManagement.setEot_result(-1);
			  	// Only an EOTException's own text reaches the caller. Any other exception,
			  	// including a ClassCastException from the service cast, gets the generic failure
			  	// text, and its detail goes only to standard error.
			  	if(e instanceof EOTException){
			  		newcreditManagement.setEot_message(e.getMessage());
			  	}else{
			  		newcreditManagement.setEot_message("操作失败");
			  	}
			  } finally {
				  // The entity is added in both branches, so resultList keeps the same size and
				  // order as the input, and okCount plus errCount equals the input size.
				  resultList.add(newcreditManagement);
		     }
		 }
		 this.setExecuteResult(okCount, errCount, resultList);
	}

	/**
	 * Follows the same per-item flow and result rules as confirm, but calls the service's
	 * unconfirm.
	 */
	public void unconfirm() {
		// 构造返回结果的变量
		int okCount = 0;	//成功条数
		int errCount = 0;	//失败条数
		String errorMsg = "";//失败信息
		List entityList = (List) this.getReqCourier().getParamMap().get("entitys");
		ArrayList resultList = new ArrayList();
		for (int i = 0; i < entityList.size(); i++) {
			CreditManagement creditManagement = (CreditManagement) entityList.get(i);
			CreditManagement newCreditManagement = creditManagement;
			try {
				// 执行相关的业务
				newCreditManagement = ((CreditManagementService)this.service).unconfirm(creditManagement);

				// 返回处理结果
				newCreditManagement.resetEOTParams(creditManagement);
				newCreditManagement.setEot_result(0);
				newCreditManagement.setEot_message("操作成功");
				okCount++;

			} catch (Exception e) {
				e.printStackTrace();
				errCount++;
				//返回处理结果
				newCreditManagement.setEot_result(-1);
				if(e instanceof EOTException){
					newCreditManagement.setEot_message(e.getMessage());
				}else{
					newCreditManagement.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newCreditManagement);
			}
		}
		this.setExecuteResult(okCount, errCount, resultList);
	
	}

}
