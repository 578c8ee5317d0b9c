/*
 * Server action that confirms or unconfirms a batch of SaleSetRep entities through the injected
 * saleSetRepService, which both methods cast to SaleSetRepService. Each entity is handled on its
 * own: a failure marks that entity and the loop moves on. Every entity, whether it succeeded or
 * failed, ends up in the response along with the counts.
 */
package com.meldavan.scm.sa.order.salesetrep.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.order.salesetrep.domain.SaleSetRep;
import com.meldavan.scm.sa.order.salesetrep.service.SaleSetRepService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component("saleSetRepAction")
public class SaleSetRepAction extends EOTServerAction {
 	private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(SaleSetRepAction.class);
    public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("saleSetRepService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void confirm(){
		  int okCount=0;
	        int errorCount=0;
	        // confirm reads "entitys" straight from the courier's parameter map, while unconfirm
	        // uses getParamFromReq. Both expect a non-null list.
	        List entitys = (List) getReqCourier().getParamMap().get("entitys");
	        List<EOTEntity> respList = new ArrayList<EOTEntity>();
	        for (int i = 0; i < entitys.size(); i++) {
	        	SaleSetRep saleSetRep = (SaleSetRep) entitys.get(i);
	        	// Starts as the input entity, so the finally block still has an object to add when
	        	// the service throws.
	        	SaleSetRep newSaleSetRep = saleSetRep;
	            try {
	            	newSaleSetRep =((SaleSetRepService) getService()).confirm(saleSetRep);
	            	newSaleSetRep.resetEOTParams(saleSetRep);
	            	newSaleSetRep.setSuccessMsg("确定成功");
	                okCount++;
	            } catch (Exception e) {
	            	errorCount++;
	                // EOTException messages are passed through; any other exception gets generic
	                // failure text. unconfirm passes every exception message through.
	                if (e instanceof EOTException) {
	                	newSaleSetRep.setFaildMsg(e.getMessage());
	                } else {
	                	newSaleSetRep.setFaildMsg("确定失败");
	                }
	                logger.error(e);
	            } finally {
	                respList.add(newSaleSetRep);
	            }
	        }
	        // Example: with 5 entities and 1 failure, okCount is 4, errorCount is 1 and respList
	        // holds all 5.
	        setExecuteResult(okCount, errorCount, respList);
	}
	
	
	
	public void unconfirm() {
		  int okCount=0;
	        int errorCount=0;
	        List entitys = (List) getParamFromReq("entitys");
	        List<EOTEntity> respList = new ArrayList<EOTEntity>();
	        for (int i = 0; i < entitys.size(); i++) {
	        	SaleSetRep saleSetRep = (SaleSetRep) entitys.get(i);
	        	SaleSetRep newSaleSetRep = saleSetRep;
	            try {
	            	newSaleSetRep =((SaleSetRepService) getService()).unconfirm(saleSetRep);
	            	newSaleSetRep.setSuccessMsg("回退确定成功");
	            	newSaleSetRep.resetEOTParams(saleSetRep);
	                okCount++;
	            } catch (Exception e) {
	            	errorCount++;
	            	newSaleSetRep.setFaildMsg(e.getMessage());
	                logger.error(e);
	            } finally {
	                respList.add(newSaleSetRep);
	            }
	        }
	        setExecuteResult(okCount, errorCount, respList);
	}
}
