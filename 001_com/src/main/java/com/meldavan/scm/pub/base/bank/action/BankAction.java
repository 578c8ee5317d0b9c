/*
 * Server-side action for bank information, registered as a Spring component. It supplies the bank
 * service so that the inherited EOTServerAction behaviour works through it.
 */
package com.meldavan.scm.pub.base.bank.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 银行信息
 */
@Component
public class BankAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(BankAction.class);

	public BankAction() {
	}

	/**
	 * Public field, set by injection with the bean named bankService; getService returns null
	 * until the setter has run.
	 */
	public EOTService service;

	public EOTService getService() {
		return this.service;
	}

	@Autowired
	@Qualifier("bankService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
