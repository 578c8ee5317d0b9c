/*
 * Spring-managed action that carries the EOTService registered under the bean name
 * eotLoginService. Spring fills the public service field through the annotated setter, so the
 * field stays null until that injection has run.
 */
package com.meldavan.scm.eotLogin.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * eotLogin Action
 */
@Component
public class EotLoginAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(EotLoginAction.class);


	public EOTService service;

	/**
	* @return EOTService
	*/
	public EOTService getService() 
	{ 
		return service;
	}
	/**
	 * Injection goes through this setter rather than the field, so code that builds the action
	 * outside Spring must call it itself.
	 */
	@Autowired
	@Qualifier("eotLoginService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
}
