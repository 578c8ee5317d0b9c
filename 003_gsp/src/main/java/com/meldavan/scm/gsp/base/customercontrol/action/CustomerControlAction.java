/*
 * Server actions that move a batch of customer control entities to a requested quality status.
 * Both methods read the entity list, a change memo and the target status from the request. They
 * pass each entity to CustomerControlService.updateGspUsestatus and report counts and per-entity
 * messages through setExecuteResult. They differ only in their success and failure texts.
 */
package com.meldavan.scm.gsp.base.customercontrol.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.customercontrol.service.CustomerControlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CustomerControlAction extends EOTServerAction {
	Logger logger = Logger.getLogger(CustomerControlAction.class);
	private static final long serialVersionUID = 1L;
	/**
	 * Must be the CustomerControlService bean, since both actions cast it to that type.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("customerControlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * A failure on one entity is counted and reported without stopping the rest of the batch.
	 */
	public void qualityStart() {
		int okCount = 0, errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		String changeMemo = (String) getReqCourier().getParamMap().get("changeMemo");
		Long toUsestatus = (Long) getReqCourier().getParamMap().get("toUsestatus");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<entitys.size();i++){
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				// The service returns the row it reloaded, so the request's temporary id is kept
				// here and copied onto that result so the response row keeps it.
				long eot_tmpid = entity.getEot_tmpid();
				entity =(EOTEntity) ((CustomerControlService)service).updateGspUsestatus(entity,changeMemo,toUsestatus);
				entity.setEot_tmpid(eot_tmpid);
				entity.setSuccessMsg("质量恢复成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;			
				if (e.getMessage() != null && e.getMessage().contains(""))
					entity.setFaildMsg("质量恢复失败，原因：" + e.getMessage());
				else
					entity.setFaildMsg("质量恢复失败");
				logger.error(e);
			} finally {
				// Runs on success and failure alike: the list gets the updated entity, or on
				// failure the request entity carrying the failure message.
				respList.add(entity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
	
	public void qualityStop() {
		int okCount = 0, errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		String changeMemo = (String) getReqCourier().getParamMap().get("changeMemo");
		Long toUsestatus = (Long) getReqCourier().getParamMap().get("toUsestatus");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<entitys.size();i++){
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				long eot_tmpid = entity.getEot_tmpid();
				entity =(EOTEntity) ((CustomerControlService)service).updateGspUsestatus(entity,changeMemo,toUsestatus);
				entity.setEot_tmpid(eot_tmpid);
				entity.setSuccessMsg("质量禁止成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;			
				if (e.getMessage() != null && e.getMessage().contains(""))
					entity.setFaildMsg("质量禁止失败，原因：" + e.getMessage());
				else
					entity.setFaildMsg("质量禁止失败");
				logger.error(e);
			} finally {
				respList.add(entity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
}
