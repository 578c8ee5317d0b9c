/*
 * Spring component serving as the server-side action for file name rules. It holds only the
 * service injected by bean name and adds no handlers beyond those EOTServerAction supplies.
 */
package com.meldavan.scm.gsp.base.filenamerule.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 *文件规则 服务器action类
 */
@Component
public class FilenameRuleAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	public EOTService service;

	public EOTService getService() {
		return service;
	}
	/**
	 * Injection picks the bean named filenameRuleService, which is the name FilenameRuleService
	 * registers under.
	 */
	@Autowired
	@Qualifier("filenameRuleService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	//当前类的日志对象
	private Logger logger = LoggerFactory.getLogger(FilenameRuleAction.class);
}
