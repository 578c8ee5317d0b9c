/*
 * Server-side action for quality file detail rows, injected with the medicQuaFileDtlService bean.
 * That service holds its own DAO, separate from the one used for master quality files.
 */
package com.meldavan.scm.gsp.base.medicquafile.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class MedicQuaFileDtlAction extends EOTServerAction{

	private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(MedicQuaFileDtlAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("medicQuaFileDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
