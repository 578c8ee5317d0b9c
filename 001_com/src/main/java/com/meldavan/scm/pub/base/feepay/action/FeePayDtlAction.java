/*
 * Server action for FeePayDtl that declares no operations of its own. It only holds the EOTService
 * that Spring injects under the name feePayDtlService and exposes it through getService; all other
 * behaviour is inherited from EOTServerAction.
 */
package com.meldavan.scm.pub.base.feepay.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 应付单产品明细 Action
 */

@Component
public class FeePayDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	/**
	 * 日志信息
	 */
	Logger logger = Logger.getLogger(FeePayDtlAction.class);
	/**
	 * 对应的service
	 */
	public EOTService service;
	
	/**
	 * getService
	 *
	 * @return
	 *
	 */
	public EOTService getService() {
		return service;
	}
	
	/**
	 * setService
	 * 
	 * @param service
	 *
	 */
	@Autowired
	@Qualifier("feePayDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
