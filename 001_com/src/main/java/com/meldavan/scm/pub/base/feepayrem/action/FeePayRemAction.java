/*
 * Runs batch confirm and unconfirm requests for FeePayRem records. Each method reads the entity
 * list from the request courier's parameter map under "entitys" and passes every entity to
 * FeePayRemService one at a time. It then stamps each entity with a result code and message, and
 * reports the totals through setExecuteResult, so a failure on one entity does not stop the rest
 * of the batch.
 */
package com.meldavan.scm.pub.base.feepayrem.action;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.feepayrem.domain.FeePayRem;
import com.meldavan.scm.pub.base.feepayrem.service.FeePayRemService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class FeePayRemAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(FeePayRemAction.class);
	/**
	 * Injected through setService with the "feePayRemService" bean and cast to FeePayRemService at
	 * each call, so the bean must be of that type.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("feePayRemService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	
	/**
	 * 确认
	 */
	public void confirm(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// If the map has no "entitys" entry, this is null and list.size() below throws before any
		// result is set.
		List<FeePayRem> list = (List<FeePayRem>) getReqCourier().getParamMap().get("entitys");
		String type = (String) getReqCourier().getParamMap().get("type");

		List resultList = new ArrayList<FeePayRem>();
		for (int i = 0; i < list.size(); i++) {
			FeePayRem feePayRem = list.get(i);
			// Starts as the input entity, so the catch block can still mark it when the service
			// throws before returning a replacement.
			FeePayRem newFeePayRem = feePayRem;
			try {
			
				newFeePayRem = ((FeePayRemService) service).confirm(feePayRem);
				// Copies the EOT parameters of the submitted entity onto the one the service
				// returned before the result is stamped.
				newFeePayRem.resetEOTParams(feePayRem);
				newFeePayRem.setEot_result(0);
				newFeePayRem.setEot_message("操作成功");
				okCount += 1;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount += 1;
				newFeePayRem.setEot_result(-1);
				if (e instanceof EOTException) {
					newFeePayRem.setEot_message(e.getMessage());
				}else{
					newFeePayRem.setEot_message("操作失败");
				}
			} finally{
				// Runs on success and failure alike, so resultList holds exactly one entity per
				// input, in input order. For three entities where the second throws, okCount is 2,
				// errorCount is 1 and resultList has 3 entries.
				resultList.add(newFeePayRem);
			}
		}

		// 设置结果数据
		setExecuteResult(okCount, errorCount, resultList);
	}

	/**
	 * 反确认
	 */
	public void unconfirm(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<FeePayRem> list = (List<FeePayRem>) getReqCourier().getParamMap().get("entitys");
		String type = (String) getReqCourier().getParamMap().get("type");

		List resultList = new ArrayList<FeePayRem>();
		for (int i = 0; i < list.size(); i++) {
			FeePayRem feePayRem = list.get(i);
			FeePayRem newFeePayRem = feePayRem;
			try {
			
				// Same per-entity flow as confirm, calling the service's unconfirm instead.
				newFeePayRem = ((FeePayRemService) service).unconfirm(feePayRem);
				newFeePayRem.resetEOTParams(feePayRem);
				newFeePayRem.setEot_result(0);
				newFeePayRem.setEot_message("操作成功");
				okCount += 1;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount += 1;
				newFeePayRem.setEot_result(-1);
				if (e instanceof EOTException) {
					newFeePayRem.setEot_message(e.getMessage());
				}else{
					newFeePayRem.setEot_message("操作失败");
				}
			} finally{
				resultList.add(newFeePayRem);
			}
		}

		// 设置结果数据
		setExecuteResult(okCount, errorCount, resultList);
	}
	
	
}
