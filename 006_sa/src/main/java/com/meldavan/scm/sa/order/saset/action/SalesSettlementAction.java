/*
 * Server-side action for sales settlement documents. It reads entity lists and parameters from the
 * request courier, hands each item to SalesSettlementService, and writes the results back. The
 * batch operations (confirm, unconfirm, invoice generation and modification, sync) loop over
 * "entitys" one item at a time and catch each item's failure so the rest still run. Every item
 * gets a success or failure message, and the batch finishes with setExecuteResult carrying the ok
 * and error counts plus every item in input order. The goods text-number operations instead put
 * goodslist, result and message entries into the response courier's parameter map.
 */
package com.meldavan.scm.sa.order.saset.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.sa.order.saset.domain.InvoInfoTemp;
import com.meldavan.scm.sa.order.saset.domain.SaSetConfirm;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;
import com.meldavan.scm.sa.order.saset.service.SalesSettlementService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
  * 类名：</p> SalesSettlementAction</p>
  * 描述：销售结算单</p>
  * 
  */

@Component
public class SalesSettlementAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(SalesSettlementAction.class);
	
	/**
	 * Injected through setService under the name salesSettlementService. Every operation casts it
	 * to SalesSettlementService, and because each cast sits inside a try block, a bean of another
	 * type shows up as a per-item failure.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("salesSettlementService")
	public void setService(EOTService service) {
		this.service = service;
	}

	@SuppressWarnings("unchecked")
	public void confirm(){
		int okCount = 0;
		int errorCount = 0;
		
		List entitys = (List)getParamFromReq("entitys");
		List<SaSetConfirm> saSetConfirms = (List<SaSetConfirm>)getParamFromReq("saSetConfirms");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		// size() is called outside any try, so a missing entitys parameter makes the whole call
		// throw before any result is set.
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				// 确认销售结算单
				
				EOTEntity oldEntity = entity;
				entity = ((SalesSettlementService)getService()).confirmSalesSettlement(
						oldEntity, "false",saSetConfirms);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("确定成功");
				okCount++;				
			} catch (Exception e) {
				errorCount++;
				entity.setFaildMsg(e.getMessage());
				logger.error(e);
			}finally {
				// Runs on both paths, so every input item appears in the response exactly once,
				// whether it succeeded or failed.
				respList.add(entity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
	@SuppressWarnings("unchecked")
	public void unconfirm(){
		int okCount = 0;
		int errorCount = 0;
		
		List<SalesSettlement> entitys = (List<SalesSettlement>)getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			SalesSettlement salesSettlement = entitys.get(i);
			SalesSettlement newSalesSettlement = salesSettlement;
			try {
				List<SaSetConfirm> saSetConfirms = new ArrayList<SaSetConfirm>();
				// Same per-item pattern as confirm. newSalesSettlement starts as the request item,
				// so when the service call throws, the failure message lands on the item the
				// client sent.
				newSalesSettlement=((SalesSettlementService)getService()).unconfirm(salesSettlement);
				newSalesSettlement.setSuccessMsg("回退确定成功");
				newSalesSettlement.resetEOTParams(salesSettlement);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				newSalesSettlement.setFaildMsg(e.getMessage());
				logger.error(e);
			}finally {
				respList.add(newSalesSettlement);
			}
		}
		setExecuteResult(okCount, errorCount, respList);		
	}
	/**
	 * Generates an invoice for each settlement, using one InvoInfoTemp read straight from the
	 * request parameter map and shared by the whole batch. On success it sets eot_result to 1
	 * explicitly and, unlike confirm, does not call resetEOTParams.
	 */
	public void genSaInvno(){
		int okCount = 0;
		int errorCount = 0;		
		List<SalesSettlement> entitys=(List<SalesSettlement>)getParamFromReq("entitys");
		InvoInfoTemp invoInfoTemp = (InvoInfoTemp)getReqCourier().getParamMap().get("invoInfoTemp");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			SalesSettlement salesSettlement=entitys.get(i);
			SalesSettlement newSalesSettlement=salesSettlement;
			try{
				newSalesSettlement=((SalesSettlementService)service).genSaInvno(salesSettlement,invoInfoTemp);
				newSalesSettlement.setEot_result(1);		
				newSalesSettlement.setSuccessMsg("生成销售发票成功");
				okCount++;
			}catch(Exception e){
				errorCount++;
				// Only an EOTException's own message reaches the client; any other exception
				// yields the fixed failure text, with the details kept to the log.
				if(e instanceof EOTException){
				newSalesSettlement.setFaildMsg("生成销售发票失败，原因："+e.getMessage());
				}else{
				newSalesSettlement.setFaildMsg("生成销售发票失败");	
				}
				logger.error(e);
			}finally{
				respList.add(newSalesSettlement);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
	/**
	 * Modifies the invoice of each settlement; on success the returned entity gets eot_result 1
	 * and the request's EOT parameters. Failure text is written to the request item, which is the
	 * same object placed in the response when the service call itself throws.
	 */
	public void MotifySaInvno(){
		int okCount = 0;
		int errorCount = 0;		
		List<SalesSettlement> entitys=(List<SalesSettlement>)getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			SalesSettlement salesSettlement=entitys.get(i);
			SalesSettlement newSalesSettlement=salesSettlement;
			try{
				newSalesSettlement=((SalesSettlementService)service).MotifySaInvno(salesSettlement);
				newSalesSettlement.setEot_result(1);			
				newSalesSettlement.resetEOTParams(salesSettlement);
				newSalesSettlement.setSuccessMsg("修改销售发票成功");
				okCount++;
			}catch(Exception e){
				errorCount++;
				if(e instanceof EOTException){
				salesSettlement.setFaildMsg("修改销售发票失败，原因："+e.getMessage());
				}else{
				salesSettlement.setFaildMsg("修改销售发票失败");	
				}
				logger.error(e);
			}finally{
				respList.add(newSalesSettlement);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
	
	/**
	 * Asks the service for goods derived from the request's list entry and returns them under
	 * goodslist with result success. On failure goodslist is left out, result is failed, and
	 * message holds the generic text unless an EOTException supplies its own.
	 */
	public void getNotTextNumberGoods(){
		@SuppressWarnings("unchecked")
		List<Goods> list=(List<Goods>)getReqCourier().getParamMap().get("list");
		List<Goods> goodslist=new ArrayList<Goods>();
		try{
			goodslist=((SalesSettlementService)service).getNotTextNumberGoods(list);
			getRespCourier().getParamMap().put("goodslist", goodslist);
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message", "操作成功");
		}catch(Exception e){
			getRespCourier().getParamMap().put("result", "failed");
			getRespCourier().getParamMap().put("message", "失败");
			if(e instanceof EOTException){
				getRespCourier().getParamMap().put("message", e.getMessage());
			}
		}
	}
	
	/**
	 * Persists the goods text numbers from the request's goodslist entry and reports the outcome
	 * through result and message, with the same fallback as getNotTextNumberGoods.
	 */
	public void saveGoodsTextNumber(){
		@SuppressWarnings("unchecked")
		List<Goods> goodslist=(List<Goods>)getReqCourier().getParamMap().get("goodslist");
		try{
			((SalesSettlementService)service).saveGoodsTextNumber(goodslist);
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message", "操作成功");
		}catch(Exception e){
			getRespCourier().getParamMap().put("result", "failed");
			getRespCourier().getParamMap().put("message", "失败");
			if(e instanceof EOTException){
				getRespCourier().getParamMap().put("message", e.getMessage());
			}
		}
	}
	/**
	 * Synchronises each entity through the service, which returns a map. Its sa entry replaces the
	 * request entity, and its name entry, read as a String, becomes that entity's success message.
	 */
	public void syninfo(){
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List)getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				// 同步信息
				Map<String,Object> returnmap = new HashMap<String,Object>();
				
				EOTEntity oldEntity = entity;
				returnmap = ((SalesSettlementService)getService()).syninfo(oldEntity);
				entity = (EOTEntity) returnmap.get("sa");
				String name = (String) returnmap.get("name");
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg(name);
				okCount++;				
			}catch(Exception e){
				errorCount++;
				if(e instanceof EOTException){
					entity.setFaildMsg(e.getMessage());
					}else{
						entity.setFaildMsg("同步失败");	
					}
				logger.error(e);
			 }
			finally {
				respList.add(entity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
	
	
}
