/*
 * Server action component that holds the EOTService injected by the name skSumService. All request
 * handling comes from EOTServerAction.
 */
package com.meldavan.scm.zw.sksum.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 
 * 实时结存汇总
 */
@Component
public class SkSumAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(SkSumAction.class);
	/**
	 * The field is public as well as reachable through the accessors, and injection goes through
	 * the setter below.
	 */
	public EOTService service;

	public SkSumAction() {

	}

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("skSumService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
