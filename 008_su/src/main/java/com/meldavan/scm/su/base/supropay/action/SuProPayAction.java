/*
 * Runs the confirm or unconfirm step on each payment record in the request parameter "entitys".
 * Each record is handed to the injected SuProPayService, and each one gets its own result. A
 * failure does not stop the loop: the exception message is attached to that record and the error
 * counter goes up. The finally block still adds every record to the response list, so
 * setExecuteResult gets exactly one entry per input, in input order.
 */
package com.meldavan.scm.su.base.supropay.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;
import com.meldavan.scm.su.base.supropay.service.SuProPayService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuProPayAction extends EOTServerAction
{

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SuProPayAction.class);

	public EOTService service;

	public EOTService getService()
	{
		return service;
	}

	/**
	 * Spring injects the bean named suProPayService here, and confirm and unconfirm cast it to
	 * SuProPayService, so any other EOTService would make each record fail inside its own try.
	 */
	@Autowired
	@Qualifier("suProPayService")
	public void setService(EOTService service)
	{
		this.service = service;
	}

	/**
	 * 付款单确定
	 */
	public void confirm()
	{
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++)
		{
			SuProPay suProPay = (SuProPay) entitys.get(i);
			// Starts as the input record, so a failure message lands on the record that was sent
			// in when the service call throws.
			SuProPay newSuProPay = suProPay;
			try
			{
				// Always passed empty; the service call receives no extra parameters from this
				// action.
				Map params = new HashMap();// 参数
				newSuProPay = ((SuProPayService) getService()).confirm(suProPay, params);
				newSuProPay.resetEOTParams(suProPay);
				newSuProPay.setSuccessMsg("确定成功");
				okCount++;

			} catch (Exception e)
			{
				errorCount++;
				newSuProPay.setFaildMsg(e.getMessage());
				logger.error(e);
			} finally
			{
				respList.add(newSuProPay);
			}
		}
		// Example: with three records where only the second throws, this reports okCount 2,
		// errorCount 1 and a three-element respList.
		setExecuteResult(okCount, errorCount, respList);

	}

	/**
	 * 付款单回退确定
	 */
	public void unconfirm()
	{
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++)
		{
			SuProPay suProPay = (SuProPay) entitys.get(i);
			SuProPay newSuProPay = suProPay;
			try
			{
				// Same per-record pattern as confirm, but the service call takes only the record.
				newSuProPay = ((SuProPayService) getService()).unconfirm(suProPay);
				newSuProPay.resetEOTParams(suProPay);
				newSuProPay.setSuccessMsg("回退确定成功");
				okCount++;

			} catch (Exception e)
			{
				errorCount++;
				newSuProPay.setFaildMsg(e.getMessage());
				logger.error(e);
			} finally
			{
				respList.add(newSuProPay);
			}
		}
		setExecuteResult(okCount, errorCount, respList);

	}

}
