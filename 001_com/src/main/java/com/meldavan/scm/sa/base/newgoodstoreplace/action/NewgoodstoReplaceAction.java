/*
 * Spring bean that plugs the service bean named "newgoodstoReplaceService" into the platform's
 * EOTServerAction. It adds no logic of its own and only exposes that service through a public
 * field and a getter.
 */
package com.meldavan.scm.sa.base.newgoodstoreplace.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class NewgoodstoReplaceAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(NewgoodstoReplaceAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier picks the service by bean name, so renaming that service bean breaks the
	 * wiring here.
	 */
	@Autowired
	@Qualifier("newgoodstoReplaceService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
