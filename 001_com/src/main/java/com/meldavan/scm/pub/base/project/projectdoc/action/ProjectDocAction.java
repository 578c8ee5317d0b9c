/*
 * Spring-managed server action for project documents that defines no operations of its own and
 * only holds the EOTService injected under the bean name projectDocService, exposing it through
 * getService.
 */
package com.meldavan.scm.pub.base.project.projectdoc.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ProjectDocAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(ProjectDocAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier selects the service bean named projectDocService, so autowiring by type alone
	 * is not left to choose among several EOTService beans.
	 */
	@Autowired
    @Qualifier("projectDocService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
}
