/*
 * Runs batch confirm and unconfirm on TplDoc entities sent by the client. Each entity in the
 * request's "entitys" list goes one at a time to the injected TplDocService. Every result, success
 * or failure, is collected and handed with success and failure counts to setExecuteResult. One
 * entity failing does not stop the rest of the batch.
 */
package com.meldavan.scm.pub.tpl.tplcondoc.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.tpl.tplcondoc.domain.TplDoc;
import com.meldavan.scm.pub.tpl.tplcondoc.service.TplDocService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class TplDocAction extends EOTServerAction{
	
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(TplDocAction.class);
	/**
	 * Injected as the bean named tplDocService. Both methods cast it to TplDocService inside the
	 * try block, so a bean of another type makes each entity fail separately with the generic
	 * message.
	 */
	public EOTService service;
	
	public EOTService getService(){
		return service;
	}
	@Autowired
	@Qualifier("tplDocService")
	public void setService(EOTService service){
		this.service = service;
	}
	
	/**
	 * 确认
	 */
	@SuppressWarnings({ "unchecked" })
	public void confirm()
	{
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
	    
		// The request must carry an "entitys" list whose items are TplDoc. If the key is missing,
		// list.size() throws before any entity is processed.
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i = 0; i < list.size(); i++){
			TplDoc saCustomerinfodoc = (TplDoc)list.get(i);
			// Starts as the input entity, so when the service call throws, the failure status is
			// written onto the original object sent in.
			TplDoc newSaCustomerinfodoc = saCustomerinfodoc;
			try 
			{	
				newSaCustomerinfodoc = (TplDoc)((TplDocService)service).confirm(saCustomerinfodoc);		
				// Runs only after the service returned an entity, copying request parameters from
				// the input onto the returned object. If this throws, the entity is counted as a
				// failure because okCount has not yet been incremented.
				newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
				newSaCustomerinfodoc.setEot_result(0);
				newSaCustomerinfodoc.setEot_message("操作成功");
				okCount ++;				

			}
			catch(Exception e)
			{
				e.printStackTrace();
				errorCount ++;					
				newSaCustomerinfodoc.setEot_result(-1);
				// An EOTException's own message reaches the client; any other exception gets the
				// generic failure text.
				if(e instanceof EOTException)
				{
					newSaCustomerinfodoc.setEot_message(e.getMessage());
				}
				else{
					newSaCustomerinfodoc.setEot_message("操作失败");
				}
			}
			finally{
				// Runs on both paths, so the result list holds one entry per input, in input
				// order.
				resultList.add(newSaCustomerinfodoc);
			}

		}
		setExecuteResult(okCount, errorCount, resultList);			
	}	
	

	/**
	 * 反确认
	 */
	@SuppressWarnings({ "unchecked" })
	public void unconfirm()
	{
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
	    
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i = 0; i < list.size(); i++){
			TplDoc saCustomerinfodoc = (TplDoc)list.get(i);
			TplDoc newSaCustomerinfodoc = saCustomerinfodoc;
			try 
			{	
				// Same per-entity flow as confirm; only the service method differs.
				newSaCustomerinfodoc = (TplDoc)((TplDocService)service).unconfirm(saCustomerinfodoc);		
				newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
				newSaCustomerinfodoc.setEot_result(0);
				newSaCustomerinfodoc.setEot_message("操作成功");
				okCount ++;				

			}
			catch(Exception e)
			{
				e.printStackTrace();
				errorCount ++;					
				newSaCustomerinfodoc.setEot_result(-1);
				if(e instanceof EOTException)
				{
					newSaCustomerinfodoc.setEot_message(e.getMessage());
				}
				else{
					newSaCustomerinfodoc.setEot_message("操作失败");
				}
			}
			finally{
				resultList.add(newSaCustomerinfodoc);
			}

		}
		setExecuteResult(okCount, errorCount, resultList);			
	}		
}
