/*
 * Runs confirm and invalid as batch operations over a list of outbound documents taken from the
 * request parameter "entitys". Each document is passed on its own to the injected
 * OutboundDocService, so one failure never stops the rest. Every document is returned, marked with
 * a result code and message, and the success and failure counts are reported through
 * setExecuteResult.
 */
package com.meldavan.scm.pub.oa.outbound.outbounddoc.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.oa.outbound.outbounddoc.domain.OutboundDoc;
import com.meldavan.scm.pub.oa.outbound.outbounddoc.service.OutboundDocService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OutboundDocAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
    Logger logger = Logger.getLogger(OutboundDocAction.class);
    
	/**
	 * Injected through setService under the "outboundDocService" qualifier. It is cast to
	 * OutboundDocService inside each try block, so an implementation of another type makes every
	 * document fail with the generic message.
	 */
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("outboundDocService")
	public void setService(EOTService service) {
		this.service = service;
	}

	@SuppressWarnings("unchecked")
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			OutboundDoc outbound = (OutboundDoc) list.get(i);
			// Starts as the submitted document so that the catch block has an object to mark when
			// the service throws before returning.
			OutboundDoc newoutbound = outbound;
			try {
				newoutbound = ((OutboundDocService) service).confirm(outbound);
				newoutbound.resetEOTParams(outbound);
				newoutbound.setEot_result(0);
				newoutbound.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newoutbound.setEot_result(-1);

				// Messages from EOTException reach the caller unchanged. Any other exception is
				// reported only as the generic failure text.
				if (e instanceof EOTException) {
					newoutbound.setEot_message(e.getMessage());

				} else {
					newoutbound.setEot_message("操作失败");
				}
			} finally {
				// Runs on both paths, so the result list matches the input in size and order. For
				// example, three documents with one failure give okCount 2, errorCount 1 and three
				// results.
				resultList.add(newoutbound);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}


	@SuppressWarnings("unchecked")
	public void invalid() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			OutboundDoc outbound = (OutboundDoc) list.get(i);
			OutboundDoc newoutbound = outbound;
			try {
				newoutbound = ((OutboundDocService) service).invalid(outbound);
				newoutbound.resetEOTParams(outbound);
				newoutbound.setEot_result(0);
				newoutbound.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newoutbound.setEot_result(-1);

				if (e instanceof EOTException) {
					newoutbound.setEot_message(e.getMessage());

				} else {
					newoutbound.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newoutbound);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}
	
}
