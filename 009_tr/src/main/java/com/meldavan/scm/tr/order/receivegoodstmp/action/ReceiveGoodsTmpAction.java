/*
 * Spring server action for the receive-goods temporary records. It holds the service injected
 * under the qualifier "receiveGoodsTmpService", which is exposed both by the getter and by the
 * public field.
 */
package com.meldavan.scm.tr.order.receivegoodstmp.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ReceiveGoodsTmpAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	public EOTService service;
	
    public EOTService getService() {
		return service;
	}
    /**
     * Setter injection picks the bean by name, so a service with that exact name must exist.
     */
    @Autowired
	@Qualifier("receiveGoodsTmpService")
	public void setService(EOTService service) {
		this.service = service;
	}
    
    private Logger logger = LoggerFactory.getLogger(ReceiveGoodsTmpAction.class);
}
