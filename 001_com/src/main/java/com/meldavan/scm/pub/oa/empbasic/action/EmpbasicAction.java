/*
 * Server action for the empbasic model that only binds its service; all other behaviour is
 * inherited from EOTServerAction, working with the empbasicService bean.
 */
package com.meldavan.scm.pub.oa.empbasic.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
@SuppressWarnings({ "unchecked", "serial" })
public class EmpbasicAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(EmpbasicAction.class);
	public EOTService service;

    public EOTService getService() {
		return service;
	}
    // Spring injects the bean named empbasicService through this setter.
    @Autowired
    @Qualifier("empbasicService")
	public void setService(EOTService service) {
		this.service = service;
	}


}
