/*
 * Server action for project detail records that declares no request methods of its own. It only
 * receives the itemDtlService bean through the qualified setter and exposes it through getService
 * to the EOTServerAction it extends.
 */
package com.meldavan.scm.pub.base.item.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ItemDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(ItemDtlAction.class);

	public EOTService service;



	public EOTService getService() {
		return this.service;
	}

	@Autowired
	@Qualifier("itemDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
	


}
