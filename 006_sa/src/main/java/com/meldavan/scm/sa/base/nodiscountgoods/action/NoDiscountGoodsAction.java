/*
 * Spring-managed server action for no-discount goods that holds one EOTService and exposes it
 * through getService. It defines no operations of its own beyond those of EOTServerAction.
 */
package com.meldavan.scm.sa.base.nodiscountgoods.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class NoDiscountGoodsAction extends EOTServerAction {
    private static final long serialVersionUID = 1L;

    public EOTService service;

    public EOTService getService() {
        return service;
    }

    /**
     * Autowiring is required by default, so the context fails to start unless a bean named
     * noDiscountGoodsService exists.
     */
    @Autowired
    @Qualifier("noDiscountGoodsService")
    public void setService(EOTService service) {
        this.service = service;
    }

    private Logger logger =LoggerFactory.getLogger(NoDiscountGoodsAction.class);
}
