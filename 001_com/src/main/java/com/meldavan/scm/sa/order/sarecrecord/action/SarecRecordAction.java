/*
 * Runs batch confirm (审核) and unconfirm (弃审) requests for SarecRecord entities. Each entity in the
 * request's "entitys" list is handed to the injected service, marked with a result code and
 * message, and collected into a result list. The success and failure counts are then reported
 * through setExecuteResult. A failing item does not stop the batch; it is counted as an error and
 * still returned.
 */
package com.meldavan.scm.sa.order.sarecrecord.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.order.sarecrecord.domain.SarecRecord;
import com.meldavan.scm.sa.order.sarecrecord.service.SarecRecordService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SarecRecordAction extends EOTServerAction{

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SarecRecordAction.class);
	public EOTService service;

	/**
	 * @return the service
	 */
	public EOTService getService() {
		return service;
	}

	/**
	 * @param service
	 *            the service to set
	 */
	@Autowired
	@Qualifier("sarecRecordService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * 审核
	 */
	public void confirm(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// The "entitys" key must be present; a null list throws at size() before any item is
		// counted.
		List<EOTEntity> list = (List)this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++){
			SarecRecord saCustomerinfodoc = (SarecRecord)list.get(i);
			// Starts as the submitted entity so that, if the service throws, the error code and
			// message land on the object the client sent.
			SarecRecord newSaCustomerinfodoc = saCustomerinfodoc;
			try {
				//调用对应业务的审核方法,并返回该对象
				newSaCustomerinfodoc = ((SarecRecordService)this.service).confirm(saCustomerinfodoc);
				//赋值面向客户端的返回值
				newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
				newSaCustomerinfodoc.setEot_result(0);
				newSaCustomerinfodoc.setEot_message("操作成功");
				okCount ++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount ++;
				// -1 marks failure. An EOTException's message is passed through to the client, and
				// any other exception gets a generic text.
				newSaCustomerinfodoc.setEot_result(-1);
				if (e instanceof EOTException) {
					newSaCustomerinfodoc.setEot_message(e.getMessage());
				} else {
					newSaCustomerinfodoc.setEot_message("操作失败");
				}
			} finally {
				// Runs on both paths, so resultList keeps the input order and length, and okCount
				// + errorCount equals list.size().
				resultList.add(newSaCustomerinfodoc);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}
	
	/**
	 * 弃审
	 */
	public void  unconfirm(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List)this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		// Same per-item flow as confirm, but calls the service's unconfirm.
		for(int i=0;i<list.size();i++){
			SarecRecord saCustomerinfodoc = (SarecRecord)list.get(i);
			SarecRecord newSaCustomerinfodoc = saCustomerinfodoc;
			try {
				//调用对应业务的弃审方法,并返回该对象
				newSaCustomerinfodoc = ((SarecRecordService)this.service).unconfirm(saCustomerinfodoc);
				//赋值面向客户端的返回值
				newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
				newSaCustomerinfodoc.setEot_result(0);
				newSaCustomerinfodoc.setEot_message("操作成功");
				okCount ++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount ++;
				newSaCustomerinfodoc.setEot_result(-1);
				if (e instanceof EOTException) {
					newSaCustomerinfodoc.setEot_message(e.getMessage());
				} else {
					newSaCustomerinfodoc.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newSaCustomerinfodoc);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}

}
