/*
 * Runs batch confirm (审核) and invalidate (作废) requests for delivery-area records. Each method
 * takes the submitted SaArea list from the request courier's "entitys" parameter and passes each
 * record to the injected SaAreaService. It then stamps the record it gets back with a result code
 * and message. An exception on one record is caught for that record only, so the rest of the batch
 * still runs. Both loops end with setExecuteResult, which receives the success and failure counts
 * plus every record in input order.
 */
package com.meldavan.scm.sa.base.saarea.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.saarea.domain.SaArea;
import com.meldavan.scm.sa.base.saarea.service.SaAreaService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/** 供应商交货区域表Action */
@Component
public class SaAreaAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SaAreaAction.class);
	
	/**
	 * Filled by setService with the bean qualified as saAreaService. confirm and invalid cast it
	 * to SaAreaService, so any other EOTService implementation fails with a ClassCastException.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	//审核
	@SuppressWarnings({ "unused"})
	public void confirm(){
		int okCount = 0; // 执行成功的个数
		int errorCount = 0; //执行失败的个数
		String errorMsg = ""; // 失败记录提示信息
		// Each element is cast to SaArea below, so the list must hold only SaArea entities.
		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++){
			SaArea saCustomerinfodoc = (SaArea) list.get(i);
			// Starts as the submitted record so that, if the service throws, the failure code and
			// message are written onto the submitted object itself.
			SaArea newSaCustomerinfodoc = saCustomerinfodoc;		
			try {
				newSaCustomerinfodoc = ((SaAreaService)service).confirm(saCustomerinfodoc);
				newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
				newSaCustomerinfodoc.setEot_result(0);
				newSaCustomerinfodoc.setEot_message("操作成功");
				okCount++;
			}
			catch(Exception e) {
				e.printStackTrace();
				errorCount++;
				newSaCustomerinfodoc.setEot_result(-1);
				if(e instanceof EOTException){
					newSaCustomerinfodoc.setEot_message(e.getMessage());
				}else{
					newSaCustomerinfodoc.setEot_message("操作失败");
				}
			}
			finally {
				// Runs on both paths, so the result list matches the input one to one. For
				// example, three records with one failure give setExecuteResult(2, 1, list of
				// three).
				resultList.add(newSaCustomerinfodoc);
			}
		}
		setExecuteResult(okCount,errorCount,resultList);
	}
	//作废
	@SuppressWarnings({ "unused"})
	public void invalid(){
		int okCount = 0; // 执行成功的个数
		int errorCount = 0; //执行失败的个数
		String errorMsg = ""; // 失败记录提示信息
		List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i=0;i<list.size();i++){
			SaArea saCustomerinfodoc = (SaArea) list.get(i);
			SaArea newSaCustomerinfodoc = saCustomerinfodoc;
		
			try {
				// Follows the same per-record flow as confirm; only the service call differs.
				newSaCustomerinfodoc = ((SaAreaService)service).invalid(saCustomerinfodoc);
				newSaCustomerinfodoc.resetEOTParams(saCustomerinfodoc);
				newSaCustomerinfodoc.setEot_result(0);
				newSaCustomerinfodoc.setEot_message("操作成功");
				okCount++;
			}
			catch(Exception e) {
				e.printStackTrace();
				errorCount++;
				newSaCustomerinfodoc.setEot_result(-1);
				if(e instanceof EOTException){
					newSaCustomerinfodoc.setEot_message(e.getMessage());
				}else{
					newSaCustomerinfodoc.setEot_message("操作失败");
				}
			}
			finally {
				resultList.add(newSaCustomerinfodoc);
			}
		}
		setExecuteResult(okCount,errorCount,resultList);
	}
	@Autowired
	@Qualifier("saAreaService")
	public void setService(EOTService service) {
		this.service = service;
	}
}
