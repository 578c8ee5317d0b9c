/*
 * Spring component for the supplyerModify server action, carrying no logic of its own. getService
 * returns whatever service Spring injected through setService under the bean name
 * supplyerModifyService, and null before injection.
 */
package com.meldavan.scm.pub.base.supplyermodify.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SupplyerModifyAction extends EOTServerAction {
	
	private static final long serialVersionUID = 1L;

	public EOTService getService() {
		return this.service;
	}

	public EOTService service;

	@Autowired
	@Qualifier("supplyerModifyService")
	public void setService(EOTService service) {
		this.service = service;
	}

	private Logger logger = LoggerFactory.getLogger(SupplyerModifyAction.class);

}
