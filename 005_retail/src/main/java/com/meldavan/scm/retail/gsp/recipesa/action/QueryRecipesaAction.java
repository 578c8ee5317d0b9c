/*
 * Spring server action component that carries the EOTService injected as queryRecipesaService and
 * exposes it through getService; its afterExecute hook is empty.
 */
package com.meldavan.scm.retail.gsp.recipesa.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class QueryRecipesaAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	// 获取log4j日志记录
    Logger logger = Logger.getLogger(QueryRecipesaAction.class);

	/**
	 * The field is public, but injection goes through setService below.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("queryRecipesaService")
	public void setService(EOTService service) {
		this.service = service;
	}

	@Override
	public void afterExecute() {
		// 执行命令后的处理业务逻辑
	}
}
