/*
 * Spring server action for the recheck module. Its only state is the EOTService bean named
 * "quaRecheckService", which is set by qualifier injection and returned by getService. Everything
 * else comes from EOTServerAction.
 */
package com.meldavan.scm.gsp.base.quarecheck.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class QuaRecheckAction extends EOTServerAction
{
    private static final long serialVersionUID = 1L;

    /**
     * The field is public, but the setter below is the injection point.
     */
    public EOTService service;

    public EOTService getService(){
        return service;
    }
    @Autowired
    @Qualifier("quaRecheckService")
    public void setService(EOTService service){
        this.service = service;
    }

    private Logger logger=LoggerFactory.getLogger(QuaRecheckAction.class);
}
