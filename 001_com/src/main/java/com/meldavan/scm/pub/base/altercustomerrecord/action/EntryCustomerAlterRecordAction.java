/*
 * Spring-managed server action that holds an EOTService and exposes it through getService. The
 * service is injected by the setter.
 */
package com.meldavan.scm.pub.base.altercustomerrecord.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class EntryCustomerAlterRecordAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier picks the bean named entryCustomerAlterRecordService where several EOTService
	 * beans exist.
	 */
	@Autowired
	@Qualifier("entryCustomerAlterRecordService")
	public void setService(EOTService service) {
		this.service = service;
	}

	// 构造日志管理器
	private Logger logger = LoggerFactory.getLogger(EntryCustomerAlterRecordAction.class);
}
