/*
 * Same action pattern for pack records: Spring creates this component and injects the bean named
 * packRecordService through setService, which getService then returns; before injection the field
 * is null.
 */
package com.meldavan.scm.tr.base.packrecord.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PackRecordAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
    Logger logger = Logger.getLogger(PackRecordAction.class);
    public EOTService service;
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("packRecordService")
	public void setService(EOTService service) {
		this.service = service;
	}
    
}
