/*
 * Server action for storage positions that turns request parameters into calls on the injected
 * StPosService and writes results back to the response courier. messSetPos passes a section and
 * position info to the service and marks each returned StPos as saved. start, stop and invalid
 * walk a list of entities and ask the service to change each one's use status, while changeSec
 * moves each to the given sthouseid. These batch methods attach per-entity messages and pass
 * success and failure counts to setExecuteResult.
 */
package com.meldavan.scm.tr.base.storer.stsection.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.storer.domain.StSection;
import com.meldavan.scm.tr.base.storer.stsection.service.StPosService;
import com.meldavan.scm.tr.base.storer.ui.StPosInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class StPosAction extends EOTServerAction {

	Logger logger = Logger.getLogger(com.meldavan.scm.tr.base.storer.stsection.action.StPosAction.class);
	private static final long serialVersionUID = 1L;
	public EOTService service;
	
	
	
	public EOTService getService() {
		return service;
	}
	
	/**
	 * The stPosService bean must be a StPosService, because every action method casts the field to
	 * that type.
	 */
	@Autowired
	@Qualifier("stPosService")
	public void setService(EOTService service) {
		this.service = service;
	}



	/**
	 * Reads stSection and stPosInfo from the request map and hands them to the service, which
	 * builds the StPos list. Any exception is caught, and its message is appended to the reply
	 * text instead of propagating.
	 */
	public void messSetPos() {

		String errorMsg = "";
		StPosInfo stPosInfo = (StPosInfo) getReqCourier().getParamMap()
				.get("stPosInfo");
		StSection stSection = (StSection) getReqCourier().getParamMap()
				.get("stSection");
		List<StPos> entitys = new ArrayList<StPos>(); //最终的结果ENTITY
		StPos entity = null; //方便循环使用的临时ENTITY
		
		try {
			// If the service throws, this assignment never happens, so entitys stays the empty
			// list created above and an empty list is returned.
			entitys = ((StPosService)this.getService()).messSetPos(stSection,stPosInfo);
			for(int i=0;i<entitys.size();i++){
				entity = entitys.get(i);		
				// Each created position is flagged with result 0 and the save_success message
				// before it is sent back.
				entity.setEot_result(0);
				entity.setEot_message("save_success");
			}
		} catch (Exception e) {
			errorMsg = "失败原因：\n"+e.getMessage();
		}
		
		// The list goes out both as a raw map entry and through addList typed as EOTEntity; the
		// message put below replaces the one set here.
		getRespCourier().getParamMap().put("entitys", entitys);
		getRespCourier().getParamMap().put("message", "成功");
		getRespCourier().addList("entitys", entitys, EOTEntity.class);
		getRespCourier().getParamMap().put("result","success");
		String tips = "生成成功！";
		// errorMsg is non-empty only when the catch block ran, so a failure reason is appended
		// only then.
		if(errorMsg != null && errorMsg.length()>0){
			tips += errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
	}

	/**
	 * Passes status 1 to changeUsestatus for every entity in the request's entitys list. A null
	 * list throws at size(), and an empty list reports zero successes and zero failures.
	 */
	public void start() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");

		List<EOTEntity> respList = new ArrayList<EOTEntity>();

		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				// oldEntity keeps the request copy so resetEOTParams can carry its request
				// parameters onto the entity the service returns.
				EOTEntity oldEntity = entity;
				entity = ((StPosService) service).changeUsestatus(oldEntity, 1L);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("启用成功");
				okCount ++;
			} catch (Exception e) {
				// If changeUsestatus throws, entity still refers to the request entity, so the
				// failure message lands on that object.
				errorCount ++;
				if(e.getMessage() != null && e.getMessage().contains(""))
				entity.setFaildMsg("启用失败，原因："+e.getMessage());
				else
				entity.setFaildMsg("启用失败");
					
				logger.error(e.getMessage());
				
			} finally {
				// This runs on success and failure alike, so respList always has one entry per
				// input, in input order. For example, three inputs with one failure give okCount
				// 2, errorCount 1 and three entries.
				respList.add(entity);
			}
		}
		setExecuteResult(okCount,errorCount,respList);
	}

	/**
	 * Same per-entity flow as start, but with status 2.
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
				entity = ((StPosService) service).changeUsestatus(oldEntity, 2L);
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
	 * Same per-entity flow as start, but with status 0.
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
				entity = ((StPosService) service).changeUsestatus(oldEntity, 0L);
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
		setExecuteResult(okCount, errorCount, respList);
	}
	
	//更换所属分区
	public void changeSec() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		// sthouseid is read once and applied to every entity; the cast throws ClassCastException
		// if the request holds a value that is not a Long.
		Long sthouseid = (Long) getParamFromReq("sthouseid");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();

		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				EOTEntity oldEntity = entity;
				// changeSec returns the updated entity, and the rest of the loop mirrors start,
				// including one respList entry per input.
				entity = ((StPosService) service).changeSec(oldEntity, sthouseid);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("操作成功");
				okCount ++;
			} catch (Exception e) {
				errorCount ++;
				if(e.getMessage() != null && e.getMessage().contains(""))
				entity.setFaildMsg("操作失败，原因："+e.getMessage());
				else
				entity.setFaildMsg("操作失败");
				logger.error(e.getMessage());
			} finally {
				respList.add(entity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
		
	}

}
