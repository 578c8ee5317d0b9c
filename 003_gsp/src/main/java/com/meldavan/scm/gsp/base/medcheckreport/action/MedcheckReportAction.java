/*
 * Server action that turns submitted check reports into formal records. confirm reads a list of
 * reports from the request, converts each one through MedcheckReportService.tempToFormal and
 * writes the result or an error status back into the same list, which is then sent back to the
 * client.
 */
package com.meldavan.scm.gsp.base.medcheckreport.action;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.medcheckreport.domain.MedcheckReport;
import com.meldavan.scm.gsp.base.medcheckreport.service.MedcheckReportService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class MedcheckReportAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	/**
	 * Used only to log per-report failures in confirm.
	 */
	Logger logger = Logger.getLogger(MedcheckReportAction.class);

	public MedcheckReportAction() {
		super();
	}
	
	public EOTService service;
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("medcheckReportService")
	public void setService(EOTService service) {
		this.service = service;
	}

	@SuppressWarnings("unchecked")
	public void confirm() {
		// The request must carry "entitys" as a List of MedcheckReport. Each element is handled on
		// its own, so a failing report does not stop the rest.
		List temps = (List) getReqCourier().getParamMap().get("entitys");
		for (int i = 0; i < temps.size(); i++) {
			MedcheckReport temp = (MedcheckReport) temps.get(i);
			try {
				// The cast needs the injected service to be a MedcheckReportService, which the
				// qualifier medcheckReportService supplies.
				MedcheckReport beFormal = ((MedcheckReportService)getService()).tempToFormal(temp);
				// Carries the request's EOT parameters over to the entity that is returned.
				beFormal.resetEOTParams(temp);
				beFormal.setEot_result(0);
				beFormal.setEot_message("设置成功");
				temps.set(i, beFormal);
			} catch (Exception e) {
				e.printStackTrace();
				temp.setEot_result(-1);
				if(e instanceof EOTException)
					temp.setEot_message(e.getMessage());
				else
					temp.setEot_message("处理失败");
				logger.error("处理失败", e);
			}
		}
		// The list is always reported as a success; each report's own outcome is in its
		// eot_result, 0 or -1.
		success(temps, "处理成功！");
	}
	
}
