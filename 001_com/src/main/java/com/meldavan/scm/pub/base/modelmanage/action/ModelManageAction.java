/*
 * Server-side action bean registered with Spring. Its only state of its own is the public service
 * field, which Spring fills through the setter with the bean named modelManageService, so
 * inherited EOTServerAction code can reach it through getService.
 */
package com.meldavan.scm.pub.base.modelmanage.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * ModelManage Action层
 * 
 */

@Component
public class ModelManageAction extends EOTServerAction{
	
	private static final long serialVersionUID = 1L;

	public EOTService service;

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
	@Qualifier("modelManageService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	
	
}
