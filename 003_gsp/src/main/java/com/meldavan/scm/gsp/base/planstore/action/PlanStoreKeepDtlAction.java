/*
 * Server action bean for the plan detail rows that defines no actions of its own; it only receives
 * Spring's "planStoreKeepDtlService" bean through setService and exposes it through the public
 * field and the getter.
 */
package com.meldavan.scm.gsp.base.planstore.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PlanStoreKeepDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(PlanStoreKeepDtlAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("planStoreKeepDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
