/*
 * Spring component that receives the EOTService bean registered as qualityDataDefService through
 * setService and returns it from getService; it declares no request handling of its own beyond
 * what EOTServerAction supplies.
 */
package com.meldavan.scm.gsp.base.qualitydatadef.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 业务操作请求处理类
 * 
 */
@Component
public class QualityDataDefAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("qualityDataDefService")
	public void setService(EOTService service) {
		this.service = service;
	}

	private Logger logger = LoggerFactory.getLogger(QualityDataDefAction.class);

}
