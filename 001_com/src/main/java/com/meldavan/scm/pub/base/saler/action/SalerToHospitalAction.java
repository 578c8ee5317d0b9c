/*
 * Spring-managed server action for the saler-to-hospital page that only holds an EOTService;
 * Spring fills it through the setter with the bean named salerToHospitalService, and getService
 * returns that same reference.
 */
package com.meldavan.scm.pub.base.saler.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 *页面动作SalerToHospitalAction。
 */

@Component
public class SalerToHospitalAction extends EOTServerAction {
	
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SalerToHospitalAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("salerToHospitalService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
