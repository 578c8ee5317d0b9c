/*
 * Server action that turns the FrSabackRecord entities sent in the request into return requests,
 * one at a time, through the injected FrSabackRecordService. Each entity is handled on its own: a
 * failure is counted and its message is written onto that entity, and the remaining entities are
 * still processed. Every entity, whether it succeeded or failed, goes into the response list
 * together with the ok and error counts.
 */
package com.meldavan.scm.sa.order.frSabackRecord.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.order.frSabackRecord.domain.FrSabackRecord;
import com.meldavan.scm.sa.order.frSabackRecord.service.FrSabackRecordService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class FrSabackRecordAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(FrSabackRecordAction.class);
	
	public EOTService service;
	
	/**
	 * @return the service
	 */
	public EOTService getService() {
		return service;
	}

	/**
	 * @param service the service to set
	 */
	@Qualifier("frSabackRecordService")
	@Autowired
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * 生成退货申请
	 */
	@SuppressWarnings("unchecked")
	public void genSaRetRequest() {
		int okCount = 0;
		int errorCount = 0;
		List<FrSabackRecord> list = (List<FrSabackRecord>) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < list.size(); i++) {
			FrSabackRecord entity = (FrSabackRecord) list.get(i);
			// newEntity starts as the input, so when the service throws there is still an entity
			// to carry the failure message into the response.
			FrSabackRecord newEntity = entity;
			try {
				// The cast sits inside the try, so a service bean of another type is caught and
				// counted as a failure for each entity.
				newEntity = ((FrSabackRecordService)service).genSaRetRequest(entity);
				newEntity.setSuccessMsg("生成成功"); //设置成功信息
				newEntity.resetEOTParams(entity); //重置参数
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				// An EOTException's own message is passed to the user; any other exception gets
				// the generic failure text.
				if(e instanceof EOTException){
					newEntity.setFaildMsg(e.getMessage());
				}else{
					newEntity.setFaildMsg("生成失败");
				}
				logger.error(e);
			}finally{
				// Adding in finally runs on both paths, so respList always has one entry per
				// input; for example, 5 entities with 2 failures give okCount 3, errorCount 2 and
				// 5 entries.
				respList.add(newEntity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);

	}

}
