/*
 * Spring component for the server side of the stSumQty module. Its only working state is an
 * EOTService, which Spring injects through setService by choosing the bean named stSumQtyService.
 */
package com.meldavan.scm.st.base.stsumqty.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class StSumQtyAction extends EOTServerAction
{


	private static final long serialVersionUID = 1L;

	
	
	/**
	 * Declaration <code>service</code>
	 */
	public EOTService service;


	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("stSumQtyService")
	public void setService(EOTService service) {
		this.service = service;
	}

	private Logger logger = LoggerFactory.getLogger(StSumQtyAction.class);

}
