/*
 * A Spring-managed server action whose only state is the EOTService that Spring injects from the
 * bean qualified "stInRecordHumService". All request handling is inherited from EOTServerAction.
 */
package com.meldavan.scm.gsp.base.stinrecordhum.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class StInRecordHumAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	/**
	 * Public as well as set through the setter, so other code can read or replace it directly.
	 */
	public EOTService service;

	/**
	 * <p>
	 * 获取 service.
	 * </p>
	 *
	 * @return service
	 */
	public EOTService getService() {
		return service;
	}

	/**
	 * <p>
	 * 设置service.
	 * </p>
	 *
	 * @param service
	 */
	@Autowired
	@Qualifier("stInRecordHumService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
