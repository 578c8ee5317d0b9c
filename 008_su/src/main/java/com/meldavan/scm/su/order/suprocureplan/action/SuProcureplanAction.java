/*
 * Server-side Spring component for procurement plans, with no request handlers of its own. It only
 * holds the EOTService injected by the bean name "suProcureplanService" and exposes it through
 * getService, so the EOTServerAction base class can reach it.
 */
package com.meldavan.scm.su.order.suprocureplan.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 采购计划对应的后台action类
 */
@SuppressWarnings("rawtypes")
@Component
public class SuProcureplanAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(SuProcureplanAction.class);
	
	public EOTService service;// 对应Service服务类

	@Autowired
	@Qualifier(value = "suProcureplanService")
	// 根据名称注入service，如果存在同类型的service则需要制定对应名称，而如果只有一个service可以使用@Autowired进行注解
	public void setService(EOTService service) {
		this.service = service;
	}
	public EOTService getService() {
		return service;
	}
}
