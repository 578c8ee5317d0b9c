/*
 * Spring server action for the QUCheckDept module, holding the service that its inherited request
 * handling works with. The service is injected by bean name, and that name must match the one
 * declared on QUCheckDeptService exactly, casing included.
 */
package com.meldavan.scm.gsp.base.qucheckdept.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class QUCheckDeptAction extends EOTServerAction {

    private static final long serialVersionUID = 1L;


    /**
     * Public, so it can also be assigned directly, bypassing the qualified setter below.
     */
    public EOTService service;


    public EOTService getService() {
        return service;
    }

    /**
     * Injection happens through this setter, so the qualifier here decides which service bean the
     * action gets.
     */
    @Autowired
    @Qualifier("qUCheckDeptService")
    public void setService(EOTService service) {
        this.service = service;
    }


    private org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(QUCheckDeptAction.class);
}
