/*
 * Server-side action bean whose only state is the service it delegates to. Spring injects the bean
 * named speGoodsFirstOpService through the qualified setter, so getService returns null until that
 * injection has run.
 */
package com.meldavan.scm.gsp.base.spegoodsfirstop.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
/**
 * class description of spe_goods_first_op
 */
public class SpeGoodsFirstOpAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	public SpeGoodsFirstOpAction() {
	}

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("speGoodsFirstOpService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public EOTService service;

	
	private Logger logger =LoggerFactory.getLogger(SpeGoodsFirstOpAction.class);
}
