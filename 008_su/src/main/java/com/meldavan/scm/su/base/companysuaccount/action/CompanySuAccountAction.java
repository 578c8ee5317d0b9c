/*
 * Spring component that holds the EOTService for the company account model. Spring calls the
 * setter with the bean named companySuAccountService, and getService returns that same instance.
 */
package com.meldavan.scm.su.base.companysuaccount.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CompanySuAccountAction extends EOTServerAction
{
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(CompanySuAccountAction.class);

    public EOTService service;

	public EOTService getService()
    {
        return service;
    }

    @Autowired
    @Qualifier("companySuAccountService")
    public void setService(EOTService service)
    {
        this.service = service;
    }

}
