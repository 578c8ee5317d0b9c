/*
 * Server-side action for credit-cancel header documents that adds no operations of its own. It
 * only holds the service Spring injects under the name saCreditCancelService and returns it from
 * getService.
 */
package com.meldavan.scm.sa.base.sacreditcancel.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaCreditCancelAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SaCreditCancelAction.class);
	/**
	 * Stays null until Spring calls setService, so getService returns null before injection.
	 */
	public EOTService service = null;
	@Override
	public EOTService getService() {
		return this.service;
	}
	/**
	 * 把自动注入指定Service
	 * @param service 指定服务
	 */
	@Autowired
	@Qualifier("saCreditCancelService")
	@Override
	public void setService(EOTService service) {
		this.service = service;
	}
}
