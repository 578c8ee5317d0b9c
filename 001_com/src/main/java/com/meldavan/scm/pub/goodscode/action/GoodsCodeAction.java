/*
 * Spring component that holds the EOTService used by the goods-code screens, exposed through
 * getService and set by setter injection.
 */
package com.meldavan.scm.pub.goodscode.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GoodsCodeAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(GoodsCodeAction.class);
	
	public EOTService service;


	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier picks the bean named goodsCodeService, so this works when other EOTService
	 * beans exist.
	 */
	@Autowired
	@Qualifier(value = "goodsCodeService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
