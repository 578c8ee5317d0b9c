/*
 * Server action whose only content is the EOTService named medicConserFileDtlService. Spring
 * injects it through setService and getService returns it, and all other behaviour comes from
 * EOTServerAction.
 */
package com.meldavan.scm.gsp.base.medicconserfile.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 养护软件接口--计划养护品种表Action
 */
@Component
public class MedicConserFileDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(MedicConserFileDtlAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}
	
	/**
	 * The qualifier picks the bean by name, so this action gets the detail service rather than the
	 * main-table one.
	 */
	@Autowired
	@Qualifier("medicConserFileDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	
}
