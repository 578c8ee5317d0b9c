/*
 * Server action bean for the keyGoodsConser model; its working state is the EOTService that Spring
 * injects by the name keyGoodsConserService, which getService returns to callers.
 */
package com.meldavan.scm.gsp.base.keygoodsconser.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class KeyGoodsConserAction extends EOTServerAction {
	
	private static final long serialVersionUID = 1L;

	public EOTService getService() {
		return this.service;
	}
	
	@Autowired
	@Qualifier("keyGoodsConserService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public EOTService service;
	
	private org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(KeyGoodsConserAction.class);
}
