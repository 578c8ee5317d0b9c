/*
 * Handles sales-quantity-overflow detail lines and also saves overflow records. sahighRecord
 * stores one record through the separately injected record service and writes result, eot_result
 * and message to the response. confirm and stop run each detail line in the request through the
 * detail service one at a time, catching and marking failures so the batch continues. They then
 * report counts and per-line results through setExecuteResult.
 */
package com.meldavan.scm.sa.base.sahighqx.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighDtl;
import com.meldavan.scm.sa.base.sahighqx.domain.SahighRecord;
import com.meldavan.scm.sa.base.sahighqx.service.SahighDtlService;
import com.meldavan.scm.sa.base.sahighqx.service.SahighRecordService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SahighDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(SahighDtlAction.class);

	/**
	 * Holds the sahighDtlService bean set by setService; confirm and stop cast it to
	 * SahighDtlService.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Field-injected by qualifier, independently of service; only sahighRecord uses it.
	 */
	@Autowired
	@Qualifier("sahighRecordService")
	private SahighRecordService sahighRecordService;

	/**
	 * 保存销售数量溢出记录
	 */
	public void sahighRecord() {
		// Keeps this value unless saving completes, so the caller sees it on any failure.
		String result = "goodsLicenseModifyFailed";
		String message = "";
		int eot_result = 0;
		try {
			SahighRecord newSahighRecord = (SahighRecord) this.getReqCourier()
					.getParamMap().get("newSahighRecord");
			// The returned entity is not kept; on success, message and eot_result are read from
			// the request's record afterwards.
			sahighRecordService.saveAndRetEntity(newSahighRecord);
			result = "sahighRecordSuccess";
			message=newSahighRecord.getEot_message();
			eot_result=newSahighRecord.getEot_result();
		} catch (Exception e) {
			e.printStackTrace();
			message = e.getMessage();
			eot_result = -1;
		} finally {
			// Runs on both paths, so the response always carries all three keys.
			this.getRespCourier().addObject("result", result);
			this.getRespCourier().addObject("eot_result", eot_result);
			this.getRespCourier().addObject("message", message);
		}
	}

	
	/**
	 * 审核
	 */
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			SahighDtl sahighDtl = (SahighDtl) list.get(i);
			// Starts as the input line so that a failed service call still leaves an object to
			// mark and return.
			SahighDtl newSahighDtl = sahighDtl;
			try {
				newSahighDtl = ((SahighDtlService) service).confirm(sahighDtl);
				newSahighDtl.resetEOTParams(sahighDtl);
				newSahighDtl.setEot_result(0);
				newSahighDtl.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newSahighDtl.setEot_result(-1);
				if (e instanceof EOTException) {
					newSahighDtl.setEot_message(e.getMessage());
				} else {
					newSahighDtl.setEot_message("操作失败");
				}
			} finally {
				// Adds one result per input, in order, whether that line succeeded or failed.
				resultList.add(newSahighDtl);
			}

		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}
	
	/**
	 * 停止
	 */
	public void stop() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			// Same per-line pattern as confirm, with SahighDtlService.stop as the operation.
			SahighDtl sahighDtl = (SahighDtl) list.get(i);
			SahighDtl newSahighDtl = sahighDtl;
			try {
				newSahighDtl = ((SahighDtlService) service).stop(sahighDtl);
				newSahighDtl.resetEOTParams(sahighDtl);
				newSahighDtl.setEot_result(0);
				newSahighDtl.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newSahighDtl.setEot_result(-1);
				if (e instanceof EOTException) {
					newSahighDtl.setEot_message(e.getMessage());
				} else {
					newSahighDtl.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newSahighDtl);
			}

		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}

	

	@Autowired
	@Qualifier("sahighDtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
