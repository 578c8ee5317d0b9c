/*
 * Spring-managed server action for supplier alter records that adds nothing to its parent class
 * except holding the EOTService injected through the qualified setter below.
 */
package com.meldavan.scm.pub.base.altersupplyerrecord.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class EntrySupplyerAlterRecordAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	public EOTService getService() {
		return service;
	}

	/**
	 * Spring calls this setter with the bean named entrySupplyerAlterRecordService, replacing
	 * whatever the public field held before.
	 */
	@Autowired
	@Qualifier("entrySupplyerAlterRecordService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public EOTService service;
	private Logger logger = LoggerFactory
			.getLogger(EntrySupplyerAlterRecordAction.class);

}
