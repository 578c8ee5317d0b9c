/*
 * Server-side action for the suBackKeepRecord model. It holds only an EOTService, which Spring
 * injects by bean name. The inherited EOTServerAction logic works through that service.
 */
package com.meldavan.scm.gsp.base.subackkeeprecord.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 委托收货不合格库存记录 action处理类
 */
@Component
public class SuBackKeepRecordAction extends EOTServerAction{

	public EOTService service;
	
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Returns the injected service, or null before Spring has called the setter.
	 */
	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier picks the EOTService bean named suBackKeepRecordService.
	 */
	@Autowired
	@Qualifier("suBackKeepRecordService")
	public void setService(EOTService service) {
		this.service = service;
	}

	
}
