/*
 * Handles detail lines of price-adjustment documents: voiding them, and cancelling them toward WMS
 * line by line. Both methods loop over the "entitys" list and call the injected service for each
 * item, so one failure does not stop the rest. Each item is marked with its outcome and returned
 * in input order. The service is injected under the "saPriceAlterService" qualifier but cast to
 * SaRetRequestDtlService, so that bean must implement that type.
 */
package com.meldavan.scm.sa.order.sapricealter.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequestDtl;
import com.meldavan.scm.sa.order.saretrequest.service.SaRetRequestDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 销售调价单  明细Action
 * 
 */
@Component
public class SaPriceAlterDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SaPriceAlterDtlAction.class);
	
	
	public EOTService service;
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("saPriceAlterService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * 订明细作废
	 */
	public void invalid() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// The request must carry "entitys" as SaRetRequestDtl entities.
		List<EOTEntity> list = (List) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++) {
			SaRetRequestDtl saRetRequestDtl = (SaRetRequestDtl)list.get(i);
			// Keeps the input entity, so that if invalid throws, the finally block returns the
			// input with its failure marks.
			SaRetRequestDtl newSaRetRequestDtl = saRetRequestDtl;
			try{
				// The detail returned by the service replaces the input in the response and gets
				// result code 0.
				newSaRetRequestDtl = ((SaRetRequestDtlService)service).invalid(saRetRequestDtl);
				newSaRetRequestDtl.setEot_result(0);
				newSaRetRequestDtl.setEot_message("作废成功");
				newSaRetRequestDtl.resetEOTParams(saRetRequestDtl);
				okCount++;
			} catch(Exception e) {
				errorCount++;
				saRetRequestDtl.setEot_result(-1);
				// An EOTException's message is passed through; any other exception becomes a
				// generic void-failed text.
				if(e instanceof EOTException) {
					saRetRequestDtl.setEot_message(e.getMessage());	
				} else {
					saRetRequestDtl.setEot_message("作废失败");
				}
			} finally {
				resultList.add(newSaRetRequestDtl);
			}
		}
		getRespCourier().addList("entitys", resultList, EOTEntity.class);
		getRespCourier().getParamMap().put("result", "success");
		// Two inputs with both voided give 成功【2】条，失败【0】条！. "result" is "success" regardless of
		// failures.
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if (errorMsg!=null&&errorMsg.length()>0)
		{
			tips +=errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);
	}
	
	
	/**
	 * 按细单取消
	 */
	@SuppressWarnings("unchecked")
	public void dtlCancelToWms(){
		int okCount = 0;//成功个数
		int errorCount = 0;//失败个数
		List<EOTEntity> entitys = (List<EOTEntity>) getParamFromReq("entitys");
		EOTEntity entity = null;
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			entity = entitys.get(i);
			try {
				EOTEntity oldEntity = entity;
				// The service's return value replaces the entity. On an exception, entity still
				// refers to the input line.
				entity = ((SaRetRequestDtlService)service).dtlCancelToWms(entity);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("按细单取消成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				// The failure text includes the exception message when there is one.
				if(e.getMessage() != null && e.getMessage().contains("")){
					entity.setFaildMsg("按细单取消失败，原因："+e.getMessage());
				}else{
					entity.setFaildMsg("按细单取消失败");
				}
				logger.error(e.getMessage());
			}finally{
				respList.add(entity);
			}
		}
		// Passes the counts and per-line results to the base class to build the response.
		setExecuteResult(okCount,errorCount,respList);
	}
}
