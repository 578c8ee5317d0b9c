/*
 * Exposes the service bean named saHighMoneyDtlService to the server-action base class through a
 * getter and a setter. The class declares no request handling of its own.
 */
package com.meldavan.scm.sa.base.highmoney.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaHighMoneyDtlAction extends EOTServerAction {
    private static final long serialVersionUID = 1L;
    Logger logger =Logger.getLogger(SaHighMoneyDtlAction.class);
    
    public EOTService service;
    public EOTService getService() {
        return service;
    }
    @Autowired 
    @Qualifier("saHighMoneyDtlService") 
    public void setService(EOTService service) {
        this.service = service;
    }
}
