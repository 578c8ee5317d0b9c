/*
 * Server action for standard-check detail lines. It has the same shape as QuaStandCheckAction, but
 * is wired to the EOTService bean "quaStandCheckDtlService" through qualifier injection.
 */
package com.meldavan.scm.gsp.base.quastandcheck.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class QuaStandCheckDtlAction extends EOTServerAction
{

	private static final long serialVersionUID = 1L;
	
    Logger logger = Logger.getLogger(QuaStandCheckDtlAction.class);

	public EOTService service;

    public EOTService getService(){
        return service;
    }
    /**
     * Setter injection by name keeps this action on the detail service even though other
     * EOTService beans exist, such as the header service.
     */
    @Autowired
    @Qualifier("quaStandCheckDtlService")
    public void setService(EOTService service){
        this.service = service;
    }

}
