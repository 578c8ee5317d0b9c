/*
 * Spring server action that takes the service bean named customSetService and returns it from
 * getService to the EOTServerAction side.
 */
package com.meldavan.scm.pub.base.customset.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 
	*@Description: CustomSetAction类
	* 
*/
@Component
public class CustomSetAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(CustomSetAction.class); 
	public EOTService getService() {
		return service;
	}
	/**
	 * The qualifier picks customSetService among the EOTService beans; the field is also public,
	 * so it can be set without this setter.
	 */
	@Autowired
	@Qualifier("customSetService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public EOTService service;
}
