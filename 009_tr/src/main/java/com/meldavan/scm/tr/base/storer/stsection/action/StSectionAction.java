/*
 * Server action for storage sections that applies use-status changes in batches through the
 * injected StSectionService. start, stop and invalid pass statuses 1, 2 and 0 to changeUsestatus
 * for each entity in the request's entitys list. They collect per-entity success or failure
 * messages and report the counts and entities through setExecuteResult. A failure on one entity is
 * logged and does not stop the rest of the batch.
 */
package com.meldavan.scm.tr.base.storer.stsection.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.tr.base.storer.stsection.service.StSectionService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class StSectionAction extends EOTServerAction {

	Logger logger = Logger.getLogger(com.meldavan.scm.tr.base.storer.stsection.action.StSectionAction.class);
	private static final long serialVersionUID = 1L;
	public EOTService service;
	
	
	public EOTService getService() {
		return service;
	}
	
	/**
	 * The stSectionService qualifier must resolve to a StSectionService, since every batch method
	 * casts the field to that type.
	 */
	@Autowired
	@Qualifier("stSectionService")
	public void setService(EOTService service) {
		this.service = service;
	}


	/**
	 * Sends status 1 for every entity; the entitys request parameter must be a non-null list of
	 * EOTEntity objects.
	 */
	public void start() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();

		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				// Keeping the request entity lets resetEOTParams copy its request parameters onto
				// the returned entity. It also lets the catch block attach the failure message to
				// it when the service throws before returning.
				EOTEntity oldEntity = entity;
				entity = ((StSectionService) service).changeUsestatus(oldEntity, 1L);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("启用成功");
				okCount ++;
			} catch (Exception e) {
				errorCount ++;
				if(e.getMessage() != null && e.getMessage().contains(""))
				entity.setFaildMsg("启用失败，原因："+e.getMessage());
				else
				entity.setFaildMsg("启用失败");
				logger.error(e.getMessage());
			} finally {
				// Adding in finally keeps one response entry per input, so okCount plus errorCount
				// always equals respList's size.
				respList.add(entity);
			}
		}
		setExecuteResult(okCount,errorCount,respList);
	}

	/**
	 * Identical to start except that status 2 is sent.
	 */
	public void stop() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");

		List<EOTEntity> respList = new ArrayList<EOTEntity>();

		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				EOTEntity oldEntity = entity;
				entity = ((StSectionService) service).changeUsestatus(oldEntity, 2L);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("停用成功");
				okCount ++;
			} catch (Exception e) {
				errorCount ++;
				if(e.getMessage() != null && e.getMessage().contains(""))
				entity.setFaildMsg("停用失败，原因："+e.getMessage());
				else
				entity.setFaildMsg("停用失败");
				logger.error(e.getMessage());				
			} finally {
				respList.add(entity);
			}
		}
		setExecuteResult(okCount,errorCount,respList);
	}

	/**
	 * Identical to start except that status 0 is sent.
	 */
	public void invalid() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");

		List<EOTEntity> respList = new ArrayList<EOTEntity>();

		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				EOTEntity oldEntity = entity;
				entity = ((StSectionService) service).changeUsestatus(oldEntity, 0L);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("作废成功");
				okCount ++;
			} catch (Exception e) {
				errorCount ++;
				if(e.getMessage() != null && e.getMessage().contains(""))
				entity.setFaildMsg("作废失败，原因："+e.getMessage());
				else
				entity.setFaildMsg("作废失败");
				logger.error(e.getMessage());				
			} finally {
				respList.add(entity);
			}
		}
		setExecuteResult(okCount,errorCount,respList);
	}

}
