/*
 * Processes batch confirmations of quality accident reports, one public method per workflow stage.
 * Each method reads the entity list "entitys" and the text "opinion" from the request, then hands
 * every report with that opinion to the matching service method. It marks the returned entity with
 * a result code and message, and sends the success count, failure count and per-entity list back
 * through setExecuteResult. A failing entity is caught and recorded, so the rest of the batch
 * still runs.
 */
package com.meldavan.scm.gsp.report.qualityaccident.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.gsp.report.qualityaccident.domain.QualityAccidentReport;
import com.meldavan.scm.gsp.report.qualityaccident.service.QualityAccidentReportService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component

public class QualityAccidentReportAction extends EOTServerAction {
	
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(QualityAccidentReportAction.class);
	
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}

	/**
	 * Spring injects the bean named qualityAccidentReportService here. Every stage method casts
	 * this field to QualityAccidentReportService inside its try block, so a bean of another type
	 * makes each entity fail and be counted as an error rather than aborting the call.
	 */
	@Autowired
	@Qualifier("qualityAccidentReportService")
	public void setService(EOTService service) {
		this.service = service;
	}
	/**
	 * Confirms the occur stage for every submitted report by calling the service's occur method
	 * with the shared opinion.
	 */
	@SuppressWarnings("unchecked")
	public void occurConfirm(){
		// Expects "entitys" to be present in the parameter map; the cast is unchecked, and a
		// missing entry leaves list null, so the size call below throws before any entity is
		// handled.
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		String opinion = (String) this.getParamFromReq("opinion");
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<list.size();i++){
			// This cast runs outside the try, so an element that is not a QualityAccidentReport
			// ends the whole call before setExecuteResult is reached.
			QualityAccidentReport qualityAccidentReport = (QualityAccidentReport) list.get(i);
			// Starts as the input entity so the catch block still has an object to mark when the
			// service throws before returning one.
			QualityAccidentReport qualityacc = qualityAccidentReport;
			try{
				qualityacc = ((QualityAccidentReportService)this.service).occur(qualityAccidentReport,opinion);
				
			    // 0 marks success and -1 marks failure for the caller.
			    qualityacc.setEot_result(0);
			    // Receives the original request entity, because the service may return a different
			    // instance than the one submitted.
			    qualityacc.resetEOTParams(qualityAccidentReport);
			    
			    qualityacc.setEot_message("确定成功");
			    okCount ++ ;
			}catch (Exception e) {
				errorCount ++;
				e.printStackTrace();
				qualityacc.setEot_result(-1);
				qualityacc.setEot_message("确定失败");
				
				// A non-null exception message is appended to the failure reason; a null message
				// falls back to the bare failure text.
				if(e.getMessage() != null && e.getMessage().contains("")){
					qualityacc.setFaildMsg("确定失败，原因："+e.getMessage());
				}
				else{
					qualityacc.setFaildMsg("确定失败");;
				}
			}finally{
				// Runs on both paths, so respList always matches the input in size and order.
				// Example: three entities with the second failing give okCount 2, errorCount 1 and
				// a respList of three.
				respList.add(qualityacc);	
				}
		}
		this.setExecuteResult(okCount, errorCount,respList);
	}
	
	/**
	 * Same batch flow as occurConfirm, but each report goes through the service's qualityer
	 * method.
	 */
	@SuppressWarnings("unchecked")
	public void qualityerConfirm(){
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		String opinion = (String) this.getParamFromReq("opinion");
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<list.size();i++){
			QualityAccidentReport qualityAccidentReport = (QualityAccidentReport) list.get(i);
			QualityAccidentReport qualityacc = qualityAccidentReport;
			try{
				qualityacc = ((QualityAccidentReportService)this.service).qualityer(qualityAccidentReport,opinion);
			    qualityacc.setEot_result(0);
			    qualityacc.resetEOTParams(qualityAccidentReport);
			    qualityacc.setEot_message("确定成功");
			    okCount ++ ;
			}catch (Exception e) {
				errorCount ++;
				e.printStackTrace();
				qualityacc.setEot_result(-1);
				qualityacc.setEot_message("确定失败");
				if(e.getMessage() != null && e.getMessage().contains("")){
					qualityacc.setFaildMsg("确定失败，原因："+e.getMessage());
				}
				else{
					qualityacc.setFaildMsg("确定失败");;
				}
			}finally{
				respList.add(qualityacc);	
				}
		}
		this.setExecuteResult(okCount, errorCount,respList);
	}
	
	/**
	 * Same batch flow, delegating each report and the opinion to the service's suggest method.
	 */
	@SuppressWarnings("unchecked")
	public void suggestConfirm(){
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		String opinion = (String) this.getParamFromReq("opinion");
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<list.size();i++){
			QualityAccidentReport qualityAccidentReport = (QualityAccidentReport) list.get(i);
			QualityAccidentReport qualityacc = qualityAccidentReport;
			try{
				qualityacc = ((QualityAccidentReportService)this.service).suggest(qualityAccidentReport,opinion);
				
			    qualityacc.setEot_result(0);
			    qualityacc.resetEOTParams(qualityAccidentReport);
			    
			    qualityacc.setEot_message("确定成功");
			    okCount ++ ;
			}catch (Exception e) {
				errorCount ++;
				e.printStackTrace();
				qualityacc.setEot_result(-1);
				qualityacc.setEot_message("确定失败");
				if(e.getMessage() != null && e.getMessage().contains("")){
					qualityacc.setFaildMsg("确定失败，原因："+e.getMessage());
				}
				else{
					qualityacc.setFaildMsg("确定失败");;
				}
			}finally{
				respList.add(qualityacc);	
				}
		}
		this.setExecuteResult(okCount, errorCount,respList);
	}
	
	/**
	 * Same batch flow for the approvestep service method.
	 */
	@SuppressWarnings("unchecked")
	public void approvestepConfirm(){
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		String opinion = (String) this.getParamFromReq("opinion");
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<list.size();i++){
			QualityAccidentReport qualityAccidentReport = (QualityAccidentReport) list.get(i);
			QualityAccidentReport qualityacc = qualityAccidentReport;
			try{
				qualityacc = ((QualityAccidentReportService)this.service).approvestep(qualityAccidentReport,opinion);
			    // Here the reset runs before the result code is set; in the other stage methods it
			    // runs after.
			    qualityacc.resetEOTParams(qualityAccidentReport);
			
			    qualityacc.setEot_result(0);
			    qualityacc.setEot_message("确定成功");
			    okCount ++ ;
			}catch (Exception e) {
				errorCount ++;
				e.printStackTrace();
				qualityacc.setEot_result(-1);
				qualityacc.setEot_message("确定失败");
				if(e.getMessage() != null && e.getMessage().contains("")){
					qualityacc.setFaildMsg("确定失败，原因："+e.getMessage());
				}
				else{
					qualityacc.setFaildMsg("确定失败");;
				}
			}finally{
				respList.add(qualityacc);	
				}
		}
		this.setExecuteResult(okCount, errorCount,respList);
	}
	
	/**
	 * Same batch flow for the executestep service method; a failure on one report does not stop
	 * the later ones.
	 */
	@SuppressWarnings("unchecked")
	public void executestepConfirm(){
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		String opinion = (String) this.getParamFromReq("opinion");
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<list.size();i++){
			QualityAccidentReport qualityAccidentReport = (QualityAccidentReport) list.get(i);
			QualityAccidentReport qualityacc = qualityAccidentReport;
			try{
				qualityacc = ((QualityAccidentReportService)this.service).executestep(qualityAccidentReport,opinion);
				
			    qualityacc.setEot_result(0);
			    qualityacc.resetEOTParams(qualityAccidentReport);
			    
			    qualityacc.setEot_message("确定成功");
			    okCount ++ ;
			}catch (Exception e) {
				errorCount ++;
				e.printStackTrace();
				qualityacc.setEot_result(-1);
				qualityacc.setEot_message("确定失败");
				
				if(e.getMessage() != null && e.getMessage().contains("")){
					qualityacc.setFaildMsg("确定失败，原因："+e.getMessage());
				}
				else{
					qualityacc.setFaildMsg("确定失败");;
				}
			}finally{
				respList.add(qualityacc);	
				}
		}
		this.setExecuteResult(okCount, errorCount,respList);
	}
	
	
	/**
	 * Same batch flow for the resultconfirm service method, with the same counts and response list
	 * handed to setExecuteResult.
	 */
	@SuppressWarnings("unchecked")
	public void resultconfirmConfirm(){
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		String opinion = (String) this.getParamFromReq("opinion");
		int okCount = 0;
		int errorCount = 0;
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0;i<list.size();i++){
			QualityAccidentReport qualityAccidentReport = (QualityAccidentReport) list.get(i);
			QualityAccidentReport qualityacc = qualityAccidentReport;
			try{
				qualityacc = ((QualityAccidentReportService)this.service).resultconfirm(qualityAccidentReport,opinion);
			    qualityacc.setEot_result(0);
			    qualityacc.resetEOTParams(qualityAccidentReport);
			    qualityacc.setEot_message("确定成功");
			    okCount ++ ;
			}catch (Exception e) {
				errorCount ++;
				e.printStackTrace();
				qualityacc.setEot_result(-1);
				qualityacc.setEot_message("确定失败");
				if(e.getMessage() != null && e.getMessage().contains("")){
					qualityacc.setFaildMsg("确定失败，原因："+e.getMessage());
				}
				else{
					qualityacc.setFaildMsg("确定失败");;
				}
			}finally{
				respList.add(qualityacc);	
				}
		}
		this.setExecuteResult(okCount, errorCount,respList);
	}

}
