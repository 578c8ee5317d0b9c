/*
 * Handles client requests for supplier contract detail rows (SuConDtl) by reading parameters from
 * the request courier, delegating to the injected SuConDtlService and writing outcomes to the
 * response courier. The two lookup handlers each return a result flag, a message and one payload.
 * The batch handlers (invalid, dtlCancelToWms, sufinish) loop over an "entitys" list and handle
 * each row on its own, so one failure never stops the rest. They report per-row outcomes plus
 * success and failure counts. Every handler relies on service being set by Spring before it runs.
 */
package com.meldavan.scm.su.order.sucondoc.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;
import com.meldavan.scm.su.order.sucondoc.service.SuConDtlService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuConDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Used only by dtlCancelToWms and sufinish, to log a failed row's exception message.
	 */
	Logger logger=Logger.getLogger(SuConDtlAction.class);
	
	/**
	 * Every handler casts this to SuConDtlService, so any bean injected here must be of that type
	 * or each call fails with a ClassCastException.
	 */
	public EOTService service;
	
	public EOTService getService(){
		return this.service;
	}
	
	@Autowired
	@Qualifier("suConDtlService")
	public void setService(EOTService service){
		this.service = service;
	}
	
	/**
	 * 获取供应商对商品的参考价
	 */
	public void getRefSuPrice(){
		// These casts run before the try block, so a parameter of another type throws out of the
		// method without setting result or message. A missing parameter arrives as null and is
		// passed on to the service as is.
		Long supplyid = (Long)this.getReqCourier().getParamMap().get("supplyid");
		Long goodsid = (Long)this.getReqCourier().getParamMap().get("goodsid");
		Long entryid = (Long)this.getReqCourier().getParamMap().get("entryid");
		try {
			BigDecimal[] refprice = ((SuConDtlService)this.service).getRefSuPrice(entryid,goodsid,supplyid);
			this.getRespCourier().getParamMap().put("result",true);
			this.getRespCourier().getParamMap().put("message","");
			// refprice is put only on success; on failure the response carries result false and
			// the exception message alone.
			this.getRespCourier().getParamMap().put("refprice",refprice);
		} catch (Exception e) {
			this.getRespCourier().getParamMap().put("result",false);
			this.getRespCourier().getParamMap().put("message",e.getMessage());
		}
	}
	
	public void getSupplyerMan(){
		Long goodsid = (Long)this.getReqCourier().getParamMap().get("goodsid");
		Long entryid = (Long)this.getReqCourier().getParamMap().get("entryid");
		try {
			// Same contract as getRefSuPrice, keyed by entryid and goodsid only, with the payload
			// under supplyerManMap.
			Map supplyerManMap = ((SuConDtlService)this.service).getSupplyerMan(entryid,goodsid);
			this.getRespCourier().getParamMap().put("result",true);
			this.getRespCourier().getParamMap().put("message","");
			this.getRespCourier().getParamMap().put("supplyerManMap",supplyerManMap);
		} catch (Exception e) {
			this.getRespCourier().getParamMap().put("result",false);
			this.getRespCourier().getParamMap().put("message",e.getMessage());
		}
	}
	
	public void invalid(){
		int okCount = 0,errorCount = 0 ;
		// A missing "entitys" parameter gives a null list, and size() then throws
		// NullPointerException outside any try.
		List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++)
		{
			SuConDtl sucondtl = (SuConDtl) list.get(i);
			// Starts as the request entity so that, if the service throws, the original row is
			// marked as failed and still returned.
			SuConDtl newSuConDtl=sucondtl;
			try{
				newSuConDtl=((SuConDtlService)this.service).invalid(sucondtl);
				// Eot_result 0 marks a successful row and -1 a failed one.
				newSuConDtl.setEot_result(0);
				newSuConDtl.setEot_message("作废成功");
				newSuConDtl.resetEOTParams(sucondtl);
				resultList.add(newSuConDtl);
				okCount++;
			}catch(Exception e){
				errorCount++;
				newSuConDtl.setEot_result(-1);
				// Only EOTException messages reach the client; any other exception gets the
				// generic failure text.
				if(e instanceof EOTException){
					newSuConDtl.setEot_message(e.getMessage());
				}else{
					newSuConDtl.setEot_message("作废失败");
				}
				resultList.add(newSuConDtl);
			}
		}
		this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
		// Set to the string "success" even when every row failed; the per-row results and the tip
		// carry the real outcome. For example, 3 rows with 1 failure give 成功【2】条，失败【1】条！.
		this.getRespCourier().getParamMap().put("result", "success");
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		this.getRespCourier().getParamMap().put("message", tips);
	}
	
	/**
	 * 按细单取消
	 */
	@SuppressWarnings("rawtypes")
	public void dtlCancelToWms(){
		int okCount = 0,errorCount = 0 ;
		List entitys = (List)this.getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<entitys.size();i++){
			EOTEntity entity = (EOTEntity)entitys.get(i);
			// entity is replaced only when the service returns, so on failure it still holds the
			// request object, and that object gets the failure message.
			try{
				EOTEntity oldEntity = entity;
				entity = ((SuConDtlService)this.service).dtlCancelToWms(oldEntity);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("按细单取消成功");
				okCount++;
			}catch(Exception e){
				errorCount++;
				if(e.getMessage() != null && e.getMessage().contains("")){
					entity.setFaildMsg("按细单取消失败，原因："+e.getMessage());
				}else{
					entity.setFaildMsg("按细单取消失败");
				}
				logger.error(e.getMessage());
			}finally{
				// Runs on both paths, so respList always has one entry per request row, in request
				// order.
				respList.add(entity);
			}
		}
		// Hands the counts and per-row entities to the inherited result writer.
		setExecuteResult(okCount,errorCount,respList);
	}
	
	/**
	 * 部分收货完成订单
	 */
	@SuppressWarnings("rawtypes")
	public void sufinish(){
		int okCount = 0,errorCount = 0 ;
		List entitys = (List)this.getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<entitys.size();i++){
			EOTEntity entity = (EOTEntity)entitys.get(i);
			try{
				EOTEntity oldEntity = entity;
				// Same per-row pattern as dtlCancelToWms, with the service's sufinish in place of
				// the cancel call.
				entity = ((SuConDtlService)this.service).sufinish(oldEntity);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("部分收货完成订单成功");
				okCount++;
			}catch(Exception e){
				errorCount++;
				if(e.getMessage() != null && e.getMessage().contains("")){
					entity.setFaildMsg("部分收货完成订单失败，原因："+e.getMessage());
				}else{
					entity.setFaildMsg("部分收货完成订单失败");
				}
				logger.error(e.getMessage());
			}finally{
				respList.add(entity);
			}
		}
		setExecuteResult(okCount,errorCount,respList);
	}
}
