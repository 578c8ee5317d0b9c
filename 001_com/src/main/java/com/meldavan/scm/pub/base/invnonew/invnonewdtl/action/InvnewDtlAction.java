/*
 * Spring-managed server action wired to the service bean named invnewDtlService. It adds no logic
 * of its own, so request handling comes from EOTServerAction, and getService exposes the injected
 * service to that inherited code.
 */
package com.meldavan.scm.pub.base.invnonew.invnonewdtl.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class InvnewDtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(InvnewDtlAction.class);//打印日志
 
    public EOTService service;
   
    public EOTService getService() {
        return service;
    }

    /**
     * The qualifier picks the service bean by name, so renaming that bean breaks the wiring when
     * the context starts.
     */
    @Autowired
    @Qualifier("invnewDtlService")
	public void setService(EOTService service) {
        this.service = service;
    }
}
