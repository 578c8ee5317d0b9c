/*
 * Handles batch confirm, genfee and unconfirm requests for FinfeeDoc entities. Each entity in the
 * request's "entitys" parameter is sent through the matching FinfeeDocService call one at a time.
 * Entities are handled independently, so one failure never stops the rest. Every input ends up in
 * the result list, marked with eot_result 0 and a success message, or with -1 and an error
 * message. The counts and the result list are then handed to setExecuteResult.
 */
package com.meldavan.scm.pub.base.finfee.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDoc;
import com.meldavan.scm.pub.base.finfee.service.FinfeeDocService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class FinfeeDocAction  extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger  logger = Logger.getLogger(FinfeeDocAction.class); 
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	
	/**
	 * The qualifier binds the bean named finfeeDocService. The batch methods cast this field to
	 * FinfeeDocService inside their try blocks, so a bean of another type makes each entity fail
	 * individually with a caught ClassCastException.
	 */
	@Autowired
	@Qualifier("finfeeDocService")
	public void setService(EOTService service) {
		this.service = service;
	}
	public void confirm(){
		int okCount=0;
		int errorCount=0;
		String errorMsg="";
		// A missing "entitys" parameter leaves list null, and list.size() then throws before
		// setExecuteResult is reached. An empty list reports 0 ok, 0 errors and an empty result
		// list.
		@SuppressWarnings("unchecked")
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		String  type = (String) this.getReqCourier().getParamMap().get("type");
		List resultList=new ArrayList();
		for(int i=0;i<list.size();i++){
			FinfeeDoc org = (FinfeeDoc)list.get(i);
			FinfeeDoc newOrg = org;
			try {
				// If this call throws, newOrg still refers to the incoming entity, so the error
				// flags are set on the request's own object rather than on a service result.
				newOrg=(FinfeeDoc) ((FinfeeDocService) this.service)
						.confirm(org);
			   newOrg.resetEOTParams(org);
			   newOrg.setEot_result(0);
			   newOrg.setEot_message("操作成功");
			   okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newOrg.setEot_result(-1);
				// EOTException messages pass through to the caller. Any other exception gets the
				// generic failure text, so its details only reach the printed stack trace.
				if(e instanceof EOTException){
					newOrg.setEot_message( e.getMessage());
				}else newOrg.setEot_message("操作失败");
				
				continue;
			}finally{	
				// The finally block runs even after the continue in the catch block, so each input
				// adds exactly one entry, in input order. For three entities where the second
				// fails, the result is okCount 2, errorCount 1 and three entries.
				resultList.add(newOrg);
			}
		}
		this.setExecuteResult(okCount,errorCount,resultList);
	}
	/**
	 * Same per-entity flow, counting and result marking as confirm, with FinfeeDocService.genfee
	 * as the service call.
	 */
	public void genfee(){
		int okCount=0;
		int errorCount=0;
		String errorMsg="";
		@SuppressWarnings("unchecked")
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		String  type = (String) this.getReqCourier().getParamMap().get("type");
		List resultList=new ArrayList();
		for(int i=0;i<list.size();i++){
			FinfeeDoc org = (FinfeeDoc)list.get(i);
			FinfeeDoc newOrg = org;
			try {
				newOrg=(FinfeeDoc) ((FinfeeDocService) this.service)
						.genfee(org);
			   newOrg.resetEOTParams(org);
			   newOrg.setEot_result(0);
			   newOrg.setEot_message("操作成功");
			   okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newOrg.setEot_result(-1);
				if(e instanceof EOTException){
					newOrg.setEot_message( e.getMessage());
				}else newOrg.setEot_message("操作失败");
				
				continue;
			}finally{	
				resultList.add(newOrg);
			}
		}
		this.setExecuteResult(okCount,errorCount,resultList);
	}
	/**
	 * Same per-entity flow, counting and result marking as confirm, with
	 * FinfeeDocService.unconfirm as the service call.
	 */
	public void unconfirm(){
		int okCount=0;
		int errorCount=0;
		String errorMsg="";
		@SuppressWarnings("unchecked")
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		String  type = (String) this.getReqCourier().getParamMap().get("type");
		List resultList=new ArrayList();
		for(int i=0;i<list.size();i++){
			FinfeeDoc org = (FinfeeDoc)list.get(i);
			FinfeeDoc newOrg = org;
			try {
				newOrg=(FinfeeDoc) ((FinfeeDocService) this.service)
						.unconfirm(org);
			   newOrg.resetEOTParams(org);
			   newOrg.setEot_result(0);
			   newOrg.setEot_message("操作成功");
			   okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newOrg.setEot_result(-1);
				if(e instanceof EOTException){
					newOrg.setEot_message( e.getMessage());
				}else newOrg.setEot_message("操作失败");
				
				continue;
			}finally{	
				resultList.add(newOrg);
			}
		}
		this.setExecuteResult(okCount,errorCount,resultList);
	}
	
	
}
