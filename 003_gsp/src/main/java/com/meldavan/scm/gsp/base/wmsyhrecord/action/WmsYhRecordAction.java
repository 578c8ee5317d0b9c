/*
 * Server action for this module that routes calls to the service bean registered as
 * wmsYhRecordService, injected through setService.
 */
package com.meldavan.scm.gsp.base.wmsyhrecord.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/** 
 * @CLASS: WmsYhRecordAction 
 * @DESCRIPTION: 优货经营记录_action
 */
@Component
public class WmsYhRecordAction extends EOTServerAction {

    private static final long serialVersionUID = 1L;

    /**
     * Public, and also exposed through getService; Spring fills it through setService.
     */
    public EOTService service;

    public EOTService getService() {
        return service;
    }

    @Autowired
    @Qualifier("wmsYhRecordService")
    public void setService(EOTService service) {
        this.service = service;
    }

}
