/*
 * Server action for return notice detail rows. It declares no commands of its own and only holds
 * the service Spring injects under the "returnNoticeDtlService" qualifier, which is the
 * ReturnNoticeDtlService bean with that name. All its behaviour comes from EOTServerAction.
 */
package com.meldavan.scm.retail.base.returnnotice.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ReturnNoticeDtlAction extends EOTServerAction { // 服务端Action请继承EOTServerAction,Action的生命中期由Spring控制

    private static final long serialVersionUID = 1L;
    public EOTService service;

    public EOTService getService() {
        return service;
    }

    @Autowired
    @Qualifier("returnNoticeDtlService")
    public void setService(EOTService service) {
        this.service = service;
    }

    private Logger logger = LoggerFactory.getLogger(ReturnNoticeDtlAction.class);
}
