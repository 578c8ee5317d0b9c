/*
 * Spring-managed server action for move-in order detail rows, wired to the stMvinOrderDtlService
 * bean. It declares no operations beyond what it inherits from EOTServerAction.
 */
package com.meldavan.scm.st.order.stmvinorder.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class StMvinOrderDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(StMvinOrderDtlAction.class);

	public EOTService service;
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("stMvinOrderDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
