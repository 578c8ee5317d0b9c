/*
 * Server action for RF_JHDOWN_RECORD that only holds an EOTService; Spring injects it through
 * setService from the bean qualified as jhdownRecService, and getService hands it back.
 */
package com.meldavan.scm.tr.base.jhdownRec.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 *          <p><strong>Title : RF_JHDOWN_RECORDAction  </strong>
 *            <br> 
 */
@Component
public class JhdownRecAction extends EOTServerAction  {
	
	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(JhdownRecAction.class);
	/**
	 * @return the service
	 */
	public EOTService getService() {
		return service;
	}
	/**
	 * @param service the service to set
	 */
	@Autowired
	@Qualifier("jhdownRecService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * Public, so code can also assign it directly and skip the qualified injection; it is null
	 * until setService runs.
	 */
	public EOTService service;

}
