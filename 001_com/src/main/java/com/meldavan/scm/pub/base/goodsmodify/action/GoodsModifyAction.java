/*
 * Server action component for goodsModify. It defines no handlers and only carries the
 * goodsModifyService bean, injected through the setter, to inherited EOTServerAction code.
 */
package com.meldavan.scm.pub.base.goodsmodify.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GoodsModifyAction extends EOTServerAction {
    private static final long serialVersionUID = 1L;

    /**
     * Public as well as settable; direct reads and getService return the same injected reference.
     */
    public EOTService service;


    public EOTService getService() {
        return this.service;
    }

    @Autowired
    @Qualifier("goodsModifyService")
    public void setService(final EOTService service) {
        this.service = service;
    }


	
	private Logger logger = LoggerFactory.getLogger(GoodsModifyAction.class);
}
