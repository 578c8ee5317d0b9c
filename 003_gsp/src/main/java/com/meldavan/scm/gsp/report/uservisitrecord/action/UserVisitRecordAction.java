/*
 * Server action for three batch confirmations on UserVisitRecord entities. Each confirmation reads
 * the entity list from the request parameter entitys and an opinion string, then calls the
 * matching sales, quality or directo method of the injected service for each record. A failure on
 * one record is caught, counted and marked on that record, and the loop moves on, so one bad
 * record does not stop the batch. Every record, whether it succeeded or failed, goes into the
 * response list, which is returned together with the success and error counts.
 */
package com.meldavan.scm.gsp.report.uservisitrecord.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.report.uservisitrecord.domain.UserVisitRecord;
import com.meldavan.scm.gsp.report.uservisitrecord.service.UserVisitRecordService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class UserVisitRecordAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(UserVisitRecordAction.class);

	/**
	 * Declared as EOTService but cast to UserVisitRecordService inside each try block. If the bean
	 * is of another type, every record fails with a ClassCastException instead of the whole call
	 * failing.
	 */
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("userVisitRecordService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void salesConfirms() {
		// These reads and the element cast at the top of the loop sit outside the try. A missing
		// entitys list gives a NullPointerException, and a non-UserVisitRecord element gives a
		// ClassCastException, and either one ends the whole batch.
		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		String opinion = (String) getParamFromReq("opinion");
		
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<list.size();i++){
			UserVisitRecord userVisitRecord = (UserVisitRecord) list.get(i);
			// Starts as the request record, so the catch block still has a record to mark when the
			// service throws before returning one.
			UserVisitRecord userVisit = userVisitRecord;
			try {
				userVisit = ((UserVisitRecordService)service).sales(userVisitRecord,opinion);
				
				// On success, the record the service returned is sent back with result 0, and the
				// original request record is passed to resetEOTParams.
				userVisit.setEot_result(0);
				userVisit.resetEOTParams(userVisitRecord);
				userVisit.setEot_message("确定成功！");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
				
				userVisit.setEot_result(-1);
				userVisit.setEot_message("确定失败");
				
				if(e.getMessage() != null && e.getMessage().contains("")){
					userVisit.setFaildMsg("确定失败，原因："+e.getMessage());
				}else{
					userVisit.setFaildMsg("确定失败");
				}
			}finally{
				// Added in finally, so the response holds exactly one entry per input record, in
				// input order.
				respList.add(userVisit);
			}
		}
		
		// Example: three records with one service failure give okCount 2, errorCount 1 and three
		// entries in respList.
		setExecuteResult(okCount,errorCount,respList);
	}
	public void qualityConfirms() {
		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		String opinion = (String) getParamFromReq("opinion");
		
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<list.size();i++){
			UserVisitRecord userVisitRecord = (UserVisitRecord) list.get(i);
			UserVisitRecord userVisit = userVisitRecord;
			try {
				// Same flow as salesConfirms, but through the service's quality step.
				userVisit = ((UserVisitRecordService)service).quality(userVisitRecord,opinion);
				
				userVisit.setEot_result(0);
				userVisit.resetEOTParams(userVisitRecord);
				userVisit.setEot_message("确定成功！");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
				
				userVisit.setEot_result(-1);
				userVisit.setEot_message("确定失败");
				
				if(e.getMessage() != null && e.getMessage().contains("")){
					userVisit.setFaildMsg("确定失败，原因："+e.getMessage());
				}else{
					userVisit.setFaildMsg("确定失败");
				}
			}finally{
				respList.add(userVisit);
			}
		}
		
		setExecuteResult(okCount,errorCount,respList);
	}
	public void directoConfirms() {
		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		String opinion = (String) getParamFromReq("opinion");
		
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<list.size();i++){
			UserVisitRecord userVisitRecord = (UserVisitRecord) list.get(i);
			UserVisitRecord userVisit = userVisitRecord;
			try {
				// Same flow as salesConfirms, but through the service's directo step.
				userVisit = ((UserVisitRecordService)service).directo(userVisitRecord,opinion);
				
				userVisit.setEot_result(0);
				userVisit.resetEOTParams(userVisitRecord);
				userVisit.setEot_message("确定成功！");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
				
				userVisit.setEot_result(-1);
				userVisit.setEot_message("确定失败");
				
				if(e.getMessage() != null && e.getMessage().contains("")){
					userVisit.setFaildMsg("确定失败，原因："+e.getMessage());
				}else{
					userVisit.setFaildMsg("确定失败");
				}
			}finally{
				respList.add(userVisit);
			}
		}
		
		setExecuteResult(okCount,errorCount,respList);
	}
}
