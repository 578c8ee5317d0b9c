/*
 * Server action for TaxeAdjDtl that defines no operations of its own; it only receives an
 * EOTService bean under the taxeAdjDtlService qualifier through setService and returns it from
 * getService.
 */
package com.meldavan.scm.su.order.sutaxeadj.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class TaxeAdjDtlAction extends EOTServerAction {

    private static final long serialVersionUID = 1L;

    Logger logger = Logger.getLogger(TaxeAdjDtlAction.class);

    /**
     * Public, so code outside the class can read or replace it directly as well as through the
     * accessors.
     */
    public EOTService service;

    /**
     * @return the service
     */
    public EOTService getService() {
        return this.service;
    }

    /**
     * @param service the service to set
     */
    @Autowired
    @Qualifier("taxeAdjDtlService")
    public void setService(final EOTService service) {
        this.service = service;
    }

}
