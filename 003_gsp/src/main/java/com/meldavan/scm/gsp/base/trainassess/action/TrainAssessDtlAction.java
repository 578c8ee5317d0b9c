/*
 * Server action for training assessment detail rows that adds no operations of its own. It only
 * receives the Spring bean named "trainAssessDtlService" through setService and exposes it by the
 * public service field and getService; everything else comes from EOTServerAction.
 */
package com.meldavan.scm.gsp.base.trainassess.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class TrainAssessDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(TrainAssessDtlAction.class);
	
	public EOTService service;

	public EOTService getService() {
		return this.service;
	}
	@Autowired
	@Qualifier("trainAssessDtlService")
	public void setService(EOTService aservice) {
		this.service = aservice;
	}
}
