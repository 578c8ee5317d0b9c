/*
 * Receives batches of invoice-number reference entities from the request courier, runs one service
 * step on each, and reports per-entity results back to the caller. The batch methods (songshen,
 * shenpi, zhifu, rec, unshenpi) share one pattern: each entity is passed to the matching
 * InvnoRefService method inside its own try block, so one failure never stops the rest of the
 * batch. Every entity, whether it succeeded or failed, is marked with eot_result and eot_message
 * and added to a result list, and the ok and error counts go to setExecuteResult. invrefMod is
 * separate: it saves a single InvrefMod through its own injected service and writes result,
 * eot_result and message to the response courier.
 */
package com.meldavan.scm.pub.base.invnoref.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.invnoref.domain.InvnoRef;
import com.meldavan.scm.pub.base.invnoref.invnorefmod.domain.InvrefMod;
import com.meldavan.scm.pub.base.invnoref.invnorefmod.service.InvrefModService;
import com.meldavan.scm.pub.base.invnoref.service.InvnoRefService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class InvnoRefAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(InvnoRefAction.class);
	/**
	 * Set through setService with the "invnoRefService" bean; the batch methods cast it to
	 * InvnoRefService on every call.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired @Qualifier(value="invrefModService")
	private InvrefModService invrefModService;
	/**
	 * Saves the "newInvrefMod" request parameter. The success result, message and eot_result are
	 * read back from the same object that was passed in, and the entity returned by
	 * saveAndRetEntity is not used. A missing parameter always ends in the catch branch, because
	 * reading its message would fail even if the save did not.
	 */
	public void invrefMod (){ 
		String result="goodsLicenseModifyFailed"; 
		String message="";
		int eot_result=0;
		try {
			InvrefMod newInvrefMod = (InvrefMod)this.getReqCourier().getParamMap().get("newInvrefMod");
			invrefModService.saveAndRetEntity(newInvrefMod);
			result = "invrefModSuccess";
			message = newInvrefMod.getEot_message();
			eot_result = newInvrefMod.getEot_result();
		} catch (Exception e) {
			e.printStackTrace();
			message=e.getMessage();
			eot_result=-1;
		}finally{
			getRespCourier().addObject("result", result);
			getRespCourier().addObject("eot_result", eot_result);
			getRespCourier().addObject("message", message);
		}
	}
	/**
	 * Submits each entity in "entitys". For example, with three entities where the second throws,
	 * okCount is 2 and errorCount is 1, and resultList holds all three in input order, with the
	 * second marked -1. A null list or a non-InvnoRef element throws out of the method, because
	 * those steps are outside the per-entity try.
	 */
	public void songshen() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = ""; 
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			InvnoRef invnoRef = (InvnoRef) list.get(i);
			// Starts as the input, so on failure the original entity is the one marked and
			// returned.
			InvnoRef newInvnoRef = invnoRef;
			
			try { 
				newInvnoRef = (InvnoRef)((InvnoRefService) this.service).songshen(invnoRef);  
				// Called before the result fields are set, so the success values written next are
				// not overwritten.
				newInvnoRef.resetEOTParams(invnoRef);
				newInvnoRef.setEot_result(0);
				newInvnoRef.setEot_message("送审成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newInvnoRef.setEot_result(-1);
				// EOTException messages reach the caller unchanged; any other exception is
				// replaced by a fixed generic message.
				if (e instanceof EOTException) {
					newInvnoRef.setEot_message(e.getMessage());
				} else {
					newInvnoRef.setEot_message("操作失败");
				}
			} finally {
				// In finally, so every input entity gets exactly one entry in the result list.
				resultList.add(newInvnoRef);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}
	/**
	 * Same per-entity pattern as songshen, delegating to InvnoRefService.shenpi.
	 */
	public void shenpi() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = ""; 
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			InvnoRef invnoRef = (InvnoRef) list.get(i);
			InvnoRef newInvnoRef = invnoRef;
			
			try { 
				newInvnoRef = (InvnoRef)((InvnoRefService) this.service).shenpi(invnoRef);  
				newInvnoRef.resetEOTParams(invnoRef);
				newInvnoRef.setEot_result(0);
				newInvnoRef.setEot_message("审批成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newInvnoRef.setEot_result(-1);
				if (e instanceof EOTException) {
					newInvnoRef.setEot_message(e.getMessage());
				} else {
					newInvnoRef.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newInvnoRef);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}
	/**
	 * Same per-entity pattern as songshen, delegating to InvnoRefService.zhifu.
	 */
	public void zhifu() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = ""; 
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			InvnoRef invnoRef = (InvnoRef) list.get(i);
			InvnoRef newInvnoRef = invnoRef;
			
			try { 
				newInvnoRef = (InvnoRef)((InvnoRefService) this.service).zhifu(invnoRef);  
				newInvnoRef.resetEOTParams(invnoRef);
				newInvnoRef.setEot_result(0);
				newInvnoRef.setEot_message("支付成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newInvnoRef.setEot_result(-1);
				if (e instanceof EOTException) {
					newInvnoRef.setEot_message(e.getMessage());
				} else {
					newInvnoRef.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newInvnoRef);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}
	/**
	 * Same per-entity pattern as songshen, delegating to InvnoRefService.rec.
	 */
	public void rec() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = ""; 
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			InvnoRef invnoRef = (InvnoRef) list.get(i);
			InvnoRef newInvnoRef = invnoRef;
			
			try { 
				newInvnoRef = (InvnoRef)((InvnoRefService) this.service).rec(invnoRef);  
				newInvnoRef.resetEOTParams(invnoRef);
				newInvnoRef.setEot_result(0);
				newInvnoRef.setEot_message("收款成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newInvnoRef.setEot_result(-1);
				if (e instanceof EOTException) {
					newInvnoRef.setEot_message(e.getMessage());
				} else {
					newInvnoRef.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newInvnoRef);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}
	/**
	 * Same per-entity pattern as songshen, delegating to InvnoRefService.unshenpi.
	 */
	public void unshenpi() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = ""; 
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			InvnoRef invnoRef = (InvnoRef) list.get(i);
			InvnoRef newInvnoRef = invnoRef;
			
			try { 
				newInvnoRef = (InvnoRef)((InvnoRefService) this.service).unshenpi(invnoRef);  
				newInvnoRef.resetEOTParams(invnoRef);
				newInvnoRef.setEot_result(0);
				newInvnoRef.setEot_message("回退审批成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newInvnoRef.setEot_result(-1);
				if (e instanceof EOTException) {
					newInvnoRef.setEot_message(e.getMessage());
				} else {
					newInvnoRef.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newInvnoRef);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}

	/**
	 * The qualifier picks the bean by name. The batch methods depend on this bean being an
	 * InvnoRefService, otherwise every entity fails in the cast.
	 */
	@Autowired @Qualifier(value="invnoRefService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
