/*
 * Spring-managed server action for the agreement plan report; it adds no behaviour of its own and
 * only holds the EOTService that Spring injects by the bean name "suAgreementPlanReportService".
 */
package com.meldavan.scm.su.report.suagreementplanreport.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuAgreementPlanReportAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("suAgreementPlanReportService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
}
