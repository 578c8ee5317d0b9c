/*
 * Server action for supplier agreements. Each handler reads its input from the request courier's
 * param map and calls SuAgreementService. It writes entities and a summary message to the response
 * courier. The batch handlers process every entity independently: success marks it with eot_result
 * 0, and failure marks it with -1 and a message. The injected service must be a
 * SuAgreementService, because every handler casts it.
 */
package com.meldavan.scm.su.order.suagreement.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;
import com.meldavan.scm.su.order.suagreement.service.SuAgreementService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuAgreementAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SuAgreementAction.class);
	/**
	 * 本地资源库
	 */
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("suAgreementService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * Confirms each request entity through the service and passes it a new, empty map each time.
	 */
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> entitys = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		EOTEntity entity;
		EOTEntity oldEntity;
		List<EOTEntity> resultList = new ArrayList<EOTEntity>();
		// One entity's failure does not stop the loop; the remaining entities are still processed.
		for (int i = 0; i < entitys.size(); i++) {
			entity = (EOTEntity) entitys.get(i);
			try {
				// oldEntity keeps the request entity so its EOT params can be copied back onto the
				// returned one. If the service throws, entity still points to the request entity,
				// so the failure is recorded there.
				oldEntity = entity;
				Map map = new HashMap();
				entity = ((SuAgreementService) service).confirm(oldEntity,map);
				entity.setEot_result(0);
				entity.setEot_message("确定成功");
				entity.resetEOTParams(oldEntity);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				entity.setEot_result(-1);
				// Messages from EOTException reach the client as they are; any other exception
				// gets the generic text 确定失败.
				if(e instanceof EOTException){
					entity.setEot_message(e.getMessage());
				}else{
					entity.setEot_message("确定失败");
				}
			} finally {
				// Added in finally, so the result list always has the same size and order as the
				// input list.
				resultList.add(entity);
			}
		}
		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		// The batch result is success even when every entity failed; each entity's own outcome is
		// in its eot_result.
		getRespCourier().getParamMap().put("result", "success");
		// For example, with three entities of which one throws, the message is 成功【2】条，失败【1】条！.
		String tips="成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(errorMsg!=null && errorMsg.length()>0){
			tips+=errorMsg;
		}
		getRespCourier().getParamMap().put("message",tips);
		
	}
	
	public void marginTakeBack() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<SuAgreement> list = (List<SuAgreement>) getReqCourier().getParamMap().get("entitys");
		// The same margintakeback amount is applied to every agreement in the batch.
		BigDecimal margintakeback = (BigDecimal) getReqCourier().getParamMap().get("margintakeback");
		SuAgreement suAgreement;
		SuAgreement newSuAgreement;
		List<EOTEntity> resultList = new ArrayList<EOTEntity>();
		for (int i = 0; i < list.size(); i++) {
			suAgreement = (SuAgreement) list.get(i);
			// Starts as the input agreement, so the catch block has an object to mark when the
			// service throws.
			newSuAgreement = suAgreement;
			try {
				newSuAgreement = ((SuAgreementService) service).marginTakeBack(suAgreement,margintakeback);
				newSuAgreement.setEot_result(0);
				newSuAgreement.setEot_message("操作成功");
				newSuAgreement.resetEOTParams(suAgreement);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				newSuAgreement.setEot_result(-1);
				if(e instanceof EOTException){
					newSuAgreement.setEot_message(e.getMessage());
				}else{
					newSuAgreement.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newSuAgreement);
			}
		}
		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		getRespCourier().getParamMap().put("result", "success");
		String tips="成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(errorMsg!=null && errorMsg.length()>0){
			tips+=errorMsg;
		}
		getRespCourier().getParamMap().put("message",tips);
	}
	
	/**
	 * Same per-entity flow as marginTakeBack, but calls marginaToDvancePayment with the
	 * margintakeback amount.
	 */
	public void marginaToDvancePayment() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<SuAgreement> list = (List<SuAgreement>) getReqCourier().getParamMap().get("entitys");
		BigDecimal margintakeback = (BigDecimal) getReqCourier().getParamMap().get("margintakeback");
		SuAgreement suAgreement;
		SuAgreement newSuAgreement;
		List<EOTEntity> resultList = new ArrayList<EOTEntity>();
		for (int i = 0; i < list.size(); i++) {
			suAgreement = (SuAgreement) list.get(i);
			newSuAgreement = suAgreement;
			try {
				newSuAgreement = ((SuAgreementService) service).marginaToDvancePayment(suAgreement,margintakeback);
				newSuAgreement.setEot_result(0);
				newSuAgreement.setEot_message("操作成功");
				newSuAgreement.resetEOTParams(suAgreement);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				newSuAgreement.setEot_result(-1);
				if(e instanceof EOTException){
					newSuAgreement.setEot_message(e.getMessage());
				}else{
					newSuAgreement.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newSuAgreement);
			}
		}
		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		getRespCourier().getParamMap().put("result", "success");
		String tips="成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(errorMsg!=null && errorMsg.length()>0){
			tips+=errorMsg;
		}
		getRespCourier().getParamMap().put("message",tips);
	}
	
	/**
	 * Not a batch: an EOTException is rethrown as it is, and any other failure becomes an
	 * EOTException whose message is only 操作失败.
	 */
	public void genMonthFinishReport() {
		try {
			((SuAgreementService) service).genMonthFinishReport();
		} catch (Exception e) {
			e.printStackTrace();
			if(e instanceof EOTException){
				throw (EOTException) e;
			}else{
				throw new EOTException("操作失败！");
			}
		}
		// Reached only when generation did not throw.
		getRespCourier().getParamMap().put("result", "success");
		getRespCourier().getParamMap().put("message","操作成功");
	}
	
    public EntityProperty getEntityProperty(){
		// Builds the EntityProperty for SuAgreement from agreementid and newgoods_queryprice.
		EntityProperty ep = new EntityProperty(SuAgreement.class,"agreementid","newgoods_queryprice");
		return ep;
	}
    
    public void copyAgreement(){
		// Here result is a Boolean, unlike the string "success" the batch handlers use.
		Long agreementid = (Long) getReqCourier().getParamMap().get("agreementid");
		try {
			SuAgreement newsu = ((SuAgreementService) service).copyAgreement(agreementid);
			getRespCourier().getParamMap().put("newsu",newsu);
			getRespCourier().getParamMap().put("result",true);
			getRespCourier().getParamMap().put("message","操作成功");
		} catch (Exception e) {
			getRespCourier().getParamMap().put("result",false);
			// The generic 失败 message is replaced by the exception's own message when it is an
			// EOTException.
			getRespCourier().getParamMap().put("message","失败");
			if(e instanceof EOTException){
				getRespCourier().getParamMap().put("message",e.getMessage());
			}
		}
	}
	
	
}
