/*
 * Spring component that gives the platform's server actions access to the service bean named
 * goodsAccountService. Spring injects that bean through the setter, and getService returns the
 * same instance.
 */
package com.meldavan.scm.st.base.goodsaccount.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GoodsAccountAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
    Logger logger = Logger.getLogger(GoodsAccountAction.class);
	
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
    
    /**
     * Injection needs a bean registered under exactly this qualifier name when the context starts.
     */
    @Autowired()
    @Qualifier("goodsAccountService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
