/*
 * Serves prescription-detail requests: checking the current goods for incompatibility with the
 * prescription's items, and updating a doctor's use status. Both methods read parameters from the
 * request courier, delegate to PrescriptionDtlService and report the outcome in the response.
 */
package com.meldavan.scm.retail.base.prescription.action;

import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.retail.base.prescription.service.PrescriptionDtlService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PrescriptionDtlAction extends EOTServerAction
{

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(PrescriptionDtlAction.class);

	/**
	 * Set with the "prescriptionDtlService" bean; checkIncompatible casts it to
	 * PrescriptionDtlService.
	 */
	public EOTService service;

	public EOTService getService()
	{
		return this.service;
	}
	
	@Autowired
	@Qualifier("prescriptionDtlService")
	public void setService(EOTService service)
	{
		this.service = service;
	}	
	
	/**
	 * 禁忌检查
	 */
	public void checkIncompatible()
	{
		List prescriptionDtlList = (List)this.getReqCourier().getParamMap().get("entitys");//包括处方药品
		Goods goods = (Goods)this.getReqCourier().getParamMap().get("goods");//当前药品
		try
		{
			PrescriptionDtlService Service = (PrescriptionDtlService)service;
			// The item list and goods are passed as received, with no null checks here; any
			// exception from the check lands in the catch below.
			Map	checkResult = Service.checkIncompatible(prescriptionDtlList,goods);
			this.getRespCourier().getParamMap().put("checkResult",checkResult);
			this.getRespCourier().getParamMap().put("result","success");
			this.getRespCourier().getParamMap().put("message","检查成功！");
		}
		catch(Exception e)
		{
			e.printStackTrace();
			// On failure an empty map replaces checkResult, so callers always find a map under
			// that key.
			this.getRespCourier().getParamMap().put("checkResult",new HashMap());
			this.getRespCourier().getParamMap().put("result","failed");
			this.getRespCourier().getParamMap().put("message","检查失败！");
		}
	}
	
	/**
	 * 修改使用状态
	 * */
	public void updateDoctorStatus()
	{
		String employeeid = (String)this.getReqCourier().getParamMap().get("employeeid");
		// A non-Long usestatus throws ClassCastException here, outside the try, so no success or
		// failed response is written.
		Long usestatus = (Long)this.getReqCourier().getParamMap().get("usestatus");
		try
		{
			// Obtains the service through getService(PrescriptionDtlService.class) rather than the
			// injected field.
			PrescriptionDtlService prescriptionDtlService= (PrescriptionDtlService) getService(PrescriptionDtlService.class);
			// A null or non-numeric employeeid makes new Long throw NumberFormatException, which
			// is caught and reported through failed with the exception text appended.
			prescriptionDtlService.updateDoctorStatus(new Long(employeeid),usestatus);
			success(new ArrayList(),"操作成功！");
		}
		catch (Exception e)
		{
			failed(new ArrayList(),"操作失败"+e.getMessage());
			e.printStackTrace();
		}
	}
}
