/*
 * Server action for invoice-use detail records. Its only logic is holding the EOTService that
 * Spring injects by setter, selected by the bean name "invnoUseDtlService", and exposing it to the
 * platform base action.
 */
package com.meldavan.scm.pub.base.invnousedtl.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 发票使用明细Action
 */
@Component
public class InvnoUseDtlAction extends EOTServerAction {

    private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(InvnoUseDtlAction.class);

    public EOTService service;

    public EOTService getService() {
	return service;
    }

    /**
     * The qualifier picks the detail service by name when several EOTService beans exist.
     */
    @Autowired
    @Qualifier("invnoUseDtlService")
    public void setService(EOTService service) {
	this.service = service;
    }

}
