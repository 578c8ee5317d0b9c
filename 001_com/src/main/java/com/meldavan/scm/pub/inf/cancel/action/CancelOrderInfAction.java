/*
 * Runs the order-cancellation interface by handing off to the injected cancelOrderInfService bean.
 * doExecute casts the stored EOTService to CancelOrderInfService and calls its execute. Any
 * exception, including a failed cast, is printed, logged by its message and then swallowed, so
 * doExecute never reports a failure to its caller.
 */
package com.meldavan.scm.pub.inf.cancel.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.inf.cancel.service.CancelOrderInfService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 类描述：订单取消信息Action类
 * @Package: com.meldavan.scm.pub.inf.cancel.action.CancelOrderInfAction.java
 **/
@Component
public class CancelOrderInfAction extends EOTServerAction {
	Logger logger = LoggerFactory.getLogger(CancelOrderInfAction.class);

	public EOTService service;

	public EOTService getService()
	{
		return this.service;
	}
	
	/**
	 * The qualifier injects the bean named cancelOrderInfService; it must be a
	 * CancelOrderInfService or the cast in doExecute fails.
	 */
	@Autowired
	@Qualifier("cancelOrderInfService")
	public void setService(EOTService service)
	{
		this.service = service;
	}

	public void doExecute() throws Exception {
		try {
			((CancelOrderInfService)service).execute();
		}catch (Exception e){
			e.printStackTrace();
			logger.error(e.getMessage());
		}
	}
}
