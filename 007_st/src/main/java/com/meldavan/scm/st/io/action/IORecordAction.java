/*
 * Spring component for the server side of the stock in/out record module. It holds a log4j logger
 * and an EOTService, which Spring injects through setService from the bean named iORecordService.
 */
package com.meldavan.scm.st.io.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * @desc 出入库记录 Action类
 */
@Component
public class IORecordAction extends EOTServerAction {

	/**
	 * 序列UID
	 */
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(IORecordAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Injection is by bean name, so a service registered as iORecordService must exist or the
	 * context fails to start.
	 */
	@Autowired
	@Qualifier("iORecordService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
