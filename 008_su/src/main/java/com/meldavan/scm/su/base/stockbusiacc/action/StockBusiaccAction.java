/*
 * Spring-managed server action that turns stock rows sent by the client into procurement plans.
 * genSuPlan reads the "entitys" list and the "sulank" value from the request, hands both to the
 * injected service, and reports the counts and per-row results back through setExecuteResult.
 */
package com.meldavan.scm.su.base.stockbusiacc.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.base.stockbusiacc.service.StockBusiaccService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class StockBusiaccAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(StockBusiaccAction.class);
	/**
	 * Declared as EOTService but cast to StockBusiaccService in genSuPlan, so the bean injected
	 * under the stockBusiaccService qualifier must be that class.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("stockBusiaccService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * 生成计划
	 */
	@SuppressWarnings("unchecked")
	public void genSuPlan() {
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> entitys = (List<EOTEntity>) getParamFromReq("entitys");
		String sulank = this.getReqCourier().getParamMap().get("sulank").toString();
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		try {
			Map<String, Object> map = ((StockBusiaccService) service)
					.genSuPlan(entitys, sulank);
			okCount = (Integer) map.get("okCount");
			errorCount = (Integer) map.get("errorCount");
			respList = (List<EOTEntity>) map.get("respList");
		} catch (Exception e) {
			logger.error(e);
		}
		setExecuteResult(okCount, errorCount, respList);
	}

}
