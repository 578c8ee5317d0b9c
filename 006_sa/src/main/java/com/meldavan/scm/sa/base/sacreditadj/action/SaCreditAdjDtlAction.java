/*
 * Runs batch operations on credit adjustment detail rows. Each of confirm, backConfirm, exec,
 * execAll and invalid reads the request's entitys list and passes every entity to the service's
 * doAction with its operation name. It reports results per row, and one failing row never stops
 * the batch: that row is counted, marked and still returned. Each method ends by giving the ok
 * count, error count and row list to setExecuteResult.
 */
package com.meldavan.scm.sa.base.sacreditadj.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.sacreditadj.service.SaCreditAdjDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SaCreditAdjDtlAction extends EOTServerAction{


	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SaCreditAdjDtlAction.class);

	public EOTService service;
	
	public EOTService getService() {
		return service;
	}
	
	@Autowired
	@Qualifier("saCreditAdjDtlService")
	public void setService(EOTService service) {
		// doAction is reached by casting this service to SaCreditAdjDtlService inside each row's
		// try, so a bean of any other type makes every row fail.
		this.service = service;
	}
	
	/**
	 * Example: three rows where the second throws give okCount 2, errorCount 1 and a response list
	 * of all three rows in input order, the second carrying the failure text.
	 */
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			// This cast sits outside the try, so an element that is not an EOTEntity throws
			// ClassCastException and aborts the batch before setExecuteResult.
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				// The temporary id is read before the call and written onto whatever entity
				// doAction returns, so each response row keeps the client's id for matching.
				long id = entity.getEot_tmpid();
				entity = ((SaCreditAdjDtlService) service).doAction(entity, "confirm");
				entity.setEot_tmpid(id);
				entity.setSuccessMsg("确定成功");
				okCount++;
			} catch (Exception e) {
				// On failure entity still refers to the request's original row, because the
				// assignment from doAction never completed; that row gets the failure message.
				errorCount++;
				// A non-null exception message is appended to the failure text; otherwise the
				// plain failure text is used.
				if (e.getMessage() != null && e.getMessage().contains("")) {
					entity.setFaildMsg("确定失败，原因：" + e.getMessage());
				} else
					entity.setFaildMsg("确定失败");

				logger.error(e);
			} finally {
				// Added in finally so the response holds exactly one entry per request row,
				// success or failure.
				respList.add(entity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
	
	public void backConfirm() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				long id = entity.getEot_tmpid();
				// Same per-row pattern as confirm, with the backConfirm operation name.
				entity = ((SaCreditAdjDtlService) service).doAction(entity, "backConfirm");
				entity.setEot_tmpid(id);
				entity.setSuccessMsg("回退确定成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if (e.getMessage() != null && e.getMessage().contains("")) {
					entity.setFaildMsg("回退确定失败，原因：" + e.getMessage());
				} else
					entity.setFaildMsg("回退确定失败");

				logger.error(e);
			} finally {
				respList.add(entity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
	
	public void exec() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				long id = entity.getEot_tmpid();
				entity = ((SaCreditAdjDtlService) service).doAction(entity, "exec");
				entity.setEot_tmpid(id);
				entity.setSuccessMsg("执行成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if (e.getMessage() != null && e.getMessage().contains("")) {
					entity.setFaildMsg("执行失败，原因：" + e.getMessage());
				} else
					entity.setFaildMsg("执行失败");

				logger.error(e);
			} finally {
				respList.add(entity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
	
	public void execAll() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				long id = entity.getEot_tmpid();
				entity = ((SaCreditAdjDtlService) service).doAction(entity, "execAll");
				entity.setEot_tmpid(id);
				// Reports the same success and failure text as exec, so the two operations look
				// alike in the response.
				entity.setSuccessMsg("执行成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if (e.getMessage() != null && e.getMessage().contains("")) {
					entity.setFaildMsg("执行失败，原因：" + e.getMessage());
				} else
					entity.setFaildMsg("执行失败");

				logger.error(e);
			} finally {
				respList.add(entity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
	
	public void invalid() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				long id = entity.getEot_tmpid();
				entity = ((SaCreditAdjDtlService) service).doAction(entity, "invalid");
				entity.setEot_tmpid(id);
				entity.setSuccessMsg("作废成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if (e.getMessage() != null && e.getMessage().contains("")) {
					entity.setFaildMsg("作废失败，原因：" + e.getMessage());
				} else
					entity.setFaildMsg("作废失败");

				logger.error(e);
			} finally {
				respList.add(entity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
}
