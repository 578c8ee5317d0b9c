/*
 * Server-side action for card types that hands its work to the service bean Spring injects under
 * the name cardTypeService, and returns that bean through getService to the inherited
 * EOTServerAction logic.
 */
package com.meldavan.scm.retail.base.cardtype.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 会员卡类型Action
 */
@Component
public class CardTypeAction extends EOTServerAction {
      private static final long serialVersionUID = 1L;

    /*
     * （非 Javadoc）
     * 
     * @see com.meldavan.platform.server.action.EOTServerAction#getService()
     */
    public com.meldavan.platform.server.service.EOTService getService() {
        return service;
    }

    /**
     * Spring calls this setter while wiring the bean, so service stays null until the bean has
     * been fully set up.
     */
    @Autowired
    @Qualifier("cardTypeService")
    public void setService(EOTService service) {
        this.service = service;
    }

    /**
     * service
     */
    public EOTService service;
}
