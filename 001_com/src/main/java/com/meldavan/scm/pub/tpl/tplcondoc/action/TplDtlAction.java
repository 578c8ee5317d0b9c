/*
 * Runs batch invalidate, confirm and unconfirm on TplDtl entities through the injected
 * TplDtlService. Each method processes the request's "entitys" list one entity at a time, so one
 * failure does not stop the rest. confirm and unconfirm pass their counts and results to
 * setExecuteResult. invalid builds the response itself: the result list under "entitys", a fixed
 * "success" result, and a message giving both counts.
 */
package com.meldavan.scm.pub.tpl.tplcondoc.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.tpl.tplcondoc.domain.TplDtl;
import com.meldavan.scm.pub.tpl.tplcondoc.service.TplDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class TplDtlAction extends EOTServerAction{
	
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(TplDtlAction.class);
	public EOTService service;
	
	public EOTService getService(){
		return service;
	}
	@Autowired
	@Qualifier("tplDtlService")
	public void setService(EOTService service){
		this.service = service;
	}
	
	
	/**
	 * 作废
	 */
	public void invalid(){
		int okCount = 0;
		int errorCount = 0;

		// Requires an "entitys" list of TplDtl in the request; a missing key makes list.size()
		// throw before any work is done.
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i = 0; i < list.size(); i++){
			TplDtl sucondtl = (TplDtl)list.get(i);
			// Holds the input entity until the service returns, so a failed call stamps the error
			// onto the original object.
			TplDtl newSuConDtl = sucondtl;
			try 
			{				
				newSuConDtl = (TplDtl)((TplDtlService)service).invalid(sucondtl);	
				
				// Here the result and message are set before resetEOTParams is called with the
				// input, the reverse of the order used in confirm.
				newSuConDtl.setEot_result(0);
				newSuConDtl.setEot_message("作废成功");
				newSuConDtl.resetEOTParams(sucondtl);
				// Each branch adds its own entry, so the response list holds one entity per input,
				// in input order.
				resultList.add(newSuConDtl);
				okCount ++;
				
			}
			catch(Exception e)
			{
				errorCount ++;	
				newSuConDtl.setEot_result(-1);
				if(e instanceof EOTException)
				{
					// An EOTException's message is passed through unchanged; any other exception
					// yields the fixed invalidation-failure text.
					newSuConDtl.setEot_message(e.getMessage());
				}
				else{
					newSuConDtl.setEot_message("作废失败");
				}
				resultList.add(newSuConDtl);
			}
		}
		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		// result is "success" even when every entity failed, so callers must read the counts or
		// each entity's eot_result.
		getRespCourier().getParamMap().put("result", "success");
		// For example, 3 successes and 1 failure yield 成功【3】条，失败【1】条！.
		String tips = "成功【" + okCount + "】条，失败【"  + errorCount + "】条！";
		getRespCourier().getParamMap().put("message", tips);
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void confirm()
	{
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
	    
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i = 0; i < list.size(); i++){
			TplDtl saCustomerinfodoc = (TplDtl)list.get(i);
			TplDtl newSaCustomerinfodoc = saCustomerinfodoc;
			try 
			{	
				// From here confirm and unconfirm follow the same steps as in TplDocAction, adding
				// each entity to the result list in finally.
				newSaCustomerinfodoc = (TplDtl)((TplDtlService)service).confirm(saCustomerinfodoc);		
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
				// Runs whether the service call succeeded or threw, keeping one result per input.
				resultList.add(newSaCustomerinfodoc);
			}

		}
		setExecuteResult(okCount, errorCount, resultList);			
	}	
	

	/**
	 * 反确认
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void unconfirm()
	{
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
	    
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i = 0; i < list.size(); i++){
			TplDtl saCustomerinfodoc = (TplDtl)list.get(i);
			TplDtl newSaCustomerinfodoc = saCustomerinfodoc;
			try 
			{	
				// Differs from confirm only in the service method called.
				newSaCustomerinfodoc = (TplDtl)((TplDtlService)service).unconfirm(saCustomerinfodoc);		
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
