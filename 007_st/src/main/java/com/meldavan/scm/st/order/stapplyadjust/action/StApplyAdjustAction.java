/*
 * Serves client requests for StApplyAdjust records by passing them to the injected service.
 * confirm and unConfirm handle a batch one entity at a time and catch each failure, so one bad
 * record does not stop the rest. Both report success and failure counts together with the
 * per-entity result list. genMV hands the whole list to the service in one call, along with the
 * server user, the entry and two auto flags. The same injected bean is cast both to
 * StApplyAdjustService and to PubService, so it must implement both or a ClassCastException
 * follows.
 */
package com.meldavan.scm.st.order.stapplyadjust.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.st.order.stapplyadjust.domain.StApplyAdjust;
import com.meldavan.scm.st.order.stapplyadjust.service.StApplyAdjustService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 领料调整 通用业务功能 Action
 *
 */
@Component
public class StApplyAdjustAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	/**
	 * Set by Spring through setService with the "stApplyAdjustService" bean.
	 */
	public EOTService service;
	
	/**
	 * GET: Service
	 */
	public EOTService getService() {
		return service;
	}
	
	/**
	 * SET: Service
	 */
	@Autowired
	@Qualifier(value="stApplyAdjustService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void confirm(){
    	int okCount=0;
    	int errorCount=0;
    	// The request must carry an "entitys" list of StApplyAdjust entities; if the list is
    	// missing, the loop fails at size().
    	List entitys = (List) getParamFromReq("entitys");
    	List<EOTEntity> respList = new ArrayList<EOTEntity>();
    	for(int i=0;i<entitys.size();i++){
    		EOTEntity entity=(EOTEntity) entitys.get(i);    		
    		try {
    			StApplyAdjust oldEntity=(StApplyAdjust) entity;
    			// On success, the entity returned by the service replaces the submitted one in the
    			// response. resetEOTParams is called with the submitted entity so the returned one
    			// takes on its EOT parameters.
    			entity=((StApplyAdjustService) this.service).confirm(oldEntity);
    			entity.resetEOTParams(oldEntity);
    			entity.setSuccessMsg("确定成功");
    			okCount++;
			} catch (Exception e) {
				errorCount++;
				// Any non-null message is appended as the reason, because every string contains
				// the empty string; a null message gets the bare failure text.
				if(e.getMessage() != null && e.getMessage().contains("")){
	    			entity.setFaildMsg("确定失败，原因："+e.getMessage());
	    		}else{
	    			entity.setFaildMsg("确定失败");
	    		}
			} finally{
				// Runs on success and failure alike, so the response has one entry per submitted
				// entity, in order. Example: three entities with the second failing give okCount
				// 2, errorCount 1 and three rows, the second being the submitted entity with its
				// failure message.
				respList.add(entity);
			}
    	}
		setExecuteResult(okCount,errorCount,respList);
	}
	
	public void unConfirm() {
    	int okCount=0;
    	int errorCount=0;
    	List entitys = (List) getParamFromReq("entitys");
    	List<EOTEntity> respList = new ArrayList<EOTEntity>();
    	for(int i=0;i<entitys.size();i++){
    		EOTEntity entity=(EOTEntity) entitys.get(i);    		
    		try {
    			StApplyAdjust oldEntity=(StApplyAdjust) entity;
    			// Mirrors confirm, but calls unConfirm and uses the rollback success and failure
    			// texts.
    			entity=((StApplyAdjustService) this.service).unConfirm(oldEntity);
    			entity.resetEOTParams(oldEntity);
    			entity.setSuccessMsg("回退确定成功");
    			okCount++;
			} catch (Exception e) {
				errorCount++;
				if(e.getMessage() != null && e.getMessage().contains("")){
	    			entity.setFaildMsg("回退确定失败，原因："+e.getMessage());
	    		}else{
	    			entity.setFaildMsg("回退确定失败");
	    		}
			} finally{
				respList.add(entity);
			}
    	}
		setExecuteResult(okCount,errorCount,respList);
	}
	 public void genMV() {
		List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		// Both flags are read as Long and passed through unchanged; a missing key passes null, and
		// a value of another type fails at the cast.
		Long auto_stout = (Long)this.getReqCourier().getParamMap().get("auto_stout");
		Long auto_stin = (Long)this.getReqCourier().getParamMap().get("auto_stin");
		
		Employee employee=((PubService) this.service).getErpServerUser();
		Entry entry=((PubService) this.service).getErpServerEntry();
		
		String tips="生成成功！";
		// One call covers the whole list, so any exception marks the entire batch as failed.
		try{
			((StApplyAdjustService)this.service).genMV(
				list,
				entry, 
				employee,
				auto_stout,
				auto_stin);
		}catch (Exception e) {
			e.printStackTrace();
			tips="生成失败！";
		}
	    // The same list object is sent back. "result" is always "success", so only "message" tells
	    // success from failure.
	    this.getRespCourier().addList("entitys", list, EOTEntity.class);
	    this.getRespCourier().getParamMap().put("result", "success");
	    this.getRespCourier().getParamMap().put("message", tips);
	  }
	 private Logger logger = LoggerFactory.getLogger(StApplyAdjustAction.class);
}
