/*
 * Batch sales delivery operations: allocation, undoing allocation, execution and manual completion
 * each read the "entitys" list from the request and pass each entity to the injected service one
 * at a time. They count successes and failures and return one response entity per input through
 * setExecuteResult. A failing entity does not stop the rest of the batch. newcheckLicenseWithGoods
 * instead runs a single check and writes its outcome into the response parameter map.
 */
package com.meldavan.scm.sa.base.salesorderdelivery.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.gspinterface.pojo.result.LicenseCheckResult;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrder;
import com.meldavan.scm.sa.base.salesorderdelivery.service.SalesOrderDeliveryService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * (销售出货主表业务逻辑层)
 * 
 */
@Component
public class SalesOrderDeliveryAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SalesOrderDeliveryAction.class);

	/**
	 * Every handler casts this to SalesOrderDeliveryService inside its try block. If another bean
	 * is wired in, every entity fails with the generic failure message.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("salesOrderDeliveryService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * 
	 * 分配
	 * 
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void saPlaceqty() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		// These flags are read once, before the loop, and every entity gets the same values. A
		// value that is not a Long throws here, outside the try, and aborts the whole request.
		Long sabmsstset = (Long) this.getReqCourier().getParamMap().get("sabmsstset");
		Long bmsgmoosrecflag = (Long) this.getReqCourier().getParamMap().get("bmsgmoosrecflag");
		Long saconmultiexec = (Long) this.getReqCourier().getParamMap().get("saconmultiexec");
		List<EOTEntity> respList=new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			// Starts as the request entity, so that when the service throws, the original entity
			// still carries the failure message into respList.
			EOTEntity newEntity=entity;
			try {
				newEntity = ((SalesOrderDeliveryService)service).saPlaceqty(entity, sabmsstset, bmsgmoosrecflag, saconmultiexec);
				newEntity.setSuccessMsg("分配成功");
				// The service result is paired back with its request entity. saFinishCon does this
				// differently, by copying eot_tmpid by hand.
				newEntity.resetEOTParams(entity);
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				// Only an EOTException shows its own message to the caller. Any other exception
				// gets the fixed failure text.
				if (e instanceof EOTException) {
					newEntity.setFaildMsg(e.getMessage());
				} else {
					newEntity.setFaildMsg("分配失败");
				}
				logger.error(e);
			} finally {
				// This runs on both paths, so respList always has exactly one entry per input, in
				// input order.
				respList.add(newEntity);
			}
		}
		// For example, with 3 entities where the second throws, this reports okCount 2, errorCount
		// 1 and all 3 entities.
		this.setExecuteResult(okCount, errorCount, respList);
	}
	
	/**
	 * 
	 * 取消分配
	 * 
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void backSaPlaceqty() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList=new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			// This cast sits outside the try. A list element that is not a SalesOrder ends the
			// whole request before any result is set.
			SalesOrder entity = (SalesOrder) entitys.get(i);
			EOTEntity newEntity=entity;
			try {
				newEntity = ((SalesOrderDeliveryService)service).backSaPlaceqty(entity);
				newEntity.setSuccessMsg("取消分配成功");
				newEntity.resetEOTParams(entity);
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				if (e instanceof EOTException) {
					newEntity.setFaildMsg(e.getMessage());
				} else {
					newEntity.setFaildMsg("取消分配失败");
				}
				logger.error(e);
			} finally {
				respList.add(newEntity);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}

	/**
	 * 执行
	 * 
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void saExecute() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		Long autokeep = (Long) this.getReqCourier().getParamMap().get("autokeep");
		Long canelNo = (Long) this.getReqCourier().getParamMap().get("canelNo");
		Long saconmultiexec = (Long) this.getReqCourier().getParamMap().get("saconmultiexec");
		Long sabmsstset = (Long) this.getReqCourier().getParamMap().get("sabmsstset");
		Long autoSaProSet = (Long) this.getReqCourier().getParamMap().get("autoSaProSet");
		Long autoconfirmSaDoc = (Long) this.getReqCourier().getParamMap().get("autoconfirmSaDoc");
		List<EOTEntity> respList=new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity)entitys.get(i);
			EOTEntity newEntity=entity;
			try {
				// The seven request flags are passed in this fixed order, and every entity
				// receives the same values.
				newEntity = ((SalesOrderDeliveryService)service).saExecute(entity, autokeep, canelNo, saconmultiexec, sabmsstset, autoSaProSet, autoconfirmSaDoc);
				newEntity.setSuccessMsg("执行成功");
				newEntity.resetEOTParams(entity);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if (e instanceof EOTException) {
					newEntity.setFaildMsg(e.getMessage());
				} else {
					newEntity.setFaildMsg("执行失败");
				}
				logger.error(e);
			} finally {
				respList.add(newEntity);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}
	
	/**
	 * 手动完成
	 * 
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void saFinishCon() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList=new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity)entitys.get(i);
			try {
				// The temporary id is saved before the service call and copied onto the returned
				// entity, so the response can be matched to its request row.
				long eot_tmpid = entity.getEot_tmpid();
				entity = ((SalesOrderDeliveryService)service).saFinishCon(entity);
				entity.setEot_tmpid(eot_tmpid);
				entity.setSuccessMsg("订单完成成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				// Unlike the other handlers, this always uses the fixed message, even for an
				// EOTException.
				entity.setFaildMsg("订单完成失败");
				logger.error(e);
			} finally {
				respList.add(entity);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}
	
	/**
	 * 新的GSP校验
	 * 
	 */
	public void newcheckLicenseWithGoods(){
		// These ids are read with getParamFromReq rather than from the request param map, and the
		// check runs once, not per entity.
		Long customid = (Long) this.getParamFromReq("customid");
		Long goodsid  = (Long) this.getParamFromReq("goodsid");
		Long entryid  = (Long) this.getParamFromReq("entryid");
		try{
			LicenseCheckResult newcheckLicenseWithGoods = ((SalesOrderDeliveryService)service).newcheckLicenseWithGoods(customid, goodsid, entryid);
			this.getRespCourier().getParamMap().put("newcheckLicenseWithGoods", newcheckLicenseWithGoods);
			this.getRespCourier().getParamMap().put("result", true);
			this.getRespCourier().addObject("message", "成功");
		}catch(Exception e){
			e.printStackTrace();
			// On failure the response holds only result false and the exception message, with no
			// newcheckLicenseWithGoods entry.
			this.getRespCourier().getParamMap().put("result", false);
			this.getRespCourier().addObject("message", e.getMessage());
		}
	}

}
