/*
 * Runs a batch approval request: it reads the entity list, the approval result and the memo from
 * the request, then passes each entity to the injected service's approve method. It records a
 * success or failure message on every entity and collects them into one response list, which is
 * reported together with the counts. Each entity is handled in its own try block, so one failure
 * does not stop the rest of the batch.
 */
package com.meldavan.scm.pub.base.goodsapprove.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.goodsapprove.domain.GoodsApprove;
import com.meldavan.scm.pub.base.goodsapprove.service.GoodsApproveService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GoodsApproveAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(GoodsApproveAction.class);
	
    /**
     * Injected with the goodsApproveService qualifier; approve() casts it to GoodsApproveService
     * inside the per-entity try, so a bean of another type makes every entity fail and be counted
     * as an error.
     */
    public EOTService service;
	
	public EOTService getService() { 
    	return service;
    }
	@Autowired
	@Qualifier("goodsApproveService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void approve() {
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> entitys = (List<EOTEntity>) getParamFromReq("entitys");
		Long approveResult = (Long) getParamFromReq("approveResult");
		String approveMemo = (String) getParamFromReq("approveMemo");
		// Receives exactly one entry per input entity, in input order.
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = entitys.get(i);			
			try {
				EOTEntity oldEntity = entity;
				// The service returns a different entity, so the original is kept in oldEntity for
				// the resetEOTParams call.
				entity = ((GoodsApproveService)this.service).approve(approveResult, approveMemo, oldEntity);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("审批成功");
				okCount++;				
			} catch (Exception e) {
				errorCount++;
				if (e.getMessage() != null && e.getMessage().contains("")){
					entity.setFaildMsg("审批失败，原因：" + e.getMessage());
				} else {
					entity.setFaildMsg("审批失败");
				}				
				logger.error(e);
			}finally{
				// Runs on both paths: on success it adds the service's returned entity, and on
				// failure the original entity carrying its failure message.
				respList.add(entity);
			}			
		}
		// okCount plus errorCount always equals the number of input entities.
		this.setExecuteResult(okCount, errorCount, respList);
	}

	public EntityProperty getEntityProperty() {
		// Describes the entity class, its key property "approveid" and its display label.
		EntityProperty property = new EntityProperty(GoodsApprove.class, "approveid", "首营审批流");
		return property;
	}
	
}
