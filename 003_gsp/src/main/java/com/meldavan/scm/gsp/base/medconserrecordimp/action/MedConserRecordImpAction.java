/*
 * Batch actions that take a list of MedConserRecord entities from the request's "entitys"
 * parameter, pass each one to MedConserRecordImpService, and write the outcome for each entity
 * back. treatOpinion applies one handling text to every record. confirm confirms each record and
 * then refreshes the status of its parent document through updateMedConserRecordDoc. Each record
 * is handled on its own, so a failure is caught, counted and reported on that entity without
 * stopping the rest. The response holds every entity in request order plus a message with the
 * success and failure counts.
 */
package com.meldavan.scm.gsp.base.medconserrecordimp.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord;
import com.meldavan.scm.gsp.base.medconserrecordimp.service.MedConserRecordImpService;
import com.meldavan.scm.pub.base.employee.domain.Employee;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class MedConserRecordImpAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger=Logger.getLogger(MedConserRecordImpAction.class);
	/**
	 * Injected through setService with the medConserRecordImpService bean. Both actions cast it to
	 * MedConserRecordImpService inside the try block, so a bean of another type would make every
	 * record fail rather than abort the request.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("medConserRecordImpService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/***
	 * 设置处理方式
	 */
	public void treatOpinion() {
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys"); 
		String treatOpinion = (String) this.getReqCourier().getParamMap().get("treatOpinion");
		List resultList = new ArrayList() ;
		for(int i =0;i<list.size();i++){
			MedConserRecord medConserRecord=(MedConserRecord) list.get(i);
			// Starts as the request entity itself, so if the service call throws, the failure
			// message is set on the incoming record and that record is what goes into the results.
			MedConserRecord newMedConserRecord=(MedConserRecord)medConserRecord;
			try{
				newMedConserRecord=(MedConserRecord) ((MedConserRecordImpService)service).treatOpinion(medConserRecord, treatOpinion);
				newMedConserRecord.setSuccessMsg("设置成功");
				newMedConserRecord.resetEOTParams(medConserRecord);
				okCount++;
			}catch(Exception e){
				errorCount++;
				e.printStackTrace();
				// Only EOTException text reaches the user as is; any other exception gets the
				// fixed failure message instead.
				if(e instanceof EOTException)
					newMedConserRecord.setFaildMsg(e.getMessage());
				else
				newMedConserRecord.setFaildMsg("设置失败");
			}finally{
				// Added in finally so the result list always has exactly one entry per request
				// entity, whether it succeeded or not.
				resultList.add(newMedConserRecord);
			}
		}
		this.getRespCourier().addList("entitys", resultList,EOTEntity.class);
		// Set to success even when every record failed; the real outcome lives in each entity's
		// message and in the tip, e.g. 3 records with 1 failure give a success count of 2 and a
		// failure count of 1.
		this.getRespCourier().getParamMap().put("result", "success");
		String tips = "成功【" + okCount+ "】条，失败【" + errorCount + "】条！";		
		this.getRespCourier().getParamMap().put("message", tips);
		
	}
	
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys"); 
		List resultList = new ArrayList() ;
		for(int i =0;i<list.size();i++){
			MedConserRecord medConserRecord=(MedConserRecord) list.get(i);
			MedConserRecord newMedConserRecord=(MedConserRecord)medConserRecord;
			try{
				// confirm must run before the parent document update. It moves this detail out of
				// the temporary status, so updateMedConserRecordDoc no longer counts it when
				// choosing between document status 3 and 5.
				newMedConserRecord=(MedConserRecord) ((MedConserRecordImpService)service).confirm(medConserRecord);
				//更新养护总单状态
				Long conserveid = newMedConserRecord.getConserveid();
				((MedConserRecordImpService)service).updateMedConserRecordDoc(conserveid);
				newMedConserRecord.setSuccessMsg("确定成功");
				// The confirming employee is captured before resetEOTParams and set again after
				// it, so the response carries the confirmer whatever that call does to the field.
				Employee confirmMan = newMedConserRecord.getConfirmMan();
				newMedConserRecord.resetEOTParams(medConserRecord);
				newMedConserRecord.setConfirmMan(confirmMan);
				okCount++;
			}catch(Exception e){
				errorCount++;
				e.printStackTrace();
				// A record that is not found makes confirm throw a plain Exception, so it lands in
				// the else branch and shows the fixed failure text.
				if(e instanceof EOTException)
					newMedConserRecord.setFaildMsg(e.getMessage());
				else
				newMedConserRecord.setFaildMsg("确定失败");
			}finally{
				resultList.add(newMedConserRecord);
			}
		}
		this.getRespCourier().addList("entitys", resultList,EOTEntity.class);
		this.getRespCourier().getParamMap().put("result", "success");
		String tips = "成功【" + okCount+ "】条，失败【" + errorCount + "】条！";		
		this.getRespCourier().getParamMap().put("message", tips);
		
	}
	
}
