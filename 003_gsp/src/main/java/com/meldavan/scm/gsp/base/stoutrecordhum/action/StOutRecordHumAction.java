/*
 * Spring component that holds the EOTService injected under the "stOutRecordHumService" qualifier.
 * Request handling is inherited from EOTServerAction.
 */
package com.meldavan.scm.gsp.base.stoutrecordhum.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 出库温湿记录单Action类 出库温湿记录单
 * 
 */
@Component
public class StOutRecordHumAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	/**
	 * The field is public, so it can be read or replaced directly as well as through the
	 * accessors.
	 */
	public EOTService service;

	/**
	 * 获取主Service
	 * 
	 * @return 主Service
	 */
	public EOTService getService() {
		return this.service;
	}

	/**
	 * 设置主Service
	 * 
	 * @param service
	 *            主Service
	 */
	@Autowired
	@Qualifier("stOutRecordHumService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
