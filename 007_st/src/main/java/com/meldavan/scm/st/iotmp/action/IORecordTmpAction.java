/*
 * Spring component that holds the iORecordTmpService bean for the EOTServerAction base and returns
 * it through getService. It adds no behaviour beyond that injection.
 */
package com.meldavan.scm.st.iotmp.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class IORecordTmpAction extends EOTServerAction{
Logger logger = Logger.getLogger(IORecordTmpAction.class);
	
	private static final long serialVersionUID = 1L;
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier selects the service by bean name, so startup fails if no bean called
	 * iORecordTmpService is defined.
	 */
	@Autowired
	@Qualifier("iORecordTmpService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
