/*
 * Batch confirm and unconfirm for purchase settlement adjustment documents. Each entity in the
 * request list "entitys" goes to the injected service one at a time, and every entity gets its own
 * success or failure message. A failure on one entity never stops the rest. The counts and the
 * per-entity results go back through setExecuteResult.
 */
package com.meldavan.scm.su.base.suprosetmentrep.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.su.base.suprosetmentrep.domain.SuProSetmentRep;
import com.meldavan.scm.su.base.suprosetmentrep.service.SuProSetmentRepService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * SuProSetmentRep Action
 */
@Component
public class SuProSetmentRepAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SuProSetmentRepAction.class);
	/**
	 * Spring injects the bean named suProSetmentRepService here, and both methods cast it to
	 * SuProSetmentRepService, so any other bean type fails with a ClassCastException at call time.
	 */
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("suProSetmentRepService")
	public void setService(EOTService service) {
		this.service = service;
	}
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List)getParamFromReq("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < entitys.size(); i++) {
			SuProSetmentRep suProSetmentRep = (SuProSetmentRep)entitys.get(i);
			// Starts as the submitted entity, so if the service call throws, the failure message
			// is set on the object the client sent.
			SuProSetmentRep newSuProSetmentRep = suProSetmentRep;
			try {
				newSuProSetmentRep = ((SuProSetmentRepService)service).confirm(suProSetmentRep);
				newSuProSetmentRep.resetEOTParams(suProSetmentRep);
				newSuProSetmentRep.setSuccessMsg("确定成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				logger.error(e);
				// EOTException messages reach the client as they are, and any other exception is
				// reported with a fixed failure text.
				if(e instanceof EOTException) {
					newSuProSetmentRep.setFaildMsg(e.getMessage());
				}else {
					newSuProSetmentRep.setFaildMsg("确定失败");
				}
			} finally {
				// Adding in finally keeps exactly one result per input, in input order, so okCount
				// plus errorCount always equals entitys.size().
				resultList.add(newSuProSetmentRep);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}

	public void unconfirm() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List)getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			SuProSetmentRep suProSetmentRep = (SuProSetmentRep)entitys.get(i);
			SuProSetmentRep newSuProSetmentRep = suProSetmentRep;
			try {
				// Calls through getService() and not the field as confirm does, but both read the
				// same injected bean.
				newSuProSetmentRep = ((SuProSetmentRepService)getService()).unconfirm(suProSetmentRep);
				newSuProSetmentRep.setSuccessMsg("回退确定成功");
				newSuProSetmentRep.resetEOTParams(suProSetmentRep);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				// Unlike confirm, every exception's own message is shown, whatever its type.
				newSuProSetmentRep.setFaildMsg(e.getMessage());
				logger.error(e);
			} finally {
				respList.add(newSuProSetmentRep);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}

}
