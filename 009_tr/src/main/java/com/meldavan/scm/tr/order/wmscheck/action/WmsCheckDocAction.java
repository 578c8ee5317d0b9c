/*
 * Server action that runs the wmsCheckDoc business step on each entity in the request's entitys
 * list. Entities go to WmsCheckDocService one at a time. A failure on one row is caught, counted
 * and written onto that row without stopping the rest. The success and failure counts and the list
 * of tagged entities are then returned through setExecuteResult.
 */
package com.meldavan.scm.tr.order.wmscheck.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.tr.order.wmscheck.service.WmsCheckDocService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class WmsCheckDocAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(WmsCheckDocAction.class);

	/**
	 * The bean named wmsCheckDocService is injected here. doBusinessHandle casts it to
	 * WmsCheckDocService, so a bean of any other type makes every row fail with a
	 * ClassCastException, which is caught and counted like any other failure.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("wmsCheckDocService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void doBusinessHandle() {
		int okCount = 0;
		int errorCount = 0;

		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);

			try {
				// The request entity is kept so it can be passed to resetEOTParams on whatever the
				// service returns. On success, the returned entity is what receives the message
				// and goes into the reply.
				EOTEntity oldEntity = entity;
				entity = ((WmsCheckDocService) service)
						.doBusinessHandle(oldEntity);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("处理成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				// When the exception has a message, it is appended to the failure text; otherwise
				// only the plain failure text is set. The entity tagged here is the request entity
				// unless the service had already returned a replacement.
				if (e.getMessage() != null && e.getMessage().contains("")) {
					entity.setFaildMsg("处理失败，原因：" + e.getMessage());
				} else {
					entity.setFaildMsg("处理失败");
				}
				logger.error(e.getMessage());
			} finally {
				// This runs on both paths, so the reply holds exactly one entry per request
				// entity, in request order.
				respList.add(entity);
			}

		}
		// Example: five entities with one failure give okCount 4, errorCount 1 and five entries in
		// respList.
		setExecuteResult(okCount, errorCount, respList);
	}

}
