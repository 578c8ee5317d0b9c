/*
 * Spring component for a server action whose EOTService is supplied by setter injection and read
 * back through getService; all behaviour beyond holding that service comes from EOTServerAction.
 */
package com.meldavan.scm.pub.base.goodshis.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GoodsHisAction extends EOTServerAction {
			
	private static final long serialVersionUID = 1L;
	public EOTService service;			
	public EOTService getService() {
		return service;
	}
	
	/**
	 * The qualifier selects the bean named goodsHisService, and the public field stays null until
	 * Spring calls this setter.
	 */
	@Autowired
	@Qualifier("goodsHisService")
	public void setService(EOTService service) {
		this.service = service;
	}		
	private Logger logger = LoggerFactory.getLogger(GoodsHisAction.class);
}
