/*
 * Spring component that gives the EOTServerAction base, through getService, the service bean named
 * suGoodsRecordService; it holds only that reference and a log4j logger.
 */
package com.meldavan.scm.gsp.base.sugoodsrecord.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuGoodsRecordAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger
			.getLogger(SuGoodsRecordAction.class);
	
	/**
	 * Public and set by setter injection, so it is null until Spring has wired the bean.
	 */
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier("suGoodsRecordService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
