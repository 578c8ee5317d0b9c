/*
 * Spring-managed server action whose only state is the EOTService injected through setService,
 * chosen by the qtyUpdownsetService qualifier.
 */
package com.meldavan.scm.retail.base.qtyupdownset.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class QtyUpdownsetAction extends EOTServerAction{
	
	private static final long serialVersionUID = 1L;   
	
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	/**
	 * The qualifier picks the service bean by name when more than one EOTService bean exists.
	 */
	@Qualifier("qtyUpdownsetService")
	@Autowired
	public void setService(EOTService service) {
		this.service = service;
	}
	private Logger logger = LoggerFactory.getLogger(QtyUpdownsetAction.class);
	
}
