/*
 * Handles batch confirm and unconfirm requests for InvNew records. Each method reads the entity
 * list stored under "entitys" in the request courier's parameter map and passes each entity in
 * turn to the injected InvNewService. Each entity is marked with a result code and message, and
 * every entity, whether it passed or failed, is collected into one result list. The success and
 * failure counts are reported together with that list through setExecuteResult. Both methods cast
 * the injected EOTService to InvNewService, so the bean injected here must be of that type.
 */
package com.meldavan.scm.pub.base.invnonew.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.invnonew.domain.InvNew;
import com.meldavan.scm.pub.base.invnonew.service.InvNewService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class InvNewAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(InvNewAction.class);
	public EOTService service;
	
	public EOTService getService() {
		return this.service;
	}
	
	/**
	 * The qualifier picks the bean named "invNewService" from among the EOTService beans.
	 */
	@Autowired
	@Qualifier(value = "invNewService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void confirm(){
		int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        // If the request carries no "entitys" entry, list is null and list.size() throws before
        // any entity is processed.
        List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
        
        List resultList = new ArrayList();
        for(int i=0;i<list.size();i++){//循环更新
        	InvNew saCustomerinfodoc = (InvNew)list.get(i);
        	// Starting from the submitted entity means that, when the service throws, the failure
        	// code and message are written onto the submitted entity, and that entity is still
        	// what goes into the result list.
        	InvNew newSaCustomerinfodoc = saCustomerinfodoc;
            try {
            	newSaCustomerinfodoc = ((InvNewService)this.service).confirm(saCustomerinfodoc);
            	// The EOT parameters of the submitted entity are passed to the entity the service
            	// returned, before its result fields are written.
            	newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
            	newSaCustomerinfodoc.setEot_result(0);
            	newSaCustomerinfodoc.setEot_message("操作成功");
            	okCount++;
            } catch (Exception e) {
                e.printStackTrace();
                errorCount++;
                newSaCustomerinfodoc.setEot_result(-1);
                // An EOTException message is passed back to the caller as it stands; any other
                // exception gets only the generic failure text.
                if (e instanceof EOTException) {
                    newSaCustomerinfodoc.setEot_message(e.getMessage());
                } else {
                    newSaCustomerinfodoc.setEot_message("操作失败");
                }
            }finally{
            	// The finally block keeps the result list the same size and order as the input.
            	// Example: with three entities where the second throws, okCount is 2, errorCount
            	// is 1, and the result codes read 0, -1, 0.
            	resultList.add(newSaCustomerinfodoc);
            }
        }
		
        setExecuteResult(okCount , errorCount , (List < ? extends EOTEntity> )resultList);
	}
	
	/**
	 * Works like confirm, but calls the service's unconfirm with the same counting and the same
	 * per-entity result marking.
	 */
	public void unconfirm(){
		int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
        
        List resultList = new ArrayList();
        for(int i=0;i<list.size();i++){//循环更新
        	InvNew saCustomerinfodoc = (InvNew)list.get(i);
        	InvNew newSaCustomerinfodoc = saCustomerinfodoc;
            try {
            	newSaCustomerinfodoc = ((InvNewService)this.service).unconfirm(saCustomerinfodoc);
            	newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
            	newSaCustomerinfodoc.setEot_result(0);
            	newSaCustomerinfodoc.setEot_message("操作成功");
            	okCount++;
            } catch (Exception e) {
                e.printStackTrace();
                errorCount++;
                newSaCustomerinfodoc.setEot_result(-1);
                if (e instanceof EOTException) {
                    newSaCustomerinfodoc.setEot_message(e.getMessage());
                } else {
                    newSaCustomerinfodoc.setEot_message("操作失败");
                }
            }finally{
            	resultList.add(newSaCustomerinfodoc);
            }
        }
		
        setExecuteResult(okCount , errorCount , (List < ? extends EOTEntity> )resultList);
	}
	
}
