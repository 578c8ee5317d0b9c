/*
 * Server action whose only behaviour is holding an EOTService. Spring injects the bean named
 * "malReactionService" through the setter, and getService hands it back to code that uses the
 * action. The field is also public, so it can be read or replaced without the accessors.
 */
package com.meldavan.scm.retail.base.malreaction.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class MalReactionAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger=Logger.getLogger(MalReactionAction.class);
	public EOTService service;
	
	public EOTService getService() {
        return service;
    }	

	/**
	 * @param service the service to set
	 */
	@Autowired
	@Qualifier("malReactionService")
	public void setService(EOTService service) {
		this.service = service;
	}
	


}
