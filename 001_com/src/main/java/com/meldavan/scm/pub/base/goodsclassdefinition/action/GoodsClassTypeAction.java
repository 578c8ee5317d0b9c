/*
 * Registers a Spring-managed server action whose service is the bean named goodsClassTypeService,
 * injected through the setter; the getter hands out that same instance.
 */
package com.meldavan.scm.pub.base.goodsclassdefinition.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GoodsClassTypeAction extends EOTServerAction {	
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(GoodsClassTypeAction.class);
    public EOTService service;

    public EOTService getService() {
        return service;
    }
    /**
     * Until Spring calls this setter, the public service field stays null.
     */
    @Autowired
    @Qualifier("goodsClassTypeService")
    public void setService(EOTService service) {
        this.service = service;
    }
}
