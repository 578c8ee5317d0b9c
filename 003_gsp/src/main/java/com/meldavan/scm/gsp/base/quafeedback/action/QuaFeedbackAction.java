/*
 * Spring-managed server action for quality feedback. It only exposes an EOTService, injected
 * through the setter from the bean named quaFeedbackService.
 */
package com.meldavan.scm.gsp.base.quafeedback.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class QuaFeedbackAction extends EOTServerAction {

    private static final long serialVersionUID = 1L;
    /**
     * Public and also exposed through the getter; it stays null until Spring runs the qualified
     * setter.
     */
    public EOTService service;

    public EOTService getService() {
        return service;
    }

    @Autowired
    @Qualifier("quaFeedbackService")
    public void setService(EOTService service) {
        this.service = service;
    }


}
