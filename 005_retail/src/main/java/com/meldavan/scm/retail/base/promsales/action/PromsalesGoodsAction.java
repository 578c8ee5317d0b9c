/*
 * Applies stop or resume to a batch of PromsalesGoods promotions through the Spring-injected
 * promsalesGoodsService. startOrstop walks the request's "entitys" list one element at a time. It
 * collects one response entity per element with a success or failure message, and reports ok and
 * error counts with setExecuteResult once the loop ends.
 */
package com.meldavan.scm.retail.base.promsales.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesGoods;
import com.meldavan.scm.retail.base.promsales.service.PromsalesGoodsService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PromsalesGoodsAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	
	/* setup Service */
    public EOTService service;	
	
	public EOTService getService() {
		return service;
	}
	
	@Autowired
    @Qualifier("promsalesGoodsService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * 批量停止/恢复促销，逐条记录成功或失败信息
	 */
	public void startOrstop(){
		int okCount  = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i = 0 ; i < entitys.size() ; i++){
			PromsalesGoods entity = (PromsalesGoods)entitys.get(i);
			PromsalesGoods newEntity=entity;
			try{
				// The service is stored as EOTService and cast here, so the bean wired under
				// promsalesGoodsService must be a PromsalesGoodsService.
				newEntity = ((PromsalesGoodsService)service).startOrstop(entity);
				newEntity.resetEOTParams(entity);
				newEntity.setSuccessMsg("停止/恢复促销成功");
				okCount++;
			}catch(Exception e){
				errorCount++;
				if (e instanceof EOTException) {
					newEntity.setFaildMsg("停止/恢复促销失败，原因：" + e.getMessage());
		        } else {
		        	newEntity.setFaildMsg("停止/恢复促销失败");
		        }
			}finally{
				// The add is in finally, so failed items still appear in the response next to
				// successful ones.
				respList.add(newEntity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
}
