/*
 * Voids payment detail lines, one per record in the request parameter "entitys", through the
 * injected SuProPayDtlService. Each record is handled on its own: on success it carries a success
 * message, and on an exception it carries the exception message and is counted as an error. It is
 * added to the response list either way, so the counts and list passed to setExecuteResult always
 * cover every input, in input order.
 */
package com.meldavan.scm.su.base.supropay.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.base.supropay.domain.SuProPayDtl;
import com.meldavan.scm.su.base.supropay.service.SuProPayDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuProPayDtlAction extends EOTServerAction
{

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SuProPayDtlAction.class);

	public EOTService service;

	public EOTService getService()
	{
		return service;
	}

	/**
	 * The bean named suProPayDtlService is injected and later cast to SuProPayDtlService inside
	 * invalid.
	 */
	@Autowired
	@Qualifier("suProPayDtlService")
	public void setService(EOTService service)
	{
		this.service = service;
	}

	/**
	 * 付款细单作废
	 */
	public void invalid()
	{
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++)
		{
			SuProPayDtl suProPayDtl = (SuProPayDtl) entitys.get(i);
			SuProPayDtl newSuProPayDtl = suProPayDtl;
			try
			{
				// Once this returns, newSuProPayDtl is the row the service reloaded and updated,
				// not the caller's object.
				newSuProPayDtl = ((SuProPayDtlService) getService()).invalid(suProPayDtl);
				newSuProPayDtl.setSuccessMsg("作废成功");
				newSuProPayDtl.resetEOTParams(suProPayDtl);
				okCount++;

			} catch (Exception e)
			{
				errorCount++;
				newSuProPayDtl.setFaildMsg(e.getMessage());
				logger.error(e);
			} finally
			{
				respList.add(newSuProPayDtl);
			}
		}
		setExecuteResult(okCount, errorCount, respList);

	}

}
