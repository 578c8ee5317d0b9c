/*
 * Server action for destroy detail records. It only holds the service that Spring wires in under
 * the "goodsDestroyDetailService" qualifier and adds no behaviour of its own.
 */
package com.meldavan.scm.gsp.base.goodsdestroyinfo.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * GSP销毁单详细信息Action
 */
@Component
public class GoodsDestroyDetailAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(GoodsDestroyDetailAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	/**
	 * Spring calls this setter with the bean named "goodsDestroyDetailService".
	 */
	@Autowired
	@Qualifier("goodsDestroyDetailService")
	public void setService(EOTService service) {
		this.service = service;
	}


}
