/*
 * Server action for proxy inbound order details that adds no commands of its own. It only exposes
 * the service injected under the name proxiesInOrderDtlService, so requests rely on base class
 * handling through that service.
 */
package com.meldavan.scm.st.order.proxiesinorder.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * @description 代管入库明细
 */
@Component
public class ProxiesInOrderDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(ProxiesInOrderDtlAction.class);
	public EOTService service;

	/**
	 * 取得动作对应的Service
	 */
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("proxiesInOrderDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
