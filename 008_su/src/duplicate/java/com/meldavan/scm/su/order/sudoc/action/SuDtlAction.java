/*
 * Spring component serving SuDoc detail-line requests. It holds only the EOTService injected under
 * the "suDtlService" qualifier and adds no action methods of its own.
 */
package com.meldavan.scm.su.order.sudoc.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 采购订单细单动作类.
 */
@Component
public class SuDtlAction extends EOTServerAction {
	
	/**
	  * Serial version UID.
	  */
	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(SuDtlAction.class);
	
	/**
	 * 服务类.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	
	/**
	 * 设置服务类.
	 * @param service service类
	 */
	@Autowired
	@Qualifier("suDtlService")
	public void setService(final EOTService service) {
		// Spring calls this setter while wiring the component, passing the bean qualified as
		// "suDtlService".
		this.service = service;
	}

}
