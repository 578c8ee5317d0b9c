/*
 * Spring component for cert types that holds the EOTService it is given and returns it from
 * getService.
 */
package com.meldavan.scm.pub.base.certtype.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * ClassName:CertTypeAction Function: 证书类型Action.
 * 
 */
@Component
public class CertTypeAction extends EOTServerAction {
	
	private static final long serialVersionUID = 1L;

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier injects the certTypeService bean, so getService returns the transactional
	 * CertTypeService rather than another EOTService implementation.
	 */
	@Autowired
	@Qualifier("certTypeService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	private Logger logger = LoggerFactory.getLogger(CertTypeAction.class);

}
