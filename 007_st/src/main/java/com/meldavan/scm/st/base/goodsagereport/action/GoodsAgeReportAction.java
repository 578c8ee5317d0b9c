/*
 * Server action component for the goods age report that holds the service injected under the
 * goodsAgeReportService qualifier and exposes it through getService.
 */
package com.meldavan.scm.st.base.goodsagereport.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 服务端Action入口，用于处理客户端访问
 */
@Component
public class GoodsAgeReportAction extends EOTServerAction {
	
	private static final long serialVersionUID = 1L;


	public EOTService getService() {
		return service;
	}
    @Autowired
    @Qualifier("goodsAgeReportService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * The field is public, so it can be read or replaced directly as well as through the setter.
	 */
	public EOTService service;
	
}
