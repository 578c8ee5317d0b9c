/*
 * Handles prescription requests that arrive through a request courier and writes the outcomes into
 * a response courier. Each public method reads its inputs from the request parameter map and
 * delegates to the injected service cast to PrescriptionService. It marks entities with eot_result
 * (0 for success, -1 for failure) and an eot_message, then sets "result" and "message" in the
 * response. Batch methods continue past a failed item and report the success and failure counts in
 * a summary message. Submitting prescriptions to a pharmacist also pushes an on-line notice to the
 * pharmacists chosen by medicine type.
 */
package com.meldavan.scm.retail.base.prescription.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.platform.server.socket.DatagramSocketThread;
import com.meldavan.scm.retail.base.pharmacist.domain.Pharmacist;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;
import com.meldavan.scm.retail.base.prescription.domain.PrescriptionInfo;
import com.meldavan.scm.retail.base.prescription.service.PrescriptionService;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PrescriptionAction extends EOTServerAction
{

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(PrescriptionAction.class);

	/**
	 * Set through setService with the "prescriptionService" bean; most methods cast it to
	 * PrescriptionService, so a bean of any other type fails with ClassCastException on the first
	 * call.
	 */
	public EOTService service;

	public EOTService getService()
	{
		return this.service;
	}
	
	@Autowired
	@Qualifier("prescriptionService")
	public void setService(EOTService service)
	{
		this.service = service;
	}	
	
	/**
	 * 递交给药师
	 * */
	public void sendToApp()
	{
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// "entitys" must hold Prescription objects; a null list throws NullPointerException before
		// any response field is written.
		List<EOTEntity> reqList = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		String type = (String)this.getReqCourier().getParamMap().get("type");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();	
		for(int i=0;i<reqList.size();i++)
		{
			// oldEntity and entity start as the same request object. entity is replaced only if
			// the service call returns, so on failure the request object itself is marked and
			// returned.
			Prescription oldEntity = (Prescription)reqList.get(i);
			Prescription entity = (Prescription)reqList.get(i);
			try
			{
				PrescriptionService prescriptionService = (PrescriptionService) service;
				// The temporary id is saved before the service call and put back on the returned
				// entity, so each response row still carries its request row's eot_tmpid.
				long eot_tmpid = entity.getEot_tmpid();
				entity = prescriptionService.sendToApp(entity,type);
				entity.setEot_tmpid(eot_tmpid);
				entity.setDbStatus(EOTConstant.DBSTATUS_SAVED);	
				entity.setEot_result(0);
				entity.setEot_message("送审成功");
				entity.resetEOTParams(oldEntity);
				// sendNotice catches all of its own exceptions, so a failed notice never moves
				// this entity into the failure branch or lowers okCount.
				sendNotice(entity);
				respList.add(entity);
				okCount ++;
			}
			catch(Exception e)
			{
				if(e instanceof EOTException)
					entity.setEot_message(e.getMessage());
				else 
					entity.setEot_message("送审失败");				
				errorCount ++;
				entity.setEot_result(-1);
				respList.add(entity);
				// Overwritten on every failure, so the summary carries only the last reason. For
				// example, 3 items with 2 failures give "成功【1】条，失败【2】条！" followed by the second
				// failure's text.
				errorMsg = "失败原因：\n"+e.getMessage();
			}
		}
		this.getRespCourier().addList("entitys",respList, EOTEntity.class);
		// "result" is success even when every item failed; only each entity's eot_result tells the
		// outcomes apart.
		this.getRespCourier().getParamMap().put("result","success");	
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(errorMsg!=null&&errorMsg.length()>0)
			tips += errorMsg;		
		this.getRespCourier().getParamMap().put("message",tips);
	}
	
	/**
	 * Builds a '#'-separated notice carrying the prescription id and sends it to on-line
	 * pharmacists. medicinetype 1 selects getChPharmacists, 2 selects getWePharmacists, and null
	 * or any other value selects getPharmacists. Any exception is printed and swallowed.
	 */
	private void sendNotice(Prescription p)
	{
		try
		{
			String message = "[service_notice]#sendtoapp_notice#"+p.getPrescriptionid()+"#有处方需要审批";
			Long medicinetype =  p.getMedicinetype();
			Vector<String> pharmacists = new Vector<String>(); 
			if(medicinetype != null && medicinetype.equals(1L))
				pharmacists = DatagramSocketThread.getChPharmacists();
			else if(medicinetype != null && medicinetype.equals(2L))
				pharmacists = DatagramSocketThread.getWePharmacists();
			else  
				pharmacists = DatagramSocketThread.getPharmacists();
			
			List receivers = new ArrayList();
			// With no pharmacists on line, the receiver list stays empty and is still passed to
			// sendNoticeToOnLineUsers.
			for(int i= 0; i<pharmacists.size();i++)
			{
				receivers.add(pharmacists.get(i));
			}
			DatagramSocketThread.sendNoticeToOnLineUsers(message,receivers);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}	
	}
	
	/**
	 * Looks up prescription info by the "serialNumber" parameter. The service call has no try, so
	 * its exceptions leave this method before any response field is set.
	 */
	public void queryPrescriptionInfo()
	{
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		String serialNumber = (String)this.getReqCourier().getParamMap().get("serialNumber");
		PrescriptionService prescriptionService = (PrescriptionService) service;
		PrescriptionInfo qeryPrescriptionInfo =	prescriptionService.qeryPrescriptionInfo(serialNumber);
		this.getRespCourier().getParamMap().put("prescriptionInfo",qeryPrescriptionInfo);
		this.getRespCourier().getParamMap().put("result","success");	
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(errorMsg!=null&&errorMsg.length()>0)
			tips += errorMsg;		
		this.getRespCourier().getParamMap().put("message",tips);
	}
	
	/**
	 * Only the first entity in "entitys" is used; an empty or null list throws outside the try, so
	 * no response is written.
	 */
	public void genSerialNumber()
	{
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		Prescription prescription = (Prescription)list.get(0);
		try
		{
			String serialnumber = ((PrescriptionService) service).genSerialNumber(prescription);
			prescription.setSerialnumber(serialnumber);
			prescription.setEot_result(0);
			prescription.setEot_message("save_success");
		}
		catch(Exception e)
		{
			prescription.setEot_result(-1);
			prescription.setEot_message("save_failed");
			errorMsg = "失败原因：\n"+e.getMessage();
		}		
				
		this.getRespCourier().addList("entitys",list, EOTEntity.class);
		this.getRespCourier().getParamMap().put("result","success");	
		// On success the tip shows the new serial number. On failure the tip is replaced entirely
		// by the failure reason, while "result" still says success and the entity carries -1.
		String tips = "处方图片上传成功！\n请记牢处方当日流水号【"+prescription.getSerialnumber()+"】，方便之后查询！";
		if(errorMsg!=null&&errorMsg.length()>0)
			tips = errorMsg;
		this.getRespCourier().getParamMap().put("message",tips);
	}
	
	/**
	 * 获取审批药师
	 * */
	public void getPharmacist()
	{
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		String serialNumber = (String)this.getReqCourier().getParamMap().get("serialNumber");
		PrescriptionService prescriptionService = (PrescriptionService) service;
		// Exceptions from getPharmacist are not caught here and leave the response unset.
		Pharmacist pharmacist =	prescriptionService.getPharmacist(serialNumber);
		this.getRespCourier().getParamMap().put("pharmacist",pharmacist);
		this.getRespCourier().getParamMap().put("result","success");	
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(errorMsg!=null&&errorMsg.length()>0)
			tips += errorMsg;		
		this.getRespCourier().getParamMap().put("message",tips);
	}
	
	/**
	 * 获取在线药师信息
	 * */
	public void getOnLinePharmacistInfos()
	{
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		String serialNumber = (String)this.getReqCourier().getParamMap().get("serialNumber");
		PrescriptionService prescriptionService = (PrescriptionService) service;
		List pharmacistInfos = prescriptionService.getPharmacistListOnLine();
		// The service's list is put into "entitys" as returned, through the parameter map rather
		// than addList.
		this.getRespCourier().getParamMap().put("entitys",pharmacistInfos);
		this.getRespCourier().getParamMap().put("result","success");	
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(errorMsg!=null&&errorMsg.length()>0)
			tips += errorMsg;		
		this.getRespCourier().getParamMap().put("message",tips);
	}
	
	
	/**
	 * 作废处方
	 * */
	public void invalid()
	{
		String errorMsg = "";
		List invalidList = (List<EOTEntity>)this.getReqCourier().getParamMap().get("invalidList");
		// Only the first item of "invalidList" is voided; an empty list throws before the try.
		Prescription prescription = (Prescription)invalidList.get(0);
		try
		{
			((PrescriptionService) service).invalid(prescription);
			
			// The -2 status is set on the request object only after the service call returns, so a
			// failed void leaves eotstatus unchanged.
			prescription.setEotstatus(-2L);
			prescription.setEot_result(0);
			prescription.setEot_message("作废成功");
			this.getRespCourier().getParamMap().put("result","success");	
			this.getRespCourier().getParamMap().put("message","");
		}
		catch(Exception e)
		{
			prescription.setEot_result(-1);
			prescription.setEot_message("作废失败");
			errorMsg = "作废失败，原因：\n"+e.getMessage();
			// Unlike the batch methods, a failure here sets "result" to failed and puts the reason
			// in "message".
			this.getRespCourier().getParamMap().put("result","failed");	
			this.getRespCourier().getParamMap().put("message",errorMsg);
		}		
	}
	
	/**
	 * 获取并锁定处方
	 * */
	public void lockfinishPrescription()
	{
		String result = "failed";		
		String message = "";
		try
		{
			// A null list still counts as success; the response then has no "finishPrescriptions"
			// entry.
			List finishPrescriptions = ((PrescriptionService) service).lockfinishPrescription();
			if (finishPrescriptions!=null)
				this.getRespCourier().addList("finishPrescriptions",finishPrescriptions, Prescription.class);
			result = "success";
		}
		catch (Throwable localThrowable)
		{
			localThrowable.printStackTrace();
			message = localThrowable.getMessage();
		}
		finally
		{
			// Runs in finally, so result and message are always written: "failed" plus the
			// throwable's message on any error. Errors are included because Throwable is caught.
			this.getRespCourier().addObject("result", result);
			this.getRespCourier().addObject("message", message);
		}
	}

	public void doexecute()
	{
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		for(int i=0;i<list.size();i++)
		{
			Prescription pres = (Prescription)list.get(i);				
			try
			{	
				((PrescriptionService) service).execute(pres);		
				// executeflag 1 is set only when execute returns. The same request entities go
				// back in "entitys" with their flags and messages updated.
				pres.setExecuteflag(1L);
				pres.setEot_result(0);
				pres.setEot_message("执行成功");
				okCount ++;
			}
			catch(Exception e)
			{
				errorCount ++ ;
				pres.setEot_result(-1);
				pres.setEot_message("执行失败");
				errorMsg = "执行失败，原因：\n"+e.getMessage();
			}
		}
		this.getRespCourier().getParamMap().put("entitys",list);
		this.getRespCourier().getParamMap().put("result","success");	
		String tips = "成功【"+okCount+"】条，失败【"+errorCount+"】条！";
		if(errorMsg!=null&&errorMsg.length()>0)
			tips += errorMsg;		
		this.getRespCourier().getParamMap().put("message",tips);
	}
	
	/**
	 * 修改使用状态
	 * */
	public void updateDoctorStatus()
	{
		String employeeid = (String)this.getReqCourier().getParamMap().get("employeeid");
		// A non-Long usestatus throws ClassCastException here, outside the try, so neither success
		// nor failed is called.
		Long usestatus = (Long)this.getReqCourier().getParamMap().get("usestatus");
		try
		{
			// Obtains the service through getService(PrescriptionService.class) instead of the
			// injected service field.
			PrescriptionService prescriptionService = (PrescriptionService) getService(PrescriptionService.class);
			// A null or non-numeric employeeid makes new Long throw NumberFormatException, which
			// is caught and reported through failed with the exception text appended.
			prescriptionService.updateDoctorStatus(new Long(employeeid),usestatus);
			success(new ArrayList(),"操作成功！");
		}
		catch (Exception e)
		{
			failed(new ArrayList(),"操作失败"+e.getMessage());
			e.printStackTrace();
		}
	}	
}
