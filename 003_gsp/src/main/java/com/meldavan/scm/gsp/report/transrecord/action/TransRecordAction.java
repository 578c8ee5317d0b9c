/*
 * Spring-managed server action that gets its EOTService through setter injection, picking the bean
 * named transRecordService. It adds no behaviour of its own beyond what EOTServerAction provides.
 */
package com.meldavan.scm.gsp.report.transrecord.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class TransRecordAction extends EOTServerAction {

    private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(TransRecordAction.class);
    public EOTService service;

    public EOTService getService() {
        return service;
    }

    /**
     * The qualifier selects transRecordService among several EOTService beans, and the service
     * stays null until Spring calls this setter.
     */
    @Autowired
    @Qualifier("transRecordService")
    public void setService(EOTService service) {
        this.service = service;
    }

}
