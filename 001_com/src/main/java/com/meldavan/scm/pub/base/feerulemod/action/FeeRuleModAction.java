/*
 * Spring-managed server action whose only state is an injected service. The qualifier picks the
 * bean named feeRuleModService, so this action is wired to that bean even when several beans of
 * the same service type exist.
 */
package com.meldavan.scm.pub.base.feerulemod.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class FeeRuleModAction extends EOTServerAction {
 
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(FeeRuleModAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("feeRuleModService")
    public void setService(EOTService service) {
		this.service = service;
	}
  
}
