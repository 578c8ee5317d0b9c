/*
 * Server action component that holds an EOTService; it has no logic beyond the injected service.
 */
package com.meldavan.scm.pub.base.altergoodsrecord.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class EntryGoodsAlterRecordAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	private Logger logger = LoggerFactory.getLogger(EntryGoodsAlterRecordAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Spring picks the service bean named entryGoodsAlterRecordService. The field is also public,
	 * so callers can read it without the getter.
	 */
	@Autowired
	@Qualifier("entryGoodsAlterRecordService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
