/*
 * Server action for the wmsCheckDtl model that defines no handlers of its own. It only holds the
 * service bean named wmsCheckDtlService, injected through setService.
 */
package com.meldavan.scm.tr.order.wmscheck.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class WmsCheckDtlAction  extends EOTServerAction
{

    private static final long serialVersionUID = 1L;

    Logger logger = Logger.getLogger(WmsCheckDtlAction.class);

    /**
     * The public field and getService return the same injected reference.
     */
    public EOTService   service;

    public EOTService getService()     
    {      
        return service;   
    }

    @Autowired
    @Qualifier("wmsCheckDtlService")
    public void setService(EOTService service)
    {
        this.service = service;
    }
    
    
}
