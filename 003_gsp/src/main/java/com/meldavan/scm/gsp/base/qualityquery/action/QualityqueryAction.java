/*
 * Spring action component for quality review queries; it receives the EOTService bean named
 * qualityqueryService through setService and returns it from getService, with nothing declared
 * beyond EOTServerAction.
 */
package com.meldavan.scm.gsp.base.qualityquery.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 业务操作请求处理类
 * 
 */
@Component
public class QualityqueryAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("qualityqueryService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
