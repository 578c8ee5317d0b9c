/*
 * Exposes the price-alteration detail service to the client through the inherited EOTServerAction
 * machinery. It defines no operations of its own, only the Spring wiring of the
 * "alterPriceDtlService" bean into service.
 */
package com.meldavan.scm.price.base.alterprice.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class AlterPriceDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	public EOTService service; // 服务

	public EOTService getService() {
		return service;
	}

	/**
	 * 方法注释：spring注入服务模块.
	 */
	@Autowired
	@Qualifier("alterPriceDtlService")
	public void setService(EOTService service) {
		// Spring calls this at startup with the bean named by the qualifier.
		this.service = service;
	}

	//日志
	private Logger logger = LoggerFactory.getLogger(AlterPriceDtlAction.class);
}
