/*
 * Spring-managed server action for the quality-check goods module. It carries an EOTService whose
 * setter is wired to the bean named quaCheckGoodsService, which is the name QuaCheckGoodsService
 * registers under.
 */
package com.meldavan.scm.gsp.base.quacheckgoods.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class QuaCheckGoodsAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	/**
	 * Public and also exposed through the getter; it stays null until Spring runs the qualified
	 * setter.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("quaCheckGoodsService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	private Logger logger = LoggerFactory.getLogger(QuaCheckGoodsAction.class);

}
