/*
 * Server action that drives TrQtyCutOrderService. genQtyCut builds one entity from a
 * GenQtyCutParam. inputRealCutQty, qtyCutPosting, backQtyCutPosting and genProfitAndLoss each walk
 * the "entitys" request list one entity at a time. Each entity gets its own try block, so one
 * failure does not stop the rest. Every entity goes back in respList with a success or failure
 * message and is counted into okCount or errorCount for setExecuteResult. The injected service
 * must be a TrQtyCutOrderService, since every method casts it.
 */
package com.meldavan.scm.tr.order.trqtycutorder.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.tr.order.trqtycutorder.domain.GenQtyCutParam;
import com.meldavan.scm.tr.order.trqtycutorder.service.TrQtyCutOrderService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class TrQtyCutOrderAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(TrQtyCutOrderAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier(value = "trQtyCutOrderService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * The service is called only when qtyCutParam is present; otherwise result is still
	 * genQtyCutSuccess and retEntity stays null. Any exception, including a failed cast, leaves
	 * genQtyCutFailed with the exception message. The finally block always writes result, message
	 * and retEntity.
	 */
	public void genQtyCut() {
		String result = "genQtyCutFailed";
		String message = "";
		EOTEntity retEntity = null;
		try {
			Map reqParamMap = getReqCourier().getParamMap();
			Object obj = reqParamMap.get("qtyCutParam");
			if(!ObjectHelper.isNULL(obj)){
				GenQtyCutParam qtyCutParam = (GenQtyCutParam)obj;
				retEntity = ((TrQtyCutOrderService)service).genQtyCut(qtyCutParam);
			}	
			result = "genQtyCutSuccess";
		} catch (Exception e) {
			if(e.getMessage() != null && e.getMessage().contains("")){
				message = e.getMessage();
			}
			logger.error(e);
		} finally{
			getRespCourier().addObject("result", result);
			getRespCourier().addObject("message", message);
			getRespCourier().addObject("retEntity", retEntity);
		}
	}
	
	/**
	 * isDefRealCutQty is read once and passed to every entity's call, defaulting to "0" when
	 * absent. Unlike RealQtyCutAction, the service is still called without the flag. entitys must
	 * be present in the request, because its size is read directly.
	 */
	public void inputRealCutQty(){
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List)getParamFromReq("entitys");
		Object obj = getReqCourier().getParamMap().get("isDefRealCutQty");
		String isDefRealCutQty = "0";
		
		if(!ObjectHelper.isNULL(obj)){
			isDefRealCutQty=obj.toString();
		}
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity)entitys.get(i);
			try {
				// The incoming entity is kept as oldEntity so resetEOTParams(oldEntity) can be
				// applied to the entity the service returns. The response then holds the returned
				// entity in place of the input.
				EOTEntity oldEntity = entity;
				entity = ((TrQtyCutOrderService)service).inputRealCutQty(oldEntity,isDefRealCutQty);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("盘点表生成实盘成功");
				okCount++;
			} catch (Exception e) {
				// When the service call throws, entity still refers to the input entity, because
				// the reassignment never ran. The failure message is set on that original, and the
				// original is what gets added to respList.
				errorCount++;
				if(e.getMessage() != null && e.getMessage().contains("")){
					entity.setFaildMsg("盘点表生成实盘失败，原因："+e.getMessage());
				}else {
					entity.setFaildMsg("盘点表生成实盘失败");
				}
				logger.error(e);
			}finally{
				respList.add(entity);
			}
		}
		// For example, three entities where the second fails give okCount 2, errorCount 1 and a
		// respList of three entities in request order.
		setExecuteResult(okCount, errorCount, respList);
	}
	
	/**
	 * Same per-entity batch pattern as inputRealCutQty, but it calls qtyCutPosting with no flag. A
	 * later failure does not change the counts or messages already set for earlier entities.
	 */
	public void qtyCutPosting(){
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List)getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity)entitys.get(i);
			try {
				EOTEntity oldEntity = entity;
				entity = ((TrQtyCutOrderService)service).qtyCutPosting(oldEntity);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("盘点过账成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if(e.getMessage() != null && e.getMessage().contains("")){
					entity.setFaildMsg("盘点过账失败，原因："+e.getMessage());
				}else {
					entity.setFaildMsg("盘点过账失败");
				}
				logger.error(e);
			}finally{
				respList.add(entity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
	
	/**
	 * Mirrors qtyCutPosting but calls backQtyCutPosting for each entity, with the same counting
	 * and messaging.
	 */
	public void backQtyCutPosting(){
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List)getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity)entitys.get(i);
			try {
				EOTEntity oldEntity = entity;
				entity = ((TrQtyCutOrderService)service).backQtyCutPosting(oldEntity);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("回退过账成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if(e.getMessage() != null && e.getMessage().contains("")){
					entity.setFaildMsg("回退过账失败，原因："+e.getMessage());
				}else {
					entity.setFaildMsg("回退过账失败");
				}
				logger.error(e);
			}finally{
				respList.add(entity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
	
	/**
	 * Same pattern again, calling genProfitAndLoss per entity. A failure message includes the
	 * exception text whenever that text is non-null.
	 */
	public void genProfitAndLoss() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List)getParamFromReq("entitys");
		
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity)entitys.get(i);
			try {
				EOTEntity oldEntity = entity;
				entity = ((TrQtyCutOrderService) service).genProfitAndLoss(oldEntity);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("生成损溢表成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if (e.getMessage() != null && e.getMessage().contains("")) {
					entity.setFaildMsg("生成损溢表失败，原因：" + e.getMessage());
				} else {
					entity.setFaildMsg("生成损溢表失败");
				}
				logger.error(e);
			} finally {
				respList.add(entity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}

}
