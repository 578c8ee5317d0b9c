/*
 * Reprocesses a batch of order-interface exception records sent in the request: each entity goes
 * to the service's againHandle, and the entity that comes back is tagged with a success or failure
 * message. One failing record does not stop the batch. The success and failure counts go back
 * through setExecuteResult, together with every entity.
 */
package com.meldavan.scm.pub.inf.order.exception.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.inf.order.exception.service.OrderExcepHandleService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OrderExcepHandleAction extends EOTServerAction {
	
	Logger logger = LoggerFactory.getLogger(OrderExcepHandleAction.class);
	 
	private static final long serialVersionUID = 1L;	
	
	/**
	 * Injected by setService. againHandle casts this field to OrderExcepHandleService, so any
	 * other EOTService bean here would throw ClassCastException on the first record.
	 */
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier("orderExcepHandleService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void againHandle() {
		int okCount = 0;
		int errorCount = 0;
		
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				// Keeps the request entity so that its EOT parameters can be copied onto the
				// entity the service returns, which may be a different object.
				EOTEntity oldEntity = entity;
				entity = ((OrderExcepHandleService)service).againHandle(oldEntity);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("处理成功");
				okCount++;
			}catch(Exception e) {
				errorCount++;
				// On failure the original request entity goes back, not a service result, and the
				// exception message is appended to the reason when there is one.
				if(e.getMessage() != null && e.getMessage().contains("")) {
					entity.setFaildMsg("处理失败，原因：" + e.getMessage());
				}else {
					entity.setFaildMsg("处理失败");
				}	
				logger.error(e.getMessage());
			}finally {
				// Runs on both paths, so the response holds one entity for each input, in input
				// order; an empty input gives counts of 0 and 0.
				respList.add(entity);
			}
		}
		
		setExecuteResult(okCount, errorCount, respList);
	}
}
