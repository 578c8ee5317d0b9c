/*
 * Runs batch approval of bid price approval records on the server. It reads the records, the
 * result and the memo from the request, passes each record to the injected service, and returns
 * every record marked with its outcome together with a count summary.
 */
package com.meldavan.scm.price.base.bidpricemotifyapp.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.price.base.bidpricemotifyapp.domain.BidPriceMotifyApp;
import com.meldavan.scm.price.base.bidpricemotifyapp.service.BidPriceMotifyAppService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class BidPriceMotifyAppAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	/**
	 * Injected under the qualifier "bidPriceMotifyAppService", and cast to
	 * BidPriceMotifyAppService inside approve, so the injected bean must be of that type.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("bidPriceMotifyAppService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * Describes the entity by class, its "approveid" key and a display label.
	 */
	public EntityProperty getEntityProperty() {
		EntityProperty property = new EntityProperty(BidPriceMotifyApp.class,
				"approveid", "首营审批流");
		return property;
	}

	public void approve() {
		int okCount = 0;
		int errorCount = 0;

		// The same approveResult and approveMemo values are passed to every record in the batch.
		List entitys = (List) this.getReqCourier().getParamMap().get("entitys");
		Long approveResult = Long.valueOf(""
				+ getReqCourier().getParamMap().get("approveResult"));
		String approveMemo = "" + getReqCourier().getParamMap().get("approveMemo");

		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);

			// The original entity is kept so that the service result can take over its EOT request
			// parameters, and so that a failed record is still returned as it came in.
			EOTEntity oldEntity = entity;

			try {
				Map params = new HashMap();
				params.put("approveResult", approveResult);
				params.put("approveMemo", approveMemo);
				entity = ((BidPriceMotifyAppService) service).approve(oldEntity,
						params);

				entity.resetEOTParams(oldEntity);
				entity.setEot_message("审批通过");
				entity.setEot_result(0);

				okCount++;
			} catch (Exception e) {
				errorCount++;
				entity.setEot_result(-1);
				entity.setEot_message("审批失败");
			} finally {
				// The record is added in finally on both paths, so the response has exactly one
				// entry per input record, in input order.
				respList.add(entity);
			}
		}

		this.getRespCourier().addList("entitys", respList, EOTEntity.class);
		this.getRespCourier().getParamMap().put("result", "success");
		// For example, three records where one throws give okCount 2 and errorCount 1, and the
		// message reports 2 successes and 1 failure.
		String tips = "成功【" + okCount + "】条，" + "失败【" + errorCount + "】条！";
		this.getRespCourier().getParamMap().put("message", tips);
	}
}
