/*
 * Applies confirm or unconfirm to a batch of InvReqDoc entities read from the request's "entitys"
 * parameter, making one service call per entity. A failure marks only that entity and does not
 * stop the batch. Each entity gets eot_result 0 or -1 and a message, and is kept in input order.
 * The counts and the list then go to setExecuteResult. The injected InvReqDocService does the
 * work, so setService must have run before either method is called.
 */
package com.meldavan.scm.su.base.invreq.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.base.invreq.domain.InvReqDoc;
import com.meldavan.scm.su.base.invreq.service.InvReqDocService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * InvReqDoc的Action
 */
@Component
public class InvReqDocAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	/*
	 * Logger
	 */
	Logger logger = Logger.getLogger(InvReqDocAction.class);
	/*
	 * spring注入InvReqDocService
	 */
	public EOTService service;
    /*
     * InvReqDocService  get方法
     */
	public EOTService getService(){
		return service;
	}

	/**
	 * A null "entitys" value, or an element that is not an InvReqDoc, throws outside the try and
	 * ends the batch before setExecuteResult runs. Example: if the second of three entities
	 * throws, okCount is 2, errorCount is 1, and the result list holds all three in their original
	 * order.
	 */
	@SuppressWarnings("unchecked")
	public void confirm(){
        int okCount = 0;
		int errorCount = 0; 
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i = 0;i < list.size();i++){
			InvReqDoc invReqDoc = (InvReqDoc)list.get(i);
			// Starts as the submitted entity, so the catch block can still mark it when the
			// service throws before returning a replacement.
			InvReqDoc newInvReqDoc = invReqDoc;
			try {
				newInvReqDoc = ((InvReqDocService)service).confirm(invReqDoc);
				// Runs on the entity the service returned, with the submitted one as the argument,
				// before the status fields are set.
				newInvReqDoc.resetEOTParams(invReqDoc);
				newInvReqDoc.setEot_result(0);
				newInvReqDoc.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newInvReqDoc.setEot_result(-1);
				if (e instanceof EOTException) {
					newInvReqDoc.setEot_message(e.getMessage());
				}else{
					newInvReqDoc.setEot_message("操作失败");
				}
			} finally{
				// Runs in finally, so every entity appears in the result list exactly once,
				// whether it passed or failed.
				resultList.add(newInvReqDoc);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}
	/**
	 * Same flow and counting rules as confirm, but it calls the service's unconfirm.
	 */
	@SuppressWarnings("unchecked")
	public void unconfirm(){
        int okCount = 0;
		int errorCount = 0; 
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i = 0;i < list.size();i++){
			InvReqDoc invReqDoc = (InvReqDoc)list.get(i);
			InvReqDoc newInvReqDoc = invReqDoc;
			try {
				newInvReqDoc = ((InvReqDocService)service).unconfirm(invReqDoc);
				newInvReqDoc.resetEOTParams(invReqDoc);
				newInvReqDoc.setEot_result(0);
				newInvReqDoc.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newInvReqDoc.setEot_result(-1);
				if (e instanceof EOTException) {
					newInvReqDoc.setEot_message(e.getMessage());
				}else{
					newInvReqDoc.setEot_message("操作失败");
				}
			} finally{
				resultList.add(newInvReqDoc);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}	
		/**
	 * @param service 注入InvReqDocService
	 */
	@Autowired
	@Qualifier("invReqDocService")
    public void setService(EOTService service) {
			// Receives the bean qualified "invReqDocService"; both batch methods cast this field
			// to InvReqDocService.
			this.service = service;
	}

	
}
