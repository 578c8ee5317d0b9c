/*
 * Server-side action bean for goods feature records. Spring injects the EOTService registered as
 * "goodsFeatureService" through setService. The instance is kept in the public field service,
 * which getService returns, so until injection runs that getter gives null.
 */
package com.meldavan.scm.tr.base.goodsfeature.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 *商品货位处理对象Action
 */
@Component
public class GoodsFeatureAction extends EOTServerAction{

	private static final long serialVersionUID = 1L;
	
	/**商品货位处理服务*/
	@Autowired
	@Qualifier("goodsFeatureService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**商品货位处理服务*/	
	public EOTService getService() {
		return service;
	}
	
	/**商品货位处理服务*/
	public EOTService service;
	
	private Logger logger = LoggerFactory.getLogger(GoodsFeatureAction.class);
}
