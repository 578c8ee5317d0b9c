/*
 * Runs the "confirm" and "tobefinished" batch operations on annual plans sent by the client. Each
 * method reads the "entitys" list from the request's parameter map and passes each plan on its own
 * to the injected service. It records a per-entity result code and message, counts the successes
 * and failures, and reports the totals and every outcome through setExecuteResult. One bad entity
 * never stops the batch.
 */
package com.meldavan.scm.pub.oa.annulplan.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.oa.annulplan.domain.Annulplan;
import com.meldavan.scm.pub.oa.annulplan.service.AnnulplanService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class AnnulplanAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(AnnulplanAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("annulplanService")
	public void setService(EOTService service) {
		this.service = service;
	}	
	/**
	 * Each entity is handled in its own try block. For three submitted plans where the second one
	 * throws, okCount ends at 2, errorCount at 1, and resultList holds three entries in input
	 * order.
	 */
	public void confirm(){
		int okCount = 0;
		int errorCount = 0;
		// A missing "entitys" key gives null here, and list.size() then throws before any entity
		// is processed. An empty list reports 0 and 0 with an empty result list.
		List<EOTEntity> list=(List) this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList<Serializable>();
		for(int i = 0;i<list.size();i++){
			Annulplan annulplan = (Annulplan)list.get(i);
			
			Annulplan newannulplan = annulplan;
			try {
				// The cast needs the injected bean to be an AnnulplanService. If it is not, the
				// ClassCastException is caught, so every entity is marked -1 with the generic
				// failure message.
				newannulplan = ((AnnulplanService)service).confirm(annulplan);
				newannulplan.resetEOTParams(annulplan);
				newannulplan.setEot_result(0);
				newannulplan.setEot_message("操作成功");
				okCount++;
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;
				// If the service threw, newannulplan still points at the submitted entity, so the
				// error code and message are written onto the client's own object.
				newannulplan.setEot_result(-1);
				if(e instanceof EOTException){
					newannulplan.setEot_message(e.getMessage());
				}else {
					newannulplan.setEot_message("操作失败");
				}
			}finally{
				// The finally block guarantees exactly one result entry per input entity, whether
				// or not the call succeeded.
				resultList.add(newannulplan);
			}
		}
		
		
		
		this.setExecuteResult(okCount, errorCount, resultList);
	}
	/**
	 * Same flow as confirm, except each entity goes through the service's tobefinished call.
	 */
	public void tobefinished(){
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> list=(List) this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList<Serializable>();
		for(int i = 0;i<list.size();i++){
			Annulplan annulplan = (Annulplan)list.get(i);
			
			Annulplan newannulplan = annulplan;
			try {
				newannulplan = ((AnnulplanService)service).tobefinished(annulplan);
				newannulplan.resetEOTParams(annulplan);
				newannulplan.setEot_result(0);
				newannulplan.setEot_message("操作成功");
				okCount++;
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;
				newannulplan.setEot_result(-1);
				if(e instanceof EOTException){
					newannulplan.setEot_message(e.getMessage());
				}else {
					newannulplan.setEot_message("操作失败");
				}
			}finally{
				resultList.add(newannulplan);
			}
		}
		
		
		
		this.setExecuteResult(okCount, errorCount, resultList);
	}
	
}
