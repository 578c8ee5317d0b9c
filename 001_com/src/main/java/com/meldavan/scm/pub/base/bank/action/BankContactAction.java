/*
 * Server-side action for bank contacts, registered as a Spring component. It supplies the bank
 * contact service so that the inherited EOTServerAction behaviour works through it.
 */
package com.meldavan.scm.pub.base.bank.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 银行联系人
 */
@Component
public class BankContactAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(BankContactAction.class);

	public BankContactAction() {
	}

	/**
	 * Public field, set by injection with the bean named bankContactService; getService returns
	 * null until the setter has been called.
	 */
	public EOTService service;

	public EOTService getService() {
		return this.service;
	}

	@Autowired
	@Qualifier("bankContactService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
