/*
 * Server action for put-away detail rows. It only holds the EOTService injected under the
 * qualifier "upTaskDtlService" and adds no command handlers of its own.
 */
package com.meldavan.scm.tr.order.uptaskdoc.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class UpTaskDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(UpTaskDtlAction.class);

	public UpTaskDtlAction() {
	}

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("upTaskDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
