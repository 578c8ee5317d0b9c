/*
 * Spring component that serves StMoneyHis requests through the inherited EOTServerAction and holds
 * only the service the container injects.
 */
package com.meldavan.scm.zw.report.stmoneyhis.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * <p>action classes</p>
 *
 */
@Component
public class StMoneyHisAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(StMoneyHisAction.class);
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	
	/**
	 * The qualifier binds the bean named stMoneyHisService; the field is public, so code can also
	 * assign it directly.
	 */
	@Autowired
	@Qualifier("stMoneyHisService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
