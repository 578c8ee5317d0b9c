/*
 * A Spring-managed server action for lot numbers whose only state is the EOTService it delegates
 * to, injected by setter as the bean named lotNumberService.
 */
package com.meldavan.scm.pub.base.lot.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class LotNumberAction extends EOTServerAction {
    
    private static final long serialVersionUID = 1L;
    public EOTService service;
	public EOTService getService() {
		return service;
	}
	
	/**
	 * The qualifier picks the lot-number service among the several EOTService beans.
	 */
	@Autowired
	@Qualifier("lotNumberService")
	public void setService(EOTService service) {
		this.service = service;
	}
  private Logger logger = LoggerFactory.getLogger(LotNumberAction.class);
}
