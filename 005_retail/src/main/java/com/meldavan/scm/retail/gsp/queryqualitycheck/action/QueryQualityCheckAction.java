/*
 * Spring component for quality-check queries that adds no behavior of its own to EOTServerAction;
 * it only holds an EOTService that Spring injects through setService, and getService returns it.
 */
package com.meldavan.scm.retail.gsp.queryqualitycheck.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class QueryQualityCheckAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(QueryQualityCheckAction.class);

	public com.meldavan.platform.server.service.EOTService service;

	public EOTService getService() {

		return service;

	}

	/**
	 * Spring calls this setter and selects the bean named "queryQualityCheckService" among the
	 * EOTService implementations.
	 */
	@Autowired
	@Qualifier("queryQualityCheckService")
	public void setService(EOTService service) {

		this.service = service;

	}

}
