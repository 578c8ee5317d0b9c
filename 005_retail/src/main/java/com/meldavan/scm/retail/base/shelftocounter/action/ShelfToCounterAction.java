/*
 * Server-side action bean whose only job is to hold the EOTService that Spring injects under the
 * name shelfToCounterService and to expose it through getService.
 */
package com.meldavan.scm.retail.base.shelftocounter.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ShelfToCounterAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	public EOTService service;
	public EOTService getService(){
		return service;
	}

	@Autowired
	@Qualifier("shelfToCounterService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	private Logger logger = LoggerFactory.getLogger(ShelfToCounterAction.class);
	
}
