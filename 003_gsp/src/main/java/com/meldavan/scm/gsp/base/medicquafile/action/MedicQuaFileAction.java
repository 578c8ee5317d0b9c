/*
 * Server-side action for the quality file model. Spring injects the service bean named
 * medicQuaFileService into the public service field, and the class logs through log4j.
 */
package com.meldavan.scm.gsp.base.medicquafile.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class MedicQuaFileAction extends EOTServerAction{

	private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(MedicQuaFileAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("medicQuaFileService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
