/*
 * Server-side fee rule handlers that read their inputs from the request courier's parameter map
 * and write outcomes onto the response courier. feeRuleMod saves one FeeRuleMod through
 * FeeRuleModService. confirm, unconfirm and invalid each pass every entity plus the request's type
 * to FeeRuleService.changeUsestatus, and songshen calls FeeRuleService.songshen instead. The batch
 * handlers treat each entity on its own, so one failure does not stop the rest. Each entity goes
 * back marked with eot_result 0 or -1 and a message.
 */
package com.meldavan.scm.pub.base.feerule.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.feerule.domain.FeeRule;
import com.meldavan.scm.pub.base.feerule.service.FeeRuleService;
import com.meldavan.scm.pub.base.feerulemod.domain.FeeRuleMod;
import com.meldavan.scm.pub.base.feerulemod.service.FeeRuleModService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class FeeRuleAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(FeeRuleAction.class); 

	/**
	 * The batch handlers cast this to FeeRuleService inside each try, so an injected EOTService of
	 * another type makes every entity count as an error.
	 */
	public EOTService service; 
	@Autowired
	@Qualifier("feeRuleModService")
	private FeeRuleModService feeRuleModService;

	public EOTService getService() {
		return service;
	}

	@Qualifier("feeRuleService")
	@Autowired
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void feeRuleMod() {
		// result keeps this failure value unless the save returns. The finally block sends result,
		// eot_result and message whatever happens.
		String result = "goodsLicenseModifyFailed";
		String message = "";
		int eot_result = 0;
		try {
			FeeRuleMod newfeeRuleMod = (FeeRuleMod) this.getReqCourier().getParamMap().get("newfeeRuleMod");
			feeRuleModService.saveAndRetEntity(newfeeRuleMod);
			result = "feeRuleModSuccess";
			// On success, message and eot_result are read from the FeeRuleMod object that was
			// passed to the save.
			message = newfeeRuleMod.getEot_message();
			eot_result = newfeeRuleMod.getEot_result();
		} catch (Exception e) {
			e.printStackTrace();
			message = e.getMessage();
			eot_result = -1;
		} finally {
			this.getRespCourier().addObject("result", result);
			this.getRespCourier().addObject("eot_result", eot_result);
			this.getRespCourier().addObject("message", message);
		}
	}
		
	public void confirm(){
		int okCount = 0,errorCount = 0;		
		String errorMsg = "";		
		// A null list, or an element that is not a FeeRule, throws out of the method with no
		// response set, because both are touched outside the per-entity try.
		List<EOTEntity>list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		// type is passed through unchanged, so confirm, unconfirm and invalid differ only in what
		// the caller puts here.
		String type = (String) this.getReqCourier().getParamMap().get("type");
		
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++){
			FeeRule obj = (FeeRule)list.get(i);
			// newentity starts as the input. A throw from the service therefore flags and returns
			// the original entity.
			FeeRule newentity = obj;
			try {
				// If resetEOTParams throws, newentity is already the returned object, and the
				// error flags land on it rather than on the input.
				newentity = ((FeeRuleService)this.service).changeUsestatus(obj,type);
				newentity.resetEOTParams(obj);
				newentity.setEot_result(0);
				newentity.setEot_message("操作成功");				
				okCount++;
			}
			catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newentity.setEot_result(-1);
				if(e instanceof EOTException){
					newentity.setEot_message(e.getMessage());
				}else{
					newentity.setEot_message("操作失败");
				}
			} finally {
				// Adding in finally keeps exactly one entry per input, in input order.
				resultList.add(newentity);
			}
		}
		// When the loop completes, okCount plus errorCount equals the list size. For example, 3
		// entities with one failure give 2 and 1.
		this.setExecuteResult(okCount, errorCount, resultList);
	}
	
	/**
	 * Runs the same per-entity loop as confirm, but calls FeeRuleService.songshen without a type
	 * and builds the response itself instead of using setExecuteResult.
	 */
	public void songshen(){
		int okCount = 0,errorCount = 0;
		String errorMsg = "";		
		List<EOTEntity>list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++){
			FeeRule obj = (FeeRule)list.get(i);
			FeeRule newentity = obj;
			try {
				newentity = ((FeeRuleService)this.service).songshen(obj);
				newentity.resetEOTParams(obj);
				newentity.setEot_result(0);
				newentity.setEot_message("操作成功");				
				okCount++;
			}
			catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newentity.setEot_result(-1);
				if(e instanceof EOTException){
					newentity.setEot_message(e.getMessage());
				}else{
					newentity.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newentity);
			}
		}	
		// result is always success, even when every entity failed. Per-entity outcomes live only
		// in each entity's eot_result and message.
		this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
		this.getRespCourier().getParamMap().put("result", "success");
		// With 5 entities and 2 failures, the tip shows 3 successes and 2 failures.
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(errorMsg!=null && errorMsg.length()>0)
			tips += errorMsg;
		this.getRespCourier().getParamMap().put("message", tips);
	}
	
	/**
	 * Same code as confirm: which state change happens depends only on type.
	 */
	public void unconfirm() {
		int okCount = 0,errorCount = 0;
		String errorMsg = "";		
		List<EOTEntity>list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		String type = (String) this.getReqCourier().getParamMap().get("type");
		
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++){
			FeeRule obj = (FeeRule)list.get(i);
			FeeRule newentity = obj;
			try {
				newentity = ((FeeRuleService)this.service).changeUsestatus(obj,type);
				newentity.resetEOTParams(obj);
				newentity.setEot_result(0);
				newentity.setEot_message("操作成功");				
				okCount++;
			}
			catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newentity.setEot_result(-1);
				if(e instanceof EOTException){
					newentity.setEot_message(e.getMessage());
				}else{
					newentity.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newentity);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}
	
	/**
	 * Same code as confirm and unconfirm, with the caller's type choosing the change.
	 */
	public void invalid() {
		int okCount = 0,errorCount = 0;
		String errorMsg = "";		
		List<EOTEntity>list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		String type = (String) this.getReqCourier().getParamMap().get("type");
		
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++){
			FeeRule obj = (FeeRule)list.get(i);
			FeeRule newentity = obj;
			try {
				newentity = ((FeeRuleService)this.service).changeUsestatus(obj,type);
				newentity.resetEOTParams(obj);
				newentity.setEot_result(0);
				newentity.setEot_message("操作成功");				
				okCount++;
			}
			catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newentity.setEot_result(-1);
				if(e instanceof EOTException){
					newentity.setEot_message(e.getMessage());
				}else{
					newentity.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newentity);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}
}
