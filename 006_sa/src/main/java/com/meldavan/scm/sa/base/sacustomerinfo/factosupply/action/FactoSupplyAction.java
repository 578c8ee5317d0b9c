/*
 * Runs batch confirm and unconfirm requests for factory-to-supplier records. Each method reads the
 * submitted entities from the request's "entitys" parameter and passes them one at a time to the
 * injected service. It stamps each returned entity with a result code and a message. It then
 * reports the success count, the failure count and every entity through setExecuteResult. A
 * failure on one entity is caught and recorded on that entity, so the rest of the batch still
 * runs.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.factosupply.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.sacustomerinfo.factosupply.domain.FactoSupply;
import com.meldavan.scm.sa.base.sacustomerinfo.factosupply.service.FactoSupplyService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class FactoSupplyAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(FactoSupplyAction.class);//写入log日志
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	/**
	 * Spring injects the bean named "factoSupplyService"; confirm and unconfirm cast it to
	 * FactoSupplyService on every call, so a bean of any other EOTService type fails with
	 * ClassCastException there.
	 */
	@Autowired
	@Qualifier("factoSupplyService")
	public void setService(com.meldavan.platform.server.service.EOTService service) {
		this.service = service;
	}
	public void confirm(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// The request must carry a list under "entitys", and every element must be a FactoSupply,
		// or the cast in the loop throws outside the try block and aborts the whole batch.
		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");

		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++)
	     {
			FactoSupply saCustomerinfodoc = (FactoSupply)list.get(i);
			// This starts as the submitted entity, so if the service throws, the -1 result and the
			// message land on the original object that goes into the result list.
			FactoSupply newSaCustomerinfodoc = saCustomerinfodoc;
	         try
	         {
	        	 newSaCustomerinfodoc =((FactoSupplyService)service).confirm(saCustomerinfodoc);
	        	 // The service's returned entity receives the submitted entity's EOT params before
	        	 // its result is set.
	        	 newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
	        	 // A result code of 0 marks success and -1 marks failure; callers read these per
	        	 // entity.
	        	 newSaCustomerinfodoc.setEot_result(0);
	        	 newSaCustomerinfodoc.setEot_message("操作成功");
	        	 okCount++;
	         }
	         catch(Exception e)
	         {
	        	 e.printStackTrace();
	        	 errorCount++;
	        	 newSaCustomerinfodoc.setEot_result(-1);
	        	 // An EOTException's own message is passed back to the caller; any other exception
	        	 // gets only the generic failure text.
	        	 if (e instanceof EOTException){
	        		 newSaCustomerinfodoc.setEot_message(e.getMessage());
	        	 }else{
	        		 newSaCustomerinfodoc.setEot_message("操作失败");
	        	 }

	         }
	       finally {
	    	   // Because this runs in finally, the result list always has one entry per input, in
	    	   // input order; with 3 entities where the second fails, okCount=2, errorCount=1 and
	    	   // the list holds 3.
	    	   resultList.add( newSaCustomerinfodoc);
	       }
	     }

		setExecuteResult(okCount, errorCount, resultList);

	}

	/**
	 * Mirrors confirm step for step but calls the service's unconfirm.
	 */
	public void unconfirm(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");

		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++)
	     {
			FactoSupply saCustomerinfodoc = (FactoSupply)list.get(i);
			FactoSupply newSaCustomerinfodoc = saCustomerinfodoc;
	         try
	         {
	        	 newSaCustomerinfodoc =((FactoSupplyService)service).unconfirm(saCustomerinfodoc);
	        	 newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
	        	 newSaCustomerinfodoc.setEot_result(0);
	        	 newSaCustomerinfodoc.setEot_message("操作成功");
	        	 okCount++;
	         }
	         catch(Exception e)
	         {
	        	 e.printStackTrace();
	        	 errorCount++;
	        	 newSaCustomerinfodoc.setEot_result(-1);
	        	 if (e instanceof EOTException){
	        		 newSaCustomerinfodoc.setEot_message(e.getMessage());
	        	 }else{
	        		 newSaCustomerinfodoc.setEot_message("操作失败");
	        	 }

	         }
	       finally {
	    	   resultList.add( newSaCustomerinfodoc);
	       }
	     }

		setExecuteResult(okCount, errorCount, resultList);

	}

}
