/*
 * Server-side action for pick areas that holds the service Spring injects through the annotated
 * setter under the bean name pickAreasService. The base action class decides how that service is
 * called.
 */
package com.meldavan.scm.tr.base.pickareas.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PickAreasAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(PickAreasAction.class);

	public EOTService service;

	public EOTService getService() {
		return this.service;
	}

	@Autowired
	@Qualifier("pickAreasService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
