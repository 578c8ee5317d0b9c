/*
 * Login, menu and server-date commands, all delegated to the eotPlatformService bean and cast to
 * EotPlatformService for the login-specific calls. login checks the account and password, records
 * the login with the optional ip and mac, and returns the user and role. getMenu works from the
 * user already held in the request context.
 */
package com.meldavan.platform.server.action;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

import com.meldavan.platform.authorization.login.domain.ServerUserinfo;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.platform.server.service.EotPlatformService;

/**
 * 平台命令：eotPlatformLogin_login（account、password[、ip、mac 记入登录日志] -> user、role）、eotPlatformLogin_getMenu（-> ops）、
 * eotPlatformLogin_getServerDate（-> date，数据库时间）
 */
@Component("eotPlatformLoginAction")
public class EotPlatformLoginAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(EotPlatformLoginAction.class);

	/**
	 * Filled by the setService override below. getService() and every command read this field.
	 */
	public EOTService service;

	@Override
	public EOTService getService() {
		return service;
	}

	/**
	 * Overridden so that Spring injects the bean named eotPlatformService. The casts in the
	 * commands fail if a service of another type is set.
	 */
	@Override
	@Autowired
	@Qualifier("eotPlatformService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void login() {
		String account = (String) getParamFromReq("account");
		try {
			// If login throws, logLogin is skipped and the analyzed exception message is returned
			// through failed().
			ServerUserinfo info = ((EotPlatformService) service).login(account, (String) getParamFromReq("password"));
			((EotPlatformService) service).logLogin(info, account, (String) getParamFromReq("ip"), (String) getParamFromReq("mac"));
			getRespCourier().getParamMap().put("user", info.getUser());
			getRespCourier().getParamMap().put("role", info.getRole());
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message", "登录成功");
			logger.info("login " + account);
		} catch (Exception e) {
			// Logged at info level with the message only, without a stack trace. The password is
			// never written to the log.
			logger.info("login " + account + " failed: " + e.getMessage());
			failed(null, analyzeException(e));
		}
	}

	public void getMenu() {
		ServerUserinfo info = getServerUserinfo();
		// The user comes from the request context, not from request parameters, so a request
		// without a user fails without calling the service.
		if (info == null || info.getUser() == null) {
			failed(null, "未登录！");
			return;
		}
		try {
			getRespCourier().getParamMap().put("ops", ((EotPlatformService) service).getMenu(info.getUser().getEmployeeId()));
			getRespCourier().getParamMap().put("result", "success");
		} catch (Exception e) {
			logger.error("getMenu", e);
			failed(null, analyzeException(e));
		}
	}

	public void getServerDate() {
		// The date comes from the service rather than the JVM clock. This method catches no
		// exception.
		getRespCourier().getParamMap().put("date", service.getServerDate());
		getRespCourier().getParamMap().put("result", "success");
	}
}
