/*
 * Server action for payment-plan detail rows with no handlers of its own; request handling comes
 * from EOTServerAction, and work goes to the service Spring injects through the setter under the
 * "suProPayPlanDtlService" qualifier, leaving the field null until wiring completes.
 */
package com.meldavan.scm.su.base.supropayplan.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuProPayPlanDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("suProPayPlanDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public EOTService service;
	private Logger logger = LoggerFactory
			.getLogger(SuProPayPlanDtlAction.class);
}
