/*
 * Server action for price adjustment detail lines that declares no operations of its own. Its only
 * state is the EOTService injected under the bean name "priceAlterDtlService", which getService
 * returns.
 */
package com.meldavan.scm.retail.base.pricealter.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PriceAlterDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(PriceAlterDtlAction.class);
	public EOTService service;
	 
	public EOTService getService(){
		return service;
	}
	
	@Autowired
	@Qualifier("priceAlterDtlService")
	public void setService(EOTService service){
		this.service = service;
	}	
}
