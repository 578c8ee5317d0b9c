/*
 * Spring component whose only added behaviour is holding the EOTService injected under the
 * qualifier "dosageFormService"; everything else comes from EOTServerAction.
 */
package com.meldavan.scm.pub.base.dosageform.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class DosageFormAction extends EOTServerAction{

    private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(DosageFormAction.class);
    
    /**
     * The public field and the getter expose the same reference, which stays null until Spring
     * calls setService.
     */
    public EOTService service;
    
    /**
     * @return the service
     */
    public EOTService getService() {
        return service;
    }

    /**
     * The qualifier picks the EOTService bean named "dosageFormService" when more than one
     * implementation exists.
     */
    @Autowired @Qualifier("dosageFormService")
    public void setService(EOTService service) {
        this.service = service;
    }

    
}
