/*
 * A server action whose service is the "skIORecordService" bean, injected through setService and
 * returned by getService.
 */
package com.meldavan.scm.zw.skio.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SkIORecordAction extends EOTServerAction {

    private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(SkIORecordAction.class);
    /**
     * The field is public, so code outside this class can read or replace the service directly,
     * not only through setService.
     */
    public EOTService service;
    /** 
     * Get the service.
     * 
     * @return the service
     */
    public EOTService getService() {
        return service;
    }
    /** 
     * Set the service.
     * 
     * @param service the service to set
     */
    @Autowired
    @Qualifier("skIORecordService")
    public void setService(EOTService service) {
        this.service = service;
    }


}
