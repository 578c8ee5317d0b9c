/*
 * Server-side action for match records that adds no handling of its own and only supplies the
 * inherited EOTServerAction behaviour with an injected EOTService.
 */
package com.meldavan.scm.pub.base.match.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class MatchAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(MatchAction.class);

	public EOTService service;

	public EOTService getService() {
		return this.service;
	}

	/**
	 * Spring injects the bean named matchService here, so getService returns MatchService.
	 */
	@Autowired
	@Qualifier("matchService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
