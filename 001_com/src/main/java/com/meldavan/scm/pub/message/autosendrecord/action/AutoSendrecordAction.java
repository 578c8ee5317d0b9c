/*
 * Spring component that obtains the bean named autoSendrecordService and keeps it as an
 * EOTService, exposing it through getService. It adds no request handling of its own, leaving that
 * to the EOTServerAction it extends.
 */
package com.meldavan.scm.pub.message.autosendrecord.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component


public class AutoSendrecordAction extends com.meldavan.platform.server.action.EOTServerAction{
	private static final long serialVersionUID = 1L;
	org.apache.log4j.Logger logger = org.apache.log4j.Logger.getLogger(AutoSendrecordAction.class);
	public EOTService service;

    public EOTService getService() {
        return service;
    }

    /**
     * The qualifier selects the bean by its name, so this setter binds AutoSendrecordService
     * rather than any other EOTService.
     */
    @Autowired
    @Qualifier("autoSendrecordService")
    public void setService(EOTService service) {
        this.service = service;
    }

}
