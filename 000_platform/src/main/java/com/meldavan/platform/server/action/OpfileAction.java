/*
 * Electronic archive commands. The generic query and save commands come from the base class, and
 * activate enables an archive for an openname and classname through OpfileService.
 */
package com.meldavan.platform.server.action;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

import com.meldavan.platform.server.service.EOTService;
import com.meldavan.platform.server.service.OpfileService;

/**
 * 电子档案命令：opfile_findByQueryObject、opfile_save（继承的通用命令）与 opfile_activate（openname、classname）
 */
@Component("opfileAction")
public class OpfileAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	public EOTService service;

	@Override
	public EOTService getService() {
		return service;
	}

	@Override
	@Autowired
	@Qualifier("opfileService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void activate() {
		try {
			// activate reports whether it added anything. Both outcomes count as success and
			// differ only in the message, and afterExecute() runs after success or failure.
			boolean added = ((OpfileService) service).activate((String) getParamFromReq("openname"),
					(String) getParamFromReq("classname"));
			success(null, added ? "已启用电子档案" : "电子档案已经启用");
		} catch (Exception e) {
			failed(null, analyzeException(e));
		}
		afterExecute();
	}
}
