/*
 * Server-side action component for the salesdtlxy module. Its only job is to hold the service that
 * Spring injects under the name salesdtlxyService and expose it through getService to the
 * inherited action handling.
 */
package com.meldavan.scm.pub.stqtyKJpicker.salesdtlxy.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SalesdtlxyAction extends EOTServerAction {
    private static final long serialVersionUID = 1L;
    Logger logger=Logger.getLogger(SalesdtlxyAction.class);
	public  EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("salesdtlxyService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
