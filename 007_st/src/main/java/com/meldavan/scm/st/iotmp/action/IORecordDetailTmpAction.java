/*
 * Spring component that gives the EOTServerAction base the service bean named
 * iORecordDetailTmpService, held in a field and returned by getService. It contains no handling
 * logic of its own.
 */
package com.meldavan.scm.st.iotmp.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class IORecordDetailTmpAction extends EOTServerAction{
Logger logger = Logger.getLogger(IORecordDetailTmpAction.class);
	
	private static final long serialVersionUID = 1L;
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Spring injects the service through this setter, matching it by bean name. The field stays
	 * null until Spring calls the setter.
	 */
	@Autowired
	@Qualifier("iORecordDetailTmpService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
