/*
 * Spring server action for quality standard checks. Its only state is the EOTService bean
 * "quaStandCheckService", injected by qualifier and returned by getService. It logs through log4j
 * directly.
 */
package com.meldavan.scm.gsp.base.quastandcheck.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class QuaStandCheckAction extends EOTServerAction
{

	private static final long serialVersionUID = 1L;
	
    Logger logger = Logger.getLogger(QuaStandCheckAction.class);

	public EOTService service;

    public EOTService getService(){
        return service;
    }
    @Autowired
    @Qualifier("quaStandCheckService")
    public void setService(EOTService service){
        this.service = service;
    }
}
