/*
 * Spring component exposing the EOTService registered as bankNotesService through a getter and a
 * setter that Spring injects by qualifier. It adds no operations of its own; everything else it
 * does comes from EOTServerAction.
 */
package com.meldavan.scm.sa.base.banknotes.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class BankNotesAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	public EOTService service;   

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("bankNotesService")
	public void setService(EOTService service) {
		this.service = service;
	}
	private Logger logger = LoggerFactory.getLogger(BankNotesAction.class);
}
