/*
 * Spring component that gives the platform's server action layer access to the goods ledger
 * service. Spring injects the bean registered as goodsStAccountService through the setter, and
 * getService returns that same instance.
 */
package com.meldavan.scm.st.base.goodsStAccount.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GoodsStAccountAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
    Logger logger = Logger.getLogger(GoodsStAccountAction.class);
	
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
    
    @Autowired()
    @Qualifier("goodsStAccountService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
