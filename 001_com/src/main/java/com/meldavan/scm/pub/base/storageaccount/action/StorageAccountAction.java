/*
 * Server action for the storage ledger that adds no operations of its own. It only receives the
 * bean named storageAccountService, so everything it does comes from EOTServerAction running
 * against that service.
 */
package com.meldavan.scm.pub.base.storageaccount.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 仓库台账
 */
@Component
public class StorageAccountAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(StorageAccountAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("storageAccountService")
	public void setService(EOTService aservice) {
		this.service = aservice;
	}

}
