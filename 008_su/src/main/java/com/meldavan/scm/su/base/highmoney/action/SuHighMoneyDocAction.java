/*
 * Runs batch status operations on high-money documents sent by the client. Each handler reads the
 * "entitys" list from the request courier and passes every SuHighMoneyDoc, one at a time, to the
 * matching method of the injected SuHighMoneyDocService. It then writes the per-document outcomes
 * back under "entitys", together with a summary message. A failure on one document is caught and
 * recorded on that document, so the rest of the batch still runs. The three handlers differ only
 * in which service method they call and whether they forward the request's "type" value.
 */
package com.meldavan.scm.su.base.highmoney.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.su.base.highmoney.domain.SuHighMoneyDoc;
import com.meldavan.scm.su.base.highmoney.service.SuHighMoneyDocService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuHighMoneyDocAction extends EOTServerAction {


	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SuHighMoneyDocAction.class);
	
	public EOTService service;
	
	
	public EOTService getService() {
		return service;
	}

	/**
	 * Injected with the bean named suHighMoneyDocService. Every handler casts it to
	 * SuHighMoneyDocService inside each document's try block, so a bean of another EOTService type
	 * would mark every document as failed.
	 */
	@Autowired
	@Qualifier("suHighMoneyDocService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void changeUsestatus(){
		int okCount = 0; 
		int errorCount = 0;
		String errorMsg="";
		// The request must carry a non-null "entitys" list. Each element is cast to SuHighMoneyDoc
		// outside the try block, so a wrong element type aborts the whole batch instead of failing
		// one row.
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get(
		"entitys");
		String type = (String) getReqCourier().getParamMap().get(
		"type");
		List resultList =new ArrayList();
		SuHighMoneyDoc suHighMoneyDoc ;
		SuHighMoneyDoc newsuHighMoneyDoc;
		for (int i = 0; i < list.size(); i++) {
			suHighMoneyDoc = (SuHighMoneyDoc) list.get(i);
			// Starts as the request's own object so the catch block has something to mark when the
			// service call itself throws. Once the service returns, this points at the returned
			// document instead.
			newsuHighMoneyDoc =suHighMoneyDoc;
			try {
				newsuHighMoneyDoc  = ((SuHighMoneyDocService) service).changeUsestatus(suHighMoneyDoc,type);
				// The two employees are read before resetEOTParams and set back afterwards, so the
				// inputMan and confirmman returned by the service are kept whatever that call does
				// to them.
				Employee employee=newsuHighMoneyDoc.getInputMan();
				Employee confirmman=newsuHighMoneyDoc.getConfirmman();
				newsuHighMoneyDoc.resetEOTParams(suHighMoneyDoc);
				newsuHighMoneyDoc.setInputMan(employee);
				newsuHighMoneyDoc.setConfirmman(confirmman);
				// eot_result 0 marks success and -1 marks failure for each row. The client must
				// read this per document, because the top-level "result" is always success.
				newsuHighMoneyDoc.setEot_result(0);
				newsuHighMoneyDoc.setEot_message("操作成功");
				okCount = okCount + 1;

			} catch (Exception e) {
				e.printStackTrace();
				errorCount = errorCount + 1;
				newsuHighMoneyDoc.setEot_result(-1);
				if(e instanceof EOTException){
					// Only EOTException messages reach the client. Any other exception is reported
					// with the generic failure text, and its details go only to the stack trace.
					newsuHighMoneyDoc.setEot_message(e.getMessage());
				}else{
					newsuHighMoneyDoc.setEot_message("操作失败");
				}
			}finally{
				// Runs on both paths, so the result list always has exactly one entry per input
				// document, in input order.
				resultList.add(newsuHighMoneyDoc);
			}
		}
		this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
		this.getRespCourier().getParamMap().put("result", "success");
		// For example, three documents where the second throws give okCount 2 and errorCount 1, so
		// the message reads 成功【2】条，失败【1】条！.
		String tips = new StringBuilder().append("成功【").append(okCount).append("】条，失败【").append(errorCount)
				.append("】条！").toString();
		if (errorMsg != null && errorMsg.length() > 0) {
			tips = tips + errorMsg;
		}
		this.getRespCourier().getParamMap().put("message", tips);
	
	}
	/**
	 * Same per-document flow as changeUsestatus, but calls the service's unconfirm and passes no
	 * type value.
	 */
	public void unconfirm(){
		int okCount = 0; 
		int errorCount = 0;
		String errorMsg="";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get(
		"entitys");
		List resultList =new ArrayList();
		SuHighMoneyDoc suHighMoneyDoc ;
		SuHighMoneyDoc newsuHighMoneyDoc;
		for (int i = 0; i < list.size(); i++) {
			suHighMoneyDoc = (SuHighMoneyDoc) list.get(i);
			newsuHighMoneyDoc =suHighMoneyDoc;
			try {
				newsuHighMoneyDoc  = ((SuHighMoneyDocService) service).unconfirm(suHighMoneyDoc);
				Employee employee=newsuHighMoneyDoc.getInputMan();
				Employee confirmman=newsuHighMoneyDoc.getConfirmman();
				newsuHighMoneyDoc.resetEOTParams(suHighMoneyDoc);
				newsuHighMoneyDoc.setInputMan(employee);
				newsuHighMoneyDoc.setConfirmman(confirmman);
				newsuHighMoneyDoc.setEot_result(0);
				newsuHighMoneyDoc.setEot_message("操作成功");
				okCount = okCount + 1;

			} catch (Exception e) {
				e.printStackTrace();
				errorCount = errorCount + 1;
				newsuHighMoneyDoc.setEot_result(-1);
				if(e instanceof EOTException){
					newsuHighMoneyDoc.setEot_message(e.getMessage());
				}else{
					newsuHighMoneyDoc.setEot_message("操作失败");
				}
			}finally{
				resultList.add(newsuHighMoneyDoc);
			}
		}
		this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
		this.getRespCourier().getParamMap().put("result", "success");
		String tips = new StringBuilder().append("成功【").append(okCount).append("】条，失败【").append(errorCount)
				.append("】条！").toString();
		if (errorMsg != null && errorMsg.length() > 0) {
			tips = tips + errorMsg;
		}
		this.getRespCourier().getParamMap().put("message", tips);
	
	}
	/**
	 * Same per-document flow again, calling the service's recconfirm. A service exception leaves
	 * the request's original object, marked -1, in the results.
	 */
	public void recconfirm(){
		int okCount = 0; 
		int errorCount = 0;
		String errorMsg="";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get(
		"entitys");
		List resultList =new ArrayList();
		SuHighMoneyDoc suHighMoneyDoc ;
		SuHighMoneyDoc newsuHighMoneyDoc;
		for (int i = 0; i < list.size(); i++) {
			suHighMoneyDoc = (SuHighMoneyDoc) list.get(i);
			newsuHighMoneyDoc =suHighMoneyDoc;
			try {
				newsuHighMoneyDoc  = ((SuHighMoneyDocService) service).recconfirm(suHighMoneyDoc);
				Employee employee=newsuHighMoneyDoc.getInputMan();
				Employee confirmman=newsuHighMoneyDoc.getConfirmman();
				newsuHighMoneyDoc.resetEOTParams(suHighMoneyDoc);
				newsuHighMoneyDoc.setInputMan(employee);
				newsuHighMoneyDoc.setConfirmman(confirmman);
				newsuHighMoneyDoc.setEot_result(0);
				newsuHighMoneyDoc.setEot_message("操作成功");
				okCount = okCount + 1;

			} catch (Exception e) {
				e.printStackTrace();
				errorCount = errorCount + 1;
				newsuHighMoneyDoc.setEot_result(-1);
				if(e instanceof EOTException){
					newsuHighMoneyDoc.setEot_message(e.getMessage());
				}else{
					newsuHighMoneyDoc.setEot_message("操作失败");
				}
			}finally{
				resultList.add(newsuHighMoneyDoc);
			}
		}
		this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
		this.getRespCourier().getParamMap().put("result", "success");
		String tips = new StringBuilder().append("成功【").append(okCount).append("】条，失败【").append(errorCount)
				.append("】条！").toString();
		if (errorMsg != null && errorMsg.length() > 0) {
			tips = tips + errorMsg;
		}
		this.getRespCourier().getParamMap().put("message", tips);
	
	}
}
