/*
 * Server-side action for tied sales. Spring injects the service bean named tiedSaleService through
 * the setter, and getService exposes it to the base action.
 */
package com.meldavan.scm.retail.base.tiedsale.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class TiedSaleAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
    
    Logger logger = Logger.getLogger(TiedSaleAction.class);
    
	public EOTService service;
	public EOTService getService() {
		return service;
	}

    /**
     * The qualifier selects one specific EOTService bean; renaming that bean breaks the injection.
     */
    @Autowired
	@Qualifier("tiedSaleService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
