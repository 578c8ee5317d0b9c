/*
 * Spring wires the tiedSaleDtlService bean into this action's setter, and the base action reaches
 * it through getService.
 */
package com.meldavan.scm.retail.base.tiedsale.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 组合促销单据细单的Action控制类
 */
@Component
public class TiedSaleDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
    
    Logger logger = Logger.getLogger(TiedSaleDtlAction.class);
    
	public EOTService service;
	public EOTService getService() {
		return service;
	}

    /**
     * The qualifier picks this bean out of the EOTService implementations, so the name must match
     * the service's bean name.
     */
    @Autowired
	@Qualifier("tiedSaleDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
