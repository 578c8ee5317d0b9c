/*
 * Handles batch requests over out-of-stock records. Each action method reads the "entitys" list
 * from the request and passes each record to the injected service one at a time. Every record,
 * whether it succeeded or failed, is collected into a response list. A failure on one record is
 * caught, logged and written onto that record as eot_result -1 with a message, so the loop goes on
 * with the rest. The success and failure counts and the list go to setExecuteResult at the end.
 */
package com.meldavan.scm.su.base.suoosrec.action;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.base.suoosrec.domain.SuOosrec;
import com.meldavan.scm.su.base.suoosrec.service.SuOosrecService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuOosrecAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * The qualifier binds the bean registered as "suOosrecService". The methods below cast the
	 * field to SuOosrecService, so a bean of any other type here would make those casts fail at
	 * runtime.
	 */
	@Autowired
	@Qualifier("suOosrecService")
	public void setService(EOTService service) {
		this.service = service;
	}
	public void genSuPlan() throws Exception {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		// Read once, before the loop. A missing "sulank" parameter throws NullPointerException
		// here, outside any catch, so no record is processed.
		String sulank= this.getReqCourier().getParamMap().get("sulank").toString();
		List<SuOosrec> respList = new ArrayList<SuOosrec>();
		for (int i = 0; i < entitys.size(); ++i) {
			SuOosrec suOosrec = (SuOosrec) entitys.get(i);
			SuOosrec newsuOosrec = suOosrec;

			try {
				// Casting through Object lets the EOTService-typed field be cast to the concrete
				// service. On failure, newsuOosrec still holds the incoming record, because this
				// assignment never completes.
				newsuOosrec = ((SuOosrecService)(Object)this.service).genSuPlan(suOosrec, sulank);
				newsuOosrec.setEot_result(0);

				newsuOosrec.setSuccessMsg("生成采购计划成功"); 
				newsuOosrec.resetEOTParams(suOosrec);
				++okCount;
			} catch (Exception e) {
				++errorCount;
				newsuOosrec.setEot_result(-1);

				// An EOTException message reaches the client as written. Any other exception is
				// replaced by a fixed message, and its text is only logged.
				if (e instanceof EOTException) {
					logger.error(e.getMessage());
					newsuOosrec.setEot_message(e.getMessage());
				} else {
					logger.error(e.getMessage());
					newsuOosrec.setEot_message("生成采购计划失败");
				}
			} finally {
				respList.add(newsuOosrec);
			}
		}

		setExecuteResult(okCount, errorCount, respList);
	}
	public void invalid() throws Exception {
		int success = 0;
		int fail = 0;
		List entitys = (List) getParamFromReq("entitys");

		List<SuOosrec> respList = new ArrayList<SuOosrec>();
		for (int i = 0; i < entitys.size(); ++i) {
			SuOosrec suOosrec = (SuOosrec) entitys.get(i);
			SuOosrec newsuOosrec = suOosrec;
			try {
				((SuOosrecService)(Object)this.service).invalid(suOosrec);
				// If the record's status does not qualify, the service leaves it unchanged without
				// an error, yet it still counts as a success here.
				++success;
			} catch (Exception e) {
				++fail;
				newsuOosrec.setEot_result(-1);

				if (e instanceof EOTException) {
					logger.error(e.getMessage());
					newsuOosrec.setEot_message(e.getMessage());
				} else {
					logger.error(e.getMessage());
					newsuOosrec.setEot_message("作废失败");
				}
			} finally {
				respList.add(newsuOosrec);
			}
		}

		setExecuteResult(success, fail, respList);
	}
	public void confirm()throws Exception{
		int success=0;
		int fail=0;
		List entitys=(List)this.getParamFromReq("entitys");	 	

		List<SuOosrec> respList=new ArrayList();
		for(int i=0;i<entitys.size();i++)
		{
			SuOosrec  suOosrec = (SuOosrec)entitys.get(i);
			SuOosrec newsuOosrec = suOosrec;
			try
			{
				((SuOosrecService)(Object)this.service).confirm(suOosrec);
				success++;
			}
			catch(Exception e)
			{
				fail++;
				newsuOosrec.setEot_result(-1);

				if(e  instanceof EOTException)
				{
					logger.error(e.getMessage());
					newsuOosrec.setEot_message(e.getMessage());
				}
				else
				{
					logger.error(e.getMessage());
					newsuOosrec.setEot_message("确认失败");
				}
			}
			finally
			{
				respList.add(newsuOosrec);
			}
		}
		setExecuteResult(success, fail, respList);
	}

	private Logger logger = LoggerFactory.getLogger(SuOosrecAction.class);
}
