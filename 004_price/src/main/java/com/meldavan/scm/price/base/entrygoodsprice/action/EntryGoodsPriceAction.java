/*
 * Spring component for the entry goods price server action. Its service is injected through
 * setService with the bean named "entryGoodsPriceService", and getService returns that same
 * instance.
 */
package com.meldavan.scm.price.base.entrygoodsprice.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class EntryGoodsPriceAction extends EOTServerAction {
    private static final long serialVersionUID = 1L;

    public EOTService getService() {
        return service;
    }

    private Logger logger = LoggerFactory.getLogger(EntryGoodsPriceAction.class);

    @Autowired
    @Qualifier("entryGoodsPriceService")
    public void setService(EOTService service) {
        this.service = service;
    }

    /**
     * Public as well as set by the setter, so other code can read or replace it directly.
     */
    public EOTService service;
}
