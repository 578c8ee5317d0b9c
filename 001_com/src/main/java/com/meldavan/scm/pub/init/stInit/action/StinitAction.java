/*
 * Confirms each Stinit record sent with the request through the injected StinitService and reports
 * how many succeeded and how many failed. Every input record is returned in request order. The
 * response holds the confirmed copy of a record when confirmation succeeds, or the original record
 * with a failure message when it fails.
 */
package com.meldavan.scm.pub.init.stInit.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.init.stInit.domain.Stinit;
import com.meldavan.scm.pub.init.stInit.service.StinitService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class StinitAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(StinitAction.class);
	public EOTService service ;

	public EOTService getService() {
		return service;
	}

	@Autowired
    @Qualifier("stinitService")
	public void setService(EOTService service) {
		this.service = service;
	}
	/**
	 * 确定初始化
	 * 
	 */
	public void confirm()
	{
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			// This cast sits outside the try block. An element that is not a Stinit therefore
			// stops the whole loop before setExecuteResult runs.
			Stinit sadoc = (Stinit) entitys.get(i);
			// This starts as the incoming record so that, if confirm throws, the failure message
			// is set on the original record and that record is still returned.
			Stinit newsadoc = sadoc;
			try {
				Employee employe = ((StinitService)this.service).getErpServerUser();
				newsadoc = ((StinitService)this.service).confirm(employe,sadoc);
				newsadoc.resetEOTParams(sadoc);
				newsadoc.setUsestatus(1L);
				newsadoc.setSuccessMsg("确定成功！");
                okCount++;
			} catch (Exception e) {
				errorCount++;
				logger.error(e);
				// Only an EOTException message reaches the caller. Any other exception is reported
				// with the fixed failure text.
				if (e instanceof EOTException) {
					newsadoc.setFaildMsg(e.getMessage());
				} else {
					newsadoc.setFaildMsg("确定失败");					
				}
			} finally {
				respList.add(newsadoc);
			}		
		}
		setExecuteResult(okCount, errorCount, respList); /* 设置确定操作的执行结果 */
	}	
}
