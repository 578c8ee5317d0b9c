/*
 * Server action for the stores a return notice is sent to. It declares no commands of its own and
 * only holds the service Spring injects under "returnNoticeToPointService", which is the
 * ReturnNoticeToPointService bean with that name.
 */
package com.meldavan.scm.retail.base.returnnotice.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ReturnNoticeToPointAction extends EOTServerAction { // 服务端Action请继承EOTServerAction,Action的生命中期由Spring控制

    private static final long serialVersionUID = 1L;

    Logger logger = Logger.getLogger(ReturnNoticeToPointAction.class);
    public EOTService service;

    public EOTService getService() {
        return service;
    }

    @Autowired
    @Qualifier("returnNoticeToPointService")
    public void setService(EOTService service) {
        this.service = service;
    }
}
