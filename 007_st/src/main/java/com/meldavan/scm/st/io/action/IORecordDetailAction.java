/*
 * Spring component for the server side of the stock in/out record detail module. It holds a log4j
 * logger and an EOTService, which Spring wires in through setService from the bean named
 * iORecordDetailService.
 */
package com.meldavan.scm.st.io.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * @desc 出入库记录详细 Action类
 */
@Component
public class IORecordDetailAction extends EOTServerAction {

	/**
	 * 序列UID
	 */
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(IORecordDetailAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier selects the service by name; without a bean called iORecordDetailService the
	 * context cannot start.
	 */
	@Autowired
	@Qualifier("iORecordDetailService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
