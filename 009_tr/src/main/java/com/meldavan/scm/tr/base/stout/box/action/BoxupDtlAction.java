/*
 * Server action for BoxupDtl records that holds the EOTService Spring injects under the
 * "boxupDtlService" qualifier. It defines no action methods of its own beyond this getter and
 * setter pair.
 */
package com.meldavan.scm.tr.base.stout.box.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class BoxupDtlAction extends EOTServerAction{
	
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(BoxupDtlAction.class);
	
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("boxupDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
