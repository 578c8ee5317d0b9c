/*
 * Spring-managed component that holds the service for matter records: Spring injects the bean
 * named matterRecordService through setService, and getService returns that same reference.
 */
package com.meldavan.scm.gsp.base.matterrecord.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class MatterRecordAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	/** 业务处理对象 */
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("matterRecordService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
