/*
 * Server action that adds no handlers of its own. Its only job is to receive the
 * combGoodsDtlService bean from Spring and expose it through getService to the EOTServerAction
 * base.
 */
package com.meldavan.scm.pub.base.combgoods.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component

public class CombGoodsDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(CombGoodsDtlAction.class);

	public CombGoodsDtlAction() {
		super();
	}

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier(value="combGoodsDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
