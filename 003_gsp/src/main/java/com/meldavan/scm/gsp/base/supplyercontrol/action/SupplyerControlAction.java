/*
 * Server action that changes the quality use status of a batch of supplier control records, one at
 * a time, through SupplyerControlService. Both methods read the entities, a change memo and the
 * target status from the request. They run the same loop and report ok and error counts plus every
 * entity. They differ only in their messages, so the direction of the change comes from
 * toUsestatus.
 */
package com.meldavan.scm.gsp.base.supplyercontrol.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.supplyercontrol.service.SupplyerControlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SupplyerControlAction extends EOTServerAction {
	Logger logger = Logger.getLogger(SupplyerControlAction.class);

	private static final long serialVersionUID = 1L;
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("supplyerControlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void qualityStart() {
		int okCount = 0;
		int errorCount = 0;

		// The loop needs a non-null entitys list; changeMemo and toUsestatus are passed to the
		// service unchanged.
		List entitys = (List) this.getParamFromReq("entitys");
		String changeMemo = (String) this.getReqCourier().getParamMap()
				.get("changeMemo");
		Long toUsestatus = (Long) this.getReqCourier().getParamMap()
				.get("toUsestatus");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();

		for (int i = 0 ; i < entitys.size(); i ++ ) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				// The service returns the row it reloaded from the database, so the client-side
				// temporary id is kept here and copied back to let the caller match each result to
				// what it sent.
				long eot_tmpid = entity.getEot_tmpid();
				entity = ((SupplyerControlService) service)
						.updateGspUsestatus(entity, changeMemo, toUsestatus);
				entity.setEot_tmpid(eot_tmpid);

				entity.setSuccessMsg("质量恢复成功");

				okCount++;
			} catch (Exception e) {
				errorCount++;

				// When the exception has a message it is appended to the failure text; a failed
				// entity goes back as received, with only the message added.
				if (e.getMessage() != null && e.getMessage().contains("")) {
					entity.setFaildMsg("质量恢复失败，原因：" + e.getMessage());
				} else {
					entity.setFaildMsg("质量恢复失败");
				}
				
				logger.error(e);
			} finally {
				// Adding in finally keeps one response entry per input, in input order, whether or
				// not the update worked.
				respList.add(entity);
			}
		}

		this.setExecuteResult(okCount, errorCount, respList);

	}

	/**
	 * Same flow as qualityStart, with block messages instead of restore messages.
	 */
	public void qualityStop() {
		int okCount = 0;
		int errorCount = 0;

		List entitys = (List) this.getParamFromReq("entitys");
		String changeMemo = (String) this.getReqCourier().getParamMap()
				.get("changeMemo");
		Long toUsestatus = (Long) this.getReqCourier().getParamMap()
				.get("toUsestatus");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();

		for (int i = 0 ; i < entitys.size(); i ++ ) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				long eot_tmpid = entity.getEot_tmpid();
				entity = ((SupplyerControlService) service)
						.updateGspUsestatus(entity, changeMemo, toUsestatus);
				entity.setEot_tmpid(eot_tmpid);

				entity.setSuccessMsg("质量禁止成功");

				okCount++;
			} catch (Exception e) {
				errorCount++;

				if (e.getMessage() != null && e.getMessage().contains("")) {
					entity.setFaildMsg("质量禁止失败，原因：" + e.getMessage());
				} else {
					entity.setFaildMsg("质量禁止失败");
				}
				
				logger.error(e);
			} finally {
				respList.add(entity);
			}
		}

		this.setExecuteResult(okCount, errorCount, respList);

	}

}
