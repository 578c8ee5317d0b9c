/*
 * Server action that runs the destroy service on each entity in the request's "entitys" list, one
 * at a time. Each result is counted as a success or a failure, and the entity gets a matching
 * message. Every entity goes back in input order, so one failure does not stop the rest of the
 * batch.
 */
package com.meldavan.scm.gsp.base.goodsdestroyinfo.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.goodsdestroyinfo.service.GoodsDestroyService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 销毁单批量执行Action
 */
@Component
public class GoodsDestroyAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(GoodsDestroyAction.class);
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("goodsDestroyService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void excute() {
		int okCount = 0;
		int errorCount = 0;
		// 获得实体
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		// A missing "entitys" parameter would fail here, before any counting starts.
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				// 缓存旧对象
				EOTEntity oldEntity = entity;
				// The entity returned by the service replaces the request entity, and
				// resetEOTParams is then called on it with the original.
				entity = ((GoodsDestroyService) service).excute(oldEntity);
				// 重置标志
				entity.resetEOTParams(oldEntity);
				entity.setEot_message("执行成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				// contains("") is true for any non-null message, so the reason is appended
				// whenever one exists; a null message gives the plain failure text.
				if(e.getMessage() != null && e.getMessage().contains("")){
					entity.setFaildMsg("执行失败，原因：" + e.getMessage());
				}else{
					entity.setFaildMsg("执行失败");
				}
				logger.error(e);
			}finally{
				// Runs in finally so that failed rows are returned too; for those rows it is the
				// request entity carrying the failure text.
				respList.add(entity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
}
