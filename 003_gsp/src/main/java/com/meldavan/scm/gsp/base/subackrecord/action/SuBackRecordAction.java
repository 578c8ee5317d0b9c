/*
 * Spring component that gives the server action the EOTService registered as suBackRecordService.
 * Injection is by setter, but the field is also public, so it can be read or replaced directly.
 */
package com.meldavan.scm.gsp.base.subackrecord.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuBackRecordAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("suBackRecordService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
