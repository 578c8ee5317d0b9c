/*
 * Spring component that gives the server action base class the EOTService bean named
 * rfOperatorService through getService, with the setter's qualifier choosing that bean by name.
 */
package com.meldavan.scm.wms.base.rf.operator.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 操作员表
 */
@Component
public class RfOperatorAction extends EOTServerAction{
	
	private static final long serialVersionUID = 1L;
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("rfOperatorService")
	public void setService(EOTService service) {
		this.service = service;
	}

	
	private Logger logger = LoggerFactory.getLogger(RfOperatorAction.class);

}
