/*
 * Wires the service bean named proIndtlService into a server action for ProIndtl. It declares no
 * operations of its own, so request handling comes from EOTServerAction.
 */
package com.meldavan.scm.product.proput.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ProIndtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(ProIndtlAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("proIndtlService")
	public void setService(final EOTService service) {
		this.service = service;
	}

}
