/*
 * Spring component that only holds the service bean named suProSetmentDtlService, injected through
 * setService. It declares no operations of its own, so any behaviour it has comes from
 * EOTServerAction.
 */
package com.meldavan.scm.su.base.suprosetment.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.base.suprosetment.domain.InvoInfo;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentDtl;
import com.meldavan.scm.su.base.suprosetment.service.SuProSetmentDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuProSetmentDtlAction extends EOTServerAction {
	 //日志记录器
	Logger logger = Logger.getLogger(SuProSetmentDtlAction.class);
	private static final long serialVersionUID = 1L;
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier("suProSetmentDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	// genSuInvno 细单录入发票信息（invoInfo 为发票日期、号码、代码）
	public void genSuInvno() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		InvoInfo invoInfo = (InvoInfo) getReqCourier().getParamMap().get("invoInfo");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			SuProSetmentDtl suProSetmentDtl = (SuProSetmentDtl) entitys.get(i);
			SuProSetmentDtl newSuProSetmentDtl = suProSetmentDtl;
			try {
				newSuProSetmentDtl = ((SuProSetmentDtlService) service).genSuInvno(suProSetmentDtl, invoInfo);
				newSuProSetmentDtl.resetEOTParams(suProSetmentDtl);
				newSuProSetmentDtl.setSuccessMsg("生成采购发票成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if (e instanceof EOTException) {
					newSuProSetmentDtl.setFaildMsg("生成采购发票失败，原因：" + e.getMessage());
				} else {
					newSuProSetmentDtl.setFaildMsg("生成采购发票失败");
				}
				this.logger.error(e);
			} finally {
				respList.add(newSuProSetmentDtl);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
}
