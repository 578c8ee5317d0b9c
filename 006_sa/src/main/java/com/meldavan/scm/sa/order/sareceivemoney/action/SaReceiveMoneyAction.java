/*
 * Spring component that reads a batch of receipt entities from the request parameter "entitys" and
 * runs each one through the injected saReceiveMoneyService bean to confirm it, undo its
 * confirmation or create a default receipt from it. All three actions use the same loop. Each
 * entity is sent to the service, the request parameters are copied onto the returned entity with
 * resetEOTParams, and the entity is tagged with a success or failure message. A failing entity
 * never stops the batch, and the counts and the per-entity list go back through setExecuteResult.
 */
package com.meldavan.scm.sa.order.sareceivemoney.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoney;
import com.meldavan.scm.sa.order.sareceivemoney.service.SaReceiveMoneyService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * <p>SaReceiveMoneyAction</p>
 *
 */
@Component
public class SaReceiveMoneyAction extends EOTServerAction{
	/** 序列化ID **/
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SaReceiveMoneyAction.class);
	//收款单 Service对象
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	/**
	 * Setter injection chooses the bean by name. getService() is later cast to
	 * SaReceiveMoneyService, so the bean under that name must be of that type.
	 */
	@Autowired
	@Qualifier("saReceiveMoneyService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * 确定
	 */
	public void confirm(){
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List)getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i = 0 ; i < entitys.size() ; i++) {
			EOTEntity entity = (EOTEntity)entitys.get(i);
			try {
				// Keeps the request entity so that its parameters can be copied onto whatever
				// entity the service returns.
				EOTEntity oldEntity = entity;
				Map params = new HashMap();
				entity = ((SaReceiveMoneyService)getService()).confirm(oldEntity,params);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("确定成功");
				okCount ++;
			} catch (Exception e) {
				// If the service throws, entity still refers to the request entity, so the failure
				// message is set on the input object.
				errorCount ++;
				if (e instanceof EOTException){
					entity.setFaildMsg(e.getMessage());
				} else {
					entity.setFaildMsg("确定失败");
				}
				logger.error(e);
			}finally {
				// Every input adds exactly one response entry in input order. With three entities
				// where the second fails, okCount is 2, errorCount is 1 and respList holds three
				// entries.
				respList.add(entity);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}

	/**
	 * 回退确定
	 */
	public void unconfirm(){
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List)getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i = 0 ; i < entitys.size() ; i++) {
			SaReceiveMoney saReceiveMoney = (SaReceiveMoney)entitys.get(i);
			// Starts as the input so that a service failure still leaves an entity to carry the
			// failure message and to add to the response.
			SaReceiveMoney newSaReceiveMoney = saReceiveMoney;
			try{
				newSaReceiveMoney = ((SaReceiveMoneyService)getService()).unconfirm(saReceiveMoney);
				newSaReceiveMoney.setSuccessMsg("回退确定成功");
				// Here the success message is set before the request parameters are copied back,
				// which is the reverse of the order used in confirm.
				newSaReceiveMoney.resetEOTParams(saReceiveMoney);
				okCount ++;
			}catch(Exception e){
				errorCount ++;
				if (e instanceof EOTException){
					newSaReceiveMoney.setFaildMsg(e.getMessage());
				} else {
					newSaReceiveMoney.setFaildMsg("回退确定失败");
				}
				logger.error(e);
			}finally {
				respList.add(newSaReceiveMoney);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}

	/**
	 * 新建默认收款
	 */
	public void createdef(){
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List)getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i = 0 ; i < entitys.size() ; i++) {
			EOTEntity entity = (EOTEntity)entitys.get(i);
			try{
				Map returnmap = new HashMap();
				EOTEntity oldEntity = entity;
				// The service returns a map rather than an entity. The new receipt is under "sa"
				// and the text used as the success message is under "name".
				returnmap = ((SaReceiveMoneyService)getService()).createdef(oldEntity);
				entity = (EOTEntity) returnmap.get("sa");
				String name = (String) returnmap.get("name");
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg(name);
				okCount ++;
			} catch (Exception e) {
				errorCount ++;
				if (e instanceof EOTException){
					entity.setFaildMsg(e.getMessage());
				} else {
					entity.setFaildMsg("确定失败");
				}
				logger.error(e);
			}finally {
				respList.add(entity);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}
}
