/*
 * Server action that confirms adjustments for the entities sent in the request under "entitys",
 * one at a time, through LotNumberAdjService.confirm. Each entity is handled on its own, so one
 * failure does not stop the rest. Every entity comes back with a success or failure message, and
 * the counts of both outcomes go back with the list through setExecuteResult.
 */
package com.meldavan.scm.pub.base.lotadj.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.lotadj.service.LotNumberAdjService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class LotNumberAdjAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(LotNumberAdjAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("lotNumberAdjService")
	public  void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * 执行调整
	 */
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i = 0; i< entitys.size(); i++){
			EOTEntity entity = (EOTEntity)entitys.get(i);
			try{
				EOTEntity oldEntity = (EOTEntity) entity;
				// The cast requires the injected service to be a LotNumberAdjService. The returned
				// entity then takes over the request parameters of the entity that was sent.
				entity = ((LotNumberAdjService)service).confirm((EOTEntity) oldEntity);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("执行调整成功");
				okCount ++;
			}catch(Exception e){
				errorCount ++;
				if(e.getMessage() != null && e.getMessage().contains("")){
					entity.setFaildMsg("执行调整失败，原因：" + e.getMessage());
				}else{
					entity.setFaildMsg("执行调整失败");
				}
				logger.error("执行调整", e);
			}finally{
				// The finally block adds either the confirmed entity or, after a failure, the
				// original with its failure message, so the response keeps the input order and
				// size. For example, 3 entities with 1 failing give okCount 2, errorCount 1 and
				// three entries.
				respList.add(entity);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}
}
