/*
 * Spring-managed server action that carries the goods status service. Spring fills the public
 * service field through the qualified setter, so a bean named goodsStatusService must exist in the
 * context.
 */
package com.meldavan.scm.pub.base.goodsstatus.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GoodsStatusAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier picks the bean registered under that name, which GoodsStatusService declares,
	 * rather than any other EOTService in the context.
	 */
	@Autowired
	@Qualifier("goodsStatusService")
	public void setService(EOTService service) {
		this.service = service;
	}

	private Logger logger = LoggerFactory.getLogger(GoodsStatusAction.class);
}
