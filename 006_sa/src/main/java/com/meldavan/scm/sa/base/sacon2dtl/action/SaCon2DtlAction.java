/*
 * Server-side action for the saCon2Dtl model that adds no operations of its own; Spring creates it
 * as a component and injects its service by setter.
 */
package com.meldavan.scm.sa.base.sacon2dtl.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaCon2DtlAction extends EOTServerAction{


	private static final long serialVersionUID = 1L;
	
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	
	/**
	 * The qualifier must match the bean name declared on SaCon2DtlService, or Spring finds no
	 * matching candidate to inject.
	 */
	@Autowired
	@Qualifier("saCon2DtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	private Logger logger = LoggerFactory.getLogger(SaCon2DtlAction.class);
}
