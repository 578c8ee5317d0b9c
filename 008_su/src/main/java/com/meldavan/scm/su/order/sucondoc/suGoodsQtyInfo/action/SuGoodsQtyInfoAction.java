/*
 * A Spring component that extends EOTServerAction and adds one piece of state of its own: an
 * EOTService. Spring injects it through setService, and getService returns it.
 */
package com.meldavan.scm.su.order.sucondoc.suGoodsQtyInfo.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 *供应商商品库存
 */
@Component
public class SuGoodsQtyInfoAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SuGoodsQtyInfoAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	
	/**
	 * Injection goes through this setter rather than the field. The qualifier decides which
	 * EOTService bean is used when more than one exists.
	 */
	@Autowired
	@Qualifier("suGoodsQtyInfoService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
