/*
 * Spring component that gives the EOTServerAction base an EOTService. The service is set by setter
 * injection from the bean named etgoodsService, which is EtgoodsService, so work done through this
 * action reaches the transactional goods service.
 */
package com.meldavan.scm.gsp.entrust.goods.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class EtgoodsAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(EtgoodsAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("etgoodsService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
