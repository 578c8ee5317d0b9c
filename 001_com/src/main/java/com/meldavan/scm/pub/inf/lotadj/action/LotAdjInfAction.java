/*
 * Runs the lot-adjustment interface: the setter injects the lotAdjInfService bean, and doExecute
 * casts it to LotAdjInfService and calls its inherited execute.
 */
package com.meldavan.scm.pub.inf.lotadj.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.inf.lotadj.service.LotAdjInfService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 批号信息调整action类
 * @Package: com.meldavan.scm.pub.inf.lotadj.action.LotAdjInfAction.java
 **/
@Component
public class LotAdjInfAction extends EOTServerAction {
    Logger logger = LoggerFactory.getLogger(LotAdjInfAction.class);
    public EOTService service;

    public EOTService getService()
    {
        return service;
    }

    @Autowired
    @Qualifier("lotAdjInfService")
    public void setService(EOTService service)
    {
        this.service = service;
    }

    /**
     * Any exception, including a failed cast, is printed and logged, then swallowed.
     * LotAdjInfService.testExecute is the route that rethrows instead.
     */
    public void doExecute() throws Exception {
        try {
            ((LotAdjInfService) service).execute();
        } catch (Exception e) {
            e.printStackTrace();
            logger.error(e.getMessage());
        }

    }
}
