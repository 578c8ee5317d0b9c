/*
 * Spring component for the parameter conversion server action. Its only job is to receive the
 * service bean named "converParamService" through the annotated setter.
 */
package com.meldavan.scm.gsp.base.converparam.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ConverParamAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	/**
	 * The field is public as well as having a getter, so the service can be read either way.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	/**
	 * The qualifier picks the bean by name, matching the name declared on ConverParamService.
	 */
	@Autowired
	@Qualifier("converParamService")
	public void setService(EOTService service) {
		this.service = service;
	}
	private Logger logger = LoggerFactory.getLogger(ConverParamAction.class);
}
