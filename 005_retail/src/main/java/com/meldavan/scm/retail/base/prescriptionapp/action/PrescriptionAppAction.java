/*
 * Server-side request handlers for the prescription app. Each method reads its arguments from the
 * request courier, calls the injected service cast to PubService or PrescriptionAppService, and
 * writes its outcome to the response courier. The three approve handlers share one loop in which
 * each entity has its own try, so one failure does not stop the rest. After a lock or an approval,
 * a text notice goes through DatagramSocketThread to the online users concerned.
 */
package com.meldavan.scm.retail.base.prescriptionapp.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.platform.server.socket.DatagramSocketThread;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.retail.base.pharmacist.domain.Pharmacist;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;
import com.meldavan.scm.retail.base.prescription.domain.PrescriptionInfo;
import com.meldavan.scm.retail.base.prescriptionapp.service.PrescriptionAppService;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PrescriptionAppAction extends EOTServerAction{

	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(PrescriptionAppAction.class);
	
    /**
     * The handlers cast this to both PubService and PrescriptionAppService, so the injected bean
     * must be of both types or the cast throws ClassCastException.
     */
    public EOTService service;
    
    public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("prescriptionAppService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * 药剂师签到
	 */
	public void sign() {
		// The result keeps its failure value unless sign returns normally; the finally block
		// writes both entries in every case.
		String result = "signFailed";
		String message = "";
		try { 
			Employee employee = ((PubService)service).getErpServerUser();
			((PubService)service).sign(employee);
			result = "signSuccess";
		}catch (Exception e) { 
			e.printStackTrace();
			message = e.getMessage() ; 
		}finally {
			getRespCourier().addObject("result", result);
			getRespCourier().addObject("message", message);
		}
	} 
	
	/**
	 * 药剂师签退
	 */
	public void signout() {
		// Like sign, but signing out goes through PrescriptionAppService.
		String result = "签退失败";
		String message = "";
		try { 
			Employee employee = ((PubService)service).getErpServerUser();
			((PrescriptionAppService)service).signOut(employee);
			result = "success";
		}catch (Exception e) { 
			e.printStackTrace();
			message = e.getMessage() ;
		}finally {
			getRespCourier().addObject("result", result);
			getRespCourier().addObject("message", message);
		}
	}
	
	public void lock() {
		String result = "failed";
		String message = "" ;
		try {
			Employee employee = ((PubService)service).getErpServerUser();
			Prescription prescription = ((PrescriptionAppService)service).lock(employee) ;
			// A null return still counts as success; the response then has no prescription entry
			// and no notice is sent.
			if (prescription != null) {
				getRespCourier().addObject("prescription", prescription);
				sendNoticeToOthers(prescription);
			}
			result = "success";
		} catch (Exception e) { 
			e.printStackTrace(); 
			message = e.getMessage() ; 
		} finally {
			getRespCourier().addObject("result", result);
			getRespCourier().addObject("message", message);
		}
	}
	
	/**
	 * Errors while sending are only printed, so lock still reports success if the notice fails.
	 */
	public void sendNoticeToOthers(Prescription prescription) {
		if (ObjectHelper.isNULL(prescription)) {
			return;
		}
		Long prescriptionid = prescription.getPrescriptionid() ;
		try { 
			// The notice text is '#'-separated: a fixed tag, the kind sendreceive_notice, the
			// prescription id, then readable text; for id 42 the third field is "42".
			String message = "[service_notice]#sendreceive_notice#" + prescriptionid + "#有处方ID为：" + prescriptionid + "已经接收完毕！" ;
			//药品类型决定通知哪一组药剂师
			Long medicinetype=prescription.getMedicinetype();
			Vector<String> users=new Vector<String>();
			// Type 1 uses getChPharmacists, type 2 uses getWePharmacists, and null or any other
			// type falls back to getPharmacists.
			if(medicinetype!=null&&medicinetype.equals(1l)){
			users = DatagramSocketThread.getChPharmacists() ; 
			}else if(medicinetype!=null&&medicinetype.equals(2l)){
			users = DatagramSocketThread.getWePharmacists() ; 
			}else{
			users = DatagramSocketThread.getPharmacists() ;
			}
			List<String> receivers = new ArrayList<String>();
			for(int i=0;i<users.size();i++){
				receivers.add(users.get(i));
			}
			DatagramSocketThread.sendNoticeToOnLineUsers(message, receivers) ; 
		} catch (Exception e) { 
			e.printStackTrace(); 
		} 
		
	}
	 
	public void setTreatingFlag() {
		String result = "failed";
		String message = "" ;
		try {
			// The "flag" parameter carries the prescription id and must be a Long; any other type
			// throws ClassCastException inside the try, giving "failed" with the exception text.
			Long prescriptionId = (Long)getReqCourier().getParamMap().get("flag") ;
			((PrescriptionAppService)service).setTreatingFlag(prescriptionId) ;
			result = "success";
		} catch (Exception e) { 
			e.printStackTrace(); 
			message = e.getMessage() ; 
		} finally {
			getRespCourier().addObject("result", result);
			getRespCourier().addObject("message", message);
		}
	}
 
	/**
	 * Approves a batch for approver approveId. A non-fingerprint approval checks the password once
	 * before the loop, and any exception from that check fails every entity with the same message.
	 * The response keeps every input entity in order, either as the saved Prescription or as the
	 * original with its failure text.
	 */
	@SuppressWarnings({ "unchecked"})
	public void approve() {
		String result = "approveFailed";
		String message = "" ;
		int okCount = 0;
		int errorCount = 0 ; 
		List<EOTEntity> entitys = (List<EOTEntity>) this.getParamFromReq("entitys") ;
		// Concatenation turns any value into text, so a number 1 becomes "1" and a missing
		// approveResult becomes the string "null".
		String apprResult = this.getReqCourier().getParamMap().get("approveResult") + "" ; 
		String reason = (String)this.getReqCourier().getParamMap().get("reason") ; 
		Long approveid = (Long)this.getReqCourier().getParamMap().get("approveId") ; 
		String password = (String)this.getReqCourier().getParamMap().get("password") ; 
		//未传指纹标志时按指纹审批处理
		boolean finggerflag=true;
		try {
			// A missing value throws NullPointerException on unboxing and a wrong type throws
			// ClassCastException; catching Throwable keeps the default in both cases.
			finggerflag = (Boolean)this.getReqCourier().getParamMap().get("finggerflag") ;
		} catch (Throwable e1) {
			e1.printStackTrace();
		}
		
		boolean checkfailed = false ; 
		if(!finggerflag){
			try { 
				((PrescriptionAppService)service).checkApproveManPasswd(approveid,password) ;
			} catch (Exception e) { 
				e.printStackTrace();
				checkfailed = true ;
			}
		}
		
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		
		EOTEntity entity = null ;
		for (int i = 0; i < entitys.size(); i++) {
			entity = (EOTEntity) entitys.get(i);
			try {
				//记录临时id
				long eot_tmpid = entity.getEot_tmpid();
				// This is thrown inside the per-entity try, so each entity is counted as an error
				// instead of the whole request failing.
				if(checkfailed){
					 throw new EOTException("药师用户名或密码错误");  
				}
				
				Prescription pres = (Prescription)((PrescriptionAppService)service).doApprove(entity,approveid,apprResult,reason,finggerflag) ;
				// The returned Prescription replaces the request entity in the response, so it
				// takes the temporary id read before the call, letting the caller match rows.
				pres.setEot_tmpid(eot_tmpid);
				pres.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				//通知处方录入人审核完毕
				sendNotice(pres);
				pres.setSuccessMsg("审批成功") ;
				respList.add(pres);
				okCount++ ;
			}catch (Exception e) {
				e.printStackTrace();
				errorCount++ ;
				entity.setFaildMsg("审批失败："+e.getMessage()) ;
				// The failed entity is still added, so the response list keeps the input's length
				// and order.
				respList.add(entity) ;
				logger.error(e) ;
			}
		} 
		// Example: three entities where the second fails give okCount 2, errorCount 1, and a list
		// of Prescription, failed entity, Prescription.
		this.setExecuteResult(okCount, errorCount, respList) ;  
	}
	
	
	
	/**
	 * Same loop as approve, but it calls doMakeupApprove, which takes no fingerprint flag.
	 */
	@SuppressWarnings({ "unchecked"})
	public void makeupapprove() {
		String result = "approveFailed";
		String message = "" ;
		int okCount = 0;
		int errorCount = 0 ; 
		List<EOTEntity> entitys = (List<EOTEntity>) this.getParamFromReq("entitys") ;
		String apprResult = this.getReqCourier().getParamMap().get("approveResult") + "" ; 
		String reason = (String)this.getReqCourier().getParamMap().get("reason") ; 
		Long approveid = (Long)this.getReqCourier().getParamMap().get("approveId") ; 
		String password = (String)this.getReqCourier().getParamMap().get("password") ; 
		// Unlike in approve, this unboxing is outside any try, so the request must carry a Boolean
		// here.
		boolean finggerflag = (Boolean)this.getReqCourier().getParamMap().get("finggerflag") ; 
		
		boolean checkfailed = false ; 
		if(!finggerflag){
			try { 
				((PrescriptionAppService)service).checkApproveManPasswd(approveid,password) ;
			} catch (Exception e) { 
				e.printStackTrace();
				checkfailed = true ;
			}
		}
		
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		
		EOTEntity entity = null ;
		for (int i = 0; i < entitys.size(); i++) {
			entity = (EOTEntity) entitys.get(i);
			try {
				//记录临时id
				long eot_tmpid = entity.getEot_tmpid();
				if(checkfailed){
					 throw new EOTException("药师用户名或密码错误");  
				}
				
				Prescription pres = ((PrescriptionAppService)service).doMakeupApprove(entity,approveid,apprResult,reason) ;
				pres.setEot_tmpid(eot_tmpid);
				pres.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				//通知处方录入人审核完毕
				sendNotice(pres);
				pres.setSuccessMsg("审批成功") ;
				respList.add(pres);
				okCount++ ;
			}catch (Exception e) {
				e.printStackTrace();
				errorCount++ ;
				entity.setFaildMsg("审批失败："+e.getMessage()) ;
				respList.add(entity) ;
				logger.error(e) ;
			}
		} 
		this.setExecuteResult(okCount, errorCount, respList) ;  
	}
	
	
	
	/**
	 * Same loop as approve, but it calls doCheckmanApprove; finggerflag must be present, as in
	 * makeupapprove.
	 */
	@SuppressWarnings({ "unchecked"})
	public void checkmanapprove() {
		String result = "approveFailed";
		String message = "" ;
		int okCount = 0;
		int errorCount = 0 ; 
		List<EOTEntity> entitys = (List<EOTEntity>) this.getParamFromReq("entitys") ;
		String apprResult = this.getReqCourier().getParamMap().get("approveResult") + "" ; 
		String reason = (String)this.getReqCourier().getParamMap().get("reason") ; 
		Long approveid = (Long)this.getReqCourier().getParamMap().get("approveId") ; 
		String password = (String)this.getReqCourier().getParamMap().get("password") ; 
		boolean finggerflag = (Boolean)this.getReqCourier().getParamMap().get("finggerflag") ; 
		
		boolean checkfailed = false ; 
		if(!finggerflag){
			try { 
				((PrescriptionAppService)service).checkApproveManPasswd(approveid,password) ;
			} catch (Exception e) { 
				e.printStackTrace();
				checkfailed = true ;
			}
		}
		
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		
		EOTEntity entity = null ;
		for (int i = 0; i < entitys.size(); i++) {
			entity = (EOTEntity) entitys.get(i);
			try {
				//记录临时id
				long eot_tmpid = entity.getEot_tmpid();
				if(checkfailed){
					 throw new EOTException("药师用户名或密码错误");  
				}
				
				Prescription pres = ((PrescriptionAppService)service).doCheckmanApprove(entity,approveid,apprResult,reason) ;
				pres.setEot_tmpid(eot_tmpid);
				pres.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				//通知处方录入人审核完毕
				sendNotice(pres);
				pres.setSuccessMsg("审批成功") ;
				respList.add(pres);
				okCount++ ;
			}catch (Exception e) {
				e.printStackTrace();
				errorCount++ ;
				entity.setFaildMsg("审批失败："+e.getMessage()) ;
				respList.add(entity) ;
				logger.error(e) ;
			}
		} 
		this.setExecuteResult(okCount, errorCount, respList) ;  
	}
	
	/**
	 * Sends the approval-finished notice only to the prescription's input person, addressed by
	 * employee id as text, e.g. "1001"; send errors are printed and do not change the approval
	 * result.
	 */
	private void sendNotice(Prescription prescription) {
		if (ObjectHelper.isNULL(prescription)) {
			return;
		}
		Long prescriptionid = prescription.getPrescriptionid();
		try { 
			String message = "[service_notice]#sendappresult_notice#" + prescriptionid + "#有处方ID为：" + prescriptionid  +"已经审核完毕！";
			Long employeeId = prescription.getInputmanid() ;
			List<String> receivers = new ArrayList<String>() ; 
			receivers.add(""+employeeId) ; 
			DatagramSocketThread.sendNoticeToOnLineUsers(message, receivers) ;
		} catch (Exception e) { 
			e.printStackTrace();
		} 
		
	}
	
	/**
	 * Puts the pharmacist for the employeeid parameter in the response only when one is found; the
	 * result is always "success", and lookup exceptions are not caught here.
	 */
	public void getPharmacticInfoByEmp() {
		int okCount = 0;
		int errorCount = 0 ; 
		String errorMsg = ""; 
		Long employeeID = (Long) getReqCourier().getParamMap().get("employeeid");
		PrescriptionAppService service=(PrescriptionAppService) this.service;
		Pharmacist pharmacist=service.getPharmacticInfoByEmp(employeeID);
		if(pharmacist!=null){
			this.getRespCourier().getParamMap().put("pharmacist", pharmacist);
		}
		getRespCourier().getParamMap().put("result", "success");
		// The counters stay zero and errorMsg stays empty here, so the message is always the
		// zero-count summary.
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if (errorMsg != null && errorMsg.length() > 0) {
			tips = tips + errorMsg;
		}

		this.getRespCourier().getParamMap().put("message", tips);
	}
	
	
	public void queryPrescriptionInfo() {
		int okCount = 0;
		int errorCount = 0 ; 
		String errorMsg = ""; 
		String serialNumber =(String)getReqCourier().getParamMap().get("serialNumber");
		PrescriptionAppService service=(PrescriptionAppService) this.service;
		// The info is put in the response even when the service returns null.
		PrescriptionInfo qeryPrescriptionInfo=service.qeryPrescriptionInfo(serialNumber);
		this.getRespCourier().getParamMap().put("prescriptionInfo", qeryPrescriptionInfo);
		getRespCourier().getParamMap().put("result", "success");
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if (errorMsg != null && errorMsg.length() > 0) {
			tips = tips + errorMsg;
		}
		this.getRespCourier().getParamMap().put("message", tips);
	} 
	
	/**
	 * The flag unboxing and user lookup run before the try and can throw out of the method; a
	 * failing service call is only printed, so the response says "success" either way.
	 */
	public void setOnLineStatus() {
		boolean flag = (Boolean)this.getReqCourier().getParamMap().get("onLineStatus");
		Employee user = (Employee)((PubService)service).getErpServerUser();
		try { 
			((PrescriptionAppService)service).setOnLineStatus(user,flag) ;
		} catch (Exception e) { 
			e.printStackTrace();
			
		} 
		getRespCourier().addObject("result", "success");
		getRespCourier().addObject("message","success");
	}

}
