/*
 * Server action bean whose only state is the EOTService that Spring injects under the name
 * keepOutRecordService; getService hands that bean to callers of the inherited EOTServerAction.
 */
package com.meldavan.scm.gsp.base.keepoutrecord.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class KeepOutRecordAction extends EOTServerAction {
	
	private static final long serialVersionUID = 1L;

	public EOTService getService() {
		return this.service;
	}
	
	@Autowired
	@Qualifier("keepOutRecordService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public EOTService service;
}
