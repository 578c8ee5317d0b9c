/*
 * Spring server action for the RecallSuReturn module. Its service is injected through the setter
 * by the bean name "recallSuReturnService", and the field is public, so it can also be assigned
 * directly.
 */
package com.meldavan.scm.gsp.base.recallsureturn.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class RecallSuReturnAction extends EOTServerAction {

    private static final long serialVersionUID = 1L;


    public EOTService service;


    public EOTService getService() {
        return service;
    }

    @Autowired
    @Qualifier("recallSuReturnService")
    public void setService(EOTService service) {
        this.service = service;
    }


    private org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(RecallSuReturnAction.class);
}
