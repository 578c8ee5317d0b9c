/*
 * Runs the outbound stock-loss interface by handing off to the injected lossInfService bean:
 * doExecute casts the EOTService to LossInfService and calls its execute. Exceptions are logged by
 * message only, with no stack trace, and swallowed, so doExecute never passes them on.
 */
package com.meldavan.scm.pub.inf.loss.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.inf.loss.service.LossInfService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * LossInfAction
 * 出库盘亏接口
 * @Package: com.meldavan.scm.pub.inf.loss.action.LossInfAction.java
 **/
@Component
public class LossInfAction extends EOTServerAction {
    Logger logger = LoggerFactory.getLogger(LossInfAction.class);


    public EOTService service;

    public EOTService getService()
    {
        return this.service;
    }

    /**
     * Setter injection picks the bean named lossInfService; a bean of another type is injected
     * without complaint and only fails at the cast.
     */
    @Autowired
    @Qualifier("lossInfService")
    public void setService(EOTService service)
    {
        this.service = service;
    }

    public void doExecute() throws Exception {
        try{
            ((LossInfService)this.service).execute();
        }catch (Exception e){
            logger.error(e.getMessage());
        }

    }
}
